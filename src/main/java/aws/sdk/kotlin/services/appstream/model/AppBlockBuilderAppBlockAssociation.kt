/*
 * Links an app block, by ARN, to an app block builder, by name, as a two-field value object. It is
 * built through the nested Builder via the companion invoke or copy. Both fields are nullable
 * strings, and equals, hashCode and toString treat them in the order appBlockArn then
 * appBlockBuilderName.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A link between an app block builder and an app block.
 */
public class AppBlockBuilderAppBlockAssociation private constructor(builder: Builder) {
    public val appBlockArn: kotlin.String? = builder.appBlockArn
    public val appBlockBuilderName: kotlin.String? = builder.appBlockBuilderName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AppBlockBuilderAppBlockAssociation = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AppBlockBuilderAppBlockAssociation(")
        append("appBlockArn=$appBlockArn,")
        append("appBlockBuilderName=$appBlockBuilderName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With ARN hash a and name hash n the result is 31 * a + n, with null counted as 0. An
        // association holding only a name therefore hashes to n alone.
        var result = appBlockArn?.hashCode() ?: 0
        result = 31 * result + (appBlockBuilderName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Because the class check comes before the cast, any object of another class returns false
        // rather than failing the cast.
        if (other == null || this::class != other::class) return false

        other as AppBlockBuilderAppBlockAssociation

        if (appBlockArn != other.appBlockArn) return false
        if (appBlockBuilderName != other.appBlockBuilderName) return false

        return true
    }

    /**
     * Keeps both strings from this association unless the block sets new ones, and returns a
     * separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AppBlockBuilderAppBlockAssociation = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockArn: kotlin.String? = null
        public var appBlockBuilderName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AppBlockBuilderAppBlockAssociation) : this() {
            this.appBlockArn = x.appBlockArn
            this.appBlockBuilderName = x.appBlockBuilderName
        }

        @PublishedApi
        internal fun build(): AppBlockBuilderAppBlockAssociation = AppBlockBuilderAppBlockAssociation(this)

        // Leaves both fields as they are and returns this Builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
