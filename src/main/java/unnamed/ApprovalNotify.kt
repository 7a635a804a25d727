@file:JvmName("ApprovalKt")
@file:JvmMultifileClass

package unnamed

import com.privinix.mobile.protocol.Approval

/** What the user reviews of an approval: the request as it is shown. */
fun valuesOf(approval: Approval): List<Any?> =
    listOf(approval.id, approval.actionType, approval.title, approval.command, approval.files)

/** What the user reviewed when allowing from a notification: the request as it was shown. */
fun approvalKey(approval: Approval): String =
    Integer.toHexString(valuesOf(approval).hashCode())
