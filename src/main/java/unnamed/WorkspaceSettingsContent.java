/*
 * Renders pieces of a settings screen as composable content, with caseId choosing what apply
 * draws. Cases 0 to 3 each build a SettingOption list (cursor styles, scrollback sizes, bell
 * modes, default workspace tab), read the current choice from the AppSettings in state, and hand
 * both with a remembered SettingsLambda bound to appGraph to a SettingsComponents list. Case 4
 * wraps a Workspaces section whose body is another instance running the default branch, which
 * draws a default-tab picker with case 3 as its content, a separator and a haptics switch. Every
 * branch skips its work when the composer reports nothing changed.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class WorkspaceSettingsContent implements ComposableContent {
    /**
     * Chooses the branch in apply: 0 to 4 have their own, and any other byte, including the 6 that
     * case 4 passes, runs the default branch.
     */
    public final byte caseId;
    /**
     * Holds the AppSettings that every branch reads through getValue; in Compose, reading it
     * during composition makes that group recompose when the value changes.
     */
    public final MutableState state;
    /**
     * Graph handed to every SettingsLambda and to nested instances; composer.changedInstance on it
     * decides when a remembered callback must be rebuilt.
     */
    public final AppGraph this$0;

    /**
     * Stores the arguments only; the work happens in apply, which may run many times for one
     * instance.
     */
    public WorkspaceSettingsContent(AppGraph appGraph, MutableState mutableState, byte b) {
        this.caseId = b;
        this.this$0 = appGraph;
        this.state = mutableState;
    }

    /**
     * All branches but case 4 cast scopeArg to ColumnScope, and case 4 to AnimationHolder, so a
     * scope of another type throws ClassCastException.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        final byte b = this.caseId;
        // Sentinel compared by identity with rememberedValue() to tell that a slot has nothing
        // stored yet.
        Object emptyMarker = ComposerDefaults.empty;
        Unit unit = Unit.INSTANCE;
        final MutableState state = this.state;
        final AppGraph appGraph = this.this$0;
        switch (b) {
            case 0: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // getClass() on the scope throws NullPointerException when it is null; the scope
                // is not otherwise used.
                composeScope.getClass();
                // The low bit and the 0x11 pattern of changed decide whether this group must run.
                // Otherwise composer.skipToGroupEnd() skips it and keeps the previous output.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // One option per CursorStyle in the enum's declaration order, labelled by
                    // name() and without an icon.
                    EnumEntries entries = CursorStyle.entries;
                    // The list is presized from the entries' size through CollectionsMapper.
                    ArrayList arrayList = new ArrayList(CollectionsMapper.collectionSizeOrDefault(entries, 10));
                    for (CursorStyle cursorStyle : (Iterable<CursorStyle>) entries) {
                        String name = cursorStyle.name();
                        arrayList.add(new SettingOption(cursorStyle, name, null));
                    }
                    // The selection comes from the current settings, so a change in state moves it
                    // on the next recomposition.
                    CursorStyle selected = ((AppSettings) state.getValue()).cursorStyle;
                    // The callback is rebuilt only when appGraph differs from the last composition
                    // or the slot is empty; otherwise the stored SettingsLambda is reused, so
                    // optionList receives the same callback instance across recompositions.
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        remembered = new SettingsLambda(appGraph, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // Passes the options, the value read from state as the selected one, no third
                    // argument, and the callback built with code 3.
                    SettingsComponents.optionList(arrayList, selected, null, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Scrollback choices are fixed at these three sizes; the Integer values
                    // themselves become the option values.
                    List sizes = Arrangements.listOf(new Integer[]{2000, 10000, 50000});
                    ArrayList arrayList = new ArrayList(CollectionsMapper.collectionSizeOrDefault(sizes, 10));
                    Iterator iterator = sizes.iterator();
                    while (iterator.hasNext()) {
                        int size = ((Number) iterator.next()).intValue();
                        // Labels use grouping separators of the default locale, so 50000 shows as
                        // 50,000 in an English locale.
                        String str = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1));
                        arrayList.add(new SettingOption(Integer.valueOf(size), str, null));
                    }
                    Integer num = ((AppSettings) state.getValue()).scrollback;
                    // Each case repeats the remember check so its callback is rebuilt for a new
                    // appGraph.
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        remembered = new SettingsLambda(appGraph, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    // Same call shape as case 0, with callback code 7.
                    SettingsComponents.optionList(arrayList, num, null, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Bell options in fixed order Off, Vibrate, then Flash; Flash is the label for
                    // BellMode.Visual and its icon is built below on first use.
                    SettingOption offOption = new SettingOption(BellMode.Off, "Off", ApprovalKt.offIcon());
                    // Vibrate reuses SettingsComponents.vibrationIcon(), the same icon the haptics
                    // switch shows in the default branch.
                    SettingOption vibrateOption = new SettingOption(BellMode.Vibrate, "Vibrate", SettingsComponents.vibrationIcon());
                    // Built once, then cached
                    ImageVector lightModeIcon = IconsKt.lightModeIcon;
                    if (lightModeIcon == null) {
                        // Runs only while the static cache is null, so the first composition to
                        // reach here pays for the path build and every later one reuses the
                        // result.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long fillColor = IconColors.defaultFill;
                        SolidColor fill = SolidColorBrush.of(fillColor);
                        PathBuilder path = ExceptionKt.startPath(12.0F, 9.0F);
                        path.d(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                        path.l(-1.35F, 3.0F, -3.0F, 3.0F);
                        path.l(-3.0F, -1.35F, -3.0F, -3.0F);
                        path.k(10.35F, 9.0F, 12.0F, 9.0F);
                        path.i(12.0F, 7.0F);
                        path.d(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.l(2.24F, 5.0F, 5.0F, 5.0F);
                        path.l(5.0F, -2.24F, 5.0F, -5.0F);
                        path.k(14.76F, 7.0F, 12.0F, 7.0F);
                        Strings.finishSubpath(path, 12.0F, 7.0F, 2.0F, 13.0F);
                        path.h(2.0F, 0.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(-2.0F, 0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(1.45F, 13.0F, 2.0F, 13.0F);
                        path.b();
                        path.i(20.0F, 13.0F);
                        path.h(2.0F, 0.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(-2.0F, 0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(19.45F, 13.0F, 20.0F, 13.0F);
                        path.b();
                        path.i(11.0F, 2.0F);
                        path.o(2.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.l(1.0F, -0.45F, 1.0F, -1.0F);
                        path.n(2.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.k(11.0F, 1.45F, 11.0F, 2.0F);
                        path.b();
                        path.i(11.0F, 20.0F);
                        path.o(2.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.l(1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-2.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.c(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                        path.b();
                        path.i(5.99F, 4.58F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.h(1.06F, 1.06F);
                        path.d(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.l(0.39F, -1.03F, 0.0F, -1.41F);
                        Strings.finishSubpath(path, 5.99F, 4.58F, 18.36F, 16.95F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.h(1.06F, 1.06F);
                        path.d(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        Strings.finishSubpath(path, 18.36F, 16.95F, 19.42F, 5.99F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.h(-1.06F, 1.06F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.l(1.03F, 0.39F, 1.41F, 0.0F);
                        Strings.finishSubpath(path, 19.42F, 5.99F, 7.05F, 18.36F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.h(-1.06F, 1.06F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.l(1.03F, 0.39F, 1.41F, 0.0F);
                        path.g(7.05F, 18.36F);
                        path.b();
                        // Adds the finished path to the builder with the solid default-color fill
                        // created above; build() then produces the icon.
                        VectorIconBuilder.addPathDefaults(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        lightModeIcon = builder.build();
                        // Writing the static field is what makes later compositions skip the build
                        // above.
                        IconsKt.lightModeIcon = lightModeIcon;
                    }
                    List options = Arrangements.listOf(new SettingOption[]{offOption, vibrateOption, new SettingOption(BellMode.Visual, "Flash", lightModeIcon)});
                    BellMode bellMode = ((AppSettings) state.getValue()).bell;
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        // Code 5 callback for the bell choice, remembered the same way as in case
                        // 0.
                        remembered = new SettingsLambda(appGraph, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComponents.optionList(options, bellMode, null, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ImageVector contextualIcon = GitPanelUtils.contextualIcon();
                    // Contextual comes first with a null value, the same null that the default
                    // branch's subtitle shows as Contextual.
                    List contextual = Arrangements.listOfSingle(new SettingOption(null, "Contextual", contextualIcon));
                    Iterable entries = WorkspaceTab.getEntries();
                    ArrayList tabOptions = new ArrayList(CollectionsMapper.collectionSizeOrDefault(entries, 10));
                    // One option per WorkspaceTab from getEntries(), with its label from
                    // GroupKeys.tabLabel and its icon from TabIcons.iconFor.
                    for (WorkspaceTab tab : (Iterable<WorkspaceTab>) entries) {
                        String label = GroupKeys.tabLabel(tab);
                        ImageVector icon = TabIcons.iconFor(tab);
                        tabOptions.add(new SettingOption(tab, label, icon));
                    }
                    // Joins the Contextual entry and the tab options, in that argument order.
                    List options = CollectionUtils.plus(contextual, tabOptions);
                    // defaultTab may be null, meaning Contextual; it is passed as the selected
                    // value.
                    WorkspaceTab workspaceTab = ((AppSettings) state.getValue()).defaultTab;
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        remembered = new SettingsLambda(appGraph, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // tabOptionList takes no third argument, unlike optionList; its callback is
                    // code 6.
                    SettingsComponents.tabOptionList(options, workspaceTab, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Only this branch receives an AnimationHolder as its scope.
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                animationHolder.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Section titled Workspaces; its body is a new instance with caseId 6, which
                    // has no case of its own and so renders the default branch.
                    SettingsComponents.section("Workspaces", null, ComposeUtils.rememberComposableLambda(-1285763688, new WorkspaceSettingsContent(appGraph, state, (byte) 6), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Built once, then cached
                    ImageVector sidebarIcon = Flow4.viewSidebarIcon;
                    if (sidebarIcon == null) {
                        // ViewSidebar icon, built and cached the same way as the light-mode icon
                        // in case 2.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Outlined.ViewSidebar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long fillColor = IconColors.defaultFill;
                        SolidColor fill = SolidColorBrush.of(fillColor);
                        PathBuilder path = new PathBuilder((byte) 1);
                        path.i(2.0F, 4.0F);
                        path.o(16.0F);
                        path.f(20.0F);
                        path.n(4.0F);
                        path.e(2.0F);
                        path.b();
                        path.i(20.0F, 8.67F);
                        path.f(-2.5F);
                        path.n(6.0F);
                        path.e(20.0F);
                        path.n(8.67F);
                        path.b();
                        path.i(17.5F, 10.67F);
                        path.e(20.0F);
                        path.o(2.67F);
                        path.f(-2.5F);
                        path.n(10.67F);
                        path.b();
                        path.i(4.0F, 6.0F);
                        path.f(11.5F);
                        path.o(12.0F);
                        path.e(4.0F);
                        path.n(6.0F);
                        path.b();
                        path.i(17.5F, 18.0F);
                        path.o(-2.67F);
                        path.e(20.0F);
                        path.n(18.0F);
                        path.e(17.5F);
                        path.b();
                        // Same path attachment as for the light-mode icon.
                        VectorIconBuilder.addPathDefaults(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        sidebarIcon = builder.build();
                        Flow4.viewSidebarIcon = sidebarIcon;
                    }
                    // With no default tab the subtitle explains the contextual rule; otherwise it
                    // is Always plus the tab label, e.g. Always Diff if tabLabel returns Diff.
                    String subtitle = ((AppSettings) state.getValue()).defaultTab == null ? "Contextual — approvals open Chat, finished work opens Diff" : ExceptionKt.concat("Always ", GroupKeys.tabLabel(((AppSettings) state.getValue()).defaultTab));
                    // The picker's content is a nested instance with caseId 3, the default-tab
                    // option list.
                    SettingsComponents.pickerRow(sidebarIcon, "Open workspaces on", null, subtitle, ComposeUtils.rememberComposableLambda(-877005116, new WorkspaceSettingsContent(appGraph, state, (byte) 3), composer), composer, 24624, 4);
                    // Separator between the tab picker and the haptics switch.
                    SettingsComponents.separator(false, composer, 0);
                    ImageVector hapticsIcon = SettingsComponents.vibrationIcon();
                    // Current haptics flag from state; toggling goes through the code 2 callback
                    // remembered below.
                    boolean haptics = ((AppSettings) state.getValue()).haptics;
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        remembered = new SettingsLambda(appGraph, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComponents.switchRow(hapticsIcon, "Haptics", "A tap to confirm approvals, answers and reviews", haptics, false, (Function1) remembered, composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
