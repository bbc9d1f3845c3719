package aws.sdk.kotlin.services.rbin.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request would leave the rule in a state that conflicts with its current one.
 */
public class ConflictException private constructor(builder: Builder) : RbinException(builder.message) {

    init {
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] =
            aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Non-localized error message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)
    }
}
