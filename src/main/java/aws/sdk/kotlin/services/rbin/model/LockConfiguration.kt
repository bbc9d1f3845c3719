/*
 * Immutable holder of an optional unlock delay, made only through its nested Builder: invoke runs
 * a block on a fresh Builder, and build() passes it to the private constructor, which reads the
 * field once. copy seeds a Builder from an existing instance, so the block changes only what it
 * assigns.
 */
package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the retention rule lock configuration.
 */
public class LockConfiguration private constructor(builder: Builder) {
    /**
     * Information about the retention rule unlock delay.
     */
    public val unlockDelay: UnlockDelay? = builder.unlockDelay

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LockConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LockConfiguration(")
        append("unlockDelay=$unlockDelay")
        append(")")
    }

    override fun hashCode(): Int {
        // A null unlockDelay hashes to 0, so a configuration with no delay set always hashes to 0.
        var result = unlockDelay?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LockConfiguration

        if (unlockDelay != other.unlockDelay) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LockConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the retention rule unlock delay.
         */
        public var unlockDelay: UnlockDelay? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LockConfiguration) : this() {
            this.unlockDelay = x.unlockDelay
        }

        @PublishedApi
        internal fun build(): LockConfiguration = LockConfiguration(this)

        /**
         * Information about the retention rule unlock delay.
         */
        public fun unlockDelay(block: UnlockDelay.Builder.() -> Unit) {
            // Builds a new UnlockDelay from the block and replaces any value set before; nothing
            // is merged with the earlier value.
            this.unlockDelay = awsSdkKotlinServicesRbinModelUnlockDelayDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

/**
 * A type name used as a value denotes its companion object, which gives the DSL method above
 * access to UnlockDelay's invoke.
 */
private val awsSdkKotlinServicesRbinModelUnlockDelayDslBuilderRef = UnlockDelay
