/*
 * Builds the body of an add-project screen as a composable column lambda, with every input passed
 * through the constructor. invoke emits a full-size root column that holds two children: a
 * weighted, scrollable column and a footer. The scrollable column holds a back button, the title,
 * a hint, an optional computer picker, one body branch and any error; the footer holds the add
 * button and a mode toggle. Only computers flagged supportsProjects count, and the showRecent
 * state chooses between a typed path field and the folder list. Each startReusableNode is matched
 * by an endNode in nesting order, so moving a block across one changes its parent node.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are captured once per instance and read only inside invoke. The path, mode and
 * selected-folder MutableState fields are also handed to remembered lambdas or to the folder list,
 * so their writes trigger recomposition.
 */
public final class AddProjectContent implements Callback3 {
    public final float $bottomInset;
    public final GlassColors $palette;
    public final ProjectUiState $state;
    public final Function1 $onComputerSelected;
    public final MutableState $pathState;
    public final Function0 $onBack;
    public final MutableState $showRecent$delegate;
    public final MutableState $selectedFolder;
    /**
     * Unlike the MutableState fields, selectedRecent and pathText are fixed for the instance, so
     * the button label, enabled check and click action see only the values passed in.
     */
    public final String $selectedRecent;
    public final String $pathText;
    public final Function1 $onPathChange;

    public AddProjectContent(float f, GlassColors glassColors, ProjectUiState projectUiState, Function1 onComputerSelected, MutableState pathState, Function0 onBack, MutableState showRecent, MutableState selectedFolder, String selectedRecent, String pathText, Function1 onPathChange) {
        this.$bottomInset = f;
        this.$palette = glassColors;
        this.$state = projectUiState;
        this.$onComputerSelected = onComputerSelected;
        this.$pathState = pathState;
        this.$onBack = onBack;
        this.$showRecent$delegate = showRecent;
        this.$selectedFolder = selectedFolder;
        this.$selectedRecent = selectedRecent;
        this.$pathText = pathText;
        this.$onPathChange = onPathChange;
    }

    /**
     * o is the enclosing ColumnScope, o1 the Composer and o2 the int change flags; the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setKeyHash = ColorKeys.setKeyHash;
        Function2 setLocals = ColorKeys.setLocals;
        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
        ColumnScope columnScope3 = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        Arrangement.Vertical arrangement = CountOverflow.top;
        columnScope3.getClass();
        // Composes unless the flags equal 16 under the 0x11 mask and the composer is skipping. For
        // example, flags 16 while skipping jump to the group end, while flags 17 or 0 always
        // compose.
        if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
            Modifier rootModifier = CountOverflow.windowInsetsPadding(LayoutModifiers.bothFill, CountOverflow.contentInsets);
            Alignment.Horizontal start = ColorKeys.start;
            MeasurePolicy rootPolicy = BoxKt.columnMeasurePolicy(arrangement, start, composer, 0);
            // For each of the four nodes, the key hash, locals and materialized modifier are read
            // before startReusableNode and applied right after it, in the same order.
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = RowKt.materializeModifier(composer, rootModifier);
            // Emit a layout node: create or reuse it, then apply its policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same layout-node factory serves all four nodes emitted in this method.
            Function0 constructor = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rootPolicy);
            ComposerSetters.set(setLocals, composer, rootLocals);
            ComposeUtils.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, rootMaterialized);
            // This column is weighted 1.0 and scrolls vertically, using a scroll state remembered
            // in the composer, so the scroll position survives recomposition at this position.
            Modifier scrollModifier = GitPanelUtils.verticalScroll(new WeightModifier(1.0F, true), GitPanelUtils.rememberScrollState(composer), false, true);
            MeasurePolicy scrollPolicy = BoxKt.columnMeasurePolicy(arrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = RowKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, scrollPolicy);
            ComposerSetters.set(setLocals, composer, scrollLocals);
            ComposeUtils.setCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, scrollMaterialized);
            WindowInsetsSpec topBarInsets = CountOverflow.topBarInsets;
            Modifier modifier = ArrangementKeys.EMPTY;
            // The top bar is a box aligned top-start, padded for the top-bar window insets and
            // then by 20 and 10; it holds only the back button and is closed at the next endNode.
            Modifier topBarModifier = ColumnKt.padding(CountOverflow.windowInsetsPadding(modifier, topBarInsets), 20.0F, 10.0F);
            MeasurePolicy topBarPolicy = ProgressIndicatorKt.boxMeasurePolicy(ColorKeys.topStart, false);
            int topBarKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = RowKt.materializeModifier(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, topBarPolicy);
            ComposerSetters.set(setLocals, composer, topBarLocals);
            ComposeUtils.setCompositeKeyHash(topBarKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, topBarMaterialized);
            // The back button calls onBack directly, with the fixed content description "Back" and
            // size 40.
            ErrorMessages.iconButton(RowKt.backIcon(), "Back", this.$onBack, null, 40.0F, composer, 24624, 8);
            composer.endNode();
            CompositionLocal themeKey = UiLocals.appTheme;
            TextStyle titleStyle = ((AppTheme) composer.consume(themeKey)).typography.title;
            GlassColors palette = this.$palette;
            long titleColor = palette.primaryText;
            Modifier titleModifier = ColumnKt.paddingEdges(ColumnKt.paddingSymmetric(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The title's semantics lambda depends on no input, so it is created only on first
            // composition, when the slot holds ComposerEmpty.EMPTY, and is read back unchanged
            // afterwards.
            Object titleSemantics = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (titleSemantics == emptyMarker) {
                titleSemantics = new Confirmation((byte) 3);
                composer.updateRememberedValue(titleSemantics);
            }
            TextKt.text("Add project", Clickables.semantics(titleModifier, false, (Function1) titleSemantics), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 6, 0, 131064);
            // The hint uses the body typography with its font size replaced by 15.5 sp.
            TextStyle hintStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.body, 0L, DpKt.sp(15.5), null, null, null, 0L, 0L, null, null, 16777213);
            long hintColor = palette.secondaryText;
            TextKt.text("Pick a folder in a git repository. Agents you start there share it as one project.",
                    ColumnKt.padding(modifier, 20.0F, 8.0F), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131064);
            ProjectUiState state = this.$state;
            Iterable computers = state.computers;
            boolean adding = state.adding;
            String selectedComputerId = state.selectedComputerId;
            // Only computers with supportsProjects enter capableComputers. The picker, the empty
            // message and the heading lookup all use this filtered list rather than
            // state.computers.
            ArrayList capableComputers = new ArrayList<>();
            for (Object computer : computers) {
                if (((PairedComputer) computer).supportsProjects) {
                    capableComputers.add(computer);
                }
            }
            // The picker appears only with two or more capable computers. With one or none, an
            // empty group with a different key still opens, so the shared endReplaceGroup below
            // closes whichever group was started.
            if (capableComputers.size() > 1) {
                composer.startReplaceableGroup(-1518967637);
                ProjectSections.computerPicker(capableComputers, selectedComputerId, this.$onComputerSelected, composer, 0);
            } else {
                composer.startReplaceableGroup(156678107);
            }
            composer.endReplaceGroup();
            // Branch order matters: with no capable computer the update message shows in either
            // mode. Otherwise, showRecent true shows the path field, and false shows the folder
            // list or a status message.
            boolean noComputers = capableComputers.isEmpty();
            MutableState showRecent = this.$showRecent$delegate;
            if (noComputers) {
                composer.startReplaceableGroup(-1518964422);
                ProjectSections.message("No paired computer can add projects yet. Update its bridge to 0.7 or later.", composer, 6);
                composer.endReplaceGroup();
            } else if ((Boolean) showRecent.getValue()) {
                composer.startReplaceableGroup(-1518960826);
                MutableState pathState = this.$pathState;
                String path = (String) pathState.getValue();
                boolean pathStateChanged = composer.changed(pathState);
                Object onPathInput = composer.rememberedValue();
                // The path-input lambda is rebuilt only on first composition or when
                // composer.changed reports a new pathState; otherwise the remembered instance is
                // reused.
                if (pathStateChanged || onPathInput == emptyMarker) {
                    onPathInput = new PathInputLambda(pathState, (byte) 0);
                    composer.updateRememberedValue(onPathInput);
                }
                ProjectSections.pathInput(path, (Function1) onPathInput, composer, 0);
                composer.endReplaceGroup();
            } else {
                // A null folders list shows "Reading folders…", a non-empty list shows a heading
                // and a card, and an empty list tells the user to type a path.
                List folders = state.folders;
                if (folders == null) {
                    composer.startReplaceableGroup(-1518958465);
                    ProjectSections.message("Reading folders\u2026", composer, 6);
                    composer.endReplaceGroup();
                } else if (!folders.isEmpty()) {
                    composer.startReplaceableGroup(157130242);
                    // Find the selected computer among the capable ones.
                    int size = capableComputers.size();
                    int index = 0;
                    Object match;
                    do {
                        if (index >= size) {
                            match = null;
                            break;
                        }
                        match = capableComputers.get(index);
                        index++;
                    } while (!ObjectUtils.areEqual(((PairedComputer) match).id, selectedComputerId));
                    PairedComputer selectedComputer = (PairedComputer) match;
                    String computerName;
                    // If no capable computer matches selectedComputerId, or the match has a null
                    // name, the heading reads "Folders on this computer". A match named "laptop"
                    // gives "Folders on laptop".
                    if (selectedComputer == null || (computerName = selectedComputer.name) == null) {
                        computerName = "this computer";
                    }
                    String heading = "Folders on ".concat(computerName);
                    TextStyle sectionStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.section;
                    long headingColor = palette.secondaryText;
                    TextKt.text(heading, ColumnKt.paddingEdges(ColumnKt.paddingSymmetric(modifier, 20.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F, 8.0F, 5), headingColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 131064);
                    // The folder list is a full-width card with 16 padding on each side; its
                    // content lambda receives the whole state plus the selectedFolder state.
                    Dividers.card(LayoutModifiers.fillWidth(ColumnKt.paddingSymmetric(modifier, 16.0F, 0.0F, 2), 1.0F), AppShapes.card,
                            ColumnKt.composableLambda(-784971799, new FolderListContent(state, this.$selectedFolder, (byte) 0), composer), composer, 390, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1518956198);
                    ProjectSections.message("This computer hasn't started agents in any folder yet. Type a path instead.", composer, 6);
                    composer.endReplaceGroup();
                }
            }
            // The error shows in the danger color whenever state.error is non-null, whichever body
            // branch ran. The empty group keyed 157910480 keeps both paths opening and closing one
            // group.
            String error = state.error;
            if (error == null) {
                composer.startReplaceableGroup(157910480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(157910481);
                TextStyle errorStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.body;
                long errorColor = palette.danger;
                TextKt.text(error, ColumnKt.padding(modifier, 20.0F, 14.0F), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                        131064);
                composer.endReplaceGroup();
            }
            // Closes the scrollable column, so the footer built next is its sibling inside the
            // root column rather than part of the scrolled content.
            composer.endNode();
            Modifier footerBase = LayoutModifiers.fillWidth(modifier, 1.0F);
            float bottomInset = this.$bottomInset;
            // A positive bottomInset becomes explicit bottom padding, for example 24 gives bottom
            // padding 24. Zero or negative falls back to padding for CountOverflow.bottomInsets.
            // Padding of 16 and 12 is then added in either case.
            Modifier footerModifier = ColumnKt.padding(DpMath.compare(bottomInset, 0.0F) > 0 ? ColumnKt.paddingEdges(footerBase, 0.0F, 0.0F, 0.0F, bottomInset, 7) : CountOverflow.windowInsetsPadding(footerBase, CountOverflow.bottomInsets), 16.0F,
                    12.0F);
            // The footer column centers its children horizontally.
            MeasurePolicy footerPolicy = BoxKt.columnMeasurePolicy(arrangement, ColorKeys.centerHorizontally, composer, 48);
            int footerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = RowKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, footerPolicy);
            ComposerSetters.set(setLocals, composer, footerLocals);
            ComposeUtils.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, footerMaterialized);
            String buttonLabel;
            // While adding, the label is always "Adding…". Otherwise a set selectedRecent such as
            // "docs" gives "Add docs", and a null one gives "Add a folder".
            if (adding) {
                buttonLabel = "Adding\u2026";
            } else {
                String selectedRecent = this.$selectedRecent;
                buttonLabel = selectedRecent != null ? "Add ".concat(selectedRecent) : "Add a folder";
            }
            String pathText = this.$pathText;
            boolean pathTextChanged = composer.changed(pathText);
            Function1 onPathChange = this.$onPathChange;
            // The non-short-circuit | makes both changed() calls run every time, so the slots they
            // read stay in the same order on each composition.
            boolean changed = pathTextChanged | composer.changed(onPathChange);
            Object onAddClick = composer.rememberedValue();
            if (changed || onAddClick == emptyMarker) {
                onAddClick = new AddPathAction(pathText, onPathChange);
                composer.updateRememberedValue(onAddClick);
            }
            // The button is enabled only when not adding, pathText is non-null and not blank, and
            // selectedComputerId is non-null. For example, pathText "   " or no selected computer
            // disables it.
            ProjectSections.primaryButton(buttonLabel, (Function0) onAddClick, LayoutModifiers.fillWidth(modifier, 1.0F), !adding && pathText != null && !StringUtils.isBlank(pathText) && selectedComputerId != null, null, 52.0F, composer, 196992,
                    16);
            // The toggle text names the other mode: with showRecent true it offers "Pick a recent
            // folder", otherwise "Type a path instead".
            String toggleLabel = ((Boolean) showRecent.getValue()).booleanValue() ? "Pick a recent folder" : "Type a path instead";
            TextStyle labelStyle = ((AppTheme) composer.consume(UiLocals.appTheme)).typography.label;
            long accentColor = palette.accent;
            Modifier toggleBase = GitPanelUtils.clip(modifier, AppShapes.pill);
            ClickRole role = new ClickRole(0);
            boolean showRecentChanged = composer.changed(showRecent);
            Object onToggle = composer.rememberedValue();
            if (showRecentChanged || onToggle == emptyMarker) {
                onToggle = new ToggleModeLambda(showRecent, (byte) 0);
                composer.updateRememberedValue(onToggle);
            }
            // Padding is applied after clickable on the pill-clipped modifier, so the padded area
            // lies inside the click target.
            TextKt.text(toggleLabel, ColumnKt.padding(ClickModifiers.clickable(toggleBase, false, null, role, (Function0) onToggle, 11), 14.0F, 12.0F), accentColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            composer.endNode();
            // Closes the footer and then the root column, matching the two startReusableNode calls
            // still open.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
