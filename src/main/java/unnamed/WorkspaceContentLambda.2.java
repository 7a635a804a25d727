package unnamed;

import android.net.Uri;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Preview;
import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The rest of WorkspaceContentLambda, out of the build: its kinds other than 1 (the workspace screen in its detail
 * form) and 18 (the restart of PanelComposables.PreviewPanel, as PreviewPanel.Content) and their helpers runScreen
 * and runList, moved aside so that kinds 1 and 18 are in the build; see WorkspaceContentLambda.2.java's line in build/out-of-build.txt for what
 * they need. They go back into WorkspaceContentLambda.invoke's switch as those land.
 */
final class WorkspaceContentLambdaRest {
   public final Object invoke(Object p1, Object p2) {
      // Every branch reads its captures through the local names below. Those names follow the
      // mapping from the first constructor, so wsList holds first and ctx holds second, whatever
      // the names suggest.
      int kind = this.kind;
      ComposeFunction nodeFactory = ComposeFunctions.NodeFactory;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      EmptyMarker emptyMarker = ComposerEmpties.EMPTY;
      boolean changed = false;
      Object ctx = this.second;
      Unit unitValue = Unit.INSTANCE;
      Object diffNav = this.fourth;
      Object snackbar = this.third;
      Object wsList = this.first;
      // Cases that pass a composer together with an int check bit 0 and bits 0-1 of that int. When
      // (p2 & 3) == 2 and the composer allows skipping, the whole body is skipped with
      // skipToGroupEnd.
      switch (kind) {
         case 0:
             {
                 Workspace ws = (Workspace) wsList;
                 String ad = (String) ctx;
                 Agent ag = (Agent) snackbar;
                 ClipboardSink cb = (ClipboardSink) diffNav;
                 Composer composer = (Composer) p1;
                 int changed2 = (Integer) p2;
                 // With changed2 == 2 the group can be skipped, while 0, 1 or 3 forces the rows to
                 // be rebuilt.
                 if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                     String cwd = ws.getCwd();
                     if (cwd == null) {
                         // Empty start/end group pairs with distinct keys keep the group structure
                         // the same whether or not a row is shown, so the composer can match the
                         // groups across recompositions.
                         composer.startGroup(-462817326);
                         composer.endGroup(false);
                     } else {
                         composer.startGroup(-462817325);
                         // Shorten the home directory to "~"
                         Pattern pattern = Pattern.compile("^/(Users|home)/[^/]+");
                         pattern.getClass();
                         String short2 = pattern.matcher(cwd).replaceAll("~");
                         short2.getClass();
                         // The copy handler copies the full cwd, not the shortened text that is
                         // displayed, so it has to be rebuilt whenever the clipboard sink or the
                         // cwd changes.
                         boolean changedState = composer.changedInstance(cb) | composer.changed(cwd);
                         Object onTap = composer.rememberedValue();
                         if (changedState || onTap == emptyMarker) {
                             onTap = new CopyLambda(cb, cwd, (byte) 0);
                             composer.updateRememberedValue(onTap);
                         }
                         StateStack.renderRow(short2, "Directory", true, (Action) onTap, composer, 432, 0);
                         composer.endGroup(false);
                     }
                     String branch = ws.getBranch();
                     if (branch == null) {
                         composer.startGroup(-462657862);
                         composer.endGroup(false);
                     } else {
                         composer.startGroup(-462657861);
                         // A non-null worktree only changes the row label. The row itself is
                         // driven by the branch.
                         String label = ws.getWorktree() != null ? "Branch \u00b7 worktree" : "Branch";
                         StateStack.renderRow(branch, label, true, null, composer, 384, 8);
                         composer.endGroup(false);
                     }
                     // In this block and the next two, endGroup sits after the if/else, so both
                     // paths close the group they opened.
                     if (ad == null) {
                         composer.startGroup(-462539845);
                     } else {
                         composer.startGroup(-462539844);
                         StateStack.renderRow(ad, "Host", false, null, composer, 48, 12);
                     }
                     composer.endGroup(false);
                     String modelId = ag != null ? ag.getModel() : null;
                     if (modelId == null) {
                         composer.startGroup(-462479550);
                     } else {
                         composer.startGroup(-462479549);
                         // If modelLabel has no friendly name, the raw model id is shown. The
                         // label always includes the raw id.
                         String display = ChatComposer.modelLabel(modelId);
                         StateStack.renderRow(display == null ? modelId : display, "Model \u00b7 ".concat(modelId), false, null, composer, 0, 12);
                     }
                     composer.endGroup(false);
                     String mode = ag != null ? ag.getPermissionMode() : null;
                     if (mode == null) {
                         composer.startGroup(-462386116);
                     } else {
                         composer.startGroup(-462386115);
                         StateStack.renderRow(ChatComposer.permissionModeLabel(mode), "Permission mode", false, null, composer, 48, 12);
                     }
                     composer.endGroup(false);
                     String sessionId = ag != null ? ag.getSessionId() : null;
                     if (sessionId == null) {
                         composer.startGroup(-462290574);
                         composer.endGroup(false);
                     } else {
                         composer.startGroup(-462290573);
                         // The remembered copy handler is keyed on both the sink and the session
                         // id. Without the id in the key, a stale handler would copy the previous
                         // session id.
                         boolean changedState = composer.changedInstance(cb) | composer.changed(sessionId);
                         Object onTap = composer.rememberedValue();
                         if (changedState || onTap == emptyMarker) {
                             onTap = new CopyLambda(cb, sessionId, (byte) 1);
                             composer.updateRememberedValue(onTap);
                         }
                         StateStack.renderRow(sessionId, "Session \u00b7 tap to copy", true, (Action) onTap, composer, 432, 0);
                         composer.endGroup(false);
                     }
                 } else {
                     composer.skipToGroupEnd();
                 }
                 return unitValue;
             }
         case 2:
             {
                 Modifier2 modifier = (Modifier2) wsList;
                 MutableState2 incomingCall = (MutableState2) ctx;
                 ComposableLambda activeCallScreen = (ComposableLambda) snackbar;
                 ScreenStateHolder stateHolder = (ScreenStateHolder) diffNav;
                 Composer composer = (Composer) p1;
                 int changed2 = (Integer) p2;
                 // Emits a reusable layout node by hand: it starts the node, then either creates a
                 // new one or reuses the existing one.
                 if (composer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                     Object onBackground = composer.rememberedValue();
                     // Created once and bound to the incomingCall state it first captured.
                     if (onBackground == emptyMarker) {
                         onBackground = new StateSetterLambda(incomingCall, (byte) 4);
                         composer.updateRememberedValue(onBackground);
                     }
                     Modifier2 modifier1 = ModifierKt.composed(modifier, (Action2) onBackground);

                     Background background = BackgroundKt.toBackground(ComposeNodeKeys.defaultAlignment, true);
                     int composeKey = Long.hashCode(composer.currentCompoundKeyHash);
                     CompositionContext compCtx = composer.currentCompositionContext();
                     Modifier2 combined = CollectKt.materializeModifier(composer, modifier1);
                     CompositionLocals.companion.getClass();
                     composer.startReusableNode();
                     // While inserting there is no node to reuse yet, so one is created. Otherwise
                     // the existing node in the slot table is reused.
                     if (composer.inserting) {
                         composer.createNode(nodeFactory);
                     } else {
                         composer.useNode();
                     }

                     // The measure policy, local map and key hash are applied before endNode, and
                     // the modifier is applied after it. Keep this order.
                     ComposerUpdater.set(ComposeNodeKeys.SetMeasurePolicy, composer, background);
                     ComposerUpdater.set(ComposeNodeKeys.SetLocalMap, composer, compCtx);
                     Integer composeKeyInt = composeKey;
                     ComposerUpdater.set(ComposeNodeKeys.SetKeyHash, composer, composeKeyInt);
                     ComposerUpdater.endNode(composer);
                     ComposerUpdater.set(ComposeNodeKeys.SetModifier, composer, combined);
                     // The active call screen is drawn inside the box, and the incoming-call
                     // overlay is drawn after it, on top.
                     activeCallScreen.invoke(composer, 0);

                     Object onDismiss = composer.rememberedValue();
                     if (onDismiss == emptyMarker) {
                         onDismiss = new ClickAction(incomingCall, (byte) 11);
                         composer.updateRememberedValue(onDismiss);
                     }
                     stateHolder.RenderContent((Action)onDismiss, composer, 6);
                     // The true argument closes the node group that startReusableNode opened.
                     composer.endGroup(true);
                 } else {
                     composer.skipToGroupEnd();
                 }

                 return unitValue;
             }
         case 3:
             {
                 List branches = (List) wsList;
                 String onSelect = (String) ctx;
                 Action2 onDismiss = (Action2) snackbar;
                 Modifier2 modifier = (Modifier2) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 // Cases that pass only a composer forward a flags value built from a fixed
                 // constant, ignoring the incoming p2 beyond its unboxing.
                 int changed1 = BitUtils.updateChangedFlags(1);
                 OverflowPanel.Content(branches, onSelect, onDismiss, modifier, composer, changed1);
                 return unitValue;
             }
         case 4:
             {
                 DiffEntries diffs = (DiffEntries) wsList;
                 PinAction togglePin = (PinAction) ctx;
                 LabelAction onLongPressLabel = (LabelAction) snackbar;
                 Modifier2 modifier = (Modifier2) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 DiffViewKt.DiffBlock(diffs, togglePin, onLongPressLabel, modifier, composer, flags);
                 return unitValue;
             }
         case 5:
             {
                 LineAsk ask = (LineAsk) wsList;
                 String kind2 = (String) ctx;
                 DecisionHandler onDecide = (DecisionHandler) snackbar;
                 ResultHolder onDecideIgnore = (ResultHolder) diffNav;
                 Composer composer2 = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 DiffViewKt.LineAskBlock(ask, kind2, onDecide, onDecideIgnore, composer2, flags);
                 return unitValue;
             }
         case 6:
             {
                 FlagHolder ci = (FlagHolder) wsList;
                 boolean hasChanges = ci.hasUnpushedCommits;
                 WorkspaceViewModel viewModel = (WorkspaceViewModel) ctx;
                 Action2 vm = (Action2) snackbar;
                 MutableState ui = (MutableState2) diffNav;
                 Composer composer = (Composer) p1;
                 int y = (Integer) p2;
                 // Empty state for the changes panel. A load error takes priority over both the
                 // unpushed-commits message and the empty message.
                 if (composer.shouldExecute(y & 1, (y & 3) != 2)) {
                     String description;
                     if (((LoadState) ui.getValue()).error != null) {
                         description = "Can't show the changes";
                     } else if (hasChanges) {
                         description = "No uncommitted changes";
                     } else {
                         description = "No changes yet";
                     }
                     CompositionLocal cl = ThemeLocals.LocalTheme;
                     TextStyle label = ((AppTheme)composer.consume(cl)).typography.title;
                     TextKt.Text(description, null, ((AppTheme)composer.consume(cl)).colors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 131066);
                     ResultUtils.spacer(composer, ModifierSizing.height(modifierCompanion, 6.0F));
                     // When there is an error, its text is shown as the body note. Otherwise a
                     // fixed note is picked from hasUnpushedCommits.
                     String note = ((LoadState)ui.getValue()).error;
                     if (note == null) {
                         if (hasChanges) {
                             note = "The branch has commits that aren't pushed or merged yet.";
                         } else {
                             note = "When the agent edits files, they show here.";
                         }
                     }
                     TextStyle body = ((AppTheme)composer.consume(cl)).typography.body;
                     TextKt.Text(note, null, ((AppTheme)composer.consume(cl)).colors.secondaryText, 0L, null, null, 0L, new TextCallback(3), 0L, 0, false, 0, 0, null, body, composer, 0, 0, 130042);
                     // Each optional button closes its group with the shared endGroup after the
                     // if/else. The else branches open an empty group to keep the structure
                     // balanced.
                     if (((LoadState)ui.getValue()).error != null) {
                         ExceptionKt.spacerGroup(composer, 1436101639, modifierCompanion, 14.0F, composer);
                         boolean changedState = composer.changedInstance(viewModel);
                         Object onRetry = composer.rememberedValue();
                         if (changedState || onRetry == emptyMarker) {
                             // Keyed on the view model, so a new view model gets a fresh retry
                             // handler.
                             onRetry = new ActionRunner2(viewModel, (byte) 4);
                             composer.updateRememberedValue(onRetry);
                         }
                         TextButtons.secondary("Try again", (Action) onRetry, null, false, null, 0.0F, composer, 6, 60);
                     } else {
                         composer.startGroup(1436181402);
                     }
                     composer.endGroup(false);
                     if (hasChanges) {
                         ExceptionKt.spacerGroup(composer, 1436214541, modifierCompanion, 14.0F, composer);
                         boolean changedState = composer.changed(vm);
                         Object onShip = composer.rememberedValue();
                         if (changedState || onShip == emptyMarker) {
                             onShip = new ActionLambda(vm, (byte) 7);
                             composer.updateRememberedValue(onShip);
                         }
                         TextButtons.primary("Ship", (Action) onShip, null, false, null, 0.0F, composer, 6, 60);
                     } else {
                         composer.startGroup(1436288538);
                     }
                     composer.endGroup(false);
                     if (ci.hasTests) {
                         ExceptionKt.spacerGroup(composer, 1436323041, modifierCompanion, 10.0F, composer);
                         boolean changedState = composer.changed(vm);
                         Object onSeeTests = composer.rememberedValue();
                         if (changedState || onSeeTests == emptyMarker) {
                             onSeeTests = new ActionLambda(vm, (byte) 8);
                             composer.updateRememberedValue(onSeeTests);
                         }
                         TextButtons.secondary("See the tests", (Action) onSeeTests, null, false, null, 0.0F, composer, 6, 60);
                     } else {
                         composer.startGroup(1436408570);
                     }
                     composer.endGroup(false);
                 }
                 else {
                     composer.skipToGroupEnd();
                 }
                 return unitValue;
             }
         case 7:
             {
                 WorkspaceViewModel agent = (WorkspaceViewModel) wsList;
                 Action2 agentStatus = (Action2) ctx;
                 Action composerAgentId = (Action) snackbar;
                 Action2 permissionMode = (Action2) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(9);
                 ModifierKt.changesPanel(agent, agentStatus, composerAgentId, permissionMode, composer, flags);
                 return unitValue;
             }
         case 8:
             {
                 MutableState2 status = (MutableState2) wsList;
                 Map avatars = (Map) ctx;
                 PreviewState onInsert = (PreviewState) snackbar;
                 Callback2 reference = (Callback2) diffNav;
                 String name = (String) p1;
                 boolean isUser = (Boolean) p2;
                 name.getClass();
                 // Not a composable body: p1 is a name and p2 a user flag, and the status update
                 // goes through the captured state setter.
                 ResultBuilder.build(avatars, onInsert, reference, name, new FlagUpdateLambda((byte) 3, isUser), null, new StateSetter2(status, (byte) 2), 160);
                 return unitValue;
             }
         case 9:
             {
                 ContentBlock content = (ContentBlock) wsList;
                 String textStyle = (String) ctx;
                 TagConfig composerHelper = (TagConfig) snackbar;
                 TextStyle modifier = (TextStyle) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 TestTagModifiers.apply(content, textStyle, composerHelper, modifier, composer, flags);
                 return unitValue;
             }
         case 10:
             {
                 String bannerMessage = (String) ctx;
                 Action err = (Action) wsList;
                 Function2 ok = (Function2) snackbar;
                 LaunchTarget modifier = (LaunchTarget) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 ActionUtils.show(bannerMessage, err, ok, modifier, composer, flags);
                 return unitValue;
             }
         case 11:
             {
                 ArrayList selectedAgent = (ArrayList) wsList;
                 LaunchState snackbarHost = (LaunchState) ctx;
                 ErrorHandler agentStates = (ErrorHandler) snackbar;
                 MutableState2 registerPushToken = (MutableState2) diffNav;
                 String activeHostId = (String) p1;
                 Project project = (Project) p2;
                 activeHostId.getClass();
                 project.getClass();
                 Map s = (Map) registerPushToken.getValue();

                 // Projects already recorded for this host. A missing entry is treated as an empty
                 // iterable.
                 Iterable otherProjects = (List) ((Map) registerPushToken.getValue()).get(activeHostId);
                 Iterable find = otherProjects;
                 if (otherProjects == null) {
                     find = DefaultDispatch.INSTANCE;
                 }

                 // Drop any earlier entry for the same project before appending it again
                 ArrayList kept = new ArrayList<>();
                 for (Object p : find) {
                     if (!StringUtils.areEqual(((Project) p).getId(), project.getId())) {
                         kept.add(p);
                     }
                 }
                 // The new project is appended last, so the list stays ordered with the most
                 // recent project at the end and holds no duplicate ids.
                 ArrayList data = CollectionUtils.plus(kept, project);

                 s.getClass();
                 Map latest;
                 // A new map is always built and never changed in place, so setValue sees a new
                 // instance. An empty map becomes an immutable single-entry map, and a non-empty
                 // one becomes a LinkedHashMap copy that keeps host order.
                 if (s.isEmpty()) {
                     latest = Collections.singletonMap(activeHostId, data);
                     latest.getClass();
                 } else {
                     AbstractMap copy = new LinkedHashMap<>(s);
                     copy.put(activeHostId, data);
                     latest = copy;
                 }

                 registerPushToken.setValue(latest);

                 int size = selectedAgent.size();
                 int index = 0;
                 Object candidate;
                 // A linear search for the first HostRef whose host id matches. candidate is null
                 // if there is none.
                 do {
                     if (index >= size) {
                         candidate = null;
                         break;
                     }
                     candidate = selectedAgent.get(index);
                     index++;
                 } while (!StringUtils.areEqual(((HostRef) candidate).host.id, activeHostId));
                 HostRef host = (HostRef) candidate;

                 String hostName;
                 // The display name falls back to the host id when there is no matching host or
                 // its name is null.
                 if (host == null || (hostName = host.host.name) == null) {
                     hostName = activeHostId;
                 }

                 snackbarHost.open(new LaunchTarget(activeHostId, hostName, project.getRoot(), project.getName(), true));

                 // Pops the top destination, then pops again if the new top is Project, returning
                 // past the project picker. This assumes agentStates is non-empty. An empty list
                 // would throw at size() - 1.
                 agentStates.remove(agentStates.size() - 1);
                 if (CollectionUtils.lastOrNull(agentStates) == Destination.Project) {
                    agentStates.remove(agentStates.size() - 1);
                 }

                 return unitValue;
             }
         case 12:
             {
                 LinkFactory setModifier = ComposeNodeKeys.SetModifier;
                 LinkFactory setKeyHash = ComposeNodeKeys.SetKeyHash;
                 LinkFactory setLocalMap = ComposeNodeKeys.SetLocalMap;
                 LinkFactory setPolicy = ComposeNodeKeys.SetMeasurePolicy;
                 List previews = (List) wsList;
                 Preview m = (Preview) ctx;
                 AppColors t = (AppColors) snackbar;
                 MutableState2 n = (MutableState2) diffNav;
                 Composer composer = (Composer) p1;
                 int v1 = (Integer) p2;
                 if (composer.shouldExecute(v1 & 1, (v1 & 3) != 2)) {
                     // The preview pill row is shown only when there are two or more previews. A
                     // single preview gets an empty group.
                     if (previews.size() > 1) {
                         composer.startGroup(1592950536);
                         Modifier2 modifier = ComposeUtils.padding(DelayKt.scroll(modifierCompanion, DelayKt.rememberScrollState(composer), false, false), 12.0F, 10.0F, 12.0F, 0.0F, 8);

                         MeasurePolicy policy = BoxMeasurePolicies.rowMeasurePolicy(new WeightedSpacer(8.0F, true, new ArrangementLambda((byte) 28)), ComposeNodeKeys.rowAlignment, composer, 6);
                         int composeKeyHash = Long.hashCode(composer.currentCompoundKeyHash);
                         CompositionContext compositionContext = composer.currentCompositionContext();
                         Modifier2 combined = CollectKt.materializeModifier(composer, modifier);
                         CompositionLocals.companion.getClass();
                         composer.startReusableNode();
                         if (composer.inserting) {
                             composer.createNode(nodeFactory);
                         } else {
                             composer.useNode();
                         }

                         ComposerUpdater.set(setPolicy, composer, policy);
                         ComposerUpdater.set(setLocalMap, composer, compositionContext);
                         Strings.setKeyHash(composeKeyHash, composer, setKeyHash, composer);
                         ComposerUpdater.set(setModifier, composer, combined);
                         composer.startGroup(-818377812);

                         for (Preview m2 : (List<Preview>) previews) {
                             boolean active = StringUtils.areEqual(m2.getId(), m.getId());
                             // The selected pill is filled and bordered with the accent color. The
                             // others use the surface fill and the outline border.
                             Modifier2 pill = CollectKt.border(ComposeStateUtils.background(DelayKt.clip(ModifierSizing.heightIn(modifierCompanion, 40.0F, 0.0F, 2), ShapeDefaults.pillShape()), active ? t.accent : t.surface, ComposeUtils.defaultShape), 1.0F, active ? t.accent : t.outline, ShapeDefaults.pillShape());

                             ClickableState clickableState = new ClickableState(4);
                             // Keyed on the preview and the selection state, so tapping selects
                             // this exact preview.
                             boolean changedState = composer.changed(n) | composer.changed(m2);
                             Object block = composer.rememberedValue();
                             if (changedState || block == emptyMarker) {
                                 block = new HostLinkProvider(m2, n, (byte) 11);
                                 composer.updateRememberedValue(block);
                             }

                             Modifier2 clickable = ButtonDefaults.clickable(pill, false, null, clickableState, (Action)block, 11);
                             // The semantics lambda is rebuilt only when the selected flag flips.
                             boolean changedActive = composer.changedFlag(active);
                             Object x = composer.rememberedValue();
                             if (changedActive || x == emptyMarker) {
                                 x = new FlagUpdateLambda((byte) 15, active);
                                 composer.updateRememberedValue(x);
                             }

                             Modifier2 modifier2 = ComposeUtils.symmetricPadding(Clickables.semantics(clickable, false, (Action2)x), 14.0F, 0.0F, 2);

                             Alignment i0 = ComposeNodeKeys.itemAlignment;
                             MeasurePolicy policy4 = BoxMeasurePolicies.rowMeasurePolicy(Arrangements.start, i0, composer, 48);
                             int composeKey2 = Long.hashCode(composer.currentCompoundKeyHash);
                             CompositionContext compiledComposition = composer.currentCompositionContext();
                             Modifier2 variant3 = CollectKt.materializeModifier(composer, modifier2);
                             CompositionLocals.companion.getClass();
                             composer.startReusableNode();
                             if (composer.inserting) {
                                 composer.createNode(nodeFactory);
                             } else {
                                 composer.useNode();
                             }

                             ComposerUpdater.set(setPolicy, composer, policy4);
                             ComposerUpdater.set(setLocalMap, composer, compiledComposition);
                             Strings.setKeyHash(composeKey2, composer, setKeyHash, composer);
                             ComposerUpdater.set(setModifier, composer, variant3);
                             String k = m2.getKind();
                             // A null kind counts as empty, so only the title drives the match.
                             // Example: kind "vite", title "App" gives "vite app".
                             if (k == null) {
                                 k = "";
                             }

                             // Pick the icon from the preview's kind and title
                             String classifier = m2.getTitle().toLowerCase(Locale.ROOT);
                             classifier.getClass();
                             classifier = (new StringBuilder(k)).append(" ").append(classifier).toString();
                             ImageVector glyph;
                             // Matching is by substring and in order. Storybook wins over
                             // api/docs, which wins over dev-server words. Broad words like "dev"
                             // or "next" can match unrelated titles.
                             if (StringUtils2.contains(classifier, "storybook", false) || StringUtils2.contains(classifier, "ladle", false)) {
                                 glyph = StorybookIcons.autoStories;
                                 // The icon vector is built on first use and cached in a static
                                 // field, so later pills reuse it.
                                 if (glyph == null) {
                                     ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                     int pathId = ResourceIds.iconId;
                                     SolidColorBrush fill = new SolidColorBrush(Color2.Black);
                                     PathBuilder pb = ExceptionKt.pathAt(22.47F, 5.2F);
                                     pb.curveTo(22.0F, 4.96F, 21.51F, 4.76F, 21.0F, 4.59F);
                                     pb.verticalLineToRelative(12.03F);
                                     pb.curveTo(19.86F, 16.21F, 18.69F, 16.0F, 17.5F, 16.0F);
                                     pb.curveToRelative(-1.9F, 0.0F, -3.78F, 0.54F, -5.5F, 1.58F);
                                     pb.verticalLineTo(5.48F);
                                     pb.curveTo(10.38F, 4.55F, 8.51F, 4.0F, 6.5F, 4.0F);
                                     pb.curveTo(4.71F, 4.0F, 3.02F, 4.44F, 1.53F, 5.2F);
                                     pb.curveTo(1.2F, 5.36F, 1.0F, 5.71F, 1.0F, 6.08F);
                                     pb.verticalLineToRelative(12.08F);
                                     pb.curveToRelative(0.0F, 0.58F, 0.47F, 0.99F, 1.0F, 0.99F);
                                     pb.curveToRelative(0.16F, 0.0F, 0.32F, -0.04F, 0.48F, -0.12F);
                                     pb.curveTo(3.69F, 18.4F, 5.05F, 18.0F, 6.5F, 18.0F);
                                     pb.curveToRelative(2.07F, 0.0F, 3.98F, 0.82F, 5.5F, 2.0F);
                                     pb.curveToRelative(1.52F, -1.18F, 3.43F, -2.0F, 5.5F, -2.0F);
                                     pb.curveToRelative(1.45F, 0.0F, 2.81F, 0.4F, 4.02F, 1.04F);
                                     pb.curveToRelative(0.16F, 0.08F, 0.32F, 0.12F, 0.48F, 0.12F);
                                     pb.curveToRelative(0.52F, 0.0F, 1.0F, -0.41F, 1.0F, -0.99F);
                                     pb.verticalLineTo(6.08F);
                                     pb.curveTo(23.0F, 5.71F, 22.8F, 5.36F, 22.47F, 5.2F);
                                     pb.close();
                                     pb.moveTo(10.0F, 16.62F);
                                     pb.curveTo(8.86F, 16.21F, 7.69F, 16.0F, 6.5F, 16.0F);
                                     pb.curveToRelative(-1.19F, 0.0F, -2.36F, 0.21F, -3.5F, 0.62F);
                                     pb.verticalLineTo(6.71F);
                                     pb.curveTo(4.11F, 6.24F, 5.28F, 6.0F, 6.5F, 6.0F);
                                     pb.curveTo(7.7F, 6.0F, 8.89F, 6.25F, 10.0F, 6.72F);
                                     pb.verticalLineTo(16.62F);
                                     pb.close();
                                     pb.moveTo(19.0F, 0.5F);
                                     pb.lineToRelative(-5.0F, 5.0F);
                                     pb.verticalLineTo(15.0F);
                                     pb.lineToRelative(5.0F, -4.5F);
                                     pb.verticalLineTo(0.5F);
                                     pb.close();
                                     ImageVectorBuilder.addPath(builder, pb.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                                     glyph = builder.build();
                                     StorybookIcons.autoStories = glyph;
                                 }
                             } else if (!StringUtils2.contains(classifier, "api", false) && !StringUtils2.contains(classifier, "swagger", false) && !StringUtils2.contains(classifier, "openapi", false) && !StringUtils2.contains(classifier, "docs", false)) {
                                 if (StringUtils2.contains(classifier, "vite", false) || StringUtils2.contains(classifier, "next", false) || StringUtils2.contains(classifier, "dev", false) || StringUtils2.contains(classifier, "webpack", false)) {
                                     glyph = ComposeStateUtils.devServerIcon();
                                 } else {
                                     glyph = ApprovalActionLabels.defaultIcon;
                                 }
                             } else {
                                 glyph = StateStack.apiIcon;
                                 // Built lazily and cached the same way as the Storybook icon.
                                 if (glyph == null) {
                                     ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Api", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                     int pathId2 = ResourceIds.iconId;
                                     SolidColorBrush fill = new SolidColorBrush(Color2.Black);
                                     PathBuilder pb = ExceptionKt.pathWithLine(14.0F, 12.0F, -2.0F, 2.0F);
                                     pb.lineToRelative(-2.0F, -2.0F);
                                     ExceptionKt.finishSegment(pb, 2.0F, -2.0F, 14.0F, 12.0F);
                                     pb.moveTo(12.0F, 6.0F);
                                     pb.lineToRelative(2.12F, 2.12F);
                                     pb.lineToRelative(2.5F, -2.5F);
                                     pb.lineTo(12.0F, 1.0F);
                                     pb.lineTo(7.38F, 5.62F);
                                     ExceptionKt.finishSegment(pb, 2.5F, 2.5F, 12.0F, 6.0F);
                                     pb.moveTo(6.0F, 12.0F);
                                     pb.lineToRelative(2.12F, -2.12F);
                                     pb.lineToRelative(-2.5F, -2.5F);
                                     pb.lineTo(1.0F, 12.0F);
                                     pb.lineToRelative(4.62F, 4.62F);
                                     ExceptionKt.finishSegment(pb, 2.5F, -2.5F, 6.0F, 12.0F);
                                     pb.moveTo(18.0F, 12.0F);
                                     pb.lineToRelative(-2.12F, 2.12F);
                                     pb.lineToRelative(2.5F, 2.5F);
                                     pb.lineTo(23.0F, 12.0F);
                                     pb.lineToRelative(-4.62F, -4.62F);
                                     ExceptionKt.finishSegment(pb, -2.5F, 2.5F, 18.0F, 12.0F);
                                     pb.moveTo(12.0F, 18.0F);
                                     pb.lineToRelative(-2.12F, -2.12F);
                                     pb.lineToRelative(-2.5F, 2.5F);
                                     pb.lineTo(12.0F, 23.0F);
                                     pb.lineToRelative(4.62F, -4.62F);
                                     ExceptionKt.finishSegment(pb, -2.5F, -2.5F, 12.0F, 18.0F);
                                     ImageVectorBuilder.addPath(builder, pb.nodes, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                                     glyph = builder.build();
                                     StateStack.apiIcon = glyph;
                                 }
                             }

                             long tint = active ? t.onAccent : t.iconTint;
                             ImageKt.Icon(glyph, null, ModifierSizing.size(modifierCompanion, 16.0F), tint, composer, 432, 0);
                             ResultUtils.spacer(composer, ModifierSizing.width(modifierCompanion, 6.0F));
                             String host = m2.getTitle();
                             // The label falls back from a blank title to the URL host, and from
                             // there to the raw URL when parsing finds no host.
                             if (StringUtils2.isBlank(host)) {
                                 host = Uri.parse(m2.getUrl()).getHost();
                                 if (host == null) {
                                     host = m2.getUrl();
                                 }
                             }

                             TextStyle textStyle = ((AppTypography) composer.consume(LocalAppColors.typography)).label;
                             TextKt.Text(host, null, active ? t.onAccent : t.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576, 114682);
                             // Closes the per-pill node, which is closed with endGroup(true) like
                             // the outer row.
                             composer.endGroup(true);
                         }

                         ListEnd.endRow(composer, false, true, false);
                     } else {
                         composer.startGroup(1594040310);
                         composer.endGroup(false);
                     }
                 } else {
                     composer.skipToGroupEnd();
                 }
                 return unitValue;
             }
         case 13:
             {
                 String animation = (String) ctx;
                 SearchQuery openAgentId = (SearchQuery) wsList;
                 ActionState onToggle = (ActionState) snackbar;
                 HelpState help = (HelpState) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 AgentSearchUi.SearchField(animation, openAgentId, onToggle, help, composer, flags);
                 return unitValue;
             }
         case 14:
             {
                 Action newName = (Action) wsList;
                 String content2 = (String) ctx;
                 ComposableLambda group = (ComposableLambda)snackbar;
                 ComposableLambda modifier = (ComposableLambda)diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(3457);
                 AgentSearchUi.SearchRow(newName, content2, group, modifier, composer, flags);
                 return unitValue;
             }
         case 15:
             {
                 ColorLiteral s = (ColorLiteral) wsList;
                 Function0 topBar = (Function0) ctx;
                 MutableState2 content = (MutableState2) snackbar;
                 AppPalette colors = (AppPalette) diffNav;
                 Composer composer = (Composer) p1;
                 int y = (Integer) p2;
                 // changed is always false here, so this matches the usual skip test (y & 3) != 2.
                 if (composer.shouldExecute(y & 1, (y & 3) != 2 ? true : changed)) {
                     boolean changedState = composer.changed(s) | composer.changed(topBar);
                     Object onDismiss = composer.rememberedValue();
                     if (changedState || onDismiss == emptyMarker) {
                         onDismiss = new ClickAction2(s, topBar, content, (byte) 4);
                         composer.updateRememberedValue(onDismiss);
                     }

                     ContainerKt.Container((Action)onDismiss, null, false, null, null, null, ComposeUtils.composableLambda(-482309411, new AppPaletteLambda(colors, (byte) 18), composer), composer, 805306368, 510);
                 } else {
                     composer.skipToGroupEnd();
                 }
                 return unitValue;
             }
         case 16:
             {
                 List paths = (List) wsList;
                 Modifier2 forceFocus = (Modifier2) snackbar;
                 Action2 onFocusRequested = (Action2) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 // ctx is passed through uncast, as its declared type is not narrowed here.
                 PanelHelpers.fileList(paths, ctx, forceFocus, onFocusRequested, composer, flags);
                 return unitValue;
             }
         case 17:
             {
                 ImageVector ext = (ImageVector) wsList;
                 String defaultRouteName = (String) ctx;
                 String content = (String) snackbar;
                 Action composer = (Action) diffNav;
                 Composer composer1 = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(433);
                 PanelHelpers.iconButton(ext, defaultRouteName, content, composer, composer1, flags);
                 return unitValue;
             }
         case 19:
             return runScreen(p1, p2);
         case 20:
             return runList(p1, p2);
         default:
             {
                 List shown = (List) wsList;
                 Options role = (Options) ctx;
                 Action deletedPath = (Action) snackbar;
                 Function3 insight = (Function3) diffNav;
                 Composer composer = (Composer) p1;
                 ((Integer) p2).getClass();
                 int flags = BitUtils.updateChangedFlags(1);
                 ChatScreen.Content(shown, role, deletedPath, insight, composer, flags);
                 return unitValue;
             }
      }
   }

   /**
    * Uses the fields directly rather than the swapped locals in invoke: second is the code and
    * first is the content.
    */
   private final Object runScreen(Object p1, Object p2) {
      String code = (String) this.second;
      String content = (String) this.first;
      String globalStyles = (String) this.third;
      Modifier2 onErrorRender = (Modifier2) this.fourth;
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      int flags = BitUtils.updateChangedFlags(1);
      ScreenKt.Screen(code, content, globalStyles, onErrorRender, composer, flags);
      return Unit.INSTANCE;
   }

   private final Object runList(Object p1, Object p2) {
      List paths = (List) this.first;
      String defaultMessage = (String) this.second;
      Action2 onCandidateClick = (Action2) this.third;
      Action containerHeight = (Action) this.fourth;
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      int flags = BitUtils.updateChangedFlags(1);
      AgentsScreen.Content(paths, defaultMessage, onCandidateClick, containerHeight, composer, flags);
      return Unit.INSTANCE;
   }

}
