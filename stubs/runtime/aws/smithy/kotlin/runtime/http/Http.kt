// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequest
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST, PUT, DELETE, HEAD, PATCH }

public data class HttpStatusCode(public val value: Int, public val description: String = "")

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** A request or response body, held whole in memory. */
public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public fun toByteArray(): ByteArray = when (this) {
        is Empty -> ByteArray(0)
        is Bytes -> bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names are kept as given; lookups ignore case. */
public class HeadersBuilder {
    public val entries: MutableMap<String, String> = linkedMapOf()

    public operator fun get(name: String): String? = entries.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
    public operator fun set(name: String, value: String) {
        entries.keys.removeIf { it.equals(name, ignoreCase = true) }
        entries[name] = value
    }
    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }
}

/** One request and the response it got. */
public data class HttpCall(public val request: HttpRequest, public val response: HttpResponse)
