/*
 * Holds the observable form state for starting a new agent chat and turns it into a launch
 * request. Each field is a Compose snapshot state, so UI readers recompose when it is written, and
 * the getters unwrap and cast the current values. setModel and setWorkingDirectory keep dependent
 * state consistent: moving to a target on another host resets the working directory and
 * pendingEdits, and changing the directory clears pendingEdits. parseInput splits a typed name
 * from a pasted issue URL, getAgentSlug derives a short slug from the name, and buildRequest and
 * offlineMessage read the selected model.
 */
package unnamed;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import com.privinix.mobile.protocol.Mold;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AgentChatState {
    /**
     * Explicit slug; while it is null, getAgentSlug derives one from the name and the model.
     */
    public final MutableState agentSlug;
    public final MutableState lastError;
    /**
     * Keyed option strings; buildRequest copies only the entries whose value is not blank.
     */
    public final SnapshotStateMap options;
    /**
     * Cleared whenever the working directory changes or the selected target moves to another host.
     */
    public final SnapshotStateSet pendingEdits;
    public final MutableState title;
    public final MutableState name = StateFactory.create("");
    public final MutableState provider = StateFactory.create(null);
    public final MutableState model = StateFactory.create(null);
    public final MutableState workingDirectory = StateFactory.create(null);
    public final MutableState mode = StateFactory.create(ApprovalMode.AskFirst);
    /**
     * Written by setModel from the chosen target's isProject flag and read back by isOffline.
     */
    public final MutableState offline = StateFactory.create(Boolean.FALSE);

    /**
     * The argument seeds only title; name starts empty and is filled by parseInput.
     */
    public AgentChatState(String name) {
        title = StateFactory.create(name);
        agentSlug = StateFactory.create(null);
        pendingEdits = new SnapshotStateSet();
        lastError = StateFactory.create(null);
        options = new SnapshotStateMap();
    }

    public final String getWorkingDirectory() {
        return (String) workingDirectory.getValue();
    }

    public final IssueLink getProvider() {
        return (IssueLink) provider.getValue();
    }

    public final ApprovalMode getMode() {
        return (ApprovalMode) mode.getValue();
    }

    public final String getTitle() {
        return (String) title.getValue();
    }

    public final LaunchTarget getModel() {
        return (LaunchTarget) model.getValue();
    }

    public final String getName() {
        return (String) name.getValue();
    }

    public final boolean isOffline() {
        return ((Boolean) offline.getValue()).booleanValue();
    }

    /**
     * Returns null until a model is chosen. Otherwise it combines the title, the target's host id,
     * host name and cwd, the mold's kind, options, mode, id, name and revision, and the non-blank
     * options. The last flag is FALSE for non-project targets and null for project ones.
     */
    public final LaunchPlan buildRequest(Mold mold) {
        LaunchTarget target;
        LinkedHashMap optionsMap;
        target = getModel();
        if (target == null) {
            return null;
        }
        optionsMap = new LinkedHashMap();
        // Copying into a new LinkedHashMap keeps the snapshot map's iteration order and leaves out
        // blank values.
        for (Map.Entry entry : (Iterable<Map.Entry>) options.entrySet()) {
            if (!TextHelpers.isBlank((String) entry.getValue())) {
                optionsMap.put(entry.getKey(), entry.getValue());
            }
        }
        return new LaunchPlan(getTitle(), target.hostId, target.hostName, mold.getKind(), target.cwd, mold.getOptions(), null, null, mold.getMode(), mold.getId(), mold.getName(), mold.getRevision(), optionsMap, !target.isProject ? Boolean.FALSE : null, 245952);
    }

    /**
     * Finds the target's host in newAgentData.computers by id, stopping at the first match. The
     * result is null when no model is chosen or when the host is found and online. A host id
     * absent from the list counts as offline, so a target whose host name is "box" yields "box is
     * offline. You can start once it reconnects."
     */
    public final String offlineMessage(NewAgentData newAgentData) {
        LaunchTarget target = getModel();
        if (target == null) {
            return null;
        }
        ComputerInfo match = null;
        Iterator iterator = newAgentData.computers.iterator();
        while (iterator.hasNext()) {
            ComputerInfo computer = (ComputerInfo) iterator.next();
            if (Equality.same(computer.id, target.hostId)) {
                match = computer;
                break;
            }
        }
        if (match != null && match.online) {
            return null;
        }
        return BuilderHelpers.concat(target.hostName, " is offline. You can start once it reconnects.");
    }

    /**
     * newPath must be non-null because equals is called on it. Setting the same path again keeps
     * pendingEdits, while any different value, including a first value over null, clears them
     * before the write.
     */
    public final void setWorkingDirectory(String newPath) {
        if (!newPath.equals(getWorkingDirectory())) {
            pendingEdits.clear();
        }
        workingDirectory.setValue(newPath);
    }

    /**
     * A missing current model counts as a null host id. Choosing another target on the same host
     * keeps the directory and edits. Choosing one on a different host, or a first model whose
     * hostId is not null, resets workingDirectory to null and clears pendingEdits.
     */
    public final void setModel(LaunchTarget newModel) {
        String hostId;
        LaunchTarget currentModel = getModel();
        if (currentModel == null || (hostId = currentModel.hostId) == null) {
            hostId = null;
        }
        if (!Equality.same(hostId, newModel.hostId)) {
            workingDirectory.setValue(null);
            pendingEdits.clear();
        }
        model.setValue(newModel);
        offline.setValue(Boolean.valueOf(newModel.isProject));
    }

    /**
     * Once a provider is set, the input goes straight to name and no URL is searched for again.
     * Otherwise the first urlPattern match has trailing '.', ',', ')' and ';' trimmed and is cut
     * from the text. Runs of two or more spaces or tabs then collapse to one and the ends are
     * trimmed. Provider and the cleaned name are stored only when parseUrl returns a link;
     * otherwise the raw input becomes the name.
     */
    public final void parseInput(String rawInput) {
        Pair result;
        if (getProvider() != null) {
            name.setValue(rawInput);
            return;
        }
        MatchResult urlFind = LaunchSupport.urlPattern.find(rawInput, 0);
        if (urlFind == null) {
            result = new Pair(rawInput, null);
        } else {
            String cleanedUrl = TextHelpers.trimTrailing(urlFind.getValue(), '.', ',', ')', ';');
            String applied = rawInput.substring(0, urlFind.getRange().getFirst()) + rawInput.substring(urlFind.getRange().getFirst() + cleanedUrl.length());
            Pattern spaces = Pattern.compile("[ \t]{2,}");
            String replaced = spaces.matcher(applied).replaceAll(" ");
            String text = TextHelpers.trimmed(replaced).toString();
            IssueLink parsed = LaunchSupport.parseUrl(cleanedUrl);
            result = new Pair(text, parsed);
        }
        String agentName = (String) result.getFirst();
        IssueLink issueLink = (IssueLink) result.getSecond();
        if (issueLink != null) {
            provider.setValue(issueLink);
            name.setValue(agentName);
        } else {
            name.setValue(rawInput);
        }
    }

    /**
     * Returns the explicit slug when one is set. Otherwise the name is lowercased and split on
     * runs outside [a-z0-9], and empty pieces and stop words are dropped. The first two remaining
     * words are joined with '-' and passed to truncate with limit 40. For example, "Fix the Login
     * bug" gives "fix-login" if "the" is a stop word. An empty result falls back to the model name
     * plus "-agent", or to "agent" when there is no model name.
     */
    public final String getAgentSlug() {
        LaunchTarget model;
        String nameVal;
        String str;
        String slug = (String) agentSlug.getValue();
        if (slug != null) {
            return slug;
        }
        String nameVal2 = getName();
        model = getModel();
        if (model == null || (nameVal = model.name) == null) {
            str = "agent";
        } else {
            str = nameVal + "-agent";
        }
        String lower = nameVal2.toLowerCase(Locale.ROOT);
        Pattern separators = Pattern.compile("[^a-z0-9]+");
        TextHelpers.checkLimit(0);
        // Split the lowercased name on every run of non-alphanumeric characters
        Matcher matcher = separators.matcher(lower);
        Iterable<String> words;
        // With no separator, the whole lowercased name is the only piece. Otherwise the pieces
        // between matches are collected, including leading or trailing empty ones that the filter
        // below drops.
        if (!matcher.find()) {
            words = CountOverflow.singletonList(lower.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(lower.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(lower.subSequence(start, lower.length()).toString());
            words = parts;
        }
        ArrayList filteredWords = new ArrayList();
        for (String word : words) {
            if (word.length() > 0) {
                if (!LaunchSupport.stopWords.contains(word)) {
                    filteredWords.add(word);
                }
            }
        }
        List<String> head = ListHelpers.take(filteredWords, 2);
        String joined = TextHelpers.truncate(40, ListHelpers.join(head, "-", null, null, null, 62));
        if (joined.length() == 0) {
            return str;
        }
        return joined;
    }
}
