package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * build performs no checks, so an instance with every field null can be created. Any
 * required-field rules are not enforced here.
 */
public class UpdateImagePermissionsRequest private constructor(builder: Builder) {
    /**
     * The permissions to update for the private image.
     */
    public val imagePermissions: aws.sdk.kotlin.services.appstream.model.ImagePermissions? = builder.imagePermissions

    /**
     * The name of the private image.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The identifier of the Amazon Web Services account for which to add image
     * permissions.
     */
    public val sharedAccountId: kotlin.String? = builder.sharedAccountId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateImagePermissionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateImagePermissionsRequest(")
        // With nothing set this gives
        // "UpdateImagePermissionsRequest(imagePermissions=null,name=null,sharedAccountId=null)".
        append("imagePermissions=$imagePermissions,")
        append("name=$name,")
        append("sharedAccountId=$sharedAccountId)")
    }

    override fun hashCode(): Int {
        var result = imagePermissions?.hashCode() ?: 0
        // Fields are folded in declaration order with factor 31, and null counts as 0. For
        // example, with only name set to hash h, the result is 31 * h.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (sharedAccountId?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are compared one by one with ==, so two nulls match; this matches hashCode, which
     * uses the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateImagePermissionsRequest

        if (imagePermissions != other.imagePermissions) return false
        if (name != other.name) return false
        if (sharedAccountId != other.sharedAccountId) return false

        return true
    }

    /**
     * Starts from all three current values, so block overrides only the fields it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateImagePermissionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The permissions to update for the private image.
         */
        public var imagePermissions: aws.sdk.kotlin.services.appstream.model.ImagePermissions? = null

        /**
         * The permissions to update for the private image.
         */
        public inline fun imagePermissions(block: aws.sdk.kotlin.services.appstream.model.ImagePermissions.Builder.() -> Unit) {
            // Each call replaces imagePermissions with a newly built value and discards any
            // earlier one.
            this.imagePermissions = awsSdkKotlinServicesAppstreamModelImagePermissionsDslBuilderRef.invoke(block)
        }

        /**
         * The name of the private image.
         */
        public var name: kotlin.String? = null

        /**
         * The identifier of the Amazon Web Services account for which to add image
         * permissions.
         */
        public var sharedAccountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateImagePermissionsRequest) : this() {
            this.imagePermissions = x.imagePermissions
            this.name = x.name
            this.sharedAccountId = x.sharedAccountId
        }

        @PublishedApi
        internal fun build(): UpdateImagePermissionsRequest = UpdateImagePermissionsRequest(this)

        // Makes no changes and returns this same builder.
        internal fun correctErrors(): Builder = this
    }
}
