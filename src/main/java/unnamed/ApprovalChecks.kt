package unnamed

import com.privinix.mobile.protocol.Approval

/** Approval's isPending and isHighRisk in the call form SuspendActions (kind 5) reads them in. */
fun Approval.isPending(): Boolean = isPending

fun Approval.isHighRisk(): Boolean = isHighRisk
