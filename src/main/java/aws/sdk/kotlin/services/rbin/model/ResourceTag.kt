/*
 * Holds one tag as a key and value pair, built once from a DSL block and immutable afterwards;
 * either member may stay null. Equality, hashing and the string form all cover exactly those two
 * members. Two tags with equal keys and equal values therefore compare equal and hash alike, which
 * lets them serve in sets or as map keys.
 */
package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a resource tag used to identify resources that are retained or excluded by a retention rule.
 */
public class ResourceTag private constructor(builder: Builder) {
    /**
     * The tag key.
     */
    public val resourceTagKey: String? = builder.resourceTagKey

    /**
     * The tag value.
     */
    public val resourceTagValue: String? = builder.resourceTagValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceTag = Builder().apply(block).build()
    }

    /**
     * Prints values as they are, with null written out, e.g.
     * ResourceTag(resourceTagKey=env,resourceTagValue=null).
     */
    override fun toString(): String = buildString {
        append("ResourceTag(")
        append("resourceTagKey=$resourceTagKey,")
        append("resourceTagValue=$resourceTagValue")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the key's hash times 31 plus the value's hash, with a null member counted as
        // 0. A tag with both members null hashes to 0.
        var result = resourceTagKey?.hashCode() ?: 0
        result = 31 * result + (resourceTagValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTag

        if (resourceTagKey != other.resourceTagKey) return false
        if (resourceTagValue != other.resourceTagValue) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The tag key.
         */
        public var resourceTagKey: String? = null

        /**
         * The tag value.
         */
        public var resourceTagValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceTag = ResourceTag(this)
    }
}
