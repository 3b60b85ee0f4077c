// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.operation

/** Per-call state handed to a serializer and deserializer. */
public class ExecutionContext
