/*
 * Draws the Foreman screen in Compose as a Function3 of a ColumnScope, a Composer and an int of
 * flags, with switchId choosing one of two bodies. The full-screen body builds a scrolling outer
 * node. It holds a header with a back button and a Rules pill, a headline and summary taken from
 * ForemanState's pendingCount, noForeman, loading and decisions, an optional footer, a Surface
 * with the decision list, and a closing note. That decision list is this same class again, built
 * with switchId 1 and handed to the Surface as its content, so both bodies read one shared state,
 * palette and ActionHost. The host supplies the onBack and onRulesClick actions and is passed to
 * every RuleCard.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.ForemanDecision;

import java.util.ArrayList;
import java.util.List;

public final class ForemanScreenContent implements Function3 {
    // 0 draws the whole screen, 1 draws the list of decisions
    public final byte switchId;
    public final AppPalette colors;
    public final ActionHost callbacks;
    public final ForemanState state;

    /**
     * Argument order selects the body: state, palette, host sets switchId 1 for the decision list,
     * while state, host, palette below sets 0 for the full screen.
     */
    public ForemanScreenContent(ForemanState foremanState, AppPalette appPalette, ActionHost actionHost) {
    	this.switchId = 1;
        this.state = foremanState;
        this.colors = appPalette;
        this.callbacks = actionHost;
    }

    /** The same, as RuleScreens.RuleScreenBackground hands it the log's callbacks (an ActionHost) by their ApprovalRowState. */
    public ForemanScreenContent(ForemanState foremanState, ApprovalRowState approvalRowState, AppPalette appPalette) {
        // The cast throws ClassCastException unless approvalRowState also implements ActionHost.
        this(foremanState, (ActionHost) approvalRowState, appPalette);
    }

    public ForemanScreenContent(ForemanState foremanState, ActionHost actionHost, AppPalette appPalette) {
    	this.switchId = 0;
        this.state = foremanState;
        this.callbacks = actionHost;
        this.colors = appPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
    	// Only 0 picks the full screen; any other switchId draws the decision list.
    	switch(this.switchId) {
    	case 0:
    		return screenContent((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    	default:
    	    ColumnScope composeScope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int i = ((Integer) obj3).intValue();
            // getClass throws NullPointerException for a null scope; the scope is not otherwise
            // used.
            composeScope.getClass();
            // The group is skipped only when the flags masked with 0x11 equal exactly 16 and the
            // composer is skipping. Flags of 16 or 48 can skip, while 17 or 0 always draw.
            if (!((i & 0x11) != 16 || !composer.getSkipping())) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            int i2 = 0;
            for (Object next : this.state.decisions) {
                final int i3 = i2 + 1;
                // The index can only go negative after wrapping past Integer.MAX_VALUE, and that
                // case throws instead of drawing.
                if (i2 < 0) {
                    CountOverflow.throwIndexOverflow();
                    throw null;
                }
                final Rules rules = (Rules) next;
                // A full-width divider, 1 high, in darkGlassBorder goes before every card but the
                // first, giving n-1 dividers for n decisions.
                if (i2 > 0) {
                    composer.startReplaceGroup(-995126166);
                    ProgressIndicatorKt.Divider(BackgroundKt.background(LayoutModifiers.height(LayoutModifiers.fillWidth(ArrangementKeys.modifier, 1.0f), 1.0f), this.colors.darkGlassBorder, ColumnKt.rectangleShape), composer, 0);
                } else {
                    // The first card draws no divider but still opens a group with its own key.
                    // This way the endReplaceGroup below always closes a group and each branch
                    // keeps a stable identity.
                    composer.startReplaceGroup(-784071841);
                }
                composer.endReplaceGroup();
                // Each element of decisions is cast to Rules and drawn as a RuleCard that shares
                // the same ActionHost.
                RuleScreens.RuleCard(rules, this.callbacks, composer, 0);
                i2 = i3;
            }
            return Unit.INSTANCE;
    	}
    }

    public final Unit screenContent(ColumnScope columnScope2, Composer composer, int i) {
        columnScope2.getClass();
        // Same skip rule as the decision list: flags masked with 0x11 equal to 16, plus a skipping
        // composer, leave the previous output in place.
        if (!((i & 0x11) != 16 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
        	// The outermost node fills both axes, pads top and bottom, and is wrapped with the
        	// remembered scroll state so the whole screen moves as one.
        	Modifier scrollModifier = GitPanelUtils.scrollModifier(CountOverflow.then(CountOverflow.then(LayoutModifiers.bothFill, CountOverflow.paddingTop), CountOverflow.paddingBottom), GitPanelUtils.rememberScrollState(composer), false, true);
            MeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(CountOverflow.startArrangement, ColorKeys.horizontalAlignment, composer, 0);
            long j = composer.getCompoundKeyHash();
            int hashCode = Long.hashCode(j);
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier materialize = RowKt.materialize(composer, scrollModifier);
            Constants2.defaultDispatcher.getClass();
            Modifier composed = ArrangementKeys.modifier;
            // Each node is emitted in this order: start a reusable node, create it when inserting
            // or reuse the existing one, then set the measure policy, composition locals, compound
            // hash and modifier. The matching endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.createNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, m);
            BuilderHelpers.setHash(hashCode, composer, ColorKeys.setCompositeHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialize);
            // Header row: full width, padded 16 horizontally and 6 vertically.
            Modifier headerPadding = ColumnKt.paddingSymmetric(LayoutModifiers.fillWidth(composed, 1.0f), 16.0f, 6.0f);
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(CountOverflow.centerArrangement, ColorKeys.verticalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = RowKt.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.createNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, m2);
            BuilderHelpers.setHash(hashCode2, composer, ColorKeys.setCompositeHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialize2);
            ActionHost actionHost = this.callbacks;
            // The back button runs the host's onBack. The weighted spacer after it takes the free
            // width, so the Rules pill sits at the far end.
            ErrorMessages.BackIconButton(RowKt.defaultModifier(), "Back", (Function0) actionHost.onBack, null, 38.0f, composer, 24624, 8);
            ResultKt.Spacer(composer, new WeightModifier(1.0f, true));
            TextStyle labelStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.label, 0L, DpKt.dpOf(16), null, null, null, 0L, 0L, null, null, 16777213);
            long ink = this.colors.ink;
            // The Rules pill is clipped and bordered with the rounded shape, filled with the theme
            // background, and runs onRulesClick when clicked.
            TextComposable.Text("Rules", ColumnKt.paddingSymmetric(ImageKt.clickable(RowKt.border(BackgroundKt.background(GitPanelUtils.clipToShape(composed, Shapes.rounded), ((AppTheme) composer.consume(ThemeLocals.localTheme)).backgroundColor(), ColumnKt.rectangleShape), 1.0f, this.colors.panelBorder, Shapes.rounded), false, null, new ClickableState(0), (Function0) actionHost.onRulesClick, 11), 16.0f, 9.0f), ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131064);
            // Closes the header, so the body block below is its sibling inside the outer node.
            composer.endNode();
            Modifier bodyPadding = ColumnKt.paddingSymmetric(composed, 22.0f, 14.0f);
            MeasurePolicy bodyMeasurePolicy = BoxKt.boxMeasurePolicy(CountOverflow.startArrangement, ColorKeys.horizontalAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap m4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = RowKt.materialize(composer, bodyPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.createNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, bodyMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, m4);
            BuilderHelpers.setHash(hashCode4, composer, ColorKeys.setCompositeHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialize4);
            int i2 = this.state.pendingCount;
            boolean z = this.state.noForeman;
            List list = this.state.decisions;
            // Headline: noForeman wins, then pendingCount decides. For example, 0 gives "Foreman",
            // 1 gives "Foreman answered 1 thing while you were away", and 3 gives the same text
            // with "3 things".
            String str = z ? "No Foreman yet" : i2 == 0 ? "Foreman" : "Foreman answered " + i2 + " " + (i2 == 1 ? "thing" : "things") + " while you were away";
            TextStyle headline = ((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.headline;
            long fontSize = DpKt.dpOf(32);
            long lineHeight = DpKt.dpOf(34);
            TextStyle copy$default = TextStyleSpec.copy(headline, 0L, fontSize, null, null, null, DpKt.dpOf(-1), lineHeight, null, null, 16646013);
            long j2 = this.colors.ink;
            // The click handler is created once and kept in the composer's remembered slot, so
            // recompositions reuse the same instance.
            Object P = composer.rememberedValue();
            if (P == ComposerEmpty.EMPTY) {
                P = new MappingLambda((byte) 10);
                composer.updateRememberedValue(P);
            }
            TextComposable.Text(str, ClickableKt.clickable(composed, false, (Function1) P), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, copy$default, composer, 0, 0, 131064);
            ResultKt.Spacer(composer, LayoutModifiers.height(composed, 8.0f));
            String str2;
            // The summary line is checked in order: no Foreman, then loading with no decisions,
            // then the first pendingCount decisions.
            if (z) {
                str2 = "Your computers' bridges don't run a Foreman. Update the bridge to 0.7 or later.";
            } else if (this.state.loading && list.isEmpty()) {
                str2 = "Loading…";
            } else {
                Iterable recent = CollectionUtils.take(list, i2);
                ArrayList recentDecisions = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(recent, 10));
                for (Rules rules : (Iterable<Rules>) recent) {
                    recentDecisions.add(rules.decision);
                }
                if (recentDecisions.isEmpty()) {
                    str2 = "Nothing new since you last looked";
                } else {
                    ArrayList times = new ArrayList<>();
                    int size = recentDecisions.size();
                    int k = 0;
                    while (k < size) {
                        Object item = recentDecisions.get(k);
                        k++;
                        String time = TimeFormatter.formatTime(((ForemanDecision) item).getAt());
                        // Empty formatted times are dropped, so they never show in the range.
                        if (time.length() <= 0) {
                            time = null;
                        }
                        if (time != null) {
                            times.add(time);
                        }
                    }
                    String timeRange;
                    // With two or more times the range reads last – first, so ["10:40", "10:05"]
                    // gives "10:05 – 10:40". A single time stands alone, and no times leaves
                    // timeRange null.
                    if (times.size() > 1) {
                        Object last = CollectionUtils.last(times);
                        Object first = CollectionUtils.first(times);
                        timeRange = last + " – " + first;
                    } else {
                        timeRange = (String) CollectionUtils.firstOrNull(times);
                    }
                    int mediumCount;
                    if (recentDecisions.isEmpty()) {
                        mediumCount = 0;
                    } else {
                        int size1 = recentDecisions.size();
                        mediumCount = 0;
                        int k2 = 0;
                        while (k2 < size1) {
                            Object item = recentDecisions.get(k2);
                            k2++;
                            // Only a risk equal to "medium" is counted; the overflow guard throws
                            // if the count wraps negative.
                            if (ObjectUtils.equal(((ForemanDecision) item).getRisk(), "medium")) {
                                mediumCount++;
                                if (mediumCount < 0) {
                                    CountOverflow.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // Null parts drop out and the rest join with " · ", and "nothing high risk"
                    // always closes the line. For example, one time "10:05" with no medium
                    // decisions gives "10:05 · all low risk · nothing high risk".
                    str2 = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{timeRange, mediumCount == 0 ? "all low risk" : BuilderHelpers.withCount(mediumCount, " medium risk"), "nothing high risk"}), " · ", null, null, null, 62);
                }
            }
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.body, 0L, DpKt.dpOf(15), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.Text(str2, null, this.colors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            // The optional footer appears below a spacer 6 high, in riskText. Both branches use
            // distinct group keys and share the endReplaceGroup below.
            String str3 = this.state.footer;
            if (str3 == null) {
                composer.startReplaceGroup(-398919861);
            } else {
                ExceptionKt.spacer(composer, -398919860, composed, 6.0f, composer);
                TextStyle captionStyle = ((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.caption;
                TextComposable.Text(str3, null, this.colors.riskText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The decision list shows only when decisions is non-empty, inside a Surface with 14
            // top padding and a 28 rounded shape. Its content is a new instance built with the
            // switchId 1 constructor, so it runs the list branch of invoke.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(-1102146058);
                Surface2.Surface(LayoutModifiers.fillWidth(ColumnKt.paddingFromFloats(composed, 14.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), ShapeDefaults.shapeWithDefaults(28.0f, 0.0f, 6), new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f), null, ColumnKt.composableLambda(91020534, new ForemanScreenContent(this.state, this.colors, this.callbacks), composer), composer, 24966, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1101719374);
                composer.endReplaceGroup();
            }
            // Closing note row: lock icon and text spaced 8 apart, full width, padded 34
            // horizontally and 16 vertically.
            Modifier padding = ColumnKt.paddingSymmetric(LayoutModifiers.fillWidth(composed, 1.0f), 34.0f, 16.0f);
            MeasurePolicy footerMeasurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(new SpacedArrangement(8.0f, true, new Logger2((byte) 28)), ColorKeys.verticalAlignment, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap m3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = RowKt.materialize(composer, padding);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.createNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, footerMeasurePolicy);
            ComposerSetters.set(ColorKeys.setDensity, composer, m3);
            BuilderHelpers.setHash(hashCode3, composer, ColorKeys.setCompositeHash, composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialize3);
            IconKt.Icon(ProtocolUiKt.lockIcon(), null, LayoutModifiers.size(composed, 16.0f), this.colors.inkSecondary, composer, 432, 0);
            TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.localTheme)).typography.body, 0L, DpKt.dpOf(14), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.Text("Foreman never answers high risk. Those wait for you.", null, this.colors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 131066);
            composer.endNode();
            // The first endNode closes the note row; this one closes the outer scrolling node
            // opened at the top.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
