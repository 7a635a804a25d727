/*
 * Immutable snapshot of the loaded data: computers, launch options, an optional load error,
 * projects, molds, usage and unanswered items. availableAgents and agentLabel read the agent list
 * inside options and tolerate a missing options object or list. equals and hashCode cover all
 * seven fields, so composer.changed in AgentScreenLambda sees equal snapshots as unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NewAgentData {
    public final List computers;
    public final LaunchOptions options;
    public final String loadError;
    public final CatalogData projects;
    public final List molds;
    public final Map usage;
    public final List unanswered;

    public NewAgentData(List computers, LaunchOptions options, String loadError, CatalogData projects, List molds, Map usage, List unanswered) {
        // The getClass() calls reject a null projects, usage or unanswered with
        // NullPointerException. options, loadError and molds may be null, and hashCode and equals
        // substitute accordingly.
        projects.getClass();
        usage.getClass();
        unanswered.getClass();
        this.computers = computers;
        this.options = options;
        this.loadError = loadError;
        this.projects = projects;
        this.molds = molds;
        this.usage = usage;
        this.unanswered = unanswered;
    }

    /**
     * Returns only agents marked available; with no options or no agent list the shared EmptyCollection.INSTANCE
     * value is returned instead of null.
     */
    public final List availableAgents() {
        LaunchOptions options = this.options;
        Iterable agents;
        ArrayList list;
        // A null options or a null agent list returns EmptyCollection.INSTANCE instead of null.
        // Otherwise a new list keeps getAgents order; for example, agents [A available, B not, C
        // available] give [A, C].
        if (options != null && (agents = options.getAgents()) != null) {
            list = new ArrayList<>();
            for (Object o : agents) {
                Object available;
                Object agent = available = o;
                // Each element is cast to LaunchAgent, so an element of another type throws
                // ClassCastException.
                if (((LaunchAgent) available).getAvailable()) {
                    list.add(agent);
                }
            }
        } else {
            list = null;
        }
        if (list == null) {
            return EmptyCollection.INSTANCE;
        }
        return list;
    }

    /**
     * "shell" maps to "Shell" without consulting options. For any other kind, the label of the
     * first agent with an equal kind goes through NotifyTexts.capitalizeFirst.
     */
    public final String agentLabel(String kind) {
        if (Intrinsics.areEqual(kind, "shell")) {
            return "Shell";
        }
        LaunchOptions options = this.options;
        if (options != null) {
            Iterable agents = options.getAgents();
            if (agents != null) {
                Iterator iterator = agents.iterator();
                Object o;
                // Linear search that stops at the first match, so duplicate kinds resolve to the
                // earliest entry. o is left null when the iterator runs out.
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                } while (!Intrinsics.areEqual(((LaunchAgent) o).getKind(), kind));
                LaunchAgent agent = (LaunchAgent) o;
                if (agent != null) {
                    String label = agent.getLabel();
                    if (label != null) {
                        return NotifyTexts.capitalizeFirst(label);
                    }
                }
                // Also returned when no agent matches or the matching agent has a null label, the
                // same result as a missing options object or agent list.
                return "agent";
            }
        }
        return "agent";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof NewAgentData) {
            NewAgentData other = (NewAgentData) o;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // false.
            if (computers.equals(other.computers)) {
                if (Intrinsics.areEqual(options, other.options)) {
                    if (Intrinsics.areEqual(loadError, other.loadError)) {
                        if (Intrinsics.areEqual(projects, other.projects)) {
                            if (Intrinsics.areEqual(molds, other.molds)) {
                                if (Intrinsics.areEqual(usage, other.usage)) {
                                    if (Intrinsics.areEqual(unanswered, other.unanswered)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain over all seven fields in declaration order, with 0 for a
        // null options, loadError or molds, so instances that are equal under equals hash equally.
        int hash = this.computers.hashCode() * 31;
        LaunchOptions options = this.options;
        int hash1 = (hash + (options == null ? 0 : options.hashCode())) * 31;
        String loadError = this.loadError;
        int hash2 = (hash1 + (loadError == null ? 0 : loadError.hashCode())) * 31;
        int hash3 = (this.projects.hashCode() + hash2) * 31;
        List molds = this.molds;
        int hash4 = (hash3 + (molds != null ? molds.hashCode() : 0)) * 31;
        int hash5 = (this.usage.hashCode() + hash4) * 31;
        return this.unanswered.hashCode() + hash5;
    }

    @Override
    public final String toString() {
        // Produces data-class style text. The unanswered field and the closing parenthesis are
        // passed to ExceptionKt.withSuffix together with the builder.
        return ExceptionKt.withSuffix(new StringBuilder("NewAgentData(computers=").append(this.computers).append(", options=").append(this.options)
                .append(", loadError=").append(this.loadError).append(", projects=").append(this.projects).append(", molds=").append(this.molds)
                .append(", usage=").append(this.usage).append(", unanswered="), this.unanswered, ")");
    }
}
