/*
 * Maps the service's upper-snake error code strings to four singleton variants, plus an SdkUnknown
 * wrapper for any other string. fromValue parses a wire string and value gives it back. toString
 * gives the variant name, not the wire text. values lists only the four known singletons, in
 * declaration order.
 */
package aws.sdk.kotlin.services.appstream.model

/**
 * Why a user-stack association could not be changed.
 */
public sealed class UserStackAssociationErrorCode {
    public abstract val value: kotlin.String

    public object DirectoryNotFound : UserStackAssociationErrorCode() {
        override val value: kotlin.String get() = "DIRECTORY_NOT_FOUND"
        override fun toString(): kotlin.String = "DirectoryNotFound"
    }

    public object InternalError : UserStackAssociationErrorCode() {
        override val value: kotlin.String get() = "INTERNAL_ERROR"
        override fun toString(): kotlin.String = "InternalError"
    }

    public object StackNotFound : UserStackAssociationErrorCode() {
        override val value: kotlin.String get() = "STACK_NOT_FOUND"
        override fun toString(): kotlin.String = "StackNotFound"
    }

    public object UserNameNotFound : UserStackAssociationErrorCode() {
        override val value: kotlin.String get() = "USER_NAME_NOT_FOUND"
        override fun toString(): kotlin.String = "UserNameNotFound"
    }

    /**
     * It is a data class, so two SdkUnknown values with the same text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : UserStackAssociationErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "stack_not_found" becomes
         * SdkUnknown("stack_not_found") and not StackNotFound.
         */
        public fun fromValue(value: kotlin.String): UserStackAssociationErrorCode = when (value) {
            "DIRECTORY_NOT_FOUND" -> DirectoryNotFound
            "INTERNAL_ERROR" -> InternalError
            "STACK_NOT_FOUND" -> StackNotFound
            "USER_NAME_NOT_FOUND" -> UserNameNotFound
            else -> SdkUnknown(value)
        }

        public fun values(): List<UserStackAssociationErrorCode> = values

        /**
         * Built once on first access. SdkUnknown never appears here, because its value is
         * open-ended.
         */
        private val values: List<UserStackAssociationErrorCode> by lazy {
            listOf(
                DirectoryNotFound,
                InternalError,
                StackNotFound,
                UserNameNotFound,
            )
        }
    }
}
