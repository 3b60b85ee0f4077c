package aws.sdk.kotlin.services.appstream.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the AppStream client.
 */
public open class AppStreamException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
