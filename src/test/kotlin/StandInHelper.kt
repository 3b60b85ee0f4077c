package aws.sdk.kotlin.services.appstream

import kotlinx.coroutines.runBlocking
import standin.StandInService

/** Starts the stand-in service on a free port, runs [block] with a client pointed at it, then stops it. */
fun standInClient(block: suspend (AppStreamClient, StandInService) -> Unit) {
    val service = StandInService()
    val port = service.start(0)
    try {
        val client = AppStreamClient { endpointUrl = "http://127.0.0.1:$port" }
        runBlocking { block(client, service) }
    } finally {
        service.stop()
    }
}
