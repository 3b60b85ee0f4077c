package aws.sdk.kotlin.services.appstream

/**
 * Internal, so only code in this module can read this constant.
 */
internal const val ServiceApiVersion: String = "2016-12-01"
