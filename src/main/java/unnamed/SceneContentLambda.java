/*
 * Renders one fixed preview scene, chosen by the byte tag given at construction, each time invoke
 * is called with a ComposerHandle and an Integer flag word. Every branch first runs the same
 * shouldRun guard; if the guard declines, the branch calls skipCurrent, and either way it returns
 * UnitValue.INSTANCE. Emitting branches pull sample data from holders such as DemoData2 and
 * PreviewData, assemble callback bundles from byte-tagged callback objects, and call one screen
 * composable. Several branches keep their callbacks in composer slots, so the same instances are
 * reused between invocations instead of being rebuilt.
 */
package unnamed;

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
    /**
     * Tags 0 to 28 each select their own case; any other value, including negative bytes, falls to
     * the default text scene.
     */
    public final byte tag;

    public SceneContentLambda(byte tag) {
        this.tag = tag;
    }

    /**
     * a must be a ComposerHandle and b an Integer; other types fail the casts with
     * ClassCastException, and a null b fails on unboxing.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        ComposerHandle c = (ComposerHandle) a;
        // Only the low two bits of flags are examined by the guard in each case.
        int flags = (Integer) b;
        switch (tag) {
            case 0: {
                // The guard passes bit 0 of flags and whether the low two bits differ from 2:
                // flags 2 gives (0, false), flags 0 gives (0, true) and flags 3 gives (1, true).
                // Every case repeats this guard unchanged, so any change to it has to be made in
                // all of them.
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    UtilityComposables.showDefault(
                            null,
                            null,
                            ListConstants.DEFAULT_STYLE,
                            c, 384, 3);
                } else {
                    // When the guard declines, nothing is emitted; the current content is skipped
                    // through the composer instead.
                    c.skipCurrent();
                }
                // Every branch returns UnitValue.INSTANCE whether it emitted or skipped, so a
                // caller cannot tell the two apart from the result.
                return UnitValue.INSTANCE;
            }
            case 1: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Same picker and line view as tag 10, but with false and different trailing
                    // arguments.
                    PageCatalog.PagePickerComposable(DemoData2.refundsLineView, false, c, 0, 2);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    PageCatalog.PagePickerComposable(DemoData2.checkoutLineView, false, c, 0, 2);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // The prompt comes from the same webhook tournament that tag 4 renders in
                    // full.
                    String prompt = DemoData2.webhookTournament.getPrompt();
                    Workspace2 ws = DemoData2.studioWorkspace;
                    Set lines = ArrayUtils.toSet(new String[]{"claude", "codex", "opencode"});
                    ByteFunctionA edit = new ByteFunctionA((byte) 2);
                    ByteActionA onRun = new ByteActionA((byte) 23);
                    ByteFunctionA onFork = new ByteFunctionA((byte) 3);
                    ByteActionA onMorph = new ByteActionA((byte) 24);
                    ByteFunctionA onDismiss = new ByteFunctionA((byte) 4);
                    // The constructor order is edit, onRun, onFork, onDismiss, onMorph, which
                    // differs from the order in which the callbacks are created above; keep
                    // positions aligned when adding or moving one.
                    ConfirmCallbacks callbacks =
                            new ConfirmCallbacks(edit, onRun, onFork, onDismiss, onMorph);
                    TournamentViews.ConfirmSheet(
                            prompt, ws, lines,
                            callbacks,
                            false, null, c, 3456, 48);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Uses the same demo tournament as tag 3, with DemoData2.anchorTime as the
                    // time input.
                    Tournament tournament = DemoData2.webhookTournament;
                    Instant preview = DemoData2.anchorTime;
                    ByteActionB selectLine = new ByteActionB((byte) 11);
                    // Two callback kinds are mixed here, ByteActionB for five actions and
                    // JoinTransform for three, and each is told apart only by its byte tag.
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
                    // The five ByteActionB callbacks come first and the three JoinTransform ones
                    // last, not in creation order.
                    CompareActions actions = new CompareActions(
                            selectLine, selectHunk, confirm,
                            scroll, onFixMold,
                            selectStop, pickWinner, onReRun
                    );
                    // TournamentScreen is given a literal workspace id string rather than one read
                    // from the demo data.
                    TournamentViews.TournamentScreen(
                            tournament, preview, "ws_t1",
                            true, actions,
                            false, null, c, 28032, 96);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Mold fixIssueMold = DemoData2.fixIssueMold;
                    // The targets are a fixed three-name list built by CountOverflow.listOf.
                    List targets = CountOverflow.listOf(
                            new String[]{"storefront", "blob-api", "homepage"});
                    ByteSupplier onRun =
                            new ByteSupplier((byte) 27);
                    ByteFunctionB onCheck =
                            new ByteFunctionB((byte) 26);
                    ByteSupplier onFork =
                            new ByteSupplier((byte) 28);
                    // The last two callback positions are left null in this scene.
                    MoldCallbacks callbacks =
                            new MoldCallbacks(onRun, onCheck, onFork, null, null);
                    MoldEditors.moldEditor(
                            fixIssueMold, targets,
                            callbacks,
                            null, null, null,
                            false, null, c, 432, 248);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Tags 5 and 6 show the same fixIssueMold: tag 5 in moldEditor with targets,
                    // and this tag in moldPreview with template defaults and a workspace.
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
                    // MoldRunActions receives the five callbacks in the order they are created
                    // above.
                    MoldRunActions actions = new MoldRunActions(
                            madeerRun, onCheckAll, onReRun, onPickWorkspace, onEditMold
                    );
                    MoldEditors.moldPreview(
                            fixIssueMold, templateDefaults,
                            macbookWorkspace,
                            actions,
                            false, null, c, 3072, 48);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Dashboard dashboardState = DemoData2.dashboardState;
                    // Each callback here lives in a composer slot. When nextSlot returns the
                    // ComposerEmpty.EMPTY marker, a new one is built and stored with recordValue;
                    // otherwise the stored object is reused, so the panel receives the same
                    // callback instances across invocations.
                    Object filterView = c.nextSlot();
                    if (filterView == ComposerEmpty.EMPTY) {
                        filterView = new JoinTransform(
                                (byte) 16
                        );
                        c.recordValue(filterView);
                    }
                    // The casts assume each read yields the object recorded at the same position,
                    // so these three reads must stay in this fixed order.
                    Callback togglePanel = (Callback) filterView;
                    Object onToggleUi = c.nextSlot();
                    if (onToggleUi == ComposerEmpty.EMPTY) {
                        onToggleUi = new JoinTransform((byte) 17);
                        c.recordValue(onToggleUi);
                    }
                    Callback filterTransform = (Callback) onToggleUi;
                    Object onCheck = c.nextSlot();
                    if (onCheck == ComposerEmpty.EMPTY) {
                        onCheck = new JoinTransform((byte) 18);
                        c.recordValue(onCheck);
                    }
                    Callback onRemove = (Callback) onCheck;
                    // TaggedCallback is rebuilt on every emission, but the callback it wraps is
                    // the one remembered in the slot.
                    TaggedCallback onCheckTab = new TaggedCallback(27, onRemove);
                    // Compared with tag 9, this panel gets null for the run list and the selected
                    // id, and 960 as the last argument.
                    AgentStatusKt.AgentPanel(
                            dashboardState, Status.All,
                            togglePanel, null,
                            filterTransform,
                            onCheckTab,
                            null, null, 0, c, 224688, 960);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Tags 8 and 12 show the same Build tab with different CardRenderer content.
                    HomeTabs.HomeTabsContent(HomeTab.Build,
                            CardRenderer.buildTabContent, c, 54);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Dashboard dashboardState = DemoData2.dashboardState;
                    // Same slot pattern as tag 7, with different JoinTransform tags; three slots
                    // are read in order.
                    Object onToggle = c.nextSlot();
                    if (onToggle == ComposerEmpty.EMPTY) {
                        onToggle = new JoinTransform((byte) 19);
                        c.recordValue(onToggle);
                    }
                    Callback transform = (Callback) onToggle;
                    // Inserting another slot read before these would shift which stored object
                    // each cast receives.
                    Object onToggleUi = c.nextSlot();
                    if (onToggleUi == ComposerEmpty.EMPTY) {
                        onToggleUi = new JoinTransform((byte) 20);
                        c.recordValue(onToggleUi);
                    }
                    Callback filterTransform = (Callback) onToggleUi;
                    Object onPick = c.nextSlot();
                    if (onPick == ComposerEmpty.EMPTY) {
                        onPick = new JoinTransform((byte) 21);
                        c.recordValue(onPick);
                    }
                    Callback onNavigate = (Callback) onPick;
                    TaggedCallback onFilterPick =
                            new TaggedCallback(26, onNavigate);
                    List activeRuns = DemoData2.activeRuns;
                    // The refunds line's id is passed as the selected id, alongside the active run
                    // list.
                    String selectedId =
                            DemoData2.refundsLine.getId();
                    AgentStatusKt.AgentPanel(
                            dashboardState, Status.All,
                            transform, null, filterTransform,
                            onFilterPick, activeRuns,
                            selectedId, 0, c, 224688, 768);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Tag 1 shows the same view with false; here the flag is true.
                    PageCatalog.PagePickerComposable(DemoData2.refundsLineView, true, c, 48, 0);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    AgentStatusKt.GradientBackground(CardRenderer.gradientContent,
                            CardRenderer.gradientTint, c, 54);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    HomeTabs.HomeTabsContent(HomeTab.Build, CardRenderer.buildTabAlt, c, 54);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Takes the first preset line. List.get throws IndexOutOfBoundsException if
                    // presetLines is empty.
                    Line line = (Line) PipelineScreens.presetLines.get(0);
                    // The selection is an immutable map with a single entry keyed by task.
                    Map selection = Collections.singletonMap(
                            "task",
                            "Fix issue #431: the refund button shows twice"
                    );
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
                    // LineCardActions takes its nine callbacks by position in this order. Several
                    // share the DefaultValueProvider2 type, so swapping two of them still
                    // compiles.
                    LineCardActions actions =
                            new LineCardActions(onQueueStop, onEditStop,
                                    onAdvance, onPickIssue,
                                    onRun, onShowTemplates, onManageWorkspaces, onPlanRun, onFork);
                    // The list, index 0 and the line read from that same index are all passed, so
                    // the index and the line must refer to the same entry.
                    PipelineScreens.showLineCard(
                            PipelineScreens.presetLines, 0,
                            line, selection,
                            activeWs,
                            actions,
                            false, null, c, 199728, 192);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Stations of the first preset line; the same empty-list rule as tag 13
                    // applies.
                    List<Station> stops = ((Line) PipelineScreens.presetLines.get(0)).getStations();
                    // Only the handoff content provider is kept in a slot; the other three
                    // callbacks are created anew on each emission.
                    Object onTransitionCell = c.nextSlot();
                    if (onTransitionCell == ComposerEmpty.EMPTY) {
                        onTransitionCell = new ConstantProvider(
                                (byte) 20);
                        c.recordValue(onTransitionCell);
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
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ActionUtils.showActionModeDemo(0, c);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    PreviewComponents.ScreenContent(0, c);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // getClass() throws NullPointerException when find returns null, so a missing
                    // registry entry fails here before content is invoked.
                    ComposerSetting setting = ComposerRegistry.find("G.01");
                    setting.getClass();
                    // The entry's content is invoked with the same composer and 0 as its flag
                    // argument.
                    setting.content.invoke(c, 0);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Tag 18 provides colours with ThemeMode.Dark and false; tag 20 passes null
                    // and true with different sample content.
                    LocalAppColors.provide(
                            ThemeMode.Dark, 0.0F, false,
                            TestTagModifiers.SAMPLE_CONTENT, c, 3078, 6);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Tag 19 repeats tag 17 exactly and renders the same registry entry.
                    ComposerSetting setting = ComposerRegistry.find("G.01");
                    setting.getClass();
                    setting.content.invoke(c, 0);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    LocalAppColors.provide(
                            null, 0.0F, true,
                            TestTagModifiers.SAMPLE_CONTENT_B, c, 3456, 3);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Same HomeTabsContent call as tags 8 and 12, but on HomeTab.You with the
                    // sample tabs.
                    HomeTabs.HomeTabsContent(HomeTab.You,
                            TestTagModifiers.SAMPLE_TABS, c, 54);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    AppSettings settings = PreviewData.settings;
                    // Slot order here is a JoinTransform followed by two ConstantProviders; the
                    // casts below depend on reading them in this order.
                    Object onSettings = c.nextSlot();
                    if (onSettings == ComposerEmpty.EMPTY) {
                        onSettings = new JoinTransform((byte) 22);
                        c.recordValue(onSettings);
                    }
                    Callback chatToggle = (Callback) onSettings;
                    Object onBack = c.nextSlot();
                    if (onBack == ComposerEmpty.EMPTY) {
                        onBack = new ConstantProvider((byte) 21);
                        c.recordValue(onBack);
                    }
                    NoArgCallback autoTagCell = (NoArgCallback) onBack;
                    Object onAutoTag = c.nextSlot();
                    if (onAutoTag == ComposerEmpty.EMPTY) {
                        onAutoTag = new ConstantProvider((byte) 22);
                        c.recordValue(onAutoTag);
                    }
                    NoArgCallback autoSpeakChatCell =
                            (NoArgCallback) onAutoTag;
                    LinkedHashMap sectionName =
                            AppSettings.keysByName;
                    SettingsSection.toggleItem(settings, chatToggle, true, autoTagCell, autoSpeakChatCell, 0.0F, c, 28080, 32);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    SheetModel action = PreviewData.sheetModel;
                    // All eight callbacks are built fresh on each emission, none of them held in
                    // slots, and they go to SessionConfig in this order.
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
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    List items = PreviewData.securityItems;
                    // Only the back callback is remembered in a slot; the title and subtitle are
                    // literal strings.
                    Object onOpenSecurity = c.nextSlot();
                    if (onOpenSecurity == ComposerEmpty.EMPTY) {
                        onOpenSecurity = new ConstantProvider((byte) 24);
                        c.recordValue(onOpenSecurity);
                    }
                    NoArgCallback onBack = (NoArgCallback) onOpenSecurity;
                    ChatComposables.ComposerPanel(items, "Security", "This phone", onBack, 0.0F, null, null, null, c, 3504, 240);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }

            case 25: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    AppSettings settings = PreviewData.settings;
                    // Same two-slot pattern as tag 22 with different tags, feeding settingRow
                    // instead of toggleItem.
                    Object onSettings = c.nextSlot();
                    if (onSettings == ComposerEmpty.EMPTY) {
                        onSettings = new JoinTransform((byte) 23);
                        c.recordValue(onSettings);
                    }
                    Callback modified = (Callback) onSettings;

                    Object onBack = c.nextSlot();
                    if (onBack == ComposerEmpty.EMPTY) {
                        onBack = new ConstantProvider((byte) 23);
                        c.recordValue(onBack);
                    }
                    NoArgCallback showRepoInfo = (NoArgCallback) onBack;
                    LinkedHashMap sectionName =
                            AppSettings.keysByName;
                    SettingRows.settingRow(
                            settings,
                            modified,
                            showRepoInfo,
                            0.0F, c, 432, 8);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ActionUtils.showActionModeDemo2(0, c);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Shows a fixed label with the same argument pattern as the default branch.
                    TextViews.showText("All files", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 262142);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    ArrangementKeys keys = ArrangementKeys.DEFAULT;
                    // The spacer is emitted before the icon; both padding modifiers are built from
                    // ArrangementKeys.DEFAULT.
                    SpacerViews.spacer(c, LayoutModifiers.paddingHorizontal(keys, 4.0F));
                    // The default icon is fetched from ComposerSetters on each emission.
                    VectorIcon defaultIcon = ComposerSetters.defaultIcon();
                    long tint = PackedColor.White;
                    IconViews.Icon(defaultIcon, null, LayoutModifiers.padding(keys, 22.0F), tint, c, 3504, 0);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                if (c.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextViews.showText("Command looks like", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, c, 6, 0, 262142);
                } else {
                    c.skipCurrent();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
