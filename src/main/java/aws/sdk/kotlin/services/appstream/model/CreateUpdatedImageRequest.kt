/*
 * Holds the input for producing an updated image from an existing one, as an immutable value of
 * six optional fields. These are a dry-run flag, the existing image name, the new name,
 * description and display name, and a tag map for the new image. Instances are made through the
 * companion's invoke or through copy. Both fill a Builder and call build, which passes it to the
 * private constructor without checking any field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of CreateUpdatedImage. */
public class CreateUpdatedImageRequest private constructor(builder: Builder) {
    /**
     * A nullable Boolean has three states, and null, false and true all differ for equals and
     * hashCode. Leaving dryRun unset is therefore not the same value as setting it to false.
     */
    public val dryRun: kotlin.Boolean? = builder.dryRun
    public val existingImageName: kotlin.String? = builder.existingImageName
    public val newImageDescription: kotlin.String? = builder.newImageDescription
    public val newImageDisplayName: kotlin.String? = builder.newImageDisplayName
    public val newImageName: kotlin.String? = builder.newImageName
    public val newImageTags: Map<kotlin.String, kotlin.String>? = builder.newImageTags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateUpdatedImageRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateUpdatedImageRequest(")
        append("dryRun=$dryRun,")
        append("existingImageName=$existingImageName,")
        append("newImageDescription=$newImageDescription,")
        append("newImageDisplayName=$newImageDisplayName,")
        append("newImageName=$newImageName,")
        append("newImageTags=$newImageTags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds fields in declared order with result = 31 * result + hash, using 0 for null. With
        // only newImageName set to a, the result is 97 after it and 97 * 31 = 3007 after
        // newImageTags.
        var result = dryRun?.hashCode() ?: 0
        result = 31 * result + (existingImageName?.hashCode() ?: 0)
        result = 31 * result + (newImageDescription?.hashCode() ?: 0)
        result = 31 * result + (newImageDisplayName?.hashCode() ?: 0)
        result = 31 * result + (newImageName?.hashCode() ?: 0)
        result = 31 * result + (newImageTags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUpdatedImageRequest

        if (dryRun != other.dryRun) return false
        if (existingImageName != other.existingImageName) return false
        if (newImageDescription != other.newImageDescription) return false
        if (newImageDisplayName != other.newImageDisplayName) return false
        if (newImageName != other.newImageName) return false
        // Tag maps compare by entries, so maps with the same pairs are equal whatever their
        // insertion order.
        if (newImageTags != other.newImageTags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateUpdatedImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dryRun: kotlin.Boolean? = null
        public var existingImageName: kotlin.String? = null
        public var newImageDescription: kotlin.String? = null
        public var newImageDisplayName: kotlin.String? = null
        public var newImageName: kotlin.String? = null
        public var newImageTags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUpdatedImageRequest) : this() {
            // Starts from the existing request's values so that copy's block changes only what it
            // assigns; the tag map is shared, not duplicated.
            this.dryRun = x.dryRun
            this.existingImageName = x.existingImageName
            this.newImageDescription = x.newImageDescription
            this.newImageDisplayName = x.newImageDisplayName
            this.newImageName = x.newImageName
            this.newImageTags = x.newImageTags
        }

        @PublishedApi
        internal fun build(): CreateUpdatedImageRequest = CreateUpdatedImageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
