/*
 * Wraps the optional association returned after associating an app block with an app block
 * builder. Instances come only from the Builder: the companion invoke starts empty, copy starts
 * from this object's value, and build passes the builder to the private constructor. The
 * association can be set directly or, through the nested-lambda setter, built from its own DSL via
 * the shared companion reference. equals, hashCode and toString cover that single field.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateAppBlockBuilderAppBlockResponse private constructor(builder: Builder) {
    /**
     * The app block builder app block association.
     */
    public val appBlockBuilderAppBlockAssociation: AppBlockBuilderAppBlockAssociation? = builder.appBlockBuilderAppBlockAssociation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AssociateAppBlockBuilderAppBlockResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssociateAppBlockBuilderAppBlockResponse(")
        append("appBlockBuilderAppBlockAssociation=$appBlockBuilderAppBlockAssociation)")
    }

    override fun hashCode(): Int {
        // A null association hashes to 0; otherwise its own hash is returned as is.
        var result = appBlockBuilderAppBlockAssociation?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssociateAppBlockBuilderAppBlockResponse

        if (appBlockBuilderAppBlockAssociation != other.appBlockBuilderAppBlockAssociation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AssociateAppBlockBuilderAppBlockResponse = Builder(this).apply(block).build()

    /**
     * DSL builder for [AssociateAppBlockBuilderAppBlockResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * The app block builder app block association.
         */
        public var appBlockBuilderAppBlockAssociation: AppBlockBuilderAppBlockAssociation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssociateAppBlockBuilderAppBlockResponse) : this() {
            // Copies the reference to the association, so the new builder shares the same nested
            // object.
            this.appBlockBuilderAppBlockAssociation = x.appBlockBuilderAppBlockAssociation
        }

        @PublishedApi
        internal fun build(): AssociateAppBlockBuilderAppBlockResponse = AssociateAppBlockBuilderAppBlockResponse(this)

        /**
         * The app block builder app block association.
         */
        public fun appBlockBuilderAppBlockAssociation(block: AppBlockBuilderAppBlockAssociation.Builder.() -> Unit) {
            // Passes the block to the companion's invoke and assigns the result, replacing any
            // earlier association rather than editing it.
            this.appBlockBuilderAppBlockAssociation = awsSdkKotlinServicesAppstreamModelAppBlockBuilderAppBlockAssociationDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
