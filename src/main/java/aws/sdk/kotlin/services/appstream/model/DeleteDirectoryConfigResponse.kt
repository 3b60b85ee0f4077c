/*
 * Holds an empty result: callers obtain it from the companion invoke, which applies their block to
 * a new Builder and builds, and every instance equals every other.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteDirectoryConfigResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse = aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse.Builder().apply(block).build()
    }

    /**
     * The text is fixed at "DeleteDirectoryConfigResponse()", as there are no properties to print.
     */
    public override fun toString(): String = buildString {
        append("DeleteDirectoryConfigResponse(")
        append(")")
    }

    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes before the cast, so the cast below never throws.
        if (other == null || this::class != other::class) return false

        other as DeleteDirectoryConfigResponse

        // Passing the class check is enough, since no fields remain to compare.
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse = aws.sdk.kotlin.services.appstream.model.DeleteDirectoryConfigResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
