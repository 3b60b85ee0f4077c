/*
 * Pairs one agent action with a permission as a two-field value built through the nested Builder,
 * either fresh via the companion invoke or from an existing setting via copy. Both fields are
 * nullable and compared, hashed and printed in the order agentAction then permission.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * One agent action and whether it is permitted.
 */
public class AgentAccessSetting private constructor(builder: Builder) {
    public val agentAction: AgentAction? = builder.agentAction
    public val permission: Permission? = builder.permission

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AgentAccessSetting = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AgentAccessSetting(")
        append("agentAction=$agentAction,")
        append("permission=$permission")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With agentAction hash a and permission hash p the result is 31 * a + p, and a null field
        // counts as 0. So a setting with only permission set hashes to p.
        var result = agentAction?.hashCode() ?: 0
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgentAccessSetting

        if (agentAction != other.agentAction) return false
        if (permission != other.permission) return false

        return true
    }

    /**
     * Builds a new setting from this one's two fields plus whatever the block changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AgentAccessSetting = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var agentAction: AgentAction? = null
        public var permission: Permission? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AgentAccessSetting) : this() {
            this.agentAction = x.agentAction
            this.permission = x.permission
        }

        @PublishedApi
        internal fun build(): AgentAccessSetting = AgentAccessSetting(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
