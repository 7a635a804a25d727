/*
 * Builds lazy list items for one diff file in a fixed order: an optional rename note, an optional
 * reason item and an optional sides header, then, for each hunk, an optional header followed by
 * one item per line. Every item's content is a ContentLambda that wraps a content object built
 * from the stored fields. The selection state is shared between the reason item and the line items
 * of every hunk.
 */
package unnamed;

import android.content.Context;

import com.privinix.mobile.protocol.DiffFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Adds the items of one diff file (rename note, reason, sides header and hunk lines) to a list scope.
 */
public final class DiffFileRenderer implements Callback {

    public final DiffFile file;
    public final FileContext attention;

    /**
     * Whether the "sides" header item is added.
     */
    public final boolean sideBySide;
    /**
     * Hunks as ItemGroup values, each read for its index, its owner's header and its list of line
     * items.
     */
    public final List hunks;
    public final ArcColors colors;
    public final StateHolder selection;
    public final Callback nested;
    public final ActionWrapper magnifier;
    public final SharedScroll scroll;
    public final EventSink sink;
    public final LayoutMode layout;
    public final FocusTarget focus;
    public final DiffSummary summary;
    public final StateHolder expanded;
    public final Context context;
    public final CodeFormatReader resultHolder;
    public final Map extras;
    public final String title;
    public final AgentHarness harness;

    /**
     * Stores the arguments as given. Nothing is checked or built until invoke runs.
     */
    public DiffFileRenderer(DiffFile diffFile, FileContext attention, boolean sideBySide, List hunks, ArcColors colors, StateHolder selection, Callback nested, ActionWrapper magnifier, SharedScroll scroll, EventSink sink, LayoutMode langSelector, FocusTarget shortId, DiffSummary summary, StateHolder expanded, Context scope, CodeFormatReader idMapper, Map roomMap, String nodeId, AgentHarness controller) {
        this.file = diffFile;
        this.attention = attention;
        this.sideBySide = sideBySide;
        this.hunks = hunks;
        this.colors = colors;
        this.selection = selection;
        this.nested = nested;
        this.magnifier = magnifier;
        this.scroll = scroll;
        this.sink = sink;
        this.layout = langSelector;
        this.focus = shortId;
        this.summary = summary;
        this.expanded = expanded;
        this.context = scope;
        this.resultHolder = idMapper;
        this.extras = roomMap;
        this.title = nodeId;
        this.harness = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemListScope lazyListScope = (ItemListScope) obj;
        // Fails with NullPointerException if no scope was passed.
        lazyListScope.getClass();
        DiffFile file = this.file;
        ArcColors arcColors = this.colors;
        // A rename note is added only when an old path exists and TextChecks.same reports that it
        // differs from the current path. When the old path is null, the note is skipped.
        if (file.getOldPath() != null && !TextChecks.same(file.getOldPath(), file.getPath())) {
            SpacerLambda2 renamedContent = new SpacerLambda2(file, arcColors, (byte) 18);
            ItemListScope.itemWithDefaults(lazyListScope, "renamed", new ContentLambda(673863870, true, renamedContent), 2);
        }
        ChangeReason reason = this.attention.reason;
        StateHolder mutableState = this.selection;
        // The reason item appears only when the file context carries a reason.
        if (reason != null) {
            SpacerLambda2 reasonContent = new SpacerLambda2(reason, mutableState, (byte) 19);
            lazyListScope.item("why-file", "why", new ContentLambda(968574739, true, reasonContent));
        }
        if (this.sideBySide) {
            lazyListScope.item("sides", "sides", ListConstants.sidesContent);
        }
        Iterable list = this.hunks;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ItemGroup hunk = (ItemGroup) it.next();
            int i = hunk.index;
            Callback nested = this.nested;
            ActionWrapper magnifier = this.magnifier;
            // The first hunk (index 0) gets a header only when its owner has one. Later hunks
            // always get one. For example, a hunk with index 0 and a null header gets no header
            // item, while a hunk with index 2 gets an item keyed from "h" and 2.
            if (i > 0 || hunk.owner.header != null) {
                String key = TextConcat.concat("h", i);
                ComposableContent2 hunkHeader = new ComposableContent2(hunk, list, file, nested, magnifier, (byte) 4);
                lazyListScope.item(key, "hunk", new ContentLambda(1997980850, true, hunkHeader));
            }
            // Each line is emitted as its own lazy item. Keys come from the KeySelector and
            // content types come from the ListInvoker, both built over the same lines list. The
            // count passed is the list size, so an empty hunk adds no line items.
            ArrayList lines = hunk.items;
            PreviewRouter2 preview = new PreviewRouter2((byte) 22);
            int size = lines.size();
            KeySelector keys = new KeySelector(preview, lines, (byte) 9);
            ListInvoker contentTypes = new ListInvoker(lines, (byte) 1);
            HunkLineContent lineContent = new HunkLineContent(lines, this.scroll, magnifier, nested, this.sink, hunk, this.layout, this.focus, this.summary, this.expanded, mutableState, this.attention, this.context, file, this.resultHolder, this.extras, this.title, this.harness);
            lazyListScope.items(size, keys, contentTypes, new ContentLambda(2039820996, true, lineContent));
        }
        // Always returns the shared unit result, whether or not any items were added.
        return VoidResult.INSTANCE;
    }
}
