/*
 * Reads a RetentionPeriod from its JSON object form. Only a reader is defined here, and it
 * rebuilds its descriptors on each call.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.RetentionPeriod
import aws.sdk.kotlin.services.rbin.model.RetentionPeriodUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRetentionPeriodDocument(deserializer: Deserializer): RetentionPeriod {
    val builder = RetentionPeriod.Builder()
    val RETENTIONPERIODUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RetentionPeriodUnit"))
    val RETENTIONPERIODVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONPERIODUNIT_DESCRIPTOR)
        field(RETENTIONPERIODVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The unit arrives as a string and goes through RetentionPeriodUnit.fromValue.
                // "DAYS" becomes Days, and any other text becomes SdkUnknown holding that text, so
                // an unlisted unit does not cause a failure.
                RETENTIONPERIODUNIT_DESCRIPTOR.index -> builder.retentionPeriodUnit = deserializeString().let { RetentionPeriodUnit.fromValue(it) }
                // The value is read as an Int. The loop ends when findNextFieldIndex returns null,
                // and members not in the descriptor are skipped.
                RETENTIONPERIODVALUE_DESCRIPTOR.index -> builder.retentionPeriodValue = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
