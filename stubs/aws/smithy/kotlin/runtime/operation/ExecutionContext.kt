// Stand-in for the runtime library's per-operation context, which the serializers only pass along.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
