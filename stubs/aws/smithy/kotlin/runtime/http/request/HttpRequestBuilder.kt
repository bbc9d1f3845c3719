// Stand-in for the runtime library's request builder: method, URL path, headers and body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class PathBuilder {
    public var encoded: String = ""

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        val segments = encoded.split('/').drop(1).toMutableList().apply(block)
        encoded = segments.joinToString("") { "/$it" }
    }
}

/**
 * Only the path is modeled here; the library's UrlBuilder also holds the scheme, host, port, query
 * parameters and fragment.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
