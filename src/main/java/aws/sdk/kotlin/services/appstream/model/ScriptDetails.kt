/*
 * Describes a script to run: its file's S3 location as a nested S3Location, the executable path
 * and parameters, and a timeout in seconds, all optional. Values are built only through the
 * Builder, either fresh from invoke or seeded from an existing instance by copy. equals and
 * hashCode cover all four fields and delegate to S3Location's own equals and hashCode for the
 * nested location. So two scripts whose locations have equal bucket and key pairs compare equal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * A script to run, with its S3 location, parameters and timeout.
 */
public class ScriptDetails private constructor(builder: Builder) {
    public val executableParameters: kotlin.String? = builder.executableParameters
    public val executablePath: kotlin.String? = builder.executablePath
    public val scriptS3Location: S3Location? = builder.scriptS3Location
    /**
     * Copied from the builder as is, with no range check in this class.
     */
    public val timeoutInSeconds: kotlin.Int? = builder.timeoutInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ScriptDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ScriptDetails(")
        append("executableParameters=$executableParameters,")
        append("executablePath=$executablePath,")
        append("scriptS3Location=$scriptS3Location,")
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    /**
     * Fields are combined in declaration order, so swapping the values of executablePath and
     * executableParameters generally changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = executableParameters?.hashCode() ?: 0
        result = 31 * result + (executablePath?.hashCode() ?: 0)
        result = 31 * result + (scriptS3Location?.hashCode() ?: 0)
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScriptDetails

        if (executableParameters != other.executableParameters) return false
        if (executablePath != other.executablePath) return false
        if (scriptS3Location != other.scriptS3Location) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ScriptDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var executableParameters: kotlin.String? = null
        public var executablePath: kotlin.String? = null
        public var scriptS3Location: S3Location? = null
        public var timeoutInSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScriptDetails) : this() {
            this.executableParameters = x.executableParameters
            this.executablePath = x.executablePath
            // The nested S3Location object is reused by reference. Since its fields are vals, the
            // new instance cannot alter the original's location.
            this.scriptS3Location = x.scriptS3Location
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        @PublishedApi
        internal fun build(): ScriptDetails = ScriptDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
