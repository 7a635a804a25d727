package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.privinix.mobile.protocol.HmpClient
import com.privinix.mobile.protocol.tokenRotate

/** Rotates the token of each listed host one after another and reports the first failure, if any. */
internal suspend fun rotateTokens(
    pidList: List<String>,
    hosts: ApiClient,
    rotated: MutableState<String?>,
    confirmRotation: MutableState<Boolean>,
    tokenRotateCount: MutableIntState,
) {
    // Hosts are rotated in list order, and a failure on one host does not stop the rest.
    val errors = pidList.mapNotNull { pid ->
        runCatching {
            when (val c = hosts.hosts.linkFor(pid)) {
                is HmpClient -> c.rotateToken()
                // Other links rotate through the generic helper; the new token is saved for the host.
                else -> {
                    check(c != null) { "not paired" }
                    hosts.store.renameHost(pid, tokenRotate(c))
                }
            }
        }.exceptionOrNull()?.let { formatFailure("Rotation failed", it) }
    }
    // Only the first failure is shown; with no failures the success message is set.
    rotated.value = errors.firstOrNull() ?: "Token rotated. The old one no longer works."
    confirmRotation.value = false
    // Counter changes on every run so observers react even when the message text repeats.
    tokenRotateCount.intValue += 1 // bumped whether or not a rotation failed
}
