/*
 * Packs a name, a nextToken and a list of SharedImagePermissions into a response whose properties
 * are fixed once built. A Builder collects the values. The companion invoke starts it empty, copy
 * starts it from this object, and build passes it to the private constructor. Equality and hashing
 * use all three fields structurally, so two separately built responses with equal contents compare
 * equal.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The response of DescribeImagePermissions. */
public class DescribeImagePermissionsResponse private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Compared with List equality, which relies on SharedImagePermissions' own equals for each
     * element.
     */
    public val sharedImagePermissionsList: List<SharedImagePermissions>? = builder.sharedImagePermissionsList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeImagePermissionsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeImagePermissionsResponse(")
        append("name=$name,")
        append("nextToken=$nextToken,")
        append("sharedImagePermissionsList=$sharedImagePermissionsList")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With only name "a" set, the hash goes 97, then 31 * 97 = 3007, then 31 * 3007 = 93217.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sharedImagePermissionsList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeImagePermissionsResponse

        // A null field equals another only when both are null.
        if (name != other.name) return false
        if (nextToken != other.nextToken) return false
        if (sharedImagePermissionsList != other.sharedImagePermissionsList) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeImagePermissionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var sharedImagePermissionsList: List<SharedImagePermissions>? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder so that copy alters just the fields its block assigns.
        @PublishedApi
        internal constructor(x: DescribeImagePermissionsResponse) : this() {
            this.name = x.name
            this.nextToken = x.nextToken
            this.sharedImagePermissionsList = x.sharedImagePermissionsList
        }

        @PublishedApi
        internal fun build(): DescribeImagePermissionsResponse = DescribeImagePermissionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
