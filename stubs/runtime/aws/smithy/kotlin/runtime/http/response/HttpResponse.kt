// Stand-in for the runtime this client was written against: only the members its files call,
// worked out from those calls.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Map<String, String> = emptyMap(),
    public val body: HttpBody = HttpBody.Empty,
)
