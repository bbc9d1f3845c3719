// Stand-in for the runtime library's timestamp type: the JDK's Instant.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant
