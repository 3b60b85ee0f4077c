package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CreateExportImageTaskRequest private constructor(builder: Builder) {
    /**
     * The description of the destination AMI that will be created upon successful task execution.
     */
    public val amiDescription: String? = builder.amiDescription

    /**
     * The name of the destination AMI.
     */
    public val amiName: String? = builder.amiName

    /**
     * The IAM role ARN used to export the image.
     */
    public val iamRoleArn: String? = builder.iamRoleArn

    /**
     * The name of the source image.
     */
    public val imageName: String? = builder.imageName

    /**
     * The tags that will be applied to the output AMI upon successful task execution.
     */
    public val tagSpecifications: Map<String, String>? = builder.tagSpecifications

    /**
     * 31-multiplier fold over all five fields in declaration order; a null field adds 0. A field
     * added to equals must also be added here, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = amiDescription?.hashCode() ?: 0
        result = 31 * result + (amiName?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (imageName?.hashCode() ?: 0)
        result = 31 * result + (tagSpecifications?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as CreateExportImageTaskRequest

        if (amiDescription != other.amiDescription) return false
        if (amiName != other.amiName) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (imageName != other.imageName) return false
        // Map equality compares entries regardless of insertion order.
        if (tagSpecifications != other.tagSpecifications) return false

        return true
    }

    /**
     * Fields are printed as held, comma-separated, with no comma after the last.
     */
    override fun toString(): String = buildString {
        append("CreateExportImageTaskRequest(")
        append("amiDescription=$amiDescription,")
        append("amiName=$amiName,")
        append("iamRoleArn=$iamRoleArn,")
        append("imageName=$imageName,")
        append("tagSpecifications=$tagSpecifications")
        append(")")
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateExportImageTaskRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The description of the destination AMI that will be created upon successful task execution.
         */
        public var amiDescription: String? = null

        /**
         * The name of the destination AMI.
         */
        public var amiName: String? = null

        /**
         * The IAM role ARN used to export the image.
         */
        public var iamRoleArn: String? = null

        /**
         * The name of the source image.
         */
        public var imageName: String? = null

        /**
         * The tags that will be applied to the output AMI upon successful task execution.
         */
        public var tagSpecifications: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Assigns references only, so this builder and x share the same tagSpecifications map.
        @PublishedApi
        internal constructor(x: CreateExportImageTaskRequest) : this() {
            this.amiDescription = x.amiDescription
            this.amiName = x.amiName
            this.iamRoleArn = x.iamRoleArn
            this.imageName = x.imageName
            this.tagSpecifications = x.tagSpecifications
        }

        // Every field may be null; build performs no validation.
        @PublishedApi
        internal fun build(): CreateExportImageTaskRequest = CreateExportImageTaskRequest(this)

        // Returns the builder unchanged; no field here is adjusted before building.
        internal fun correctErrors(): Builder = this
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateExportImageTaskRequest = Builder().apply(block).build()
    }
}
