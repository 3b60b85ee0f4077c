/*
 * Holds an image builder name and a list of software names as an immutable request, assembled
 * through Builder. The list is kept as the same reference the builder held, and equals and
 * hashCode compare it by contents through List's own equality.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Associates software with an image builder.
 */
public class AssociateSoftwareToImageBuilderRequest private constructor(builder: Builder) {
    public val imageBuilderName: kotlin.String? = builder.imageBuilderName
    /**
     * Null contributes 0 to the hash while an empty list contributes 1, and the two are not equal.
     */
    public val softwareNames: List<kotlin.String>? = builder.softwareNames

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateSoftwareToImageBuilderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AssociateSoftwareToImageBuilderRequest(")
        append("imageBuilderName=$imageBuilderName,")
        append("softwareNames=$softwareNames")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageBuilderName?.hashCode() ?: 0
        result = 31 * result + (softwareNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateSoftwareToImageBuilderRequest

        if (imageBuilderName != other.imageBuilderName) return false
        // List equality is order-sensitive, so ["a","b"] and ["b","a"] make unequal requests.
        if (softwareNames != other.softwareNames) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AssociateSoftwareToImageBuilderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var imageBuilderName: kotlin.String? = null
        public var softwareNames: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateSoftwareToImageBuilderRequest) : this() {
            this.imageBuilderName = x.imageBuilderName
            // Shares the list reference rather than copying the elements, so a mutable list
            // changed later through another reference shows the change in both objects.
            this.softwareNames = x.softwareNames
        }

        @PublishedApi
        internal fun build(): AssociateSoftwareToImageBuilderRequest = AssociateSoftwareToImageBuilderRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
