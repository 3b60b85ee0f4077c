/*
 * Represents an update result that carries no fields, so any two instances are interchangeable.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of UpdateImagePermissions. */
public class UpdateImagePermissionsResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateImagePermissionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateImagePermissionsResponse(")
        append(")")
    }

    /**
     * Hashing the class gives every instance the same hash, which matches equals treating any two
     * instances as equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * The block runs on a Builder with no fields, so copy can only yield another equal, empty
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateImagePermissionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Reads nothing from x, since there are no fields to carry over.
        @PublishedApi
        internal constructor(x: UpdateImagePermissionsResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateImagePermissionsResponse = UpdateImagePermissionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
