/*
 * Compose UI functions for the parts of a screen: a chat bubble, an agent panel section, a details
 * section and two backdrop variants. Each one follows the same restartable shape. It opens a
 * restart group with a fixed key and folds its parameters' changed state into a mask. It draws
 * only when shouldExecute allows, and otherwise calls skipToGroupEnd. Finally it closes the group
 * and hands the returned scope an object that captures the original arguments. Colours are read
 * from the AppTheme provided through ThemeLocals.localAppTheme.
 */
package unnamed;

import java.util.List;

public abstract class ScreenComposables {

    /**
     * The two gradient stops behind DetailsSection. Background builds its own, different pair on
     * each drawing pass instead of using these.
     */
    public static final List gradients = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.98F, 0.0F, 270F),
            new GradientStop(PaletteColor.Mint, 0.12F, 0.4F, 280F)});

    /**
     * Draws one message bubble, with demobubble.mine choosing the sender styling. That flag
     * selects the colour key, the smaller corner, the text colour, the fill and whether an outline
     * is added.
     */
    public static final void ProjectCard(DemoBubble demobubble, Composer composer, int i) {
        demobubble.getClass();
        boolean flag = demobubble.mine;
        composer.startRestartGroup(1405898163);
        // 4 means the bubble changed since the last composition and 2 that it did not. This bit is
        // ORed into the caller's mask i.
        int j = i | (composer.changed(demobubble) ? 4 : 2);
        // The second argument is false only when the mask's low two bits read 2, meaning the
        // bubble was reported unchanged.
        if (composer.shouldExecute(j & 1, (j & 3) != 2)) {
            AppPalette apppalette = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).palette;
            Object obj = ArrangementKeys.baseModifier;
            obj = LayoutModifiers.fillWidth(((ComposeModifier) (obj)), 1.0F);
            // User and assistant bubbles read different colour keys for the outer node's
            // Background.
            Background background = ProgressIndicatorKt.boxMeasurePolicy(flag ? ColorKeys.userColorKey : ColorKeys.assistantColorKey, false);
            // The long composite key hash is folded to an int, which is written onto the node
            // below.
            int k = Long.hashCode(composer.compositeKeyHash);
            CompositionContext compositioncontext = composer.compositionContext();
            obj = RowKt.resolveModifier(composer, ((ComposeModifier) (obj)));
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused. The setters then write the background, the composition context and the key
            // hash, endUpdate closes that batch, and the modifier is written last.
            if (composer.inserting) {
                composer.createNode(ComposeFunctions.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.backgroundKey, composer, background);
            ComposerSetters.set(ColorKeys.contextKey, composer, compositioncontext);
            Integer integer = Integer.valueOf(k);
            ComposerSetters.set(ColorKeys.hashKey, composer, integer);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(ColorKeys.modifierKey, composer, ((ComposeModifier) (obj)));
            // The corner next to the speaker is drawn smaller
            Dp gs;
            if (flag) {
                gs = ShapeDefaults.cornerShape(22F, 22F, 6F, 22F);
            } else {
                gs = ShapeDefaults.cornerShape(22F, 22F, 22F, 6F);
            }
            String s = demobubble.text;
            // Body typography copied with the sp values 15.5 and 21.
            TextStyle textstyle = TextStyle.copy(((AppTheme) composer.consume(ThemeLocals.localAppTheme)).typography.body, 0L, DpKt.spFromDouble(15.5D), null, null, null, 0L, DpKt.spFromInt(21), null, null, 16646141);
            long l2;
            // The user's text uses the on-accent colour; the assistant's uses the palette's
            // primary text colour.
            if (flag) {
                l2 = ColorConstants.onAccent;
            } else {
                l2 = apppalette.primaryText;
            }
            // Width is capped at 280 with no minimum. The result is then clipped to the bubble
            // shape, so the fill and outline follow the smaller speaker corner.
            obj = LayoutModifiers.widthIn(ArrangementKeys.baseModifier, 0.0F, 280F, 1);
            obj = DrawModifiers.clip(((ComposeModifier) (obj)), gs);
            long l;
            // Each branch opens and closes a replaceable group under its own key, so the composer
            // can tell which branch ran. Only the assistant branch reads the theme inside its
            // group.
            if (flag) {
                composer.startReplaceableGroup(-417569526);
                composer.endReplaceableGroup(false);
                l = BackgroundKt.color(0xff1d2b28L);
            } else {
                composer.startReplaceableGroup(-417568414);
                l = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).surfaceColor();
                composer.endReplaceableGroup(false);
            }
            obj = BackgroundKt.background(((ComposeModifier) (obj)), l, ColumnKt.rectangleShape);
            // Only the assistant bubble gets a 1-wide outline in the palette's outline colour and
            // the bubble shape. The user bubble chains the plain base modifier instead.
            obj = ((ComposeModifier) (obj)).then(!flag ? RowKt.border(ArrangementKeys.baseModifier, 1.0F, apppalette.outline, gs) : ArrangementKeys.baseModifier);
            // The padding, 15 and 11, is applied inside the fill and outline, so the text sits
            // within the coloured area.
            obj = ColumnKt.padding(((ComposeModifier) (obj)), 15F, 11F);
            TextDefaults.text(s, ((ComposeModifier) (obj)), l2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textstyle, composer, 0, 0, 131064);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when there is something to restart. It receives an
        // ApprovalAction holding the bubble and the original mask i.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ApprovalAction(demobubble, i, (byte) 26);
        }
    }

    /**
     * Draws an agent panel as a header surface whose content uses the harness parsed from
     * panel.harnessId. When flag is set, a second surface listing the panel's actions follows
     * below it.
     */
    public static final void ApprovalSection(AgentPanel panel, String s, boolean flag, Composer composer, int i) {
        composer.startRestartGroup(1180840809);
        int j;
        if (composer.changed(panel)) {
            j = 4;
        } else {
            j = 2;
        }
        // Each parameter owns a slot in the mask: panel uses 4 for changed and 2 for unchanged, s
        // uses 32 and 16, and flag uses 256 and 128.
        j = j | i | (composer.changed(s) ? 32 : 16)
                | (composer.changed(flag) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7. The result equals 146 (bits 1, 4 and 7) only when all
        // three "unchanged" values 2, 16 and 128 are present and bit 0 is clear; that is the one
        // case that skips drawing.
        if (composer.shouldExecute(j & 1, (j & 0x93) != 146)) {
            AppPalette apppalette = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).palette;
            boolean flag1;
            Object obj;
            AgentHarness agentharness;
            // flag1 marks a panel whose only action is DefaultAction and whose section id is
            // "approvals". Such a panel never gets the action surface.
            if (ObjectUtils.areEqual(panel.actions, CountOverflow.singletonList(DefaultAction.INSTANCE))
                    && panel.section.id.equals("approvals")) {
                flag1 = true;
            } else {
                flag1 = false;
            }
            obj = panel.harnessId;
            AgentHarness.parser.getClass();
            // The harness id string is parsed into the AgentHarness that the header content
            // receives.
            agentharness = ListUpdater.parse(((String) (obj)));
            Surface2.surface(LayoutModifiers.fillWidth(ArrangementKeys.baseModifier, 1.0F), ShapeDefaults.rounded(26F), new PaddingValues(16F, 16F, 16F, 16F), null, ColumnKt.composableLambda(-953432846, new AgentPanelBlock(flag1, agentharness, apppalette, s, panel), composer), composer, 24966, 8);
            // The action surface is left out when flag is false, the action list is empty, or
            // flag1 holds. The empty replaceable group still records which outcome ran.
            if (!flag || panel.actions.isEmpty() || flag1) {
                composer.startReplaceableGroup(-1645779207);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1646670054);
                Surface2.surface(LayoutModifiers.fillWidth(ArrangementKeys.baseModifier, 1.0F), ShapeDefaults.rounded(22F), new PaddingValues(0F, 0F, 0F, 0F), null, ColumnKt.composableLambda(1784490189, new SpacerLambda2(panel, apppalette, (byte) 29), composer), composer, 24966, 8);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope keeps the panel, the text, flag and the original mask i.
            scope.updateScope = new ProjectCardBlock(panel, s, flag, i);
        }
    }

    /**
     * Wraps message detail content in a GradientBackdrop built from the shared gradients. Bit 0x40
     * of j marks flag as defaulted, in which case flag becomes true.
     */
    public static final void DetailsSection(String s, String s1, long l, DetailsHeader header, AgentHarness harness, List list, boolean flag, ContentLambda content, Composer composer, int i, int j) {
        composer.startRestartGroup(-1491243041);
        // Only l, list and flag have their changed state computed here; every other slot keeps the
        // value the caller put in i.
        int k = i | (composer.changed(l) ? 256 : 128);
        // If the caller already filled the list slot (0x30000), that value is kept. Otherwise the
        // list is compared, giving 131072 when it changed and 65536 when it did not.
        if ((i & 0x30000) == 0) {
            k |= composer.changed(list) ? 131072 : 65536;
        }
        int i1 = j & 0x40;
        if (i1 != 0) {
            // A defaulted flag fills its slot with 0x180000. That includes 524288, the bit the
            // skip check tests, so the default alone does not force drawing.
            k |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            k |= composer.changed(flag) ? 1048576 : 524288;
        }
        // Skipping needs the "unchanged" bit of every slot (2, 16, 128 and so on up to 0x400000)
        // set and bit 0 clear. For example, a changed list contributes 131072 instead of 65536, so
        // drawing happens.
        if (composer.shouldExecute(k & 1, (0x492493 & k) != 4793490)) {
            // The default is applied only on the drawing path, after the mask has been computed.
            if (i1 != 0) {
                flag = true;
            }
            AppPalette apppalette = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).palette;
            ContentLambda lambda = ColumnKt.composableLambda(352768313, new MessageDetailContent(flag, apppalette, harness, header, s, s1, l, list, content), composer);
            GradientBackdrop.render(null, gradients, lambda, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures every argument together with both masks, which keeps the default
            // bit in j.
            scope.updateScope = new ScreenContentAction(s, s1, l, header, harness, list, flag, content, i, j);
        }
    }

    /**
     * Draws a GradientBackdrop around ScreenContent4 of kind 1. Its two-stop gradient is rebuilt
     * on every drawing pass.
     */
    public static final void Background(int i, Composer composer) {
        composer.startRestartGroup(-636635827);
        // Here i itself serves as the mask, and the second argument is true for any nonzero i.
        if (composer.shouldExecute(i & 1, i != 0)) {
            AppPalette apppalette = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).palette;
            ContentLambda content = ColumnKt.composableLambda(1929044135, new ScreenContent4(apppalette, (byte) 1), composer);
            GradientBackdrop.render(null, ((List) (CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.2F, 0.18F, 300F), new GradientStop(PaletteColor.Peach, 0.95F, 0.95F, 260F)}))), content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        } else {
            scope.updateScope = new ProjectCardBlock2((byte) 6, i);
            return;
        }
    }

    /**
     * Has the same shape as Background, but passes null gradients, ScreenContent4 of kind 2, and
     * 384 and 3 instead of 432 and 1.
     */
    public static final void BackgroundWithBorder(int i, Composer composer) {
        composer.startRestartGroup(40956484);
        if (composer.shouldExecute(i & 1, i != 0)) {
            AppPalette apppalette = ((AppTheme) composer.consume(ThemeLocals.localAppTheme)).palette;
            GradientBackdrop.render(null, null, ColumnKt.composableLambda(348172062, new ScreenContent4(apppalette, (byte) 2), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        } else {
            scope.updateScope = new ProjectCardBlock2((byte) 7, i);
            return;
        }
    }
}
