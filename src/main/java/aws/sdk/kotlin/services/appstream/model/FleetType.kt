/*
 * Represents the fleet type as singleton objects for the three known wire strings, plus SdkUnknown
 * for any other string. fromValue parses, value serializes back, and values() lists the named
 * cases.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * The type of a fleet.
 */
public sealed class FleetType {
    public abstract val value: kotlin.String

    public object AlwaysOn : FleetType() {
        override val value: kotlin.String get() = "ALWAYS_ON"
        override fun toString(): kotlin.String = "AlwaysOn"
    }

    public object OnDemand : FleetType() {
        override val value: kotlin.String get() = "ON_DEMAND"
        override fun toString(): kotlin.String = "OnDemand"
    }

    public object Elastic : FleetType() {
        override val value: kotlin.String get() = "ELASTIC"
        override fun toString(): kotlin.String = "Elastic"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FleetType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * fromValue("ELASTIC") returns the Elastic singleton. Any other string is wrapped
         * unchanged in SdkUnknown, so its value round-trips exactly.
         */
        public fun fromValue(value: kotlin.String): FleetType = when (value) {
            "ALWAYS_ON" -> AlwaysOn
            "ON_DEMAND" -> OnDemand
            "ELASTIC" -> Elastic
            else -> SdkUnknown(value)
        }

        public fun values(): List<FleetType> = values

        /**
         * The list is built on first access and holds the three named cases in declaration order;
         * SdkUnknown is never included.
         */
        private val values: List<FleetType> by lazy {
            listOf(
                AlwaysOn,
                OnDemand,
                Elastic,
            )
        }
    }
}
