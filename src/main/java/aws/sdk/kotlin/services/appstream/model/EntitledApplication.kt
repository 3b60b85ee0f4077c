/*
 * Wraps a single optional application identifier, and it can only be created through the nested
 * Builder by the companion invoke or by copy. The identifier alone determines equality, hashing
 * and the printed form. Two instances with the same identifier therefore behave as the same key in
 * sets and maps.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies an application to entitle.
 */
public class EntitledApplication private constructor(builder: Builder) {
    /**
     * The identifier of the application to entitle.
     */
    public val applicationIdentifier: String? = builder.applicationIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): EntitledApplication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntitledApplication(")
        append("applicationIdentifier=$applicationIdentifier")
        append(")")
    }

    /**
     * A null identifier hashes to 0, so equal instances always share a hash code.
     */
    override fun hashCode(): Int = applicationIdentifier.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects other types, so an instance never equals a plain String
        // holding the same identifier.
        if (other == null || this::class != other::class) return false

        other as EntitledApplication

        // Two entitled applications are equal exactly when their identifiers match. Two null
        // identifiers also count as equal.
        if (applicationIdentifier != other.applicationIdentifier) return false

        return true
    }

    /**
     * With the default empty block, this returns a separate instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EntitledApplication = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var applicationIdentifier: kotlin.String? = null
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntitledApplication) : this() {
            this.applicationIdentifier = x.applicationIdentifier
        }

        @PublishedApi
        internal fun build(): EntitledApplication = EntitledApplication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
