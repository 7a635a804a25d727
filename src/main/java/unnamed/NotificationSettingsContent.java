/*
 * Composes the notification settings screen as the body of a column. The screen is a scrollable
 * column with a header and an optional card offered while notifications are off. After that come a
 * card for the matching entry, a settings surface, a "PER CHANNEL" section and a closing note. The
 * captured callbacks go to the nested content lambdas: onChange for edits and onToggle for the
 * enable action, which both the disabled card and the per-channel card receive. The node is
 * created or reused by hand, so startNode and endNode must stay paired around the content.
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

import android.content.Context;

public final class NotificationSettingsContent implements Function3 {
    public final float $topInset;
    public final Function0 $onBack;
    public final boolean $enabled;
    public final AppSettings $settings;
    public final GlassColors $colors;
    public final Function0 $onToggle;
    public final Function1 $onChange;
    public final Context $context;

    public NotificationSettingsContent(float f, Function0 function0, boolean z, AppSettings appSettings,
            GlassColors glassColors, Function0 function02, Function1 callback, Context context) {
        this.$topInset = f;
        this.$onBack = function0;
        this.$enabled = z;
        this.$settings = appSettings;
        this.$colors = glassColors;
        this.$onToggle = function02;
        this.$onChange = callback;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope2 = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope2.getClass();
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // Flags 16 give 16 and skip, while flags 17 give 17 and compose. Skipping goes to
        // skipToGroupEnd.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // The column fills its space and scrolls vertically. Its fourth padding value is 32
            // plus topInset.
            Modifier columnModifier = ColumnKt.paddingEach(GitPanelUtils.verticalScroll(LayoutModifiers.FILL, GitPanelUtils.rememberScrollState(composer), false, true), 0.0f, 0.0f, 0.0f, 32.0f + this.$topInset, 7);
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(CountOverflow.TOP, ColorKeys.ALIGN_START, composer, 0);
            // The compound key hash is folded to an int with Long.hashCode and stored on the node
            // below as its composite key.
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Constants2.defaultDispatcher.getClass();
            composer.startNode();
            // A new node is created only on first insertion; recomposition reuses the existing
            // one.
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key are set on the node before the
            // modifier. markUpdated sits between them, as in the standard layout node setup.
            ComposerSetters.set(ColorKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(ColorKeys.SET_LOCAL_MAP, composer, localMap);
            Integer compositeKey = hashCode;
            ComposerSetters.set(ColorKeys.SET_COMPOSITE_KEY, composer, compositeKey);
            ComposerSetters.markUpdated(composer);
            ComposerSetters.set(ColorKeys.SET_MODIFIER, composer, materialized);
            ScreenParts.header("You", "Notifications", "When should your phone buzz?", this.$onBack, composer, 438);
            ResultKt.spacer(composer, LayoutModifiers.paddingVertical(ArrangementKeys.EMPTY, 20.0f));
            Function0 onToggle = this.$onToggle;
            // While notifications are disabled, a card whose content gets onToggle is shown. Each
            // branch uses its own replace group key, and the empty group in the other branch keeps
            // the slot layout stable when the flag flips.
            if (!this.$enabled) {
                composer.startReplaceGroup(-1639353700);
                GlassCard.card(LayoutModifiers.fillWidth(ColumnKt.paddingEach(ColumnKt.paddingSymmetric(ArrangementKeys.EMPTY, 14.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), 1.0f), null, ColumnKt.composableLambda(-1681106862, new ActionLambda(onToggle, (byte) 2), composer), composer, 390, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1639111528);
                composer.endReplaceGroup();
            }
            AppSettings settings = this.$settings;
            // The entry matching the current settings is found once and passed, with onChange, to
            // the first card's content.
            EntryMatch entryMatch = ProtocolUiKt.findMatchingEntry(settings);
            Modifier rowModifier = ComposerSetters.surfaceModifier(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(ArrangementKeys.EMPTY, 14.0f, 0.0f, 2), 1.0f));
            Shapes8 shapes82 = Shapes.CARD;
            Function1 onChange = this.$onChange;
            GlassCard.card(rowModifier, shapes82, ColumnKt.composableLambda(591779021, new ScreenComposable(entryMatch, onChange, (byte) 3), composer), composer, 390, 0);
            ResultKt.spacer(composer, LayoutModifiers.paddingVertical(ArrangementKeys.EMPTY, 12.0f));
            GlassColors glassColors = this.$colors;
            // The surface content receives onChange, the colors, the settings and the context,
            // with 16 of padding on every side.
            Surface2.surface(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(ArrangementKeys.EMPTY, 14.0f, 0.0f, 2), 1.0f), shapes82, new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f), null, ColumnKt.composableLambda(783005825, new ComposeBlock(onChange, glassColors, settings, this.$context, (byte) 12), composer), composer, 24966, 8);
            SectionLabel.label("PER CHANNEL", null, composer, 6, 2);
            GlassCard.card(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(ArrangementKeys.EMPTY, 14.0f, 0.0f, 2), 1.0f), shapes82, ColumnKt.composableLambda(212030454, new ScreenContentLambda(settings, onChange, onToggle, (byte) 25), composer), composer, 390, 0);
            // The theme's body style is copied with a 14sp size and a 19sp line height.
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(UiLocals.THEME)).typography.body, 0L, DpKt.sp(14), null, null, null, 0L, DpKt.sp(19), null, null, 16646141);
            TextKt.text("Only things that need you, never progress or terminal output. While Droidtty is closed it checks your computers about every 15 minutes, so an alert can arrive up to 15 minutes late.", ColumnKt.paddingEach(ArrangementKeys.EMPTY, 20.0f, 14.0f, 20.0f, 0.0f, 8), glassColors.inkSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131064);
            // Closes the node started above; without it the composer's node stack would be
            // unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
