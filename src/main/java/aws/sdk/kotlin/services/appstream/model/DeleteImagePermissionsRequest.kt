/*
 * Immutable request that carries an image name and the account id whose permissions on that image
 * are to be deleted. Both fields are nullable, and neither build nor correctErrors checks that
 * they are set. Instances come only from the nested Builder, either fresh through the companion
 * invoke or seeded from an existing request through copy. Value equality covers both fields.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteImagePermissionsRequest private constructor(builder: Builder) {
    /**
     * The name of the image.
     */
    public val name: String? = builder.name
    /**
     * The identifier of the AWS account for which to delete image permissions.
     */
    public val sharedAccountId: String? = builder.sharedAccountId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteImagePermissionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteImagePermissionsRequest(")
        append("name=$name,")
        append("sharedAccountId=$sharedAccountId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Combines the two hashes with a multiplier of 31, so field order matters: with a null
        // name and a sharedAccountId hashing to h, the result is 31*0 + h = h.
        result = 31 * result + (sharedAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check runs before the cast below, so that cast cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DeleteImagePermissionsRequest

        if (name != other.name) return false
        if (sharedAccountId != other.sharedAccountId) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteImagePermissionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the image.
         */
        public var name: String? = null
        /**
         * The identifier of the AWS account for which to delete image permissions.
         */
        public var sharedAccountId: String? = null

        @PublishedApi
        internal constructor(x: DeleteImagePermissionsRequest) : this() {
            this.name = x.name
            // Copies both fields so that copy keeps any value its block does not overwrite.
            this.sharedAccountId = x.sharedAccountId
        }

        @PublishedApi
        internal fun build(): DeleteImagePermissionsRequest = DeleteImagePermissionsRequest(this)

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged, so null fields pass through as they are.
            return this
        }
    }
}
