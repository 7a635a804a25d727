@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import com.privinix.mobile.protocol.Approval
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** What the user reviews of an approval: the request as it is shown. */
fun valuesOf(approval: Approval): List<Any?> =
    listOf(approval.id, approval.actionType, approval.title, approval.command, approval.files)

/** What the user reviewed when allowing from a notification: the request as it was shown (a SHA-256 digest of its values as JSON, hex). */
fun approvalKey(approval: Approval): String {
    val shown = JsonArray(valuesOf(approval).map { value ->
        if (value is List<*>) JsonArray(value.map { JsonPrimitive(it as String) }) else JsonPrimitive(value as String?)
    })
    return MessageDigest.getInstance("SHA-256").digest(shown.toString().toByteArray()).joinToString("") { "%02x".format(it) }
}
