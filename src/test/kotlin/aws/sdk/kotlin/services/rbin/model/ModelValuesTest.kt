/*
 * Checks that generated rbin model types compare by value and copy correctly. For each type, a
 * builder lambda is written once and reused in three places. It builds two instances that must be
 * equal with equal hash codes, it is the source of a copy that changes one field, and it runs
 * inside a fresh builder that sets that same field, whose result must equal the copy.
 */
package aws.sdk.kotlin.services.rbin.model

import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelValuesTest {
    /**
     * build must create a new instance on each call, so the first two checks compare separate
     * objects by value. The last check shows that the field changed in the copy takes part in
     * equality.
     */
    private fun <T : Any> assertValue(build: () -> T, copied: T, expectedCopy: T) {
        assertEquals(build(), build())
        assertEquals(build().hashCode(), build().hashCode())
        assertEquals(expectedCopy, copied)
        assertNotEquals(build(), copied)
    }

    @Test
    fun modelsBuildCopyAndCompareByValue() {
        val delay: LockConfiguration.Builder.() -> Unit = { unlockDelay { unlockDelayValue = 7; unlockDelayUnit = UnlockDelayUnit.Days } }
        val getRule: GetRuleResponse.Builder.() -> Unit = {
            identifier = "r1"
            lockConfiguration(delay)
            retentionPeriod { retentionPeriodValue = 30; retentionPeriodUnit = RetentionPeriodUnit.Days }
            lockEndTime = Instant.parse("2026-01-01T00:00:00Z")
            resourceTags = listOf(ResourceTag { resourceTagKey = "k" })
        }
        assertEquals(7, GetRuleResponse(getRule).lockConfiguration?.unlockDelay?.unlockDelayValue)
        assertEquals(30, GetRuleResponse(getRule).retentionPeriod?.retentionPeriodValue)
        assertValue({ GetRuleResponse(getRule) }, GetRuleResponse(getRule).copy { ruleArn = "arn" }, GetRuleResponse { getRule(); ruleArn = "arn" })

        val unlockRule: UnlockRuleResponse.Builder.() -> Unit = {
            identifier = "r1"
            lockConfiguration(delay)
            retentionPeriod { retentionPeriodValue = 30 }
            lockState = LockState.PendingUnlock
        }
        assertValue({ UnlockRuleResponse(unlockRule) }, UnlockRuleResponse(unlockRule).copy { status = RuleStatus.Available }, UnlockRuleResponse { unlockRule(); status = RuleStatus.Available })

        val lockRule: LockRuleResponse.Builder.() -> Unit = { identifier = "r1"; lockConfiguration(delay); retentionPeriod { retentionPeriodValue = 1 } }
        assertValue({ LockRuleResponse(lockRule) }, LockRuleResponse(lockRule).copy { description = "d" }, LockRuleResponse { lockRule(); description = "d" })

        val lockRequest: LockRuleRequest.Builder.() -> Unit = { identifier = "r1"; lockConfiguration(delay) }
        assertValue({ LockRuleRequest(lockRequest) }, LockRuleRequest(lockRequest).copy { identifier = "r2" }, LockRuleRequest { lockRequest(); identifier = "r2" })

        // Calling unlockDelay inside copy replaces the whole nested value rather than merging into
        // it. The expected result has value 8 and no unit, even though the source had Days.
        assertValue({ LockConfiguration(delay) }, LockConfiguration(delay).copy { unlockDelay { unlockDelayValue = 8 } }, LockConfiguration { unlockDelay { unlockDelayValue = 8 } })

        val untag: UntagResourceRequest.Builder.() -> Unit = { resourceArn = "arn"; tagKeys = listOf("a", "b") }
        // List order counts for equality: tags a, b and tags b, a are not equal.
        assertValue({ UntagResourceRequest(untag) }, UntagResourceRequest(untag).copy { tagKeys = listOf("b", "a") }, UntagResourceRequest { untag(); tagKeys = listOf("b", "a") })
    }
}
