/*
 * After a delayMillis call of 12000 ms, builds one pending, low-risk shell approval for session
 * w4, stamped with the current time, and publishes it through the relay as an approval.requested
 * event carrying the encoded approval under the key approval.
 */
package unnamed

import com.privinix.mobile.protocol.Approval
import java.time.Instant

class ApprovalRequestLambda2(val publisher: HostRelay) {

    suspend fun run() {
        GitPanelUtils.delayMillis(12000L)
        val approval = Approval(
            id = "ap_webhooks_tests",
            sessionId = "w4",
            sessionName = "w4:p1",
            status = "pending",
            agent = "shell",
            event = "Bash",
            command = "Run command",
            summary = "Check the retry change against the webhook suite.",
            input = "pnpm test --filter webhooks",
            risk = "low",
            requestedAt = Instant.now().toString(),
        )
        // The body reuses the approval's command field, so it reads "Approval requested: Run
        // command".
        publisher.emitEvent(
            event = "approval.requested",
            sessionId = "w4",
            sessionName = "w4:p1",
            body = "Approval requested: ${approval.command}",
            extra = HostRelay.singleMap("approval", HostRelay.encode(Approval.serializer(), approval)),
        )
    }
}
