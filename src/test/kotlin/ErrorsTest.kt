/*
 * Checks how service errors reach callers. A modeled code becomes its own exception type carrying
 * the message and metadata, and an unknown code becomes a plain AppStreamException. A body that
 * can't be read as an rpcv2Cbor error becomes a parse failure.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.AppStreamException
import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.sdk.kotlin.services.appstream.model.DescribeStacksRequest
import aws.sdk.kotlin.services.appstream.model.ResourceAlreadyExistsException
import aws.sdk.kotlin.services.appstream.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.ServiceException
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import standin.ServiceError
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class ErrorsTest {
    @Test
    fun modeledErrorsCarryTheServiceMessageAndMetadata() = standInClient { client, _ ->
        val missing = assertFailsWith<ResourceNotFoundException> {
            client.describeStacks(DescribeStacksRequest { names = listOf("nope") })
        }
        assertEquals("Stack nope does not exist", missing.message)
        assertEquals("ResourceNotFoundException", missing.sdkErrorMetadata.errorCode)
        // The metadata classes a not-found error as a client-side error.
        assertEquals(ServiceException.ErrorType.Client, missing.sdkErrorMetadata.errorType)

        client.createStack(CreateStackRequest { name = "s1" })
        assertFailsWith<ResourceAlreadyExistsException> { client.createStack(CreateStackRequest { name = "s1" }) }
    }

    @Test
    fun unmappedCodeGivesPlainAppStreamException() = standInClient { client, service ->
        service.handle("DescribeStacks") { throw ServiceError("appstream#SomethingNewException", "new failure") }
        val e = assertFailsWith<AppStreamException> { client.describeStacks(DescribeStacksRequest {}) }
        assertEquals(AppStreamException::class, e::class)
        assertEquals("new failure", e.message)
        assertEquals("SomethingNewException", e.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unparseableErrorBodyGivesParseFailure() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = "Internal Server Error".toByteArray()
            // Sends a 500 status with a plain text body, which the client cannot decode.
            exchange.sendResponseHeaders(500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val client = AppStreamClient { endpointUrl = "http://127.0.0.1:${server.address.port}" }
            val e = assertFailsWith<AppStreamException> { runBlocking { client.describeStacks(DescribeStacksRequest {}) } }
            assertEquals("Failed to parse response as 'rpcv2Cbor' error", e.message)
            assertIs<Exception>(e.cause)
            // The error type follows the 500 status, so it is Server here.
            assertEquals(ServiceException.ErrorType.Server, e.sdkErrorMetadata.errorType)
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            server.stop(0)
        }
    }
}
