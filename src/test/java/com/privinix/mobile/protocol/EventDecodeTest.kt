/*
 * Decodes a raw approval.requested event and the approval nested in its payload, and checks the
 * fields the app derives from it.
 */
package com.privinix.mobile.protocol

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EventDecodeTest {
    /**
     * Without ignoreUnknownKeys, the top-level "future" key would make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun approvalRequestedEventCarriesAPendingApproval() {
        val event = json.decodeFromString(
            Event.serializer(),
            """{"seq":7,"type":"approval.requested","workspace_id":"w1","future":1,
               "payload":{"approval":{"id":"a1","agent_id":"g1","source":"screen","risk":"low"}}}""",
        )
        assertEquals(7L, event.seq)
        assertEquals("w1", event.workspaceId)
        // The payload is kept as JSON and decoded into an Approval in a second step.
        val approval = json.decodeFromJsonElement(Approval.serializer(), event.payload["approval"]!!)
        // The approval has no status field, yet it counts as pending.
        assertTrue(approval.isPending)
        // A screen-sourced approval is high risk whatever its risk field says.
        assertTrue(approval.isHighRisk)
        // The event carries "w1", but the approval's own workspaceId is not filled in from it.
        assertEquals("", approval.workspaceId)
    }
}
