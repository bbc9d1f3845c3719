// Stand-in for the runtime library's percent-encoding of URI path segments (RFC 3986).
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(kept: String) {
    private val kept: Set<Char> = (('a'..'z') + ('A'..'Z') + ('0'..'9') + kept.toList()).toSet()

    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in kept) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private const val UNRESERVED = "-._~"
        public val Path: PercentEncoding = PercentEncoding("$UNRESERVED/")
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
