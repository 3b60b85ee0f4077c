/*
 * Records a software name together with its deployment status as an immutable value. Construction
 * goes through the Builder via invoke or copy. build passes the builder to the private
 * constructor, which copies the two fields. equals and hashCode use both fields, so the same name
 * with a different status is a different value.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A software package associated with a resource, and its deployment status.
 */
public class SoftwareAssociations private constructor(builder: Builder) {
    public val softwareName: kotlin.String? = builder.softwareName
    public val status: SoftwareDeploymentStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SoftwareAssociations = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("SoftwareAssociations(")
        append("softwareName=$softwareName,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = softwareName?.hashCode() ?: 0
        // With the status null, the result is 31 times the name's hash, and with both fields null
        // it is 0.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SoftwareAssociations

        if (softwareName != other.softwareName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Because the builder is seeded from this instance, the block only needs to set the field that
     * changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SoftwareAssociations = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var softwareName: kotlin.String? = null
        public var status: SoftwareDeploymentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SoftwareAssociations) : this() {
            // Reads the existing values so that an empty copy block yields an instance equal to
            // the source.
            this.softwareName = x.softwareName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SoftwareAssociations = SoftwareAssociations(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
