/*
 * Carries the input of an application update: the application's name, the new values to set and
 * the attributes to delete, with every field optional. Values arrive only through a Builder. The
 * companion invoke starts empty, copy starts from this request, and build passes the builder to
 * the private constructor, which reads each of the nine fields once. equals, hashCode and toString
 * walk those nine fields in one fixed order, so when a field is added, all three methods, the
 * builder and both of its constructors must change together.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Updates an application.
 */
public class UpdateApplicationRequest private constructor(builder: Builder) {
    public val appBlockArn: kotlin.String? = builder.appBlockArn
    /**
     * Stored as given; list equality compares elements in order, so the same attributes in another
     * order make two requests unequal.
     */
    public val attributesToDelete: List<ApplicationAttribute>? = builder.attributesToDelete
    public val description: kotlin.String? = builder.description
    public val displayName: kotlin.String? = builder.displayName
    public val iconS3Location: S3Location? = builder.iconS3Location
    public val launchParameters: kotlin.String? = builder.launchParameters
    public val launchPath: kotlin.String? = builder.launchPath
    public val name: kotlin.String? = builder.name
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateApplicationRequest(")
        append("appBlockArn=$appBlockArn,")
        append("attributesToDelete=$attributesToDelete,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("iconS3Location=$iconS3Location,")
        append("launchParameters=$launchParameters,")
        append("launchPath=$launchPath,")
        append("name=$name,")
        append("workingDirectory=$workingDirectory")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Multiplies by 31 before adding each next field's hash, with null taken as 0; with only
        // workingDirectory set to hash w the result is w, and with only appBlockArn set to hash a
        // it is a * 31^8, wrapping on overflow.
        var result = appBlockArn?.hashCode() ?: 0
        result = 31 * result + (attributesToDelete?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (iconS3Location?.hashCode() ?: 0)
        result = 31 * result + (launchParameters?.hashCode() ?: 0)
        result = 31 * result + (launchPath?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (workingDirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationRequest

        if (appBlockArn != other.appBlockArn) return false
        if (attributesToDelete != other.attributesToDelete) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (iconS3Location != other.iconS3Location) return false
        if (launchParameters != other.launchParameters) return false
        if (launchPath != other.launchPath) return false
        if (name != other.name) return false
        if (workingDirectory != other.workingDirectory) return false

        return true
    }

    /**
     * Fields the lambda does not touch keep this request's values, so copy { description = null }
     * changes only the description.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateApplicationRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var appBlockArn: kotlin.String? = null
        public var attributesToDelete: List<ApplicationAttribute>? = null
        public var description: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var iconS3Location: S3Location? = null
        public var launchParameters: kotlin.String? = null
        public var launchPath: kotlin.String? = null
        public var name: kotlin.String? = null
        public var workingDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateApplicationRequest) : this() {
            this.appBlockArn = x.appBlockArn
            this.attributesToDelete = x.attributesToDelete
            this.description = x.description
            this.displayName = x.displayName
            this.iconS3Location = x.iconS3Location
            this.launchParameters = x.launchParameters
            this.launchPath = x.launchPath
            this.name = x.name
            this.workingDirectory = x.workingDirectory
        }

        @PublishedApi
        internal fun build(): UpdateApplicationRequest = UpdateApplicationRequest(this)

        // Returns this builder with its fields unchanged, so calls can be chained.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
