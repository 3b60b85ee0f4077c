/*
 * Pairs an optional bucket name and object key in an immutable value. Construction runs through
 * the Builder: invoke starts empty, copy starts from an existing location, and build passes the
 * builder to the private constructor, which copies both fields. Equality and hashing use both
 * fields, so locations that differ only in key are distinct.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * An Amazon S3 bucket and key.
 */
public class S3Location private constructor(builder: Builder) {
    public val s3Bucket: kotlin.String? = builder.s3Bucket
    public val s3Key: kotlin.String? = builder.s3Key

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Location(")
        append("s3Bucket=$s3Bucket,")
        append("s3Key=$s3Key")
        append(")")
    }

    /**
     * For example, with the bucket null and the key "k", the result is 31 * 0 + "k".hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = s3Bucket?.hashCode() ?: 0
        result = 31 * result + (s3Key?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Location

        if (s3Bucket != other.s3Bucket) return false
        if (s3Key != other.s3Key) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Location = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var s3Bucket: kotlin.String? = null
        public var s3Key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: S3Location) : this() {
            this.s3Bucket = x.s3Bucket
            this.s3Key = x.s3Key
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
