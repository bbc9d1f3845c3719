/*
 * Models an internal-error exception that carries only a message. Instances are created through
 * the Builder, either by the companion invoke or by copy, which seeds a Builder from an existing
 * instance before applying the block. Every instance marks itself as a server-side error when
 * constructed, and equality, hash and string form depend on the message alone.
 */
package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An internal error has occurred.
 */
public class InternalServerException private constructor(builder: Builder) : RbinException(builder.message) {

    init {
        // Set in init so every instance, whether built fresh or through copy, reports a server
        // fault in its error metadata.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] =
            aws.smithy.kotlin.runtime.ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.rbin.model.InternalServerException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.rbin.model.InternalServerException = aws.sdk.kotlin.services.rbin.model.InternalServerException.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        // Only the message is compared, so the error metadata attributes play no part in equality.
        if (message != other.message) return false

        return true
    }

    /**
     * Returns a copy of this object, overriding the output for the given block
     */
    public inline fun copy(block: aws.sdk.kotlin.services.rbin.model.InternalServerException.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.rbin.model.InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Non-localized error message.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()
        // Lets copy keep the existing message unless the block overrides it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.rbin.model.InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.rbin.model.InternalServerException = InternalServerException(this)

        // Returns the builder unchanged because the message field needs no default filled in.
        internal fun correctErrors(): aws.sdk.kotlin.services.rbin.model.InternalServerException.Builder {
            return this
        }
    }
}
