/*
 * Pairs an optional name with an optional list of values as an immutable value. It is created
 * through the companion invoke or copy, both of which run a block against a Builder before build,
 * and it is compared and hashed on both fields.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A filter by name and values. */
public class Filter private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * The list reference comes straight from the builder without a copy, so a mutable list passed
     * in can still change underneath this filter.
     */
    public val values: List<kotlin.String>? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Worked example: name "a" (String hash 97) with values null gives 31 * 97 + 0 = 3007. An
        // empty list hashes to 1 while null adds 0, so Filter(values = emptyList()) and
        // Filter(values = null) differ in both hash and equality.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Filter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Filter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Filter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder = this
    }
}
