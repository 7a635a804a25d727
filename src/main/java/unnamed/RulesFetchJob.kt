package unnamed

import com.privinix.mobile.protocol.ForemanRules
import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.foremanRules
import com.privinix.mobile.protocol.orNewer

/**
 * Fetches the Foreman rules for a host and merges them into the cache, handling both
 * success and failure.
 *
 * @property service The host link used to make the query.
 * @property sender Callback passed along to [RulesFetcher.fetch].
 * @property hostKey The cache key for the host.
 * @property setRules Callback applied with the fetched Foreman rules.
 * @property cache The shared cache whose entry is updated with the newest rules.
 * @property onFailure Callback invoked with an error message on failure.
 * @property onComplete Callback invoked after an [ExpectedFailure], before [onFailure].
 */
class RulesFetchJob(
    private val service: HostLink,
    private val sender: Callback,
    private val hostKey: String,
    private val setRules: Callback,
    private val cache: StateMap<String, ForemanRules>,
    private val onFailure: Callback,
    private val onComplete: Action,
) {
    /**
     * Runs the fetch and applies the rules on success. After an [ExpectedFailure] the rules
     * are read again from the host link before the failure is reported.
     */
    suspend operator fun invoke() {
        // Any throwable from the fetch is captured here, so failures never escape this job.
        val outcome = runCatching { RulesFetcher.fetch(service, sender) }
        outcome.onSuccess { rules ->
            cache[hostKey] = cache[hostKey].orNewer(rules)
            setRules(rules)
        }.onFailure { e ->
            if (e !is ExpectedFailure) {
                // Only unexpected errors take this path; the rules are not re-read and onComplete
                // is not called.
                onFailure(ErrorMessages.wrap("Something went wrong", e))
                // Returns from invoke, skipping the re-read below.
                return
            }
            // Any error while re-reading or storing the rules is ignored.
            runCatching {
                // An expected failure may still leave newer rules on the host, so they are read
                // back before reporting.
                val rules = service.foremanRules()
                cache[hostKey] = cache[hostKey].orNewer(rules)
            }
            // Runs even when the re-read above failed, and always before onFailure.
            onComplete()
            // A null message is reported as an empty string.
            onFailure(e.message.orEmpty())
        }
    }
}
