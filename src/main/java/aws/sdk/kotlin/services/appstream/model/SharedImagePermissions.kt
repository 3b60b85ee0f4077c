/*
 * Links one account ID to the image permissions granted to it, as an immutable pair built through
 * a DSL Builder. invoke runs the caller's block on a fresh builder, and copy runs it on one seeded
 * from this instance. Both finish with build, which hands the builder to the private constructor.
 * Equality and hashing cover both fields and rely on ImagePermissions' own equals and hashCode for
 * the nested value.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An account with which an image is shared, and its permissions. */
public class SharedImagePermissions private constructor(builder: Builder) {
    public val imagePermissions: ImagePermissions? = builder.imagePermissions
    public val sharedAccountId: kotlin.String? = builder.sharedAccountId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SharedImagePermissions = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SharedImagePermissions(")
        append("imagePermissions=$imagePermissions,")
        append("sharedAccountId=$sharedAccountId")
        append(")")
    }

    /**
     * Starts from imagePermissions, so the result is 31 times its hash plus the account ID's hash,
     * with 0 standing in for either null.
     */
    override fun hashCode(): kotlin.Int {
        var result = imagePermissions?.hashCode() ?: 0
        result = 31 * result + (sharedAccountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SharedImagePermissions

        if (imagePermissions != other.imagePermissions) return false
        if (sharedAccountId != other.sharedAccountId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SharedImagePermissions = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var imagePermissions: ImagePermissions? = null
        public var sharedAccountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SharedImagePermissions) : this() {
            this.imagePermissions = x.imagePermissions
            this.sharedAccountId = x.sharedAccountId
        }

        @PublishedApi
        internal fun build(): SharedImagePermissions = SharedImagePermissions(this)

        // Returns the same builder with no changes applied.
        internal fun correctErrors(): Builder = this
    }
}
