/*
 * Names the image builder whose software deployment should start, and carries an optional flag
 * about retrying failed deployments. Values are fixed once built: invoke starts from an empty
 * Builder and copy from one filled with this request's fields, with the block's assignments
 * applied before build. retryFailedDeployments is a nullable Boolean, so null, true and false are
 * three distinct states for equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Starts the deployment of the associated software to an image builder.
 */
public class StartSoftwareDeploymentToImageBuilderRequest private constructor(builder: Builder) {
    public val imageBuilderName: kotlin.String? = builder.imageBuilderName
    public val retryFailedDeployments: kotlin.Boolean? = builder.retryFailedDeployments

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartSoftwareDeploymentToImageBuilderRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSoftwareDeploymentToImageBuilderRequest(")
        append("imageBuilderName=$imageBuilderName,")
        append("retryFailedDeployments=$retryFailedDeployments")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageBuilderName?.hashCode() ?: 0
        // Boolean hashes follow the JVM values, 1231 for true and 1237 for false, with null as 0.
        // A null name and true gives 31 * 0 + 1231 = 1231.
        result = 31 * result + (retryFailedDeployments?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSoftwareDeploymentToImageBuilderRequest

        if (imageBuilderName != other.imageBuilderName) return false
        if (retryFailedDeployments != other.retryFailedDeployments) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSoftwareDeploymentToImageBuilderRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var imageBuilderName: kotlin.String? = null
        public var retryFailedDeployments: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSoftwareDeploymentToImageBuilderRequest) : this() {
            this.imageBuilderName = x.imageBuilderName
            this.retryFailedDeployments = x.retryFailedDeployments
        }

        @PublishedApi
        internal fun build(): StartSoftwareDeploymentToImageBuilderRequest = StartSoftwareDeploymentToImageBuilderRequest(this)

        // Returns the same builder untouched; a missing name is neither filled in nor rejected
        // here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
