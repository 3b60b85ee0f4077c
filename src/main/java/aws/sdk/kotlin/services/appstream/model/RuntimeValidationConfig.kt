/*
 * Holds one optional instance type setting as an immutable value built through a DSL Builder. The
 * companion invoke creates an empty builder, runs the caller's block and builds. copy does the
 * same but starts from the current value. equals and hashCode depend only on intendedInstanceType,
 * so two configs with the same string, or both null, are equal.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The runtime validation of an imported image. */
public class RuntimeValidationConfig private constructor(builder: Builder) {
    public val intendedInstanceType: kotlin.String? = builder.intendedInstanceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RuntimeValidationConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RuntimeValidationConfig(")
        append("intendedInstanceType=$intendedInstanceType")
        append(")")
    }

    /**
     * Equals the string's hash, or 0 when the field is null.
     */
    override fun hashCode(): kotlin.Int {
        var result = intendedInstanceType?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RuntimeValidationConfig

        if (intendedInstanceType != other.intendedInstanceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RuntimeValidationConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var intendedInstanceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RuntimeValidationConfig) : this() {
            this.intendedInstanceType = x.intendedInstanceType
        }

        @PublishedApi
        internal fun build(): RuntimeValidationConfig = RuntimeValidationConfig(this)

        // Returns the builder unchanged, with no field adjusted.
        internal fun correctErrors(): Builder = this
    }
}
