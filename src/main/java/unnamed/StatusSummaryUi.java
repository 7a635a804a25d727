/*
 * Renders Glance UI from an AgentSummary. The composables build cards, columns and clickable rows
 * and hand the inner layout to content lambdas, while the string helpers derive the attention and
 * working summaries shown. Color pairs made once at class load give each color a day value and a
 * night value. Each composable body opens a restart group, decides from change bits whether it may
 * skip, and after closing the group registers an updater that holds its arguments so it can be
 * re-run alone. Tapping a card or link starts MainActivity through an explicit intent.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.glance.color.DayNightColorProvider;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.unit.ColorProvider;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privinix.mobile.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class StatusSummaryUi {
    public static final DayNightColorProvider attentionColors;
    public static final DayNightColorProvider whiteColors;
    public static final DayNightColorProvider greenColors;
    public static final DayNightColorProvider redColors;
    public static final DayNightColorProvider orangeColors;
    public static final DayNightColorProvider pinkColors;
    public static final DayNightColorProvider greyColors;
    public static final DayNightColorProvider blueColors;
    public static final DayNightColorProvider yellowColors;
    public static final DayNightColorProvider tealColors;

    static {
        // Every provider is built once at class load and shared by all calls.
        long attentionDay = 4294308590L;
        long attentionNight = 4280034852L;
        DayNightColorProvider attention = colorPair(attentionDay, attentionNight);
        attentionColors = attention;
        DayNightColorProvider white = colorPair(4294967295L, 4280693039L);
        whiteColors = white;
        DayNightColorProvider green = colorPair(4280101672L, 4293324780L);
        greenColors = green;
        DayNightColorProvider red = colorPair(2568825640L, 2582048748L);
        redColors = red;
        DayNightColorProvider orange = colorPair(1713187624L, 1726410732L);
        orangeColors = orange;
        DayNightColorProvider pink = colorPair(4289743410L, 4293374090L);
        pinkColors = pink;
        // The grey pair uses the same value for day and night, so it looks the same in both modes.
        DayNightColorProvider grey = colorPair(4292440911L, 4292440911L);
        greyColors = grey;
        DayNightColorProvider blue = colorPair(4281240442L, 4287613371L);
        blueColors = blue;
        DayNightColorProvider yellow = colorPair(4293716193L, 4281548861L);
        yellowColors = yellow;
        DayNightColorProvider teal = colorPair(4294173916L, 4282002213L);
        tealColors = teal;
    }

    /**
     * Both raw values pass through BackgroundKt.colorOf before GlanceColors.dayNight pairs them,
     * with the day value first.
     */
    public static final DayNightColorProvider colorPair(long day, long night) {
        long dayColor = BackgroundKt.colorOf(day);
        long nightColor = BackgroundKt.colorOf(night);
        DayNightColorProvider provider = GlanceColors.dayNight(dayColor, nightColor);
        return provider;
    }

    public static final void launchMainActivity(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(-120976329);
        // Bit 4 or 2 records whether agentSummary changed, and bit 32 or 16 whether instant
        // changed; both are merged with the caller's bits in i. Masking with 0x13 gives 18 only
        // when both are unchanged and bit 1 of i is clear. For example, both unchanged with i of 0
        // gives 2|16 = 18, which allows a skip. A changed agentSummary gives 4|16 = 20, masked to
        // 16, which forces a run.
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        // Even when nothing changed, the body still runs unless the composer is currently
        // skipping.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // Context and content color come from composition locals, so this group reads their
            // current values on each run.
            Context context = (Context) composer.consume(Locals.context);
            long contentColor = ((ThemeColor) composer.consume(Locals.contentColor)).value;
            // The card fills the available size, is rounded to 24, is painted with attentionColors
            // and is padded by 16.
            GlanceModifier modifier = ActionUtils.padding(ModifierStyles.background(ModifierStyles.cornerRadius(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 24.0f), StatusSummaryUi.attentionColors), 16.0f);
            int defaultIndex = StatusIcons.defaultIndex;
            // getClass on context, and later on intent, acts as a null check that throws a
            // NullPointerException before the value is used.
            context.getClass();
            // The intent names MainActivity explicitly, with the MAIN action, so a tap anywhere on
            // the card starts it.
            Intent intent = new Intent(context, MainActivity.class).setAction("android.intent.action.MAIN").addFlags(268435456);
            intent.getClass();
            // The content lambda is remembered under a fixed key and receives the content color,
            // summary and instant it draws.
            ErrorMessages.Box(CheckoutScreen.clickable(modifier, IntentActions.startActivity(intent)), null, ComposableLambdas.rememberLambda(-1865567979, new AgentStatusContent((byte) 0, contentColor, agentSummary, instant), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null slot means this group can be recomposed on its own; the updater captures the
        // same arguments and i for that re-run.
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // Tag 0 here; the other composables that use ScopeUpdater pass tags 1 to 4, so each
            // keeps its own tag.
            slot.updateScope(new ScopeUpdater(agentSummary, instant, i, (byte) 0));
        }
    }

    public static final void showStatusCounts(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(1147740794);
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            int needs = agentSummary.count("needs");
            // Attention combines needs and failed, so 2 needs plus 1 failed gives 3. Working is
            // counted separately, and both counts go to StatusIconPainter.
            int attentionCount = agentSummary.count("failed") + needs;
            int working = agentSummary.count("working");
            Layouts.Column(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0, 0, ComposableLambdas.rememberLambda(899087556, new StatusIconPainter(context, attentionCount, working, agentSummary, instant), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ScopeUpdater(agentSummary, instant, i, (byte) 4));
        }
    }


    public static final void showLastUpdated(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(-1196343000);
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // When formatStaleTime returns null, the first replace group stays empty and no text
            // is emitted.
            String text = StatusIcons.formatStaleTime(agentSummary.lastUpdatedMillis, instant);
            if (text == null) {
                // The two branches use distinct group keys, so the composer can tell which branch
                // ran last time and replace its content when the branch flips.
                composer.startReplaceGroup(-615612206);
            } else {
                composer.startReplaceGroup(-615612205);
                // Stale-time text is drawn at 11 sp in orangeColors.
                long size = DpKt.sp(11);
                TextColorSpec fontSize = new TextColorSpec(size);
                DayNightColorProvider color = StatusSummaryUi.orangeColors;
                TextViews.Text(text, null, new TextStyleSpec(color, fontSize, null, null, 124), 0, composer, 0, 10);
            }
            // Closed on both paths, keeping the groups balanced.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ScopeUpdater(agentSummary, instant, i, (byte) 1));
        }
    }


    public static final void openLink(LinkItem link, Composer composer, int i) {
        composer.startRestartGroup(1947425679);
        // Only link is tracked, so bits 4 or 2 and mask 3 apply; an unchanged link with i of 0
        // gives 2, which allows a skip.
        int dirty = (composer.changed(link) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            String uri = link.uri;
            int defaultIndex = StatusIcons.defaultIndex;
            context.getClass();
            // A null URI throws here, before Uri.parse is reached.
            uri.getClass();
            // The VIEW intent carries the parsed URI but names MainActivity as its component, so
            // the link goes to this app rather than to another viewer.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity.class).addFlags(268435456);
            intent.getClass();
            Action target = IntentActions.startActivity(intent);
            // Emphasized links get tealColors and the rest get whiteColors. The row fills the
            // width, is rounded to 16, and gets padding of 12, 9, 8 and 9 dp in PaddingModifier's
            // argument order.
            GlanceModifier modifier = CheckoutScreen.clickable(ModifierStyles.background(ModifierStyles.cornerRadius(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 16.0f), link.emphasized ? StatusSummaryUi.tealColors : StatusSummaryUi.whiteColors).then(new PaddingModifier(ActionUtils.dp(12.0f), ActionUtils.dp(9.0f), ActionUtils.dp(8.0f), ActionUtils.dp(9.0f))), target);
            // The same action is given both to the row's clickable modifier and to
            // LinkItemContent.
            ProtocolUiKt.ThemedContainer(modifier, 1, ComposableLambdas.rememberLambda(2041752563, new LinkItemContent(target, link), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // The restart goes through ApprovalAction with tag 2 and carries only the link and i.
            slot.updateScope(new ApprovalAction(link, i, (byte) 2));
        }
    }

    public static final void showLinkItem(LinkItem link, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(107314360);
        int dirty = (composer.changed(link) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            String uri = link.uri;
            int defaultIndex = StatusIcons.defaultIndex;
            context.getClass();
            uri.getClass();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity.class).addFlags(268435456);
            intent.getClass();
            Action target = IntentActions.startActivity(intent);
            // Unlike openLink, this card always uses whiteColors, is rounded to 18 and is padded
            // by 14.
            GlanceModifier modifier = CheckoutScreen.clickable(ActionUtils.padding(ModifierStyles.background(ModifierStyles.cornerRadius(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 18.0f), StatusSummaryUi.whiteColors), 14.0f), target);
            Layouts.Column(modifier, 0, 0, ComposableLambdas.rememberLambda(559942658, new ComposeBlock(link, context, instant, target, (byte) 3), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // Restarts through ComposeSwitchLambda with tag 4, carrying link and instant.
            slot.updateScope((Function2) new ComposeSwitchLambda((byte) 4, i, link, instant));
        }
    }

    public static final void showPendingItems(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(1670177912);
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            long contentColor = ((ThemeColor) composer.consume(Locals.contentColor)).value;
            // Scans the links in order and stops at the first primary one; next stays null when no
            // link is primary, so primaryLink may be null.
            Iterator it = agentSummary.links.iterator();
            Object next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((LinkItem) next).primary) {
                    break;
                }
            }
            LinkItem primaryLink = (LinkItem) next;
            Iterable links = agentSummary.links;
            // Collects every non-primary link in its original order. A second or later primary
            // link lands in neither list: for links [a, B, C] with B and C primary, primaryLink is
            // B and otherLinks is [a].
            ArrayList otherLinks = new ArrayList();
            for (Object link : links) {
                if (!((LinkItem) link).primary) {
                    otherLinks.add(link);
                }
            }
            GlanceModifier modifier = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
            Object content = new AttentionListContent(agentSummary, contentColor, primaryLink, otherLinks, instant, context, (byte) 0);
            Layouts.Column(modifier, 0, 0, ComposableLambdas.rememberLambda(-277505810, content, composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ScopeUpdater(agentSummary, instant, i, (byte) 3));
        }
    }

    public static final void showMessage(String str, ColorProvider message, Composer composer, int i) {
        composer.startRestartGroup(2060847124);
        // Both the text and its ColorProvider take part in the skip check, so a change to either
        // re-runs the body.
        int dirty = (composer.changed(str) ? 4 : 2) | i | (composer.changed(message) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            ProtocolUiKt.ThemedContainer(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 1, ComposableLambdas.rememberLambda(657187448, new ScreenContent5(str, message, (byte) 3), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new ComposeSwitchLambda((byte) 3, i, str, message));
        }
    }

    public static final void showNeedsCount(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(205768722);
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            long contentColor = ((ThemeColor) composer.consume(Locals.contentColor)).value;
            int needs = agentSummary.count("needs");
            // Attention is needs plus failed, as in showStatusCounts. Here no working count is
            // passed, and TimeHeaderContent receives the summary itself.
            int attentionCount = agentSummary.count("failed") + needs;
            Layouts.Column(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0, 0, ComposableLambdas.rememberLambda(-1741915000, new TimeHeaderContent(attentionCount, agentSummary, contentColor, instant, context), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ScopeUpdater(agentSummary, instant, i, (byte) 2));
        }
    }

    /** showLastUpdated as StatusIconPainter calls it, with the crew it holds as a StatusSummary (every one is an AgentSummary). */
    public static final void showLastUpdated(StatusSummary summary, Instant instant, Composer composer, int i) {
        showLastUpdated((AgentSummary) summary, instant, composer, i);
    }

    public static final void showLabel(String text, Composer composer, int i) {
        composer.startRestartGroup(1316098760);
        int dirty;
        // When bits 1 and 2 of i are both clear, the change state of text is checked here;
        // otherwise the bits the caller set are used as given.
        if ((i & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // With only text tracked, mask 3 equals 2 only when text is unchanged and bit 0 is clear,
        // and only then may the body skip.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Layouts.Column(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), 0, 0, ComposableLambdas.rememberLambda(-1214136046, new TextSectionLambda(text, (byte) 3), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope((Function2) new ActionInvoker(text, i, (byte) 0));
        }
    }

    /** showLabel under the name its restart (ActionInvoker opcode 0) calls it by. */
    public static final void render(String text, Composer composer, int i) {
        showLabel(text, composer, i);
    }

    public static final String needsYouText(int count) {
        // Only a count of 1 takes the singular verb. A count of 3 gives "3 need you", and 0 would
        // give "0 need you", but buildSummaryText passes only positive counts.
        if (count == 1) {
            String single = "1 needs you";
            return single;
        }
        String several = BuilderHelpers.concat(count, " need you");
        return several;
    }

    public static final String buildSummaryText(AgentSummary agentSummary) {
        // Needs and failed are counted together as attention. A part whose count is zero becomes
        // null and is dropped before joining.
        int attention = agentSummary.count("needs") + agentSummary.count("failed");
        Integer attentionCount = attention > 0 ? Integer.valueOf(attention) : null;
        String attentionText = attentionCount != null ? needsYouText(attentionCount.intValue()) : null;
        int working = agentSummary.count("working");
        Integer workingCount = working > 0 ? Integer.valueOf(working) : null;
        String workingText = workingCount != null ? BuilderHelpers.concat(workingCount.intValue(), " working") : null;
        // Parts are joined with a spaced middle dot, so 2 needs, 1 failed and 2 working give "3
        // need you · 2 working".
        String summary = Iterables.joinToString(ArrayHelpers.filterNotNull(new String[]{attentionText, workingText}), " \u00b7 ", null, null, null, 62);
        // When both counts are zero the join is empty, and the fixed text "All quiet" is returned
        // instead.
        return summary.length() == 0 ? "All quiet" : summary;
    }

    /** buildSummaryText as TimeHeaderContent calls it, with the crew it holds as a TimeState (every one is an AgentSummary). */
    public static final String buildSummaryText(StatusSummary summary) {
        return buildSummaryText((AgentSummary) summary);
    }

    /** buildWorkingText as TimeHeaderContent calls it, with the crew it holds as a TimeState (every one is an AgentSummary). */
    public static final String buildWorkingText(StatusSummary summary) {
        return buildWorkingText((AgentSummary) summary);
    }

    public static final String buildWorkingText(AgentSummary agentSummary) {
        String workingText;
        Iterable items = agentSummary.items;
        ArrayList workingItems = new ArrayList();
        for (Object item : items) {
            // Working labels come from the items list by status, while the idle figure comes from
            // count("idle").
            if (ObjectUtils.areEqual(((AgentItem) item).status, "working")) {
                workingItems.add(item);
            }
        }
        ArrayList workingLabels = new ArrayList(CollectionSizes.collectionSizeOrDefault(workingItems, 10));
        Iterator it = workingItems.iterator();
        while (it.hasNext()) {
            workingLabels.add(((AgentItem) it.next()).label);
        }
        int idle = agentSummary.count("idle");
        // One or two labels are named, as in "build and test working"; three or more collapse to a
        // count such as "3 working".
        switch (workingLabels.size()) {
            case 0:
                // With no working items the working part is null and drops out of the join.
                workingText = null;
                break;
            case 1:
                workingText = workingLabels.get(0) + " working";
                break;
            case 2:
                Object first = workingLabels.get(0);
                Object second = workingLabels.get(1);
                workingText = first + " and " + second + " working";
                break;
            default:
                String countLabel = BuilderHelpers.concat(workingLabels.size(), " working");
                workingText = countLabel;
                break;
        }
        Integer idleCount = idle > 0 ? Integer.valueOf(idle) : null;
        String idleText = idleCount != null ? BuilderHelpers.concat(idleCount.intValue(), " idle") : null;
        // Uses the same separator as buildSummaryText, so one working item labelled build plus 2
        // idle give "build working · 2 idle".
        String summary = Iterables.joinToString(ArrayHelpers.filterNotNull(new String[]{workingText, idleText}), " \u00b7 ", null, null, null, 62);
        // Unlike buildSummaryText, an empty result becomes null instead of a fallback text, so
        // callers must handle null.
        if (summary.length() == 0) {
            return null;
        }
        return summary;
    }
}
