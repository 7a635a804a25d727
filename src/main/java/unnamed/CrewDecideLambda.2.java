package unnamed;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The rest of CrewDecideLambda, out of the build: its constructors and bodies of opcode 1 (an agent's
 * menu items) and the default (the removal sheet), whose names the first commit lacks (MenuLabels,
 * MenuAction, LocalMenuAction, RemovalSummary, ProgressIndicatorKt's sheet pieces...). They go back into
 * CrewDecideLambda as those names land; its opcode 0 (the new tournament's sheet) is in the build.
 */
final class CrewDecideLambda {
    /**
     * Menu body (opcode 1); attached decides whether the active-execution item or the extra item
     * is offered.
     */
    public CrewDecideLambda(c32 firstAction, c32 secondAction, Agent agent, boolean attached, c32 activeAction, c32 extraAction, MutableState menuState, ArcColors arcColors) {
        this.opcode = 1;
        this.arg1 = firstAction;
        this.arg2 = secondAction;
        this.arg3 = agent;
        this.arg4 = attached;
        this.arg5 = activeAction;
        this.arg6 = extraAction;
        this.arg7 = menuState;
        this.arg8 = arcColors;
    }

    /**
     * Removal sheet body (opcode 2); summary goes in arg1 and title in arg2, unlike the other
     * constructors, so the default branch reads them back from those slots.
     */
    public CrewDecideLambda(String title, String deck, AppPalette appPalette, RemovalSummary summary, String confirmLabel, c32 onAction, c32 dismiss, boolean busy) {
        this.opcode = 2;
        this.arg2 = title;
        this.arg3 = deck;
        this.arg7 = appPalette;
        this.arg1 = summary;
        this.arg5 = confirmLabel;
        this.arg6 = onAction;
        this.arg8 = dismiss;
        this.arg4 = busy;
    }


    public final Object c(Object arg1, Object obj2, Object obj3) {
        switch (this.opcode) {
            case 1: {
                c32 firstAction = (c32) this.arg1;
                c32 secondAction = (c32) this.arg2;
                Agent agent = (Agent) this.arg3;
                boolean attached = this.arg4;
                c32 activeAction = (c32) this.arg5;
                c32 extraAction = (c32) this.arg6;
                MutableState menuState = (MutableState) this.arg7;
                ArcColors arcColors = (ArcColors) this.arg8;
                lp0 itemScope = (lp0) arg1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                itemScope.getClass();
                // Same skip rule as the setup body: when nothing changed and skipping is allowed,
                // the previous menu is kept.
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    ComposableLambdaImpl firstLabel = MenuLabels.c;
                    boolean changedFirst = composer.changed(firstAction);
                    Object onFirst = composer.rememberedValue();
                    if (changedFirst || onFirst == empty) {
                        onFirst = new MenuAction(firstAction, menuState, (byte) 0);
                        composer.updateRememberedValue(onFirst);
                    }
                    ci.b(firstLabel, (c32) onFirst, null, null, false, null, null, composer, 6, 508);
                    // The service comes from a composition local and is compared by instance with
                    // i(), not g().
                    w85 service = (w85) composer.consume(y85.c);
                    ComposableLambdaImpl serviceLabel = MenuLabels.d;
                    boolean changedService = composer.changedInstance(service);
                    Object onService = composer.rememberedValue();
                    if (changedService || onService == empty) {
                        onService = new LocalMenuAction(service, menuState, (byte) 3);
                        composer.updateRememberedValue(onService);
                    }
                    ci.b(serviceLabel, (c32) onService, null, null, false, null, null, composer, 6, 508);
                    // Each conditional menu item sits in its own group with its own key, so adding
                    // or removing one does not shift the remembered slots of the others.
                    composer.startReplaceGroup(-255526710);
                    ComposableLambdaImpl secondLabel = MenuLabels.e;
                    boolean changedSecond = composer.changed(secondAction);
                    Object onSecond = composer.rememberedValue();
                    if (changedSecond || onSecond == empty) {
                        onSecond = new MenuAction(secondAction, menuState, (byte) 1);
                        composer.updateRememberedValue(onSecond);
                    }
                    ci.b(secondLabel, (c32) onSecond, null, null, false, null, null, composer, 6, 508);
                    composer.endReplaceGroup();
                    ExecutionState execution;
                    // The active item is shown only for an attached agent whose execution is
                    // non-null and active; a null agent or execution falls through to the empty
                    // group.
                    if (agent != null && (execution = agent.getExecution()) != null && execution.isActive() && attached) {
                        composer.startReplaceGroup(668770109);
                        Modifier activeLabel = bg3.z0(-533714608, new MenuLabel(arcColors, (byte) 2), composer);
                        boolean changedActive = composer.changed(activeAction);
                        Object onActive = composer.rememberedValue();
                        if (changedActive || onActive == empty) {
                            onActive = new MenuAction(activeAction, menuState, (byte) 2);
                            composer.updateRememberedValue(onActive);
                        }
                        ci.b(activeLabel, (c32) onActive, null, null, false, null, null, composer, 6, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(668915220);
                        composer.endReplaceGroup();
                    }
                    // The extra item appears only when not attached, so the active and extra items
                    // never show together.
                    if (!attached) {
                        composer.startReplaceGroup(-255515577);
                        ComposableLambdaImpl extraLabel = MenuLabels.f;
                        boolean changedExtra = composer.changed(extraAction);
                        Object onExtra = composer.rememberedValue();
                        if (changedExtra || onExtra == empty) {
                            onExtra = new MenuAction(extraAction, menuState, (byte) 3);
                            composer.updateRememberedValue(onExtra);
                        }
                        ci.b(extraLabel, (c32) onExtra, null, null, false, null, null, composer, 6, 508);
                    } else {
                        composer.startReplaceGroup(669037236);
                    }
                    // Closes whichever group the attached branch opened.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String title = (String) this.arg2;
                String deck = (String) this.arg3;
                AppPalette appPalette2 = (AppPalette) this.arg7;
                RemovalSummary summary = (RemovalSummary) this.arg1;
                String confirmLabel = (String) this.arg5;
                c32 onAction = (c32) this.arg6;
                c32 dismiss = (c32) this.arg8;
                lp0 sheetScope = (lp0) arg1;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                sheetScope.getClass();
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    ProgressIndicatorKt.SheetHeader(title, deck, composer, 0);
                    Modifier modifierCompanion2 = ij3.X;
                    ep2.d(composer, ModifierSizing.height(modifierCompanion2, 18.0F));
                    // Danger colour at 0.12 alpha as the background of the loss panel.
                    Modifier lossModifier = bg3.u0(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.fillMaxWidth(modifierCompanion2, 1.0F), Shapes.rowShape), ColorBox.copy(appPalette2.danger, 0.12F, 0.0F, 0.0F, 0.0F, 14),
                            bg3.l), 16.0F, 14.0F);
                    VerticalArrangement columnArrangement = AxisArrangement.INSTANCE;
                    Alignment.Horizontal columnAlignment = ln4.k0;
                    MeasurePolicy measurePolicy = ColumnLayout.a(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierSizing.materialize(composer, lossModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ln4.u0;
                    NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
                    Function2 setLocalMap = ln4.t0;
                    NodeUpdater.set(setLocalMap, composer, localMap);
                    // Here the key hash is boxed and set directly, followed by AppNavValues.H; elsewhere
                    // setCompoundKey does this step.
                    Integer boxedKeyHash = keyHash;
                    Function2 setCompositeKeyHash = ln4.v0;
                    NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
                    NodeUpdater.afterKeyHash(composer);
                    Function2 setModifier = ln4.s0;
                    NodeUpdater.set(setModifier, composer, modifier);
                    ButtonKt.SectionTitle("You lose", appPalette2.dangerText, null, composer, 6, 4);
                    ep2.d(composer, ModifierSizing.height(modifierCompanion2, 6.0F));
                    ArrayList removed = summary.removed;
                    ArrayList kept = summary.kept;
                    // With an empty removed list a single fallback line is shown, so the panel is
                    // never blank.
                    ProgressIndicatorKt.BulletList(removed.isEmpty() ? java.util.Collections.singletonList("Nothing more is removed") : removed, appPalette2.danger, composer, 0);
                    composer.endNode();
                    // The kept section is drawn only when something is kept; the else branch still
                    // opens and closes its own group so that slot positions match.
                    if (!kept.isEmpty()) {
                        OutlineHelpers.spacerGroup(composer, -1380137874, modifierCompanion2, 16.0F, composer);
                        Modifier keptModifier = bg3.v0(modifierCompanion2, 16.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy2 = ColumnLayout.a(columnArrangement, columnAlignment, composer, 0);
                        int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ModifierSizing.materialize(composer, keptModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, measurePolicy2);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        BuilderHelpers.setCompoundKey(keyHash2, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier2);
                        ButtonKt.SectionTitle("Stays safe", appPalette2.accent, null, composer, 6, 4);
                        ep2.d(composer, ModifierSizing.height(modifierCompanion2, 6.0F));
                        ProgressIndicatorKt.BulletList(kept, appPalette2.accent, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1379877443);
                        composer.endReplaceGroup();
                    }
                    ep2.d(composer, ModifierSizing.height(modifierCompanion2, 18.0F));
                    // The confirm action is enabled only while not busy (arg4).
                    ProgressIndicatorKt.ActionRow("Not now", confirmLabel, onAction, dismiss, true, !this.arg4, composer, 24582, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
