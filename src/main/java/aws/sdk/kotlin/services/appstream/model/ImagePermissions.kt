/*
 * Immutable permission flags for an image: whether fleets and whether image builders may use it.
 * It is built only through the companion invoke or copy, which run a DSL block on a Builder and
 * then build. Both flags are nullable, and equals and hashCode compare each one.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The permissions for an image. */
public class ImagePermissions private constructor(builder: Builder) {
    /**
     * Null means unset, which is distinct from false; equals and hashCode keep null, true and
     * false apart.
     */
    public val allowFleet: kotlin.Boolean? = builder.allowFleet
    public val allowImageBuilder: kotlin.Boolean? = builder.allowImageBuilder

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImagePermissions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ImagePermissions(")
        append("allowFleet=$allowFleet,")
        append("allowImageBuilder=$allowImageBuilder")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Boolean hashes are 1231 for true and 1237 for false, and null is 0. For example,
        // allowFleet true and allowImageBuilder false give 31 * 1231 + 1237 = 39398.
        var result = allowFleet?.hashCode() ?: 0
        result = 31 * result + (allowImageBuilder?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImagePermissions

        if (allowFleet != other.allowFleet) return false
        if (allowImageBuilder != other.allowImageBuilder) return false

        return true
    }

    /**
     * copy starts from the current flags, so copy { allowFleet = false } keeps allowImageBuilder
     * as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImagePermissions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allowFleet: kotlin.Boolean? = null
        public var allowImageBuilder: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImagePermissions) : this() {
            this.allowFleet = x.allowFleet
            this.allowImageBuilder = x.allowImageBuilder
        }

        @PublishedApi
        internal fun build(): ImagePermissions = ImagePermissions(this)

        internal fun correctErrors(): Builder = this
    }
}
