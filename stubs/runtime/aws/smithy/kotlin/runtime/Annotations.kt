// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime

/** Marks the builders of the model so nested builder blocks do not leak into each other. */
@DslMarker
public annotation class SdkDsl

/** Marks members meant for the client's own generated code. */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi
