package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.Tournament;

import java.time.Instant;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Preview content lambdas, selected by tag.
public final class SceneContentLambda implements BinaryFunction {
    public final byte tag;

    public SceneContentLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        int flags = (Integer) b;
        // Every case follows one pattern: shouldRun decides from the low flag bits whether to emit
        // content, otherwise skipCurrent skips the group, and UnitValue is always returned.
        switch (tag) {
            case 0: {
                // Bit 0 of flags is passed on, and (flags & 3) != 2 is the second argument; for
                // flags 2 this is false.
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    UtilityComposables.showDefault(
                            null,
                            null,
                            ListConstants.DEFAULT_STYLE,
                            c, 384, 3);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    PageCatalog.PagePickerComposable(DemoData2.refundsLineView, false, c, 0, 2);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    PageCatalog.PagePickerComposable(DemoData2.checkoutLineView, false, c, 0, 2);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    String prompt = DemoData2.webhookTournament.getPrompt();
                    Workspace2 ws = DemoData2.studioWorkspace;
                    // The option set is built anew on each run of this branch.
                    Set lines = ArrayUtils.toSet(new String[]{"claude", "codex", "opencode"});
                    // Callbacks here are plain tagged instances made on every run, unlike the
                    // slot-cached callbacks in later cases.
                    ByteFunctionA edit = new ByteFunctionA((byte) 2);
                    ByteActionA onRun = new ByteActionA((byte) 23);
                    ByteFunctionA onFork = new ByteFunctionA((byte) 3);
                    ByteActionA onMorph = new ByteActionA((byte) 24);
                    ByteFunctionA onDismiss = new ByteFunctionA((byte) 4);
                    ConfirmCallbacks callbacks =
                            new ConfirmCallbacks(edit, onRun, onFork, onDismiss, onMorph);
                    TournamentViews.ConfirmSheet(
                            prompt, ws, lines,
                            callbacks,
                            false, null, c, 3456, 48);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Tournament tournament = DemoData2.webhookTournament;
                    Instant preview = DemoData2.anchorTime;
                    ByteActionB selectLine = new ByteActionB((byte) 11);
                    JoinTransform selectStop = new JoinTransform((byte) 3);
                    ByteActionB selectHunk =
                            new ByteActionB((byte) 12);
                    JoinTransform pickWinner = new JoinTransform((byte) 4);
                    ByteActionB confirm =
                            new ByteActionB((byte) 13);
                    ByteActionB scroll =
                            new ByteActionB((byte) 14);
                    ByteActionB onFixMold =
                            new ByteActionB((byte) 15);
                    JoinTransform onReRun = new JoinTransform((byte) 5);
                    CompareActions actions = new CompareActions(
                            selectLine, selectHunk, confirm,
                            scroll, onFixMold,
                            selectStop, pickWinner, onReRun
                    );
                    TournamentViews.TournamentScreen(
                            tournament, preview, "ws_t1",
                            true, actions,
                            false, null, c, 28032, 96);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Mold fixIssueMold = DemoData2.fixIssueMold;
                    List targets = CountOverflow.listOf(
                            new String[]{"storefront", "blob-api", "homepage"});
                    ByteSupplier onRun =
                            new ByteSupplier((byte) 27);
                    ByteFunctionB onCheck =
                            new ByteFunctionB((byte) 26);
                    ByteSupplier onFork =
                            new ByteSupplier((byte) 28);
                    MoldCallbacks callbacks =
                            new MoldCallbacks(onRun, onCheck, onFork, null, null);
                    MoldEditors.moldEditor(
                            fixIssueMold, targets,
                            callbacks,
                            null, null, null,
                            false, null, c, 432, 248);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Mold fixIssueMold = DemoData2.fixIssueMold;
                    Map templateDefaults = DemoData2.templateDefaults;
                    Workspace2 macbookWorkspace =
                            DemoData2.macbookWorkspace;
                    ByteSupplier madeerRun =
                            new ByteSupplier((byte) 29);
                    DefaultValueProvider2 onCheckAll =
                            new DefaultValueProvider2((byte) 0);
                    ByteFunctionC onReRun = new ByteFunctionC((byte) 5);
                    DefaultValueProvider2 onPickWorkspace =
                            new DefaultValueProvider2((byte) 1);
                    DefaultValueProvider2 onEditMold =
                            new DefaultValueProvider2((byte) 2);
                    MoldRunActions actions = new MoldRunActions(
                            madeerRun, onCheckAll, onReRun, onPickWorkspace, onEditMold
                    );
                    MoldEditors.moldPreview(
                            fixIssueMold, templateDefaults,
                            macbookWorkspace,
                            actions,
                            false, null, c, 3072, 48);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Dashboard dashboardState = DemoData2.dashboardState;
                    // Each nextSlot read must pair with one recordValue when empty, in a fixed
                    // order, so the same callback instance comes back on later runs.
                    Object filterView = c.rememberedValue();
                    if (filterView == ComposerEmpty.EMPTY) {
                        filterView = new JoinTransform(
                                (byte) 16
                        );
                        c.updateRememberedValue(filterView);
                    }
                    Function1 togglePanel = (Function1) filterView;
                    Object onToggleUi = c.rememberedValue();
                    if (onToggleUi == ComposerEmpty.EMPTY) {
                        onToggleUi = new JoinTransform((byte) 17);
                        c.updateRememberedValue(onToggleUi);
                    }
                    Function1 filterTransform = (Function1) onToggleUi;
                    Object onCheck = c.rememberedValue();
                    if (onCheck == ComposerEmpty.EMPTY) {
                        onCheck = new JoinTransform((byte) 18);
                        c.updateRememberedValue(onCheck);
                    }
                    Function1 onRemove = (Function1) onCheck;
                    // Wraps the cached callback with tag 27; the wrapper is rebuilt on each run
                    // while the callback it holds stays cached.
                    TaggedCallback onCheckTab = new TaggedCallback(27, onRemove);
                    AgentStatusKt.AgentPanel(
                            dashboardState, Status.All,
                            togglePanel, null,
                            filterTransform,
                            onCheckTab,
                            null, null, 0, c, 224688, 960);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    HomeTabs.HomeTabsContent(HomeTab.Build,
                            CardRenderer.buildTabContent, c, 54);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Dashboard dashboardState = DemoData2.dashboardState;
                    Object onToggle = c.rememberedValue();
                    if (onToggle == ComposerEmpty.EMPTY) {
                        onToggle = new JoinTransform((byte) 19);
                        c.updateRememberedValue(onToggle);
                    }
                    Function1 transform = (Function1) onToggle;
                    Object onToggleUi = c.rememberedValue();
                    if (onToggleUi == ComposerEmpty.EMPTY) {
                        onToggleUi = new JoinTransform((byte) 20);
                        c.updateRememberedValue(onToggleUi);
                    }
                    Function1 filterTransform = (Function1) onToggleUi;
                    Object onPick = c.rememberedValue();
                    if (onPick == ComposerEmpty.EMPTY) {
                        onPick = new JoinTransform((byte) 21);
                        c.updateRememberedValue(onPick);
                    }
                    Function1 onNavigate = (Function1) onPick;
                    TaggedCallback onFilterPick =
                            new TaggedCallback(26, onNavigate);
                    List activeRuns = DemoData2.activeRuns;
                    String selectedId =
                            DemoData2.refundsLine.getId();
                    // Unlike the earlier panel preview, this one passes active runs and a selected
                    // id.
                    AgentStatusKt.AgentPanel(
                            dashboardState, Status.All,
                            transform, null, filterTransform,
                            onFilterPick, activeRuns,
                            selectedId, 0, c, 224688, 768);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    PageCatalog.PagePickerComposable(DemoData2.refundsLineView, true, c, 48, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    AgentStatusKt.GradientBackground(CardRenderer.gradientContent,
                            CardRenderer.gradientTint, c, 54);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    HomeTabs.HomeTabsContent(HomeTab.Build, CardRenderer.buildTabAlt, c, 54);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    // Takes the first preset line, so presetLines must hold at least one element.
                    Line line = (Line) PipelineScreens.presetLines.get(0);
                    Map selection = Collections.singletonMap(
                            "task",
                            "Fix issue #431: the refund button shows twice"
                    );
                    // Forces a null check on the map before it is used.
                    selection.getClass();
                    Workspace2 activeWs =
                            DemoData2.macbookWorkspace;
                    DefaultValueProvider2 onQueueStop =
                            new DefaultValueProvider2((byte) 17);
                    DefaultValueProvider2 onEditStop =
                            new DefaultValueProvider2((byte) 18);
                    ByteActionC onAdvance =
                            new ByteActionC((byte) 23);
                    ByteActionC onPickIssue =
                            new ByteActionC((byte) 24);
                    DefaultValueProvider2 onRun = new DefaultValueProvider2((byte) 19);
                    ByteFunctionC onShowTemplates =
                            new ByteFunctionC((byte) 8);
                    DefaultValueProvider2 onManageWorkspaces =
                            new DefaultValueProvider2((byte) 20);
                    DefaultValueProvider2 onPlanRun =
                            new DefaultValueProvider2(
                                    (byte) 21);
                    DefaultValueProvider2 onFork =
                            new DefaultValueProvider2((byte) 22);
                    LineCardActions actions =
                            new LineCardActions(onQueueStop, onEditStop,
                                    onAdvance, onPickIssue,
                                    onRun, onShowTemplates, onManageWorkspaces, onPlanRun, onFork);
                    PipelineScreens.showLineCard(
                            PipelineScreens.presetLines, 0,
                            line, selection,
                            activeWs,
                            actions,
                            false, null, c, 199728, 192);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    // Also reads index 0 of presetLines, so that list must not be empty here.
                    List<Station> stops = ((Line) PipelineScreens.presetLines.get(0)).getStations();
                    Object onTransitionCell = c.rememberedValue();
                    if (onTransitionCell == ComposerEmpty.EMPTY) {
                        onTransitionCell = new ConstantProvider(
                                (byte) 20);
                        c.updateRememberedValue(onTransitionCell);
                    }
                    NoArgCallback handoffContent = (NoArgCallback) onTransitionCell;
                    ByteFunctionE onEditStop =
                            new ByteFunctionE((byte) 22);
                    ByteActionD onToggleStop =
                            new ByteActionD((byte) 23);
                    ByteActionD onEditTemplate =
                            new ByteActionD((byte) 24);
                    StationActions actions =
                            new StationActions(onEditStop, handoffContent, onToggleStop,
                                    onEditTemplate);
                    PipelineScreens.showHandoffArrow(
                            "Ship a fix", 1, stops, true, actions, c, 27702);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    ActionUtils.showActionModeDemo(0, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    PreviewComponents.ScreenContent(0, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    // find must return a non-null setting; getClass fails fast otherwise, before
                    // content is invoked.
                    ComposerSetting setting = ComposerRegistry.find("G.01");
                    setting.getClass();
                    setting.content.invoke(c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    LocalAppColors.provide(
                            ThemeMode.Dark, 0.0F, false,
                            TestTagModifiers.SAMPLE_CONTENT, c, 3078, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    // Same lookup and invocation as the earlier settings case.
                    ComposerSetting setting = ComposerRegistry.find("G.01");
                    setting.getClass();
                    setting.content.invoke(c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    LocalAppColors.provide(
                            null, 0.0F, true,
                            TestTagModifiers.SAMPLE_CONTENT_B, c, 3456, 3);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    HomeTabs.HomeTabsContent(HomeTab.You,
                            TestTagModifiers.SAMPLE_TABS, c, 54);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    AppSettings settings = PreviewData.settings;
                    // Three cached slots are read in order; the wrapped types must match those
                    // recorded, or the casts fail.
                    Object onSettings = c.rememberedValue();
                    if (onSettings == ComposerEmpty.EMPTY) {
                        onSettings = new JoinTransform((byte) 22);
                        c.updateRememberedValue(onSettings);
                    }
                    Function1 chatToggle = (Function1) onSettings;
                    Object onBack = c.rememberedValue();
                    if (onBack == ComposerEmpty.EMPTY) {
                        onBack = new ConstantProvider((byte) 21);
                        c.updateRememberedValue(onBack);
                    }
                    NoArgCallback autoTagCell = (NoArgCallback) onBack;
                    Object onAutoTag = c.rememberedValue();
                    if (onAutoTag == ComposerEmpty.EMPTY) {
                        onAutoTag = new ConstantProvider((byte) 22);
                        c.updateRememberedValue(onAutoTag);
                    }
                    NoArgCallback autoSpeakChatCell =
                            (NoArgCallback) onAutoTag;
                    LinkedHashMap sectionName =
                            AppSettings.keysByName;
                    SettingsSection.toggleItem(settings, chatToggle, true, autoTagCell, autoSpeakChatCell, 0.0F, c, 28080, 32);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    SheetModel action = PreviewData.sheetModel;
                    DefaultValueSupplier model =
                            new DefaultValueSupplier((byte) 29);
                    SerializerDispatcher dir =
                            new SerializerDispatcher((byte) 22);
                    ByteFunctionE opener =
                            new ByteFunctionE((byte) 0);
                    ByteFunctionE hunk =
                            new ByteFunctionE((byte) 1);
                    SerializerDispatcher onOpen = new SerializerDispatcher((byte) 23);
                    SerializerDispatcher onViewDiff =
                            new SerializerDispatcher((byte) 24);
                    SerializerDispatcher onSort =
                            new SerializerDispatcher((byte) 25);
                    SerializerDispatcher onRetry =
                            new SerializerDispatcher((byte) 26);
                    SessionConfig callbacks = new SessionConfig(
                            model, dir, opener, hunk, onOpen, onViewDiff, onSort, onRetry
                    );
                    ThreadItemKt.ActionSheet(action, callbacks, 0.0F, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    List items = PreviewData.securityItems;
                    // A single cached no-arg callback is reused as the back action.
                    Object onOpenSecurity = c.rememberedValue();
                    if (onOpenSecurity == ComposerEmpty.EMPTY) {
                        onOpenSecurity = new ConstantProvider((byte) 24);
                        c.updateRememberedValue(onOpenSecurity);
                    }
                    NoArgCallback onBack = (NoArgCallback) onOpenSecurity;
                    ChatComposables.ComposerPanel(items, "Security", "This phone", onBack, 0.0F, null, null, null, c, 3504, 240);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    AppSettings settings = PreviewData.settings;
                    Object onSettings = c.rememberedValue();
                    if (onSettings == ComposerEmpty.EMPTY) {
                        onSettings = new JoinTransform((byte) 23);
                        c.updateRememberedValue(onSettings);
                    }
                    Function1 modified = (Function1) onSettings;

                    Object onBack = c.rememberedValue();
                    if (onBack == ComposerEmpty.EMPTY) {
                        onBack = new ConstantProvider((byte) 23);
                        c.updateRememberedValue(onBack);
                    }
                    NoArgCallback showRepoInfo = (NoArgCallback) onBack;
                    // Read into a local that is not used in this case either.
                    LinkedHashMap sectionName =
                            AppSettings.keysByName;
                    SettingRows.settingRow(
                            settings,
                            modified,
                            showRepoInfo,
                            0.0F, c, 432, 8);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    ActionUtils.showActionModeDemo2(0, c);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    // The many zero and null arguments take the callee's defaults as chosen by the
                    // final mask value.
                    TextViews.showText("All files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    Modifier keys = ArrangementKeys.DEFAULT;
                    SpacerViews.spacer(c, LayoutModifiers.paddingHorizontal(keys, 4.0F));
                    ImageVector defaultIcon = ComposerSetters.defaultIcon();
                    long tint = Color2.White;
                    IconViews.Icon(defaultIcon, null, LayoutModifiers.padding(keys, 22.0F), tint, c, 3504, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any tag not listed above falls through to here, including negative byte values.
            default: {
                if ((flags & 3) != 2 || !c.getSkipping()) {
                    TextViews.showText("Command looks like", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
