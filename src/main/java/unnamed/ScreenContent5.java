/*
 * Holds the bodies of several small Compose UI lambdas in one three-argument function object, with
 * a byte case index choosing which body runs. The constructor stores two captured values whose
 * types depend on the case, and invoke casts them together with the three call arguments before
 * dispatching. Most cases draw text, a search field, a list row or a header into the current
 * composition, skipping their work when the composer allows it. Case 20 is not a UI body: it reads
 * the current workspace's project name and starts a "ship" job on a view model. Any other index
 * throws.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.glance.color.DayNightColorProvider;
import androidx.glance.unit.ColorProvider;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.Expansion;
import com.privinix.mobile.protocol.FileChange;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Bodies of several composable lambdas; {@link #caseIndex} selects which one runs.
 */
public final class ScreenContent5 implements Function3 {
    /**
     * Selects the body in invoke; only 3, 4, 16, 20, 21, 22, 23 and 28 are handled, and any other
     * value throws IllegalStateException when invoked.
     */
    public final byte caseIndex;
    /**
     * Its type depends on the case, for example Evidence for 16, String for 3, 4 and 21,
     * ShipViewModel for 20 and GlassColors for 23.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Nothing is checked here; a capture of the wrong type for the chosen case fails only when
     * invoke casts it.
     */
    public ScreenContent5(Object firstCapture, Object secondCapture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Draws the evidence title in the theme headline at 22sp with 26sp line height, then a 4dp
     * spacer, then the body in the body style at 13sp with 17sp line height.
     */
    private final Object renderTitleAndBody(Object p1, Object p2, Object p3) {
        Evidence titleBody = (Evidence) firstCapture;
        GlassColors palette = (GlassColors) secondCapture;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        // The body runs unless the masked flags equal 16 and the composer reports it may skip, in
        // which case the group is skipped whole.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            String title = titleBody.title;
            CompositionLocal theme = ThemeLocals.LOCAL_THEME;
            TextStyle headline = ((AppTheme) composer.consume(theme)).typography.headline;
            long fontSize = TextUnits.sp(22);
            long lineHeight = TextUnits.sp(26);
            TextStyle titleStyle = TextStyleSpec.copy(headline, 0L, fontSize, null, null, null, TextUnits.sp(0), lineHeight, null, null, 16646013);
            // The title uses the accent colour when the evidence is highlighted and the primary
            // text colour otherwise; the body always uses the secondary colour.
            TextComposable.text(title, null, titleBody.highlighted ? palette.accent : palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576,
                    114682);
            SpacerLayout.spacer(composer, ModifierSizing.height(ModifierCompanion.INSTANCE, 4.0F));
            String body = titleBody.body;
            TextStyle bodyStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).typography.body, 0L, TextUnits.sp(13), null, null, null, 0L, TextUnits.sp(17), null, null, 16646141);
            TextComposable.text(body, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, bodyStyle, composer, 0, 24576, 114682);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a full-width search field bound to the captured query, with the placeholder "Find an
     * agent".
     */
    private final Object renderFindAgentField(Object p1, Object p2, Object p3) {
        String query = (String) firstCapture;
        Function1 onQueryChange = (Function1) secondCapture;
        LazyItemScope animation = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        animation.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            boolean changed = composer.changed(onQueryChange);
            Object action = composer.rememberedValue();
            // The ChangeLambda wrapping the callback is rebuilt only when the callback changed or
            // nothing was remembered yet, so recompositions reuse one instance.
            if (changed || action == ComposerEmpties.EMPTY) {
                action = new ChangeLambda(onQueryChange, (byte) 3);
                composer.updateRememberedValue(action);
            }
            FormParts.searchField(query, (Function1) action, "Find an agent",
                    ModifierSizing.fillMaxWidth(ComposeUtils.paddingEdges(ComposeUtils.paddingAxes(ModifierCompanion.INSTANCE, 14.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F, 0.0F, 13), 1.0F), false, true, null,
                    null, composer, 200064, 464);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Draws one entry row whose click action is remembered and keyed on both the actions object
     * and the entry.
     */
    private final Object renderItemRow(Object p1, Object p2, Object p3) {
        EntryItem entry = (EntryItem) firstCapture;
        EntryActions actions = (EntryActions) secondCapture;
        LazyItemScope animation = (LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        animation.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records each key even when the first already reports a change.
            boolean changed = composer.changed(actions) | composer.changed(entry);
            Object action = composer.rememberedValue();
            if (changed || action == ComposerEmpties.EMPTY) {
                action = new EntryOpenAction(actions, entry, (byte) 15);
                composer.updateRememberedValue(action);
            }
            EntryRows.row(entry, (Function0) action, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 20 starts the ship step (ChangesContent's ship callback; the ship panel's Commit, Push, Open pull request and
     * Merge), moved back from ScreenContent5.2.java.
     */
    private final Object startShip(Object p1, Object p2, Object p3) {
        // No composer is involved; the three arguments are the ship mode, the title text and the
        // notes text.
        Object first = firstCapture;
        Object second = secondCapture;
        Unit unit = Unit.INSTANCE;
        ShipViewModel viewModel = (ShipViewModel) first;
        MutableState workspaceState = (MutableState) second;
        ShipMode settingsScope = (ShipMode) p1;
        String titleText = (String) p2;
        String notesText = (String) p3;
        // These calls throw NullPointerException on a null mode, title or notes before anything is
        // launched.
        settingsScope.getClass();
        titleText.getClass();
        notesText.getClass();
        // The project name is null when there is no workspace or the workspace has no project, and
        // that null is passed on to the coroutine.
        Workspace value = (Workspace) workspaceState.getValue();
        Project project;
        String name;
        if (value != null && (project = value.getProject()) != null) {
            name = project.getName();
        } else {
            name = null;
        }
        viewModel.getClass();
        // The job is launched under the key "ship" with everything it needs captured at this
        // moment.
        viewModel.launch("ship", new ShipCoroutine(viewModel, titleText, notesText, name, settingsScope, null));
        return unit;
    }

    /**
     * Case 3, the agents widget's message row (StatusSummaryUi.showMessage's content), moved back from
     * ScreenContent5.2.java.
     */
    private final Object showCrewMessage(Object p1, Object p2, Object p3) {
        Object first = firstCapture;
        Object second = secondCapture;
        Unit unit = Unit.INSTANCE;
                    String message = (String) first;
                    ColorProvider style = (ColorProvider) second;
                    Container container = (Container) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    container.getClass();
                    // When neither of the low bits in mask 6 is set, the container's change state
                    // is computed here: changedInstance is used if bit 8 is set, otherwise
                    // changed, and 4 is added for changed or 2 for unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? composer.changed(container) : composer.changedInstance(container)) ? 4 : 2;
                    }
                    // This case tests mask 0x13 against 18 because it also tracks the container
                    // bits set just above.
                    if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                        DayNightColorProvider crewColor = StatusSummaryUi.greenColors;
                        long crewSize = TextUnits.sp(15);
                        TextSizeParam crewSizeParam = new TextSizeParam(crewSize);
                        FontWeightParam crewWeight = new FontWeightParam(700);
                        // The heading is fixed text in the green day/night colours at 15sp and
                        // weight 700.
                        TextHelpers.text("Your crew", null, new TextSpec(crewColor, crewSizeParam, crewWeight, null, 120), 1, composer, 3078, 2);
                        // The weighted spacer takes the free space, so the heading and the message
                        // sit at opposite ends of the container.
                        WidgetParts.spacer(Container.defaultWeight(), composer, 0);
                        long messageSize = TextUnits.sp(13);
                        TextSizeParam messageSizeParam = new TextSizeParam(messageSize);
                        FontWeightParam messageWeight = new FontWeightParam(500);
                        // The message uses the captured colour provider at 13sp and weight 500.
                        TextHelpers.text(message, null, new TextSpec(style, messageSizeParam, messageWeight, null, 120), 1, composer, 3072, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }

    /**
     * Shows the captured name in the small style and secondary colour, a 6dp gap, then "Not built
     * yet" in the body style and primary colour.
     */
    private final Object renderNotBuiltYet(Object p1, Object p2, Object p3) {
        GlassColors palette = (GlassColors) firstCapture;
        String name = (String) secondCapture;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            CompositionLocal theme = ThemeLocals.LOCAL_THEME;
            TextStyle nameStyle = ((AppTheme) composer.consume(theme)).typography.small;
            TextComposable.text(name, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
            SpacerLayout.spacer(composer, ModifierSizing.height(ModifierCompanion.INSTANCE, 6.0F));
            TextStyle bodyStyle = ((AppTheme) composer.consume(theme)).typography.body;
            TextComposable.text("Not built yet", null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the expansion text as one tidy line at 16sp with 22sp line height in the primary
     * colour.
     */
    private final Object renderExpansionText(Object p1, Object p2, Object p3) {
        Expansion expansion = (Expansion) firstCapture;
        GlassColors palette = (GlassColors) secondCapture;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        scope.getClass();
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            // Flatten the text to a single line with single spaces.
            String singleLine = TextReplace.replace(expansion.getText(), '\n', ' ');
            // The pattern is compiled again on every run of this body.
            Pattern pattern = Pattern.compile(" +");
            pattern.getClass();
            String collapsed = pattern.matcher(singleLine).replaceAll(" ");
            collapsed.getClass();
            // Trace for "a\n  b  ": the newline becomes a space, giving "a   b  "; runs of spaces
            // collapse to "a b "; trimming gives "a b".
            String trimmed = TextTrim.trim(collapsed).toString();
            TextStyle textStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).typography.body, 0L, TextUnits.sp(16), null, null, null, 0L, TextUnits.sp(22), null, null, 16646141);
            TextComposable.text(trimmed, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callers must pass argument types that match the case; every body casts them without checks
     * and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The captures and the result as case 4 names them (the cases of ScreenContent5.2 name them so too).
        Unit unit = Unit.INSTANCE;
        Object second = secondCapture;
        Object first = firstCapture;
        switch (caseIndex) {
            case 3:
                return showCrewMessage(p1, p2, p3);
            case 4:
                {
                    String text = (String) first;
                    Function0 onClick = (Function0) second;
                    AnimationHolder animation = (AnimationHolder) p1;
                    Composer composer = (Composer) p2;
                    int intValue = (Integer) p3;
                    animation.getClass();
                    // Draws a header with the captured text, the fixed title "Audit log", a fixed
                    // subtitle and the captured click callback.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        WidgetParts.header(text, "Audit log", "Every allow and deny, newest first.", onClick, composer, 432);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                return renderTitleAndBody(p1, p2, p3);
            case 20:
                return startShip(p1, p2, p3);
            case 21:
                return renderFindAgentField(p1, p2, p3);
            case 22:
                return renderItemRow(p1, p2, p3);
            case 23:
                return renderNotBuiltYet(p1, p2, p3);
            case 28:
                return renderExpansionText(p1, p2, p3);
            // The other cases' bodies wait in ScreenContent5.2.java (out of the build) for their names.
            default:
                // The message carries the unhandled index to make a wrong case visible.
                throw new IllegalStateException("ScreenContent5 case " + caseIndex);
        }
    }
}
