/*
 * Models a result without data, assembled by running a block on an empty Builder in the companion
 * invoke; equals and hashCode depend on the class alone.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteApplicationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse = aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse.Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("DeleteApplicationResponse(")
        append(")")
    }

    /**
     * All instances share this hash, which equals requires because it reports any two instances as
     * equal.
     */
    public override fun hashCode(): Int = this::class.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteApplicationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse = aws.sdk.kotlin.services.appstream.model.DeleteApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
