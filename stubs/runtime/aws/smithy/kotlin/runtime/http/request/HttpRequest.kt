// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class PathBuilder {
    public var encoded: String = "/"
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    public operator fun invoke(block: UrlBuilder.() -> Unit) {
        block()
    }
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty

    /**
     * The stub keeps only method, path, headers and body, while the real HttpRequest carries a
     * full Url.
     */
    public fun build(): HttpRequest = HttpRequest(method, url.path.encoded, headers.entries.toMap(), body)
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public data class HttpRequest(
    public val method: HttpMethod,
    public val path: String,
    public val headers: Map<String, String>,
    public val body: HttpBody,
)
