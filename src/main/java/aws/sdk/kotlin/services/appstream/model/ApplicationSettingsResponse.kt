/*
 * Holds an immutable set of three optional application-setting values that can be made only
 * through the nested Builder. Callers configure a Builder in a lambda, through the companion
 * invoke or copy, and build hands that builder to the private constructor, which reads each field
 * once. copy seeds a new Builder from the current object, so edits in the block never touch the
 * original. toString, hashCode and equals all cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes about the application settings.
 */
public class ApplicationSettingsResponse private constructor(builder: Builder) {
    /**
     * Describes whether application settings are enabled.
     */
    public val enabled: Boolean? = builder.enabled

    /**
     * The S3 bucket name.
     */
    public val s3BucketName: String? = builder.s3BucketName

    /**
     * The settings group.
     */
    public val settingsGroup: String? = builder.settingsGroup

    public companion object {
        /**
         * Starts from a Builder whose fields are all null, so anything the block leaves unset
         * stays null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ApplicationSettingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ApplicationSettingsResponse(")
        append("enabled=$enabled,")
        append("s3BucketName=$s3BucketName,")
        append("settingsGroup=$settingsGroup)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies by 31 before adding, so with all
        // fields null the hash is 0.
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (s3BucketName?.hashCode() ?: 0)
        result = 31 * result + (settingsGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApplicationSettingsResponse

        if (enabled != other.enabled) return false
        if (s3BucketName != other.s3BucketName) return false
        if (settingsGroup != other.settingsGroup) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ApplicationSettingsResponse = Builder(this).apply(block).build()

    /**
     * DSL builder for [ApplicationSettingsResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * Describes whether application settings are enabled.
         */
        public var enabled: Boolean? = null

        /**
         * The S3 bucket name.
         */
        public var s3BucketName: String? = null

        /**
         * The settings group.
         */
        public var settingsGroup: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ApplicationSettingsResponse) : this() {
            this.enabled = x.enabled
            this.s3BucketName = x.s3BucketName
            this.settingsGroup = x.settingsGroup
        }

        @PublishedApi
        internal fun build(): ApplicationSettingsResponse = ApplicationSettingsResponse(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
