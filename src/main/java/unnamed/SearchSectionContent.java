/*
 * Renders search results as Compose content through one Function3 whose kind byte picks the body.
 * Kinds 0, 1 and 2 walk state's projects, messages and agents, and any other kind except 3 also
 * takes the agents branch. Each hit becomes a click callback, a spoken description and a title and
 * detail. row hands these to AgentSearchUi.SectionHeader, building a kind-3 instance for the row's
 * text. Kind 3 draws only a title and an optional caption.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The search's sections that SearchResultsContent hands its headers and the first commit lacks,
 * written as its files' section is: kind 0 the projects, kind 1 the messages, kind 2 the agents, each
 * hit an AgentSearchUi.SectionHeader row that opens it; kind 3 is such a row's title and detail.
 */
public final class SearchSectionContent implements Function3 {
    public final byte kind;
    public final SearchResults state;
    public final SearchActions callbacks;
    public final GlassColors colors;
    public final String title;
    public final String detail;

    /**
     * List instance; title and detail stay null because only kind 3 reads them.
     */
    public SearchSectionContent(SearchResults state, SearchActions callbacks, GlassColors colors, byte kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.colors = colors;
        this.title = null;
        this.detail = null;
    }

    /**
     * Row-text instance, always kind 3, so invoke never reads the null state and callbacks.
     */
    public SearchSectionContent(String title, String detail, GlassColors colors) {
        this.kind = 3;
        this.state = null;
        this.callbacks = null;
        this.colors = colors;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With bit 0 of changed clear and bit 4 set, a skipping composer keeps its previous output
        // and the body is not run.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            TextStyle style = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.body;
            TextViews.text(title, null, colors.ink, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
            // A null detail leaves just the title line.
            if (detail != null) {
                AgentSearchUi.CaptionText(detail, null, composer, 0, 2);
            }
            return Unit.INSTANCE;
        }
        // Offsetting the key by kind keeps each list kind in its own replace group;
        // endReplaceGroup below closes it on every list path.
        composer.startReplaceGroup(-1311870044 + kind);
        if (kind == 0) {
            for (Iterator<ProjectHit> it = state.projects.iterator(); it.hasNext(); ) {
                ProjectHit hit = it.next();
                // The lambda captures this hit, so each row reports its own project when tapped.
                Function0 onClick = () -> {
                    callbacks.onProject.invoke(hit);
                    return Unit.INSTANCE;
                };
                // Host name first, then the agents, joined with a middle dot: host "mini" with
                // agents [a, b] gives "mini · a · b".
                String detailLine = CollectionUtils.joinToString(
                        CollectionUtils.plus(java.util.Collections.singletonList(hit.hostName), hit.agents), " \u00b7 ", null, null, null, 62);
                row(onClick, "Project " + hit.name + " on " + hit.hostName, hit.name, detailLine, (byte) 5, composer);
            }
        } else if (kind == 1) {
            for (Iterator<?> it = state.messages.iterator(); it.hasNext(); ) {
                MessageHit hit = (MessageHit) it.next();
                Function0 onClick = () -> {
                    ((SearchCallbacks) callbacks).onMessage.invoke(hit);
                    return Unit.INSTANCE;
                };
                // An empty time leaves the detail as just the agent's name; otherwise it reads
                // "name · time".
                row(onClick, "Message from " + hit.agentName + ": " + hit.text, hit.text, hit.time.isEmpty() ? hit.agentName : hit.agentName + " \u00b7 " + hit.time, (byte) 4, composer);
            }
        } else {
            for (Iterator<AgentEntry> it = state.agents.iterator(); it.hasNext(); ) {
                AgentEntry entry = it.next();
                Function0 onClick = () -> {
                    callbacks.onAgent.invoke(entry);
                    return Unit.INSTANCE;
                };
                // A project with an empty name is shown by its id instead.
                String project = entry.project.getName().isEmpty() ? entry.project.getId() : entry.project.getName();
                row(onClick, "Agent " + entry.name + " in " + project, entry.name, entry.harness.displayName + " on " + entry.host + " \u00b7 " + project, (byte) 4, composer);
            }
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /** One hit: its icon (ProjectActionLambda's [iconKind]), its title and detail; the row is read as [description]. */
    private void row(Function0 onClick, String description, String rowTitle, String rowDetail, byte iconKind, Composer composer) {
        // Wraps the icon lambda, and a kind-3 SearchSectionContent holding the row's text, as
        // composable lambdas for the header's two slots.
        AgentSearchUi.SectionHeader(onClick, description,
                ComposeUtils.composableLambda(-1311870000, new ProjectActionLambda(colors, iconKind), composer),
                ComposeUtils.composableLambda(-1311870001, new SearchSectionContent(rowTitle, rowDetail, colors), composer),
                composer, 3456);
    }
}
