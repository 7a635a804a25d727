/*
 * Composable body with two unrelated layouts, chosen by kind. Kind 0 draws a review bar: a round
 * menu button with a dropdown, a weighted title and subtitle column, then a Clear, Next or Done
 * button. Kind 1 draws a notice for a request whose outcome is unknown: a title, a message, and
 * either Check, or an optional resolution button plus Forget. Both constructors fill the same
 * untyped fields, and apply casts each field back to the type its kind implies. The selected flag
 * means items are selected in kind 0, and an operation is in flight in kind 1.
 */
package unnamed;

import com.privinix.mobile.protocol.DiffFile;

import java.util.List;

public final class DiffFileReviewContent implements TriFunction {

  /**
   * Set to 0 by the first constructor and 1 by the second. apply treats every non-zero value as
   * the notice layout.
   */
  public final byte kind;
  /**
   * Holds a SelectionModel for kind 0, or an OutcomeNotice (possibly null) for kind 1.
   */
  public final Object state;
  public final GlassColors palette;
  /**
   * Holds a DiffFile (null means no further file) for kind 0, or a PendingRequest for kind 1.
   */
  public final Object diffFile;
  public final boolean selected;
  /**
   * Holds ReviewActions for kind 0, or the Check callback for kind 1.
   */
  public final Object navState;
  /**
   * Holds the menu's expanded MutableState for kind 0, or the resolve Callback for kind 1.
   */
  public final Object expandedState;
  /**
   * Holds a MutableState given to the menu content for kind 0, or the Forget callback for kind 1.
   */
  public final Object nextState;

  public DiffFileReviewContent(boolean selected, SelectionModel selection, DiffFile file, ReviewActions actions, MutableState expanded, GlassColors colors, MutableState next) {
    this.kind = 0;
    this.selected = selected;
    this.state = selection;
    this.diffFile = file;
    this.navState = actions;
    this.expandedState = expanded;
    this.palette = colors;
    this.nextState = next;
  }

  /**
   * The parameter names do not match their roles here. navState is the Check action, expandedState
   * is the resolve callback, and nextState is the Forget action.
   */
  public DiffFileReviewContent(OutcomeNotice state, GlassColors p, PendingRequest diffFile, boolean selected, Function0 navState, Callback expandedState, Function0 nextState) {

    this.kind = 1;
    this.state = state;
    this.palette = p;
    this.diffFile = diffFile;
    this.selected = selected;
    this.navState = navState;
    this.expandedState = expandedState;
    this.nextState = nextState;
  }


  @Override
  public final Object apply(Object p1, Object p2, Object p3) {
    final byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    EmptyMarker empty = ComposerEmpty.EMPTY;
    NodeFactory nodeFactory = NodeFactories.layoutNode;
    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
    switch (b) {
      case 0: {
        final SelectionModel selectionModel = (SelectionModel) this.state;
        final DiffFile file = (DiffFile) this.diffFile;
        final ReviewActions actions = (ReviewActions) this.navState;
        final MutableState expanded = (MutableState) this.expandedState;
        final MutableState next = (MutableState) this.nextState;

        RowContentScope row = (RowContentScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // When the caller gives no information about the row scope, it is compared here. The
        // result records 4 if the scope changed or 2 if it is the same.
        if ((changed & 6) == 0) {
          changed |= composer.changed(row) ? 4 : 2;
        }
        // The body runs when bit 0 forces it or when the masked flags differ from 18. Example:
        // changed 18 gives 18 & 19 = 18, so the composer may skip and keep its previous output.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
          // Menu button, then the title column, then the trailing action.
          BoxMeasurePolicy outerPolicy = BoxLayouts.measurePolicy(UiNodes.topStart, false);
          // The steps below emit one layout node. Start the reusable node, then create it while
          // inserting or reuse the existing one. Then set the measure policy, locals, key hash and
          // modifier, in that order, on the node just entered.
          int keyHash = Long.hashCode(composer.compositionId);
          CompositionContext locals = composer.getCompositionContext();
          Modifier materialized = Materializer.materialize(composer, modifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
          NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
          NodeSetter setLocals = UiNodes.setLocals;
          NodeUpdater.set(setLocals, composer, locals);
          Integer hash = keyHash;
          NodeSetter setKeyHash = UiNodes.setKeyHash;
          NodeUpdater.set(setKeyHash, composer, hash);
          NodeUpdater.syncKeyHash(composer);
          NodeSetter setModifier = UiNodes.setModifier;
          NodeUpdater.set(setModifier, composer, materialized);
          // A 48 dp circular touch target. Clicking it runs the toggle remembered below.
          Modifier iconButton = GitPanelUtils.clip(SizeModifiers.size(modifier, 48.0F), Shapes.circle);
          ClickableState clickState = new ClickableState(0);
          // The empty marker means first composition, so the toggle is built once and the same
          // instance is reused on later recompositions.
          Object toggleMenu = composer.rememberedValue();
          if (toggleMenu == empty) {
            toggleMenu = new ToggleAction(expanded, (byte) 15);
            composer.updateRememberedValue(toggleMenu);
          }
          Modifier clickable = ClickModifiers.clickable(iconButton, false, null, clickState, (Function0) toggleMenu, 11);
          Object semanticsBlock = composer.rememberedValue();
          if (semanticsBlock == empty) {
            semanticsBlock = new ClickHandler((byte) 26);
            composer.updateRememberedValue(semanticsBlock);
          }
          Modifier iconModifier = SemanticsModifiers.semantics(clickable, false, (Callback) semanticsBlock);
          BoxMeasurePolicy iconPolicy = BoxLayouts.measurePolicy(UiNodes.center, false);
          int iconKeyHash = Long.hashCode(composer.compositionId);
          CompositionContext iconLocals = composer.getCompositionContext();
          Modifier iconMaterialized = Materializer.materialize(composer, iconModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, iconPolicy);
          NodeUpdater.set(setLocals, composer, iconLocals);
          BuilderHelpers.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
          NodeUpdater.set(setModifier, composer, iconMaterialized);
          // The vector is built only while the static cache is null, then stored, so every later
          // composition reuses the same icon. Its size and viewport are both 24 by 24.
          VectorIcon menuIcon = IconsKt.menuIcon;
          if (menuIcon == null) {

            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Menu",
                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);

            int fillType = VectorDefaults.fillType;
            SolidColorBrush brush = new SolidColorBrush(ColorValues.BLACK);
            PathBuilder pathBuilder = new PathBuilder((byte) 1);
            pathBuilder.moveTo(3.0F, 18.0F);
            pathBuilder.horizontalLineTo(18.0F);
            pathBuilder.verticalLineTo(-2.0F);
            pathBuilder.lineTo(3.0F, 16.0F);
            pathBuilder.verticalLineTo(2.0F);
            pathBuilder.close();
            PathHelpers.moveAndLines(pathBuilder, 3.0F, 13.0F, 18.0F, -2.0F);
            pathBuilder.lineTo(3.0F, 11.0F);
            pathBuilder.verticalLineTo(2.0F);
            pathBuilder.close();
            pathBuilder.moveTo(3.0F, 6.0F);
            pathBuilder.verticalLineTo(2.0F);
            pathBuilder.horizontalLineTo(18.0F);
            PathHelpers.lineAndClose(pathBuilder, 21.0F, 6.0F, 3.0F, 6.0F);
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes,
                    brush, null, 1.0F, 0, 2, 1.0F, 14336);
            menuIcon = builder.build();
            IconsKt.menuIcon = menuIcon;
          }
          long tint = palette.ink;
          IconKt.Icon(menuIcon, null, SizeModifiers.size(modifier, 22.0F), tint, composer, 432, 0);
          // Closes the icon button's node. The dropdown that follows is still inside the outer
          // box, which closes at the second endGroup(true).
          composer.endGroup(true);
          // Reading expanded here ties this composition to the menu state, so toggling it
          // recomposes the menu.
          boolean menuExpanded = (Boolean) expanded.getValue();
          Object dismissMenu = composer.rememberedValue();
          if (dismissMenu == empty) {
            dismissMenu = new ToggleAction(expanded, (byte) 16);
            composer.updateRememberedValue(dismissMenu);
          }
          // The menu content is a composable lambda keyed by a fixed id. It receives next, the
          // actions and expanded, so its items can act and close the menu.
          MenuKt.Menu(menuExpanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L,
                  0.0F, LambdaKt.composableLambda(-1768385981, new ScreenContentLambda(next, actions, expanded, (byte) 14),
                          composer), composer, 48, 2044);
          composer.endGroup(true);
          SpacerKt.Spacer(composer, SizeModifiers.width(modifier, 10.0F));
          // Weight 1 with fill lets the column take all width left over, which pushes the trailing
          // button to the row's end.
          Modifier weighted = row.weight(modifier, 1.0F, true);
          ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(CoreKt.topArrangement,
                  UiNodes.start, composer, 0);
          int columnKeyHash = Long.hashCode(composer.compositionId);
          CompositionContext columnLocals = composer.getCompositionContext();
          Modifier columnMaterialized = Materializer.materialize(composer, weighted);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
          NodeUpdater.set(setLocals, composer, columnLocals);
          BuilderHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
          NodeUpdater.set(setModifier, composer, columnMaterialized);
          // Example: selected is true gives "Selected". Not selected with a file gives "Next
          // file". Not selected with a null file gives "Last file".
          String title = selected ? "Selected" : file != null ? "Next file" : "Last file";
          TextStyle labelStyle = ((AppTheme) composer.consume(ThemeLocals.appTheme)).typography.label;
          FontWeight normal = FontWeight.Normal;
          TextStyle titleStyle = TextStyle.copy(labelStyle, 0L, DpKt.sp(14), normal, null, null, 0L, 0L, null, null, 16777209);

          TextKt.Text(title, null, palette.subtle, 0L, null,
                  null, 0L, null, 0L,
                  0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
          String subtitle;
          if (selected) {
            // Reading selectedItems updates the summary when the selection changes.
            subtitle = DiffViewKt.summarizeChanges((List) selectionModel.selectedItems.getValue());
          } else if (file != null) {
            String path = file.getPath();
            if (path != null) {
              // Keeps the part after the last slash, so "src/app/Main.kt" shows "Main.kt". The
              // whole path is passed as the fallback value.
              subtitle = TextHelpers.substringAfterLast('/', path, path);
            } else {
              subtitle = "No more files";
            }
          } else {
            subtitle = "No more files";
          }
          FontFamily pathFont = AppFonts.mono;
          long fontSize = DpKt.sp(14);
          FontWeight medium = FontWeight.Medium;
          TextStyle subtitleStyle = new TextStyle(0L, fontSize, medium, pathFont,
                  0L, 0, 0, 0L, 16777177);
          TextKt.Text(subtitle, null, palette.ink, 0L, null, null, 0L,
                  null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
          composer.endGroup(true);

          // Each branch opens its own replaceable group with a distinct key, so switching branches
          // does not reuse another branch's remembered slots.
          if (selected) {
            composer.startReplaceableGroup(1222166442);
            // The Clear action is rebuilt when the selection model instance changes, so it never
            // clears an old model.
            boolean selectionChanged = composer.changed(selectionModel);
            Object clear = composer.rememberedValue();
            if (selectionChanged || clear == empty) {
              clear = new ClearAction(selectionModel, (byte) 1);
              composer.updateRememberedValue(clear);
            }
            BarButtonsKt.SmallButton("Clear", (Function0) clear, null, null, composer, 6, 12);
            composer.endGroup(false);
          } else if (file != null && (Function0) actions.nextAction != null) {
            composer.startReplaceableGroup(1222170247);
            BarButtonsKt.LabeledButton("Next", (Function0) actions.nextAction, null, false, ArrowIcons.forward, composer, 24582, 12);
            composer.endGroup(false);
          } else {
            composer.startReplaceableGroup(1222178621);
            BarButtonsKt.LabeledButton("Done", (Function0) actions.doneAction, null, false, null, composer, 6, 28);
            composer.endGroup(false);
          }

        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // This branch never reads p1, and the notice may be null.
        OutcomeNotice notice = (OutcomeNotice) this.state;
        PendingRequest request = (PendingRequest) this.diffFile;
        final Function0 check = (Function0) this.navState;
        final Callback resolve = (Callback) this.expandedState;
        Function0 forget = (Function0) this.nextState;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // This layout has no row parameter, so only the force bit and bit 4 are tested. A masked
        // value of 16 lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {

          // Shown when it is not known whether the request finished.
          String title;
          if (notice == null || (title = notice.title) == null) {
            title = "Not sure it finished";
          }
          CompositionLocal themeLocal = ThemeLocals.appTheme;
          TextStyle titleStyle = ((AppTheme) composer.consume(themeLocal)).typography.title;
          TextKt.Text(title, null, palette.emphasis, 0L, null,
                  null, 0L, null, 0L,
                  0, false, 0, 0, null, titleStyle,
                  composer, 0, 0, 131066);
          SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 6.0F));

          String message;
          if (notice == null || (message = notice.message) == null) {
            // The fallback message dereferences request, so request must be non-null whenever the
            // notice or its message is missing. The text is built from the request kind's display
            // name and how long ago requestedAt was.
            message = BuilderHelpers.concat("You asked to ", Phrases.describe(ActionKinds.displayName(request.kind)),
                    " ", WorkspaceUtils.formatAgoNow(request.requestedAt), " and the computer didn't answer, so it may or may not have happened. Check asks the computer where things stand and sends nothing.");
          }
          TextStyle messageStyle = TextStyle.copy(((AppTheme) composer.consume(themeLocal)).typography.body,
                  0L, DpKt.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
          TextKt.Text(message, null, palette.ink, 0L, null, null, 0L,
                  null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
          SpacerKt.Spacer(composer, SizeModifiers.height(modifier, 10.0F));

          // With no notice, only Check is shown. While selected it is disabled and reads
          // "Checking…".
          if (notice == null) {
            composer.startReplaceableGroup(-200192829);
            FilledButtons.FilledButton(selected ? "Checking\u2026" : "Check", check, null, !selected, null, 40.0F, composer, 196608, 20);
            composer.endGroup(false);
          } else {
            composer.startReplaceableGroup(270640546);
            // The buttons are spaced 8 dp apart and centered vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 28)),
                    UiNodes.centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compositionId);
            CompositionContext locals = composer.getCompositionContext();
            Modifier materialized = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            NodeUpdater.set(UiNodes.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(UiNodes.setLocals, composer, locals);
            Integer hash = keyHash;
            NodeUpdater.set(UiNodes.setKeyHash, composer, hash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiNodes.setModifier, composer, materialized);
            Resolution resolution = notice.resolution;
            String resolutionLabel = notice.resolutionLabel;
            // The resolution button appears only when both the resolution and its label exist.
            if (resolution != null && resolutionLabel != null) {
              composer.startReplaceableGroup(-1856166738);
              String label = selected ? "Sending\u2026" : resolutionLabel;
              boolean enabled = !selected;
              // The single bar evaluates both changed checks every time. Short-circuiting would
              // skip recording the second input and shift the composer's remembered slots.
              boolean inputsChanged = composer.changed(resolve) | composer.changedInstance(resolution);
              Object onResolve = composer.rememberedValue();
              if (inputsChanged || onResolve == empty) {
                onResolve = new ActionDispatcher(resolve, resolution, (byte) 26);
                composer.updateRememberedValue(onResolve);
              }
              FilledButtons.FilledButton(label, (Function0) onResolve, null,
                      enabled, null, 40.0F, composer, 196608, 20);
            } else {
              // The empty group under a different key keeps the group structure balanced when no
              // resolution button is drawn.
              composer.startReplaceableGroup(-1856064872);
            }
            // Closes whichever of the two groups above was opened.
            composer.endGroup(false);
            // Forget is always offered once a notice exists. It is disabled while an operation is
            // in flight.
            FilledButtons.FilledButton("Forget", forget, null,
                    !selected, null,
                    40.0F, composer, 196614,
                    20);
            // Closes the row node; the next call closes the replaceable group opened for the
            // notice case.
            composer.endGroup(true);
            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
