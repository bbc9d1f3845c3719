/*
 * Reads one RuleSummary from a JSON object, filling five optional members. The nested
 * RetentionPeriod object is handed to deserializeRetentionPeriodDocument. Any member absent from
 * the input stays null in the result.
 */
package aws.sdk.kotlin.services.rbin.serde

import aws.sdk.kotlin.services.rbin.model.LockState
import aws.sdk.kotlin.services.rbin.model.RuleSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleSummaryDocument(deserializer: Deserializer): RuleSummary {
    val builder = RuleSummary.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identifier"))
    val LOCKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LockState"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetentionPeriod"))
    val RULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOCKSTATE_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
        field(RULEARN_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null. Members not listed in OBJ_DESCRIPTOR are
    // skipped, so extra members in a response do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // The lock state text goes through LockState.fromValue. "pending_unlock" maps to
                // PendingUnlock, and unlisted text becomes LockState.SdkUnknown instead of an
                // error.
                LOCKSTATE_DESCRIPTOR.index -> builder.lockState = deserializeString().let { LockState.fromValue(it) }
                // The outer deserializer is passed so that the nested reader consumes the whole
                // RetentionPeriod object before this loop continues.
                RETENTIONPERIOD_DESCRIPTOR.index -> builder.retentionPeriod = deserializeRetentionPeriodDocument(deserializer)
                RULEARN_DESCRIPTOR.index -> builder.ruleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
