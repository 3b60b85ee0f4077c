/*
 * Represents the field-less reply to DeleteImagePermissions. toString always prints
 * DeleteImagePermissionsResponse(), equals accepts any instance of the same class, and hashCode
 * comes from the class. SdkDsl is imported here, so the Builder annotation can use the short name.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of DeleteImagePermissions. */
public class DeleteImagePermissionsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImagePermissionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteImagePermissionsResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteImagePermissionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Takes an existing response only to fit the copy pattern. There is nothing to carry over,
        // so copy returns a fresh but equal instance.
        @PublishedApi
        internal constructor(x: DeleteImagePermissionsResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteImagePermissionsResponse = DeleteImagePermissionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
