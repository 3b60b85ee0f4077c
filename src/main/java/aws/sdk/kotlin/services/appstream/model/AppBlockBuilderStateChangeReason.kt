/*
 * Records why an app block builder changed state as a nullable code plus a nullable message.
 * Instances are built through the nested Builder via the companion invoke or copy. equals,
 * hashCode and toString each use both fields, code first.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Why an app block builder changed state.
 */
public class AppBlockBuilderStateChangeReason private constructor(builder: Builder) {
    /**
     * code may hold SdkUnknown when the reason string is not one of the named codes, so checks
     * against named objects should allow for it.
     */
    public val code: AppBlockBuilderStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppBlockBuilderStateChangeReason = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppBlockBuilderStateChangeReason(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With code hash c and message hash m the result is 31 * c + m, with null counted as 0. A
        // reason with only a message therefore hashes to m.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AppBlockBuilderStateChangeReason

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Produces a new reason starting from this one's code and message, with the block able to
     * replace either.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppBlockBuilderStateChangeReason = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var code: AppBlockBuilderStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppBlockBuilderStateChangeReason) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AppBlockBuilderStateChangeReason = AppBlockBuilderStateChangeReason(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
