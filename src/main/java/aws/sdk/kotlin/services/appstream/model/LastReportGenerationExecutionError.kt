/*
 * Holds the error code and message from a usage report generation run as an immutable value.
 * Callers set fields in a block run on the nested Builder, through either the companion invoke or
 * copy, and build passes that builder to the private constructor, which reads each field once.
 * Either field may stay null. Equality, hashing and toString all cover the same two fields in the
 * same order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An error that occurred the last time a usage report was generated.
 */
public class LastReportGenerationExecutionError private constructor(builder: Builder) {
    public val errorCode: UsageReportExecutionErrorCode? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage

    override fun toString(): String = buildString {
        append("LastReportGenerationExecutionError(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two field hashes in declaration order, with null counting as 0. For
        // example, a null code and a message whose hash is 7 give 31 * 0 + 7 = 7.
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LastReportGenerationExecutionError

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Seeds a builder with this instance's values, lets the block override any of them, and builds
     * a new instance. This one stays unchanged, and an empty block yields an equal but separate
     * object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LastReportGenerationExecutionError = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LastReportGenerationExecutionError = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: UsageReportExecutionErrorCode? = null
        public var errorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LastReportGenerationExecutionError) : this() {
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): LastReportGenerationExecutionError = LastReportGenerationExecutionError(this)

        internal fun correctErrors(): Builder = this
    }
}
