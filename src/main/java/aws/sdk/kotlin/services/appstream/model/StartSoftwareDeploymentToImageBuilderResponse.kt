/*
 * Stands for a start-deployment result without fields, so every instance is interchangeable.
 * equals accepts any other instance of this class, and the hash depends on the class only, so
 * hash-based collections hold at most one of them.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The answer to StartSoftwareDeploymentToImageBuilder; it has no members.
 */
public class StartSoftwareDeploymentToImageBuilderResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartSoftwareDeploymentToImageBuilderResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StartSoftwareDeploymentToImageBuilderResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    /**
     * Any block passed in has nothing to set on the empty Builder, so the result always equals
     * this response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSoftwareDeploymentToImageBuilderResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Ignores its argument, since there is no field to copy.
        @PublishedApi
        internal constructor(x: StartSoftwareDeploymentToImageBuilderResponse) : this()

        @PublishedApi
        internal fun build(): StartSoftwareDeploymentToImageBuilderResponse = StartSoftwareDeploymentToImageBuilderResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
