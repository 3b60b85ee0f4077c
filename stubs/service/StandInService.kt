// Stand-in AppStream service (test code, not the real service): a small HTTP server on a loopback
// port that keeps resources in memory and answers the client's operations by the member names its
// serde files use. The real service commands fleets of machines and is not rebuilt here.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import com.fasterxml.jackson.dataformat.cbor.databind.CBORMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant

/** An error answer: status 400 with {"__type": code, "Message": message}. */
class ServiceError(val code: String, message: String) : RuntimeException(message)

fun notFound(message: String): Nothing = throw ServiceError("ResourceNotFoundException", message)

fun alreadyExists(message: String): Nothing = throw ServiceError("ResourceAlreadyExistsException", message)

fun arn(kind: String, name: String): String = "arn:aws:appstream:local:000000000000:$kind/$name"

fun now(): Instant = Instant.ofEpochSecond(Instant.now().epochSecond)

class StandInService {
    private val tables = mutableMapOf<String, MutableMap<String, MutableMap<String, Any?>>>()
    private val handlers = mutableMapOf<String, (Map<String, Any?>) -> Map<String, Any?>>()
    private var server: HttpServer? = null

    /** Tags by resource Arn. */
    val tags: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

    /** Keeps the tags a create was given, if any, under the new resource's Arn. */
    fun keepTags(arn: Any?, given: Any?) {
        (given as Map<*, *>?)?.let { t -> tags["$arn"] = t.entries.associate { "${it.key}" to "${it.value}" }.toMutableMap() }
    }

    /** The records of one kind of resource, by key; a record is keyed by wire member names. */
    fun table(kind: String): MutableMap<String, MutableMap<String, Any?>> = tables.getOrPut(kind) { linkedMapOf() }

    /** All tables, for looking a resource up by its Arn. */
    fun allRecords(): List<MutableMap<String, Any?>> = tables.values.flatMap { it.values }

    fun handle(operation: String, handler: (Map<String, Any?>) -> Map<String, Any?>) {
        handlers[operation] = handler
    }

    init {
        registerUsers()
        registerStacks()
        registerFleets()
        registerImageBuilders()
        registerImages()
        registerAppBlocks()
        registerAppBlockBuilders()
        registerApplications()
        registerEntitlements()
        registerDirectoryConfigs()
        registerUsageReports()
        registerTags()
    }

    /** Serves on the loopback address; port 0 picks a free one. Returns the port. */
    fun start(port: Int = 0): Int {
        val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        created.createContext("/service/PhotonAdminProxyService/operation/") { exchange -> answer(exchange) }
        created.start()
        server = created
        return created.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    private fun answer(exchange: HttpExchange) {
        val operation = exchange.requestURI.path.substringAfterLast('/')
        val (status, body) = try {
            val handler = handlers[operation] ?: throw ServiceError("UnknownOperationException", "Unknown operation $operation")
            val bytes = exchange.requestBody.readBytes()
            val input = if (bytes.isEmpty()) emptyMap() else toValue(mapper.readTree(bytes)) as Map<String, Any?>
            // Handlers touch shared tables, so requests are answered one at a time.
            200 to encode(synchronized(this) { handler(input) })
        } catch (e: ServiceError) {
            400 to encode(mapOf("__type" to e.code, "Message" to e.message))
        } catch (e: RuntimeException) {
            // A request missing a member its handler needs.
            400 to encode(mapOf("__type" to "ValidationException", "Message" to "The $operation request lacks a member it needs or has one of the wrong type: ${e.message}"))
        }
        exchange.responseHeaders.add("Content-Type", "application/cbor")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun toValue(node: JsonNode): Any? = when {
        node.isObject -> node.fields().asSequence().associate { it.key to toValue(it.value) }
        node.isArray -> node.map { toValue(it) }
        node.isTextual -> node.textValue()
        node.isBoolean -> node.booleanValue()
        node.isIntegralNumber -> if (node.canConvertToInt()) node.intValue() else node.longValue()
        node.isNumber -> node.doubleValue()
        else -> null
    }

    private fun encode(value: Map<String, Any?>): ByteArray {
        val out = ByteArrayOutputStream()
        CBORFactory().createGenerator(out).use { write(it, value) }
        return out.toByteArray()
    }

    private fun write(generator: CBORGenerator, value: Any?) {
        when (value) {
            null -> generator.writeNull()
            is String -> generator.writeString(value)
            is Boolean -> generator.writeBoolean(value)
            is Int -> generator.writeNumber(value)
            is Long -> generator.writeNumber(value)
            is Double -> generator.writeNumber(value)
            is Instant -> {
                generator.writeTag(1)
                generator.writeNumber(value.epochSecond)
            }
            is Map<*, *> -> {
                generator.writeStartObject()
                value.forEach { (key, item) ->
                    if (item != null) {
                        generator.writeFieldName(key.toString())
                        write(generator, item)
                    }
                }
                generator.writeEndObject()
            }
            is Iterable<*> -> {
                generator.writeStartArray()
                value.forEach { write(generator, it) }
                generator.writeEndArray()
            }
            else -> generator.writeString(value.toString())
        }
    }

    private companion object {
        val mapper = CBORMapper()
    }
}

/** Runs the stand-in on the port given as the first argument (0 or none picks a free one). */
fun main(args: Array<String>) {
    val port = StandInService().start(args.firstOrNull()?.toInt() ?: 0)
    println("Stand-in AppStream service listening on http://127.0.0.1:$port")
}
