/*
 * Supplies fixed sample data and preview composables for reviewing changes. Static init builds the
 * tab order, one sample change from AppState fixtures, and an 11-entry preview catalog that maps
 * ids and titles to content. Each preview function follows the same steps. It encodes which
 * arguments changed into dirty bits, lets composer.S choose between running the body and skipping
 * through V, and applies defaults. It then caches lambdas in composer slots and attaches a lambda
 * carrying the original arguments to the scope returned by u().
 */
package unnamed;

import com.privinix.mobile.protocol.Changes;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.TestSummary;

import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class PreviewSamples2 {

    public static final AppState appState = AppState.INSTANCE;

    public static final List tabs;

    public static final Change2 sampleChange;

    public static final List<ComposerSetting> previews;

    static {
        Tab tab = Tab.Tests;
        Tab tab2 = Tab.Preview;
        tabs = Arrangements.listOf(Tab.Files, tab, tab2);
        Changes changes = AppState.shipStatus.getChanges();
        TestSummary testSummary = AppState.passingTests;
        AgentHarness provider = AgentHarness.Claude;
        EmptyCollection emptyList = EmptyCollection.INSTANCE;
        // A fixed fixture used by PreviewChangeRowBadges; changes and testSummary come from
        // AppState.
        sampleChange = new Change2("checkout", provider, "storefront", "MacBook", changes, 6, testSummary, emptyList, true, "Stop double charges when checkout retries", "Create one payment before redirecting and reuse it on retry. The webhook now marks orders paid. Adds a PaymentIntent table (migration 0042, nothing deleted).");
        // Only the last entry passes a DeviceType, Tablet.
        previews = Arrangements.listOf(
                new ComposerSetting("F5.01", "Changes overview", ListConstants.f_overview),
                new ComposerSetting("F5.02", "File diff", ListConstants.f_fileDiff),
                new ComposerSetting("F5.03", "Select lines", ListConstants.f_selectLines),
                new ComposerSetting("F5.04", "Ask about lines", ListConstants.f_askLines),
                new ComposerSetting("F5.05", "Answer inline", ListConstants.f_answerInline),
                new ComposerSetting("F5.06", "Ready to ship", ListConstants.f_readyToShip),
                new ComposerSetting("F5.07", "Shipped", ListConstants.f_shipped),
                new ComposerSetting("F5.08", "Side-by-side diff", ListConstants.f_sideBySide),
                new ComposerSetting("F5.09", "Tests", ListConstants.f_tests),
                new ComposerSetting("F5.10", "Discard changes", ListConstants.f_discardChanges),
                new ComposerSetting("F5.11", "iPad \u00b7 Files + diff + chat", DeviceType.Tablet, ListConstants.f_ipadFiles));
    }

    public static final void PreviewChangesOverview(int $changed, a52 composer) {
        composer.e0(-601192520);
        // The second argument is false only when $changed is 0, and then V skips the body.
        if (composer.S($changed & 1, $changed != 0)) {
            PreviewHelper.PreviewFrame(null, null, ListConstants.f_previewChangesOverviewContent, composer, 384, 3);
        } else {
            composer.V();
        }
        hm4 scope = composer.u();
        // When u() returns null nothing is stored; otherwise d receives a lambda carrying
        // $changed.
        if (scope != null) {
            scope.d = new ClickLambda2((byte) 24, $changed);
        }
    }

    /**
     * Renders the file-diff screen with sample review data. Each of the five parameters can be
     * defaulted through one bit of defaults: 1 selection, 2 sideBySide, 4 withComments, 8 onBack,
     * 16 interactive.
     */
    public static final void PreviewFileDiffScreen(hp2 selection, boolean sideBySide, boolean withComments, c32 onBack, boolean interactive, a52 composer, int changed, int defaults) {
        composer.e0(1938046032);
        int defaultSelection = defaults & 1;
        int dirty;
        hp2 selectionArg;
        // Dirty uses three bits per parameter: selection 0xe, sideBySide 0x70, withComments 0x380,
        // onBack 0x1c00 and interactive 0xe000. Within each slot the low bit means unchanged, the
        // next bit means changed, and both bits are set for a defaulted parameter.
        if (defaultSelection != 0) {
            dirty = changed | 6;
            selectionArg = selection;
        } else {
            selectionArg = selection;
            // Unlike the other four, selection is compared no matter what changed already says.
            dirty = (composer.i(selection) ? 4 : 2) | changed;
        }
        int defaultSideBySide = defaults & 2;
        if (defaultSideBySide != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(sideBySide) ? 32 : 16;
        }
        int defaultComments = defaults & 4;
        if (defaultComments != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(withComments) ? 256 : 128;
        }
        int defaultOnBack = defaults & 8;
        c32 onBackArg;
        if (defaultOnBack != 0) {
            dirty |= 0xc00;
            onBackArg = onBack;
        } else if ((changed & 0xc00) == 0) {
            onBackArg = onBack;
            dirty |= composer.i(onBack) ? 2048 : 1024;
        } else {
            onBackArg = onBack;
        }
        int defaultInteractive = defaults & 0x10;
        if (defaultInteractive != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(interactive) ? 16384 : 8192;
        }
        // The mask keeps bit 0 plus the lowest bit of each parameter's slot, and 9362 is all five
        // of those bits without bit 0. With every argument defaulted, dirty is
        // 6|0x30|0x180|0xc00|0x6000, and masking gives 2+16+128+1024+8192 = 9362, so S gets false.
        // A single changed argument clears its bit, and S gets true.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are applied only inside the running branch, so the skip path leaves the
            // incoming values untouched.
            if (defaultSelection != 0) {
                selectionArg = null;
            }
            if (defaultSideBySide != 0) {
                sideBySide = false;
            }
            if (defaultComments != 0) {
                withComments = false;
            }
            t54 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A defaulted onBack becomes a remembered provider, so onBackArg is non-null here. The
            // null fallback below therefore applies only to an explicit null.
            if (defaultOnBack != 0) {
                Object rememberedOnBack = composer.P();
                if (rememberedOnBack == empty) {
                    rememberedOnBack = new SwitchedValueProvider((byte) 3);
                    composer.m0(rememberedOnBack);
                }
                onBackArg = (c32) rememberedOnBack;
            }
            if (defaultInteractive != 0) {
                interactive = true;
            }
            DiffState2 review = AppState.checkoutReview;
            DiffFile mainDiff = AppState.mainDiff;
            int size = review.files.size();
            // review.files must hold at least two entries. The second is passed as file, with
            // index 0 and the total size beside it.
            DiffFile file = (DiffFile) review.files.get(1);
            String title = review.title;
            AgentHarness agent = review.agent;
            // Each P() and m0 pair reads the next slot and stores a fresh object only when the
            // slot holds the Empty marker. These handlers are therefore built once and reused on
            // later passes, so the slot order must stay fixed.
            Object rememberedTap = composer.P();
            if (rememberedTap == empty) {
                rememberedTap = new ClickHandler((byte) 16);
                composer.m0(rememberedTap);
            }
            Function1 onLineTap = (Function1) rememberedTap;
            Object rememberedLongPress = composer.P();
            if (rememberedLongPress == empty) {
                rememberedLongPress = new ClickHandler((byte) 17);
                composer.m0(rememberedLongPress);
            }
            Function1 onLineLongPress = (Function1) rememberedLongPress;
            Object rememberedSelectionChange = composer.P();
            if (rememberedSelectionChange == empty) {
                rememberedSelectionChange = new ClickHandler((byte) 18);
                composer.m0(rememberedSelectionChange);
            }
            Function1 onSelectionChange = (Function1) rememberedSelectionChange;
            ResultHolder handlers = new ResultHolder(onLineTap, onLineLongPress, onSelectionChange);
            c32 backAction;
            if (onBackArg == null) {
                // Each branch sits in its own keyed group, closed at once by q(false), so the
                // fallback's remembered slot exists only inside the null branch.
                composer.c0(-915639824);
                Object rememberedFallback = composer.P();
                if (rememberedFallback == empty) {
                    rememberedFallback = new SwitchedValueProvider((byte) 4);
                    composer.m0(rememberedFallback);
                }
                backAction = (c32) rememberedFallback;
                composer.q(false);
            } else {
                composer.c0(-1553557670);
                composer.q(false);
                backAction = onBackArg;
            }
            Object rememberedSecond = composer.P();
            if (rememberedSecond == empty) {
                rememberedSecond = new SwitchedValueProvider((byte) 5);
                composer.m0(rememberedSecond);
            }
            c32 secondAction = (c32) rememberedSecond;
            ActionSet2 actions = new ActionSet2(backAction, secondAction, new ClickLambda2((byte) 25), handlers, null, null);
            List comments = withComments ? AppState.sampleComments : EmptyCollection.INSTANCE;
            // The SelectionHolder is seeded from selectionArg on the first pass only. A different
            // selection on a later pass does not replace the stored holder.
            Object rememberedSelection = composer.P();
            if (rememberedSelection == empty) {
                rememberedSelection = new SelectionHolder(selectionArg);
                composer.m0(rememberedSelection);
            }
            SelectionHolder selectionHolder = (SelectionHolder) rememberedSelection;
            Object rememberedLast = composer.P();
            if (rememberedLast == empty) {
                rememberedLast = new ClickHandler((byte) 19);
                composer.m0(rememberedLast);
            }
            // The second flag word moves sideBySide's bits from 0x70 to 0xe and interactive's bits
            // from 0xe000 to 0x70, lining them up with those argument positions in FileDiff. 0xc00
            // is added as a constant.
            DiffScreens.FileDiff(mainDiff, 0, size, file, title, agent, actions, comments, false, selectionHolder, sideBySide, interactive, (Function1) rememberedLast, composer, 805306416,
                    dirty >> 3 & 0xe | 0xc00 | dirty >> 9 & 0x70, 4352);
        } else {
            composer.V();
        }
        hm4 scope = composer.u();
        if (scope != null) {
            // Captures the post-default values together with the original changed and defaults.
            scope.d = new FileDiffScreenLambda(selectionArg, sideBySide, withComments, onBackArg, interactive, changed, defaults);
        }
    }

    /**
     * Renders one sample change row with a chosen state and badge. Bit 2 of i2 defaults
     * badgeStatus to None.
     */
    public static final void PreviewChangeRowBadges(FlowState state, BadgeStatus badgeStatus, a52 composer, int i, int i2) {
        composer.e0(2126485599);
        int $dirty = i | (composer.g(state) ? 4 : 2);
        if ((i2 & 2) != 0) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            // The badge is compared by its ordinal, with -1 standing for null.
            $dirty |= composer.e(badgeStatus == null ? -1 : badgeStatus.ordinal()) ? 32 : 16;
        }
        // This follows the same pattern as the diff preview with two slots. 18 means the low bits
        // of both state and badgeStatus are set and bit 0 is clear.
        if (composer.S($dirty & 1, ($dirty & 19) != 18)) {
            if ((i2 & 2) != 0) {
                badgeStatus = BadgeStatus.None;
            }
            Object itemFullyVisible = composer.P();
            if (itemFullyVisible == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                itemFullyVisible = new SwitchedValueProvider((byte) 6);
                composer.m0(itemFullyVisible);
            }
            c32 onTap = (c32) itemFullyVisible;
            // ($dirty & 14) keeps state's slot where it is. ($dirty << 9 & 57344) moves
            // badgeStatus from 0x70 to 0xe000, the fifth slot, matching its position after state,
            // sampleChange, the config and false.
            TestTagModifiers.ChangeRow(state, sampleChange, new ChangesLayoutConfig(new ActionLambda((byte) 6), new SurfaceLambda2((byte) 3), new ValueLambda((byte) 10), new ValueLambda((byte) 11), new ActionLambda((byte) 12), new ActionLambda((byte) 13), new ActionLambda((byte) 7), new ActionLambda((byte) 8), new ValueLambda((byte) 7), new ActionLambda((byte) 9), new ActionLambda((byte) 10), new ValueLambda((byte) 8), new ValueLambda((byte) 9), new ActionLambda((byte) 11), onTap, null), false, badgeStatus, AppState.baseTime.toEpochMilli(), false, composer, ($dirty & 14) | ($dirty << 9 & 57344), 168);
        } else {
            composer.V();
        }
        hm4 scope = composer.u();
        if (scope != null) {
            scope.d = new StatusBadgeLambda((byte) 3, i, i2, state, badgeStatus);
        }
    }
}
