/*
 * Pairs a directory name with one organizational unit distinguished name. Instances are built only
 * through Builder: the companion invoke starts empty, copy starts from an existing instance's two
 * values, and build() passes the builder to the private constructor. equals and hashCode use both
 * fields and accept null in either, and toString prints both.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The directory and organizational unit that a fleet or image builder joins.
 */
public class DomainJoinInfo private constructor(builder: Builder) {
    public val directoryName: kotlin.String? = builder.directoryName
    public val organizationalUnitDistinguishedName: kotlin.String? = builder.organizationalUnitDistinguishedName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.appstream.model.DomainJoinInfo = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DomainJoinInfo(")
        append("directoryName=$directoryName,")
        append("organizationalUnitDistinguishedName=$organizationalUnitDistinguishedName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = directoryName?.hashCode() ?: 0
        // With only directoryName set, hashing to h, the result is 31 * h; with only the OU name
        // set, it is that name's hash alone.
        result = 31 * result + (organizationalUnitDistinguishedName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.appstream.model.DomainJoinInfo

        if (directoryName != other.directoryName) return false
        if (organizationalUnitDistinguishedName != other.organizationalUnitDistinguishedName) return false

        return true
    }

    /**
     * Unlike the inline copy in the other models, this copy is a regular member function; being
     * inside the class, it can still reach the internal Builder constructor.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.appstream.model.DomainJoinInfo = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var directoryName: kotlin.String? = null
        public var organizationalUnitDistinguishedName: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.appstream.model.DomainJoinInfo) : this() {
            this.directoryName = x.directoryName
            // Both values are immutable strings, so the copy and the original cannot affect each
            // other through shared state.
            this.organizationalUnitDistinguishedName = x.organizationalUnitDistinguishedName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.appstream.model.DomainJoinInfo = aws.sdk.kotlin.services.appstream.model.DomainJoinInfo(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
