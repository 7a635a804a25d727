package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.privinix.mobile.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The rest of StatusSummaryUi, out of the build: its composables, the home-screen agents widget's content
 * (Glance: the attention card whose tap opens MainActivity, a link's pill and card, the message, counts,
 * last-updated, pending-items and needs views). They need StatusIconPainter, TimeHeaderContent,
 * ComposeSwitchLambda, ScreenContent5.2 and StatusIcons (out of the build), AttentionListContent,
 * LinkItemContent, ScopeUpdater, LinkItem, Message, IntentActions, IntentTarget, PaddingModifier, ThemeColor,
 * TextColorSpec and Glance's modifiers, Box and Text under the names they call (which the first commit lacks:
 * SizeModifiers, ActionUtils.padding and TextViews.Text name Compose's in the build). They go back into
 * StatusSummaryUi as those come in; its colours, texts, showLabel (the label), showMessage and showNeedsCount (the
 * short layout) are in StatusSummaryUi.
 */
public abstract class StatusSummaryUi {
    public static final void openLink(LinkItem link, Composer composer, int i) {
        composer.startRestartGroup(1947425679);
        int dirty = (composer.changed(link) ? 4 : 2) | i;
        // With one parameter the skip test uses mask 3 against 2 instead.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            String uri = link.uri;
            int defaultIndex = StatusIcons.defaultIndex;
            context.getClass();
            uri.getClass();
            // A VIEW intent carrying the link uri, aimed explicitly at MainActivity rather than an
            // external handler.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity.class).addFlags(268435456);
            intent.getClass();
            IntentTarget target = IntentActions.startActivity(intent);
            // Emphasized links get the teal background, the rest white; padding is 12 left, 9 top,
            // 8 right, 9 bottom dp.
            Modifier modifier = CheckoutScreen.clickable(ModifierStyles.background(ModifierStyles.cornerRadius(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE), 16.0f), link.emphasized ? StatusSummaryUi.tealColors : StatusSummaryUi.whiteColors).then(new PaddingModifier(ActionUtils.dp(12.0f), ActionUtils.dp(9.0f), ActionUtils.dp(8.0f), ActionUtils.dp(9.0f))), target);
            ProtocolUiKt.ThemedContainer(modifier, 1, ComposableLambdas.rememberLambda(2041752563, new LinkItemContent(target, link), composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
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
            IntentTarget target = IntentActions.startActivity(intent);
            Modifier modifier = CheckoutScreen.clickable(ActionUtils.padding(ModifierStyles.background(ModifierStyles.cornerRadius(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE), 18.0f), StatusSummaryUi.whiteColors), 14.0f), target);
            Layouts.Column(modifier, 0, 0, ComposableLambdas.rememberLambda(559942658, new ComposeBlock(link, context, instant, target, (byte) 3), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new ComposeSwitchLambda((byte) 4, i, link, instant));
        }
    }

    public static final void showPendingItems(AgentSummary agentSummary, Instant instant, Composer composer, int i) {
        composer.startRestartGroup(1670177912);
        int dirty = (composer.changed(agentSummary) ? 4 : 2) | i | (composer.changed(instant) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(Locals.context);
            long contentColor = ((ThemeColor) composer.consume(Locals.contentColor)).value;
            Iterator it = agentSummary.links.iterator();
            Object next;
            // Finds the first primary link, or null when none is primary or the list is empty.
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
            ArrayList otherLinks = new ArrayList();
            // All non-primary links are kept in list order; if several are primary, only the first
            // is shown as primary and the others are dropped.
            for (Object link : links) {
                if (!((LinkItem) link).primary) {
                    otherLinks.add(link);
                }
            }
            Modifier modifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE);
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
}
