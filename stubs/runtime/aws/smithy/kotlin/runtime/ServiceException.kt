// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime

/** What the service said about an error: its code, message, type and the raw response. */
public class ServiceErrorMetadata {
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public val errorCode: String? get() = attributes[ErrorCode] as String?
    public val errorType: ServiceException.ErrorType get() = attributes[ErrorType] as ServiceException.ErrorType? ?: ServiceException.ErrorType.Unknown

    public companion object {
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val ErrorType: String = "ErrorType"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }
}

/** Base of every error that a service answered with. */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
