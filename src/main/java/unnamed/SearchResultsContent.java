/*
 * Composable search results with two modes, chosen by the constructor used. Kind 0 lays out
 * expandable sections for agents, projects, files and messages, each in its own replace group and
 * shown only when it applies. Its files section builds a kind 1 instance as its content. Kind 1
 * lists up to eight file hits, or a status message when there are none. Both kinds skip their body
 * when the inputs are unchanged and the composer allows skipping.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchResultsContent implements Function3 {
    /**
     * 0 selects the section list and 1 selects the file list; each constructor fixes it.
     */
    public final byte kind;
    public final SearchResults state;
    public final String query;
    public final SearchActions callbacks;
    public final GlassColors navigator;
    public final FileSearchStatus filter;
    
        public SearchResultsContent(final SearchResults state, final String query, SearchActions callbacks, GlassColors navigator, FileSearchStatus filter) {
            this.kind = 0;
            this.state = state;
            this.query = query;
            this.callbacks = callbacks;
            this.navigator = navigator;
            this.filter = filter;
        }
        
        /**
         * The parameter order differs from the kind 0 constructor (filter comes before query),
         * which keeps the two overloads' signatures distinct.
         */
        public SearchResultsContent(SearchResults state, FileSearchStatus filter, String query, final SearchActions callbacks, final GlassColors navigator) {
            this.kind = 1;
            this.state = state;
            this.filter = filter;
            this.query = query;
            this.callbacks = callbacks;
            this.navigator = navigator;
        }
        
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            if (kind == 0) {
                final ColumnScope composeScope = (ColumnScope)scope;
                final Composer composer2 = (Composer)composer;
                final int n2 = (int)changed;
                // getClass only forces a null check on scope; the scope is not used otherwise.
                composeScope.getClass();
                // When bits 0x11 of changed equal 0x10, nothing changed. Only then, and only if
                // the composer is skipping, does skipToGroupEnd replace the body.
                if ((n2 & 0x11) != 0x10 || !composer2.getSkipping()) {
                    // The same BooleanRef, set to true, is passed to every header.
                    final BooleanRef expanded = new BooleanRef();
                    expanded.element = true;
                    final Collection agents = this.state.agents;
                    final List messages = this.state.messages;
                    final List projects = this.state.projects;
                    if (!agents.isEmpty()) {
                        // Each branch opens a group with its own fixed key, even when empty, so
                        // the group layout stays stable whichever sections appear.
                        composer2.startReplaceGroup(845337164);
                        AgentSearchUi.ExpandableHeader(expanded, navigator, "AGENTS",
                                ComposeUtils.composableLambda(-139482627, new SearchSectionContent(this.state, this.callbacks, this.navigator, (byte) 2), composer2),
                                composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(435997153);
                        composer2.endReplaceGroup();
                    }
                    if (!projects.isEmpty()) {
                        composer2.startReplaceGroup(845350059);
                        AgentSearchUi.ExpandableHeader(expanded, navigator, "PROJECTS",
                                ComposeUtils.composableLambda(-1237463258, new SearchSectionContent(this.state, this.callbacks, this.navigator, (byte) 0), composer2),
                                composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(436457441);
                        composer2.endReplaceGroup();
                    }
                    // The files section appears once the query has at least 2 characters, even
                    // with no hits, so its content can show searching or no-match text.
                    if (this.query.length() >= 2) {
                        composer2.startReplaceGroup(845365093);
                        AgentSearchUi.ExpandableHeader(expanded, navigator, "FILES",
                                ComposeUtils.composableLambda(-1921693563, new SearchResultsContent(this.state, this.filter, this.query, this.callbacks, this.navigator), composer2),
                                composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(437409761);
                        composer2.endReplaceGroup();
                    }
                    if (!messages.isEmpty()) {
                        composer2.startReplaceGroup(845395896);
                        AgentSearchUi.ExpandableHeader(expanded, navigator, "MESSAGES",
                                ComposeUtils.composableLambda(1689043428, new SearchSectionContent(this.state, this.callbacks, this.navigator, (byte) 1), composer2),
                                composer2);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(438136897);
                        composer2.endReplaceGroup();
                    }
                    // The hint shows only when every list is empty and the query is shorter than 2
                    // characters. For example, query "a" with no results shows it.
                    if (this.state.agents.isEmpty() && projects.isEmpty() && this.state.files.isEmpty() && messages.isEmpty() && this.query.length() < 2) {
                        composer2.startReplaceGroup(845418781);
                        AgentSearchUi.EmptyMessage("Keep typing to search files\u2026", ComposeUtils.paddingAll(ArrangementKeys.INSTANCE, 16.0f), composer2, 54, 0);
                    } else {
                        composer2.startReplaceGroup(438236097);
                    }
                    // This one call closes whichever group the if or else opened.
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
            } else {
                ColumnScope scope2 = (ColumnScope)scope;
                Composer composer2 = (Composer)composer;
                int n2 = (int)changed;
                scope2.getClass();
                if ((n2 & 0x11) != 0x10 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(88424676);
                    // Shows at most 8 hits; take returns fewer when the list is shorter.
                    final Iterator<FileHit> iterator = CollectionUtils.take((List<? extends FileHit>)this.state.files, 8).iterator();
                    while (iterator.hasNext()) {
                        final FileHit hit = iterator.next();
                        final SearchActions actions = this.callbacks;
                        final GlassColors colors = this.navigator;
                        // The non-short-circuit | makes both changed calls run every pass. The
                        // click handler is rebuilt only when actions or hit change, or when the
                        // slot is still empty.
                        final boolean invalid = composer2.changed(actions) | composer2.changed(hit);
                        Object onClick = composer2.rememberedValue();
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                            onClick = new ActionDispatcher(actions, hit, (byte) 21);
                            composer2.updateRememberedValue(onClick);
                        }
                        AgentSearchUi.SectionHeader((Function0)onClick, "File " + hit.path + " in " + hit.project, ComposeUtils.composableLambda(-64088245, new ProjectActionLambda(colors, (byte) 5), composer2), ComposeUtils.composableLambda(1110699610, new ScreenComposable(hit, colors, (byte) 10), composer2), composer2,  3456);
                    }
                    // The list group closes before the empty check opens its own group.
                    composer2.endReplaceGroup();
                    if (this.state.files.isEmpty()) {
                        composer2.startReplaceGroup(88441037);
                        // Ordinal 2 gives a no-match message with the query, ordinal 3 an offline
                        // message, and any other ordinal the searching text.
                        final int ordinal = this.filter.ordinal();
                        Object compose;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                compose = "Searching files…";
                            } else {
                                compose = "File search needs a computer that's online.";
                            }
                        } else {
                            compose = BuilderHelpers.concat("No file names match “", this.query, "”.");
                        }
                        AgentSearchUi.EmptyMessage((String)compose, ComposeUtils.padding(ArrangementKeys.INSTANCE, 16.0f, 4.0f, 16.0f, 12.0f), composer2, 0, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1552949187);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
            }
            return Unit.INSTANCE;
        }
}
