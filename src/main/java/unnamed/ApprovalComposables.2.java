/*
 * Implements one three-argument callback whose behavior is chosen by the instance's kind byte,
 * with the object that kind needs held in payload. Each case casts payload and the three arguments
 * to the types it expects. Most cases are Compose content lambdas: they take a scope, the Composer
 * and a changed-flags int, draw text, rows, a box or a column, and return Unit. Cases 17 and 20
 * build a Modifier from their first argument, and case 19 measures a child and reports a center
 * alignment line. Cases 0, 6 and 10 pass an approval decision, an error or a touch position on to
 * other code. Case 12 creates new instances of this class with kind 13, one per numbered entry, so
 * those two cases draw a list together; the remembered slots in each case are read and written in
 * a fixed order, which the composer matches by position on every recomposition.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.HostLink;
import com.privinix.mobile.protocol.PromptCache;
import com.privinix.mobile.ui.nav.FileRoute;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;

/**
 * The rest of ApprovalComposables, out of the build: its kinds other than 5 (a file link's callback, opening the
 * File route), 11 (the content of AgentStatusKt.OptionalContent's gradient box) and 14 (a project card's heading), which are in
 * ApprovalComposables. They need
 * WorkspaceViewModel's approval decisions (ApprovalDecisionHandler, ApprovalResponseLambda, out of the build),
 * NumberedSection, SettingsRows, Separators, q05 and more (which the first commit lacks); they go back into
 * ApprovalComposables as those come in.
 */
public final class ApprovalComposables
        implements t32 {
    @Override
    public final Object c(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // Cases 1 and 7 pass this to createNode when their layout node is inserted for the first
        // time.
        Function0 restartFunction = ComposeFunctions.nodeFactory;
        // Case 1 builds its full-width modifier from this empty chain, and case 13 builds its
        // vertical spacing from it.
        Modifier modifier = ModifierCompanion.INSTANCE;
        // rememberedValue returns this sentinel when a slot has never been written. Every remember
        // block below compares against it to detect the first composition.
        Object empty = ComposerEmpty.EMPTY;
        // Every case returns this except 17 and 20, which return their Modifier, and 19, which
        // returns its layout result.
        Object unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    WorkspaceViewModel viewModel = (WorkspaceViewModel) payload;
                    // Decision callback: arg1 is the approval, arg2 says whether it was allowed,
                    // and arg3 is a label passed into the response.
                    Approval approval = (Approval) arg1;
                    boolean allowed = ((Boolean) arg2).booleanValue();
                    String label = (String) arg3;
                    // Here and in later cases, getClass only dereferences the argument. A null
                    // argument therefore throws a NullPointerException before any other work
                    // happens.
                    approval.getClass();
                    // The response is built before the host link is looked up, so it is created
                    // even when no link exists and is then discarded.
                    ApprovalResponseLambda response = new ApprovalResponseLambda(allowed, approval, label, null);
                    // The link is looked up by the hostId field of the view model at call time,
                    // not by anything stored on the approval.
                    HostLink link = viewModel.hostRepository.findLink(viewModel.hostId);
                    if (link != null) {
                        // The decision job is only started when a link to the host exists; with no
                        // link the approval is silently dropped.
                        Coroutines.startJob(Coroutines.scopeOf(viewModel), null, null, new ApprovalDecisionHandler(viewModel, approval, response, link, allowed, null), 3);
                    }
                    // Returns at once. The decision itself runs later inside the started job, not
                    // during this call.
                    return unit;
                }
            case 1:
                {
                    // Box content: a full-width box whose single child is the prompt cache view
                    // for the payload.
                    PromptCache cache = (PromptCache) payload;
                    AnimationHolder scope = (AnimationHolder) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // Composition branches draw only when the composer reports work is needed from
                    // the low flag bit and the changed bits; otherwise they skip the group.
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier fill = LayoutModifiers.fillWidth(modifier, 1.0f);
                        MeasurePolicy policy = BoxMeasurePolicies.c(ColorKeys.boxAlignment, false);
                        // The hash, the composition locals and the materialized modifier are all
                        // read before startReusableNode, while the composer still points at the
                        // enclosing group.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSizing.materialize(composer, fill);
                        // Only checks that the shared dispatcher is not null. Its value is not
                        // used here.
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        // A fresh node is created while inserting; on recomposition the existing
                        // node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(restartFunction);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.setPolicy, composer, policy);
                        ComposerSetters.set(ColorKeys.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposerSetters.set(ColorKeys.setKeyHash, composer, boxedHash);
                        // Policy, locals and key hash must be set before the modifier, in this
                        // order, for the node to be laid out with current values.
                        ComposerSetters.update(composer);
                        ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
                        // The prompt cache view is emitted after all node setters have run and
                        // before endNode, so it becomes the box's only child.
                        ProtocolUiKt.promptCache(cache, null, composer, 0);
                        // endNode pairs with startReusableNode above. Without it, later nodes
                        // would be attached to the box instead of its parent.
                        composer.endNode();
                    } else {
                        // When skipping, the whole group is passed over, so the prompt cache view
                        // keeps whatever it last emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ActionHolder holder = (ActionHolder) payload;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    // Worked flags: 16 masks to 16, so the group is skipped if the composer is
                    // skipping. 17 masks to 17 and 0 masks to 0, and both draw whatever the
                    // composer says.
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // The count is read on every composition rather than cached, so a new
                        // count still redraws the badge while the remembered action is kept.
                        int count = holder.count;
                        boolean changed = composer.changed(holder);
                        Object cached = composer.rememberedValue();
                        // The badge action is rebuilt only when the holder changes or nothing is
                        // cached yet, so recompositions keep the same callback.
                        if (changed || cached == empty) {
                            // The new action captures the holder. The byte 1 is passed to
                            // PositionHolder as its own kind.
                            cached = new PositionHolder(holder, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        c32 function0 = (c32) cached;
                        // The badge gets the fresh count and the remembered action. The trailing
                        // null and 0 are passed through unchanged.
                        AgentUiKt.latestBadge(count, function0, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    StatusSummary summary = (StatusSummary) payload;
                    DefaultScopeFactory scope = (DefaultScopeFactory) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // The headline is drawn on every composition. Only the detail line below
                        // it is optional.
                        String headline = summary.headline;
                        DayNightColorProvider green = StatusSummaryUi.greenColors;
                        long size = UnitForwarders.sp(14);
                        WidgetTextSize textSize = new WidgetTextSize(size);
                        WidgetFontWeight weight = new WidgetFontWeight(500);
                        // Headline style: green palette, size 14, weight 500. The same style
                        // values are reused for the title in case 4.
                        WidgetText.show(headline, null, new WidgetTextStyle(green, textSize, weight, null, 120), 1, composer, 3072, 2);
                        String detail = summary.detail;
                        // Both arms open and close a group with different keys so the composer can
                        // tell the with-detail and without-detail layouts apart.
                        if (detail == null) {
                            composer.startReplaceGroup(1184995127);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1184995128);
                            // The detail is drawn smaller, at 12, in the red palette, directly
                            // under the headline.
                            DayNightColorProvider red = StatusSummaryUi.redColors;
                            long detailSize = UnitForwarders.sp(12);
                            WidgetTextSize detailTextSize = new WidgetTextSize(detailSize);
                            WidgetText.show(detail, null, new WidgetTextStyle(red, detailTextSize, null, null, 124), 1, composer, 3072, 2);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ApprovalSummary summary = (ApprovalSummary) payload;
                    DefaultScopeFactory scope = (DefaultScopeFactory) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // Title and subtitle are joined with a middle dot, so title "Build" and
                        // subtitle "main" give "Build · main".
                        String s = BuilderHelpers.concat(summary.title, " · ", summary.subtitle);
                        DayNightColorProvider green = StatusSummaryUi.greenColors;
                        long size = UnitForwarders.sp(14);
                        WidgetTextSize textSize = new WidgetTextSize(size);
                        WidgetFontWeight weight = new WidgetFontWeight(500);
                        // The title line matches the headline style of case 3: green, 14, weight
                        // 500.
                        WidgetText.show(s, null, new WidgetTextStyle(green, textSize, weight, null, 120), 1, composer, 3072, 2);
                        boolean highRisk = summary.highRisk;
                        // High-risk approvals get a different status line and the pink palette
                        // instead of red.
                        String status = highRisk ? "High risk · open to decide" : "Waiting for your OK";
                        DayNightColorProvider statusColor = highRisk ? StatusSummaryUi.pinkColors : StatusSummaryUi.redColors;
                        long statusSize = UnitForwarders.sp(12);
                        WidgetTextSize statusTextSize = new WidgetTextSize(statusSize);
                        // Unlike the detail in case 3, this status line is always drawn, so no
                        // replace group is needed around it.
                        WidgetText.show(status, null, new WidgetTextStyle(statusColor, statusTextSize, null, null, 124), 1, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Error callback: the Throwable from arg1 is handed to the wrapped action, and
                    // Unit is returned.
                    ActionLambda2 action = (ActionLambda2) payload;
                    Throwable error = (Throwable) arg1;
                    a21 collector = (a21) arg3;
                    action.invoke(error);
                    return unit;
                }
            case 7:
                {
                    // Column content that lists each conversation item of an activity group.
                    ActivityGroup group = (ActivityGroup) payload;
                    ContentScope scope = (ContentScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier padded = bg3.x0(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 6.0f, 7);
                        // The column measure policy is built from the shared default arrangement
                        // and the column alignment.
                        MeasurePolicy policy = ColumnLayout.a(CountOverflow.defaultArrangement, ColorKeys.columnAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierSizing.materialize(composer, padded);
                        Constants2.defaultDispatcher.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(restartFunction);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ColorKeys.setPolicy, composer, policy);
                        ComposerSetters.set(ColorKeys.setLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        ComposerSetters.set(ColorKeys.setKeyHash, composer, boxedHash);
                        ComposerSetters.update(composer);
                        ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
                        // The item loop runs inside its own replace group. That group opens after
                        // the node setters and closes before endNode, so every item lands inside
                        // this column node.
                        composer.startReplaceGroup(1323550324);
                        // Each conversation item is drawn inside the column in list order; an
                        // empty group draws an empty column.
                        Iterator iterator = group.items.iterator();
                        while (iterator.hasNext()) {
                            ConversationViews.item((ConversationItem) iterator.next(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Content for one conversation item, with a collapsible text and an optional
                    // Show more or Show less link.
                    ConversationItem item = (ConversationItem) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        Object[] keys = new Object[1];
                        Object text = item.getText();
                        keys[0] = text;
                        Object cached = composer.rememberedValue();
                        // The expanded flag is kept restorable and keyed on the item text, so a
                        // new text gets fresh state.
                        if (cached == empty) {
                            // The initializer is remembered once with no key, because it only
                            // supplies the starting value for the restorable state.
                            cached = new InitialValueFactory((byte) 14);
                            composer.updateRememberedValue(cached);
                        }
                        c32 initializer = (c32) cached;
                        MutableState expanded = (MutableState) StateFactory.rememberRestorable(keys, initializer, composer, 48);
                        boolean changed = composer.changed(item.getText());
                        Object cachedOverflow = composer.rememberedValue();
                        // The overflow flag resets to false whenever the item text changes, so a
                        // new text is measured again.
                        if (changed || cachedOverflow == empty) {
                            cachedOverflow = StateFactory.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(cachedOverflow);
                        }
                        ch5 overflowing = (MutableState) cachedOverflow;
                        // The content lambda receives the item and both state objects, so the text
                        // and the toggle below read the same expanded and overflowing states.
                        ProtocolUiKt.container(null, bg3.z0(-1058071000, new ComposeContentLambda2(item, expanded, overflowing, (byte) 7), composer), composer, 48, 1);
                        // The toggle link shows only while text overflows or is already expanded,
                        // so a collapsed short text shows none.
                        if (((Boolean) overflowing.getValue()).booleanValue() || ((Boolean) expanded.getValue()).booleanValue()) {
                            composer.startReplaceGroup(129509420);
                            String s = ((Boolean) expanded.getValue()).booleanValue() ? "Show less" : "Show more";
                            ProvidableCompositionLocal local = UiLocals.theme;
                            TextStyle style = nx5.a(((AppTheme) composer.consume(local)).typography.labelStyle, 0L, 0L, WeightValues.semiBold, null, null, 0L, 0L, null, null, 16777211);
                            long color = ((AppTheme) composer.consume(local)).colors.accent;
                            Modifier clipped = GitPanelUtils.clipToShape(bg3.x0(ModifierCompanion.INSTANCE, 0.0f, 6.0f, 0.0f, 0.0f, 13), ShapeForwarders.rounded(6.0f));
                            ClickableState clickState = new ClickableState(0);
                            boolean expandedChanged = composer.changed(expanded);
                            Object cachedToggle = composer.rememberedValue();
                            // composer.changed compares the state object, not its value. The same
                            // toggle callback is therefore kept while expanded flips between true
                            // and false, and rebuilt only if a new state object arrives.
                            if (expandedChanged || cachedToggle == empty) {
                                cachedToggle = new ToggleAction(expanded, (byte) 6);
                                composer.updateRememberedValue(cachedToggle);
                            }
                            // The toggle is a Text whose modifier chain adds the top padding of 6,
                            // a rounded clip of 6 and the click handling, in that order.
                            TextKt.Text(s, bg3.v0(of.n(clipped, false, null, clickState, (c32) cachedToggle, 11), 0.0f, 4.0f, 1), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            // The empty group with its own key keeps this arm's slot layout
                            // distinct from the toggle arm.
                            composer.startReplaceGroup(129902903);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Animated content that draws one crew row for the line in payload.
                    CrewLine line = (CrewLine) payload;
                    AnimationHolder scope = (AnimationHolder) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        CrewViews.row(line, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Function1 callback = (Function1) payload;
                    TouchPoint point = (TouchPoint) arg1;
                    // Touch callback: only arg2's position is used. A center at position p reaches
                    // the callback as a new OffsetBox(p).
                    TouchPoint center = (TouchPoint) arg2;
                    OffsetBox offset = (OffsetBox) arg3;
                    long position = center.position;
                    callback.invoke(new OffsetBox(position));
                    return unit;
                }
            case 12:
                {
                    // Numbered list content: each entry becomes a numbered row, with separators
                    // between rows.
                    NumberedSection section = (NumberedSection) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        Iterator iterator = section.entries.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object next = iterator.next();
                            int number = index + 1;
                            // A negative index means the int counter wrapped past its maximum; the
                            // helper throws before any row is drawn.
                            if (index < 0) {
                                CountOverflow.indexOverflow();
                                // If the helper ever returned, throw null would raise a
                                // NullPointerException, so the loop never continues with a
                                // negative index.
                                throw null;
                            }
                            NumberedEntry entry = (NumberedEntry) next;
                            // A separator goes before every row except the first, so n entries
                            // draw n - 1 separators.
                            if (index > 0) {
                                composer.startReplaceGroup(-127885054);
                                Separators.line(0, composer);
                                composer.endReplaceGroup();
                            } else {
                                // The first row gets an empty group with a different key, so the
                                // first and later rows each use one group slot. With three
                                // entries, separators come before rows 2 and 3.
                                composer.startReplaceGroup(330543117);
                                composer.endReplaceGroup();
                            }
                            // Rows are numbered from 1; the third entry gets number 3.
                            UiComponentsKt.numberedRow(number, entry.title, entry.subtitle, bg3.z0(2005101065, new ApprovalComposables(entry, (byte) 13), composer), composer, 3072, 0);
                            // The row's extra content is a new instance of this class with kind 13
                            // and the entry as payload, so case 13 draws that entry's note. index
                            // then moves to the number just used.
                            index = number;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Extra content for one numbered row. It draws only the entry's note, preceded
                    // by vertical spacing of 6.
                    NumberedEntry entry = (NumberedEntry) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // The note and its spacing appear only when the entry has a note; both
                        // arms keep group keys distinct.
                        if (entry.note != null) {
                            composer.startReplaceGroup(-439275007);
                            Modifier spacing = LayoutModifiers.paddingVertical(modifier, 6.0f);
                            ep2.d(composer, spacing);
                            UiComponentsKt.noteText(0, 14, composer, null, entry.note, null, null);
                        } else {
                            composer.startReplaceGroup(-439221191);
                        }
                        // One endReplaceGroup closes whichever group either arm started.
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Search result card for a project: the name as title, and a subtitle built
                    // from the host name and the agents.
                    ProjectHit hit = (ProjectHit) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        String s = hit.name;
                        AgentSearchUi.title(s, composer, 0);
                        String[] strArr = new String[2];
                        strArr[0] = hit.hostName;
                        String joined = CollectionUtils.join(hit.agents, ", ", null, null, null, 62);
                        strArr[1] = joined;
                        // The host name and the joined agent names form a two-element list that
                        // the loop below filters.
                        Iterable preview = CountOverflow.listOfValues(strArr);
                        ArrayList filtered = new ArrayList();
                        Iterator it = preview.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            // Blank parts are dropped before joining, so a hit with no agents
                            // shows only the host name without a trailing separator.
                            if (!kotlin.text.StringsKt.isBlank((String) element)) {
                                filtered.add(element);
                            }
                        }
                        // Kept parts are joined with a middle dot. A host "dev" with agents a and
                        // b gives "dev" then the joined agents, separated by " · ".
                        String s2 = CollectionUtils.join(filtered, " · ", null, null, null, 62);
                        AgentSearchUi.subtitle(s2, null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Search result card for a general hit: a title line plus one subtitle line.
                    SearchHit hit = (SearchHit) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        AgentSearchUi.title(hit.title, composer, 0);
                        // Source and detail share one subtitle line, joined by a middle dot.
                        String s = BuilderHelpers.concat(hit.source, " · ", hit.detail);
                        AgentSearchUi.subtitle(s, null, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    CameraSource source = (CameraSource) payload;
                    Modifier base = (Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    // Composed modifier factory: it does not check the skip flags. It always
                    // returns a Modifier and wraps its work in a replace group that it opens and
                    // closes itself.
                    composer.startReplaceGroup(-1914520728);
                    Density density = (Density) composer.consume(DensityLocals.localDensity);
                    Object cached = composer.rememberedValue();
                    // The size state starts at zero and is kept across recompositions; the action
                    // and size callback share it.
                    if (cached == empty) {
                        cached = StateFactory.stateOf(new PackedSize(0L));
                        composer.updateRememberedValue(cached);
                    }
                    MutableState state = (MutableState) cached;
                    // The action is rebuilt when the camera source changes and the size callback
                    // when density changes, so neither holds a stale value.
                    boolean changed = composer.changedInstance(source);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == empty) {
                        // The action captures the camera source and the shared size state. The
                        // byte 24 is passed to ActionDispatcher as its own kind.
                        cachedAction = new ActionDispatcher(source, state, (byte) 24);
                        composer.updateRememberedValue(cachedAction);
                    }
                    c32 action = (c32) cachedAction;
                    boolean densityChanged = composer.changed(density);
                    Object cachedCallback = composer.rememberedValue();
                    if (densityChanged || cachedCallback == empty) {
                        // The size callback receives the current density and the same size state
                        // object as the action, so both work on one value.
                        cachedCallback = new SizeCallback(density, state, (byte) 1);
                        composer.updateRememberedValue(cachedCallback);
                    }
                    Function1 callback = (Function1) cachedCallback;
                    GestureConfig config = GestureDefaults.instance;
                    // The base modifier is extended with one element that holds the action and the
                    // size callback.
                    Modifier result = vr4.v(base, new ScreenComposable(action, callback, (byte) 12));
                    // The group closes before the return, so every call leaves the composer
                    // balanced.
                    composer.endReplaceGroup();
                    return result;
                }
            case 18:
                {
                    ApiClient client = (ApiClient) payload;
                    AnimationHolder scope = (AnimationHolder) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        // changedInstance compares by identity, so a different client object
                        // rebuilds the action even when it is equal to the old one.
                        boolean changed = composer.changedInstance(client);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new ClientAction(client, (byte) 0);
                            composer.updateRememberedValue(cached);
                        }
                        c32 action = (c32) cached;
                        // The action row gets the remembered action. No other value from the
                        // client is read here.
                        ClientViews.actionRow(action, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    dc5 state = (dc5) payload;
                    mg3 scope = (mg3) arg1;
                    // Measure step: the measurable in arg2 is measured against the packed
                    // constraints in arg3. The result keeps the placeable's own width and height.
                    SizedNode placeable = ((Converter2) arg2).measureWith(((PackedConstraints) arg3).value);
                    // With both dimension values NaN they compare equal, so the center line is
                    // half the placeable width for vertical orientation and half its height
                    // otherwise; a 100 by 40 placeable gives 50 or 20.
                    int size = DpValues.equal(Float.NaN, Float.NaN) ? state.l == iz3.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.g0(Float.NaN);
                    // The center line is the only alignment line reported for this layout.
                    Map map = Collections.singletonMap(LineKeys.center, Integer.valueOf(size));
                    map.getClass();
                    // The placement step receives the measured placeable. The size and line map
                    // above come from that same placeable.
                    return scope.B0(placeable.width, placeable.height, map, new PlacementAction(placeable, (byte) 4));
                }
            case 20:
                {
                    // Composed modifier factory for a session, built the same way as case 17 and
                    // returning a new Modifier on every call.
                    SessionScope session = (SessionScope) payload;
                    Modifier base = (Modifier) arg1;
                    Composer composer = (Composer) arg2;
                    ((Integer) arg3).getClass();
                    composer.startReplaceGroup(1980580247);
                    Density density = (Density) composer.consume(DensityLocals.localDensity);
                    Object cached = composer.rememberedValue();
                    if (cached == empty) {
                        cached = StateFactory.stateOf(new PackedSize(0L));
                        composer.updateRememberedValue(cached);
                    }
                    MutableState state = (MutableState) cached;
                    // Same caching pattern as branch 17: a new session rebuilds the action, a new
                    // density rebuilds the size callback.
                    boolean changed = composer.changedInstance(session);
                    Object cachedAction = composer.rememberedValue();
                    if (changed || cachedAction == empty) {
                        // The tab select action captures the session and the shared size state.
                        // The size callback below receives that same state.
                        cachedAction = new TabSelectLambda(session, state, (byte) 5);
                        composer.updateRememberedValue(cachedAction);
                    }
                    c32 action = (c32) cachedAction;
                    boolean densityChanged = composer.changed(density);
                    Object cachedCallback = composer.rememberedValue();
                    if (densityChanged || cachedCallback == empty) {
                        cachedCallback = new SizeCallback(density, state, (byte) 3);
                        composer.updateRememberedValue(cachedCallback);
                    }
                    Function1 callback = (Function1) cachedCallback;
                    GestureConfig config = GestureDefaults.instance;
                    // This is the same element type and byte as in case 17, so only the captured
                    // action and callback differ between the two.
                    Modifier result = vr4.v(base, new ScreenComposable(action, callback, (byte) 12));
                    composer.endReplaceGroup();
                    return result;
                }
            case 21:
                {
                    // Usage content: a small "resets in" label followed by the time left,
                    // formatted from the Duration payload.
                    Duration duration = (Duration) payload;
                    DefaultScopeFactory scope = (DefaultScopeFactory) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        String s = "resets in";
                        PaletteColor secondary = UsageColors.secondary;
                        long size = UnitForwarders.sp(12);
                        WidgetTextSize textSize = new WidgetTextSize(size);
                        // The label "resets in" sits at 12 and the formatted duration below it at
                        // 19 in bold.
                        WidgetText.show(s, null, new WidgetTextStyle(secondary, textSize, null, null, 124), 0, composer, 6, 10);
                        // The duration text comes from ApprovalKt.formatDuration, so its format is
                        // decided there and not here.
                        String text = ApprovalKt.formatDuration(duration);
                        PaletteColor primary = UsageColors.primary;
                        long valueSize = UnitForwarders.sp(19);
                        WidgetTextSize valueTextSize = new WidgetTextSize(valueSize);
                        WidgetFontWeight weight = new WidgetFontWeight(700);
                        // The value line uses the primary usage color, size 19 and weight 700, and
                        // stands out above the secondary label.
                        WidgetText.show(text, null, new WidgetTextStyle(primary, valueTextSize, weight, null, 120), 1, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Every kind without its own case reaches this branch, so the payload is read
                    // as a SettingsActions.
                    SettingsActions actions = (SettingsActions) payload;
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int flags = (Integer) arg3;
                    columnScope.getClass();
                    if ((flags & 0x11) != 16 || !composer.getSkipping()) {
                        ImageVector icon = q05.c;
                        // The tune icon is built once and stored in a static field; later
                        // compositions reuse it.
                        if (icon == null) {
                            // The icon is named Outlined.Tune, with a 24 by 24 default size and a
                            // 24 by 24 viewport.
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = ResourceIds.defaultType;
                            long black = Color2.Black;
                            SolidColor solid = SolidColorBrush.of(black);
                            IconPath pathBuilder = new IconPath((byte) 1);
                            // The path draws three horizontal bars with short vertical knobs in a
                            // 24 by 24 viewport.
                            pathBuilder.i(3.0f, 17.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.f(6.0f);
                            pathBuilder.o(-2.0f);
                            BuilderHelpers.pathSteps(pathBuilder, 3.0f, 17.0f, 3.0f, 5.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.f(10.0f);
                            pathBuilder.g(13.0f, 5.0f);
                            BuilderHelpers.pathSteps(pathBuilder, 3.0f, 5.0f, 13.0f, 21.0f);
                            pathBuilder.o(-2.0f);
                            pathBuilder.f(8.0f);
                            pathBuilder.o(-2.0f);
                            pathBuilder.f(-8.0f);
                            pathBuilder.o(-2.0f);
                            pathBuilder.f(-2.0f);
                            pathBuilder.o(6.0f);
                            pathBuilder.f(2.0f);
                            pathBuilder.b();
                            pathBuilder.i(7.0f, 9.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.g(3.0f, 11.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.f(2.0f);
                            // Closes the second subpath back at its start before the third subpath
                            // begins at 21, 13.
                            ExceptionKt.finishSubpath(pathBuilder, 9.0f, 9.0f, 7.0f, 9.0f);
                            pathBuilder.i(21.0f, 13.0f);
                            pathBuilder.o(-2.0f);
                            pathBuilder.g(11.0f, 11.0f);
                            pathBuilder.o(2.0f);
                            pathBuilder.f(10.0f);
                            pathBuilder.b();
                            pathBuilder.i(15.0f, 9.0f);
                            pathBuilder.f(2.0f);
                            pathBuilder.g(17.0f, 7.0f);
                            pathBuilder.f(4.0f);
                            pathBuilder.g(21.0f, 5.0f);
                            pathBuilder.f(-4.0f);
                            pathBuilder.g(17.0f, 3.0f);
                            pathBuilder.f(-2.0f);
                            pathBuilder.o(6.0f);
                            pathBuilder.b();
                            // The finished path is added with a solid black fill and alpha 1.0 for
                            // both fill and stroke.
                            VectorIconBuilder.addPath(builder, pathBuilder.a, solid, null, 1.0f, 0, 2, 1.0f, 14336);
                            icon = builder.build();
                            q05.c = icon;
                        }
                        // Both rows pass the action objects held by the settings actions, cast to
                        // the no-argument callback type.
                        c32 action = (c32) actions.openMore;
                        // The first row opens more settings and shows a subtitle. The keyboard row
                        // below passes null instead.
                        SettingsRows.row(432, action, composer, icon, null, "More settings", "Terminal, workspaces");
                        // The separator sits only between the two rows, not above the first or
                        // below the second.
                        Separators.line(0, composer);
                        // The keyboard icon comes from ApprovalKt rather than being built inline
                        // like the tune icon.
                        ImageVector keyboardIcon = ApprovalKt.keyboardIcon();
                        action = (c32) actions.openShortcuts;
                        SettingsRows.row(432, action, composer, keyboardIcon, null, "Keyboard shortcuts", null);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
