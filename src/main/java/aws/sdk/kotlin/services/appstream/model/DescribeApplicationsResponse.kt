/*
 * Returns the Application list and an optional nextToken, held as read-only properties taken from
 * the Builder at construction. equals, hashCode and toString all cover applications first and
 * nextToken second. Two responses match only when both fields agree.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The applications described.
 */
public class DescribeApplicationsResponse private constructor(builder: Builder) {
    public val applications: List<Application>? = builder.applications
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeApplicationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeApplicationsResponse(")
        // The list prints through its own toString, so an empty list shows as [] and an unset one
        // as null.
        append("applications=$applications,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applications?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // With applications empty and nextToken null, the empty list hashes to 1 and the result is
        // 31*1 + 0 = 31.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeApplicationsResponse

        if (applications != other.applications) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeApplicationsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var applications: List<Application>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeApplicationsResponse) : this() {
            // Takes the list reference from the source response, so copy keeps it unless the block
            // assigns another.
            this.applications = x.applications
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeApplicationsResponse = DescribeApplicationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
