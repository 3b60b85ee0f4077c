/*
 * Holds the optional inputs for creating an imported image as an immutable value with
 * field-by-field equality. A caller fills a Builder, either empty through the companion invoke or
 * seeded from an existing request through copy. build gives that builder to the private
 * constructor, which reads all eleven fields once. toString, hashCode and equals each cover those
 * eleven fields in one fixed order.
 */
package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The request of CreateImportedImage. */
public class CreateImportedImageRequest private constructor(builder: Builder) {
    /**
     * No field is required or checked here; anything left unset stays null, and later edits to the
     * builder do not reach a built request.
     */
    public val agentSoftwareVersion: AgentSoftwareVersion? = builder.agentSoftwareVersion
    public val appCatalogConfig: List<ApplicationConfig>? = builder.appCatalogConfig
    public val description: kotlin.String? = builder.description
    public val displayName: kotlin.String? = builder.displayName
    /**
     * dryRun is a nullable Boolean, so unset (null) and false are different values for equals and
     * toString.
     */
    public val dryRun: kotlin.Boolean? = builder.dryRun
    public val iamRoleArn: kotlin.String? = builder.iamRoleArn
    public val name: kotlin.String? = builder.name
    public val runtimeValidationConfig: RuntimeValidationConfig? = builder.runtimeValidationConfig
    public val sourceAmiId: kotlin.String? = builder.sourceAmiId
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val workspaceImageId: kotlin.String? = builder.workspaceImageId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateImportedImageRequest = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value, with null for unset fields, separated by commas and wrapped
     * in the class name.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateImportedImageRequest(")
        append("agentSoftwareVersion=$agentSoftwareVersion,")
        append("appCatalogConfig=$appCatalogConfig,")
        append("description=$description,")
        append("displayName=$displayName,")
        append("dryRun=$dryRun,")
        append("iamRoleArn=$iamRoleArn,")
        append("name=$name,")
        append("runtimeValidationConfig=$runtimeValidationConfig,")
        append("sourceAmiId=$sourceAmiId,")
        append("tags=$tags,")
        append("workspaceImageId=$workspaceImageId")
        append(")")
    }

    /**
     * Each step is result = 31 * result + hash, with null counting as 0 and Int overflow wrapping.
     * Example: with only workspaceImageId set, the result is its own hash. With only tags set, the
     * result is 31 times the map's hash; for an empty map that is 0, the same as for null, though
     * the two requests are not equal.
     */
    override fun hashCode(): kotlin.Int {
        var result = agentSoftwareVersion?.hashCode() ?: 0
        result = 31 * result + (appCatalogConfig?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (dryRun?.hashCode() ?: 0)
        result = 31 * result + (iamRoleArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (runtimeValidationConfig?.hashCode() ?: 0)
        result = 31 * result + (sourceAmiId?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workspaceImageId?.hashCode() ?: 0)
        return result
    }

    /**
     * The same instance is equal at once. Otherwise the other object must be exactly this class
     * and all eleven fields must be equal, stopping at the first difference; list order in
     * appCatalogConfig matters.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateImportedImageRequest

        if (agentSoftwareVersion != other.agentSoftwareVersion) return false
        if (appCatalogConfig != other.appCatalogConfig) return false
        if (description != other.description) return false
        if (displayName != other.displayName) return false
        if (dryRun != other.dryRun) return false
        if (iamRoleArn != other.iamRoleArn) return false
        if (name != other.name) return false
        if (runtimeValidationConfig != other.runtimeValidationConfig) return false
        if (sourceAmiId != other.sourceAmiId) return false
        if (tags != other.tags) return false
        if (workspaceImageId != other.workspaceImageId) return false

        return true
    }

    /**
     * Applies the block to a Builder seeded with this request's values, so fields the block does
     * not set keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateImportedImageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var agentSoftwareVersion: AgentSoftwareVersion? = null
        public var appCatalogConfig: List<ApplicationConfig>? = null
        public var description: kotlin.String? = null
        public var displayName: kotlin.String? = null
        public var dryRun: kotlin.Boolean? = null
        public var iamRoleArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var runtimeValidationConfig: RuntimeValidationConfig? = null
        public var sourceAmiId: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var workspaceImageId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Shares references with x: the list, the map and nested values are not duplicated.
        @PublishedApi
        internal constructor(x: CreateImportedImageRequest) : this() {
            this.agentSoftwareVersion = x.agentSoftwareVersion
            this.appCatalogConfig = x.appCatalogConfig
            this.description = x.description
            this.displayName = x.displayName
            this.dryRun = x.dryRun
            this.iamRoleArn = x.iamRoleArn
            this.name = x.name
            this.runtimeValidationConfig = x.runtimeValidationConfig
            this.sourceAmiId = x.sourceAmiId
            this.tags = x.tags
            this.workspaceImageId = x.workspaceImageId
        }

        @PublishedApi
        internal fun build(): CreateImportedImageRequest = CreateImportedImageRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
