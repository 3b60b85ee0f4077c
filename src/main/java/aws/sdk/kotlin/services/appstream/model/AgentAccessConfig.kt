/*
 * Holds a stack's agent access settings as a value object whose six nullable properties are filled
 * through the nested Builder. A caller passes a lambda to the companion invoke or to copy. That
 * lambda sets Builder fields, and build hands the Builder to the private constructor, which reads
 * each field once. A field left unset stays null. equals, hashCode and toString all walk the same
 * six fields in the same order, so two instances are equal exactly when every field pair is equal.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The agent access settings of a stack.
 */
public class AgentAccessConfig private constructor(builder: Builder) {
    /**
     * Each property is read from the Builder when the constructor runs, so changing the Builder
     * after build leaves this instance unchanged.
     */
    public val s3BucketArn: String? = builder.s3BucketArn
    public val screenImageFormat: ScreenImageFormat? = builder.screenImageFormat
    public val screenResolution: ScreenResolution? = builder.screenResolution
    public val screenshotsUploadEnabled: Boolean? = builder.screenshotsUploadEnabled
    /**
     * The list is stored by reference as the Builder held it. Equality on it compares elements in
     * order.
     */
    public val settings: List<AgentAccessSetting>? = builder.settings
    public val userControlMode: UserControlMode? = builder.userControlMode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AgentAccessConfig = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgentAccessConfig(")
        append("s3BucketArn=$s3BucketArn,")
        append("screenImageFormat=$screenImageFormat,")
        append("screenResolution=$screenResolution,")
        append("screenshotsUploadEnabled=$screenshotsUploadEnabled,")
        append("settings=$settings,")
        append("userControlMode=$userControlMode")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from the first field's hash, or 0 when null, and folds in each later field as 31
        // * result + hash. With every field null the result is 0, and Int arithmetic wraps on
        // overflow.
        var result = s3BucketArn?.hashCode() ?: 0
        result = 31 * result + (screenImageFormat?.hashCode() ?: 0)
        result = 31 * result + (screenResolution?.hashCode() ?: 0)
        result = 31 * result + (screenshotsUploadEnabled?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + (userControlMode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other class is unequal, so the cast
        // below cannot fail.
        if (other == null || this::class != other::class) return false

        other as AgentAccessConfig

        if (s3BucketArn != other.s3BucketArn) return false
        if (screenImageFormat != other.screenImageFormat) return false
        if (screenResolution != other.screenResolution) return false
        if (screenshotsUploadEnabled != other.screenshotsUploadEnabled) return false
        if (settings != other.settings) return false
        if (userControlMode != other.userControlMode) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, applies the block, and builds a new instance.
     * With the default empty block the result is equal to this one but a distinct object that
     * shares the same settings list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgentAccessConfig = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var s3BucketArn: String? = null
        public var screenImageFormat: ScreenImageFormat? = null
        public var screenResolution: ScreenResolution? = null
        public var screenshotsUploadEnabled: Boolean? = null
        public var settings: List<AgentAccessSetting>? = null
        public var userControlMode: UserControlMode? = null

        // @PublishedApi lets the public inline invoke and copy call this internal constructor and
        // build from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgentAccessConfig) : this() {
            this.s3BucketArn = x.s3BucketArn
            this.screenImageFormat = x.screenImageFormat
            this.screenResolution = x.screenResolution
            this.screenshotsUploadEnabled = x.screenshotsUploadEnabled
            this.settings = x.settings
            this.userControlMode = x.userControlMode
        }

        @PublishedApi
        internal fun build(): AgentAccessConfig = AgentAccessConfig(this)

        // Returns this same Builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
