/*
 * Carries the two optional identifiers for associating an app block with an app block builder, as
 * an immutable value built from a Builder. The companion invoke starts from an empty Builder,
 * while copy starts from one filled with this object's values; both run the caller's block and
 * then build, which hands the builder to the private constructor. equals, hashCode and toString
 * cover both fields.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateAppBlockBuilderAppBlockRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the app block.
     */
    public val appBlockArn: String? = builder.appBlockArn

    /**
     * The name of the app block builder.
     */
    public val appBlockBuilderName: String? = builder.appBlockBuilderName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateAppBlockBuilderAppBlockRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateAppBlockBuilderAppBlockRequest(")
        append("appBlockArn=$appBlockArn,")
        append("appBlockBuilderName=$appBlockBuilderName)")
    }

    override fun hashCode(): Int {
        var result = appBlockArn?.hashCode() ?: 0
        // Combines the hashes as 31 * hash(appBlockArn) + hash(appBlockBuilderName), with null
        // counting as 0, so two null fields give 0.
        result = 31 * result + (appBlockBuilderName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateAppBlockBuilderAppBlockRequest

        if (appBlockArn != other.appBlockArn) return false
        if (appBlockBuilderName != other.appBlockBuilderName) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): AssociateAppBlockBuilderAppBlockRequest = Builder(this).apply(block).build()

    /**
     * DSL builder for [AssociateAppBlockBuilderAppBlockRequest]
     */
    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the app block.
         */
        public var appBlockArn: String? = null

        /**
         * The name of the app block builder.
         */
        public var appBlockBuilderName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateAppBlockBuilderAppBlockRequest) : this() {
            this.appBlockArn = x.appBlockArn
            this.appBlockBuilderName = x.appBlockBuilderName
        }

        @PublishedApi
        internal fun build(): AssociateAppBlockBuilderAppBlockRequest = AssociateAppBlockBuilderAppBlockRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
