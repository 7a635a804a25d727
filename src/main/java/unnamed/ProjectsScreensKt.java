/*
 * Composable screens for a projects list: an empty-state column titled "No projects yet", a
 * rounded name label, a "needs you" count pill, a project icon chosen by keywords in the name, a
 * summary card built around Panel, and a filtered list that hands its derived lists to a gradient
 * background's content lambda. Every composable here except the Function0 overload follows one
 * pattern. It opens a restart group and folds the caller's $changed bits and its own change checks
 * into $dirty. It skips the body when every argument reads as unchanged and the composer allows
 * skipping; otherwise it emits layout nodes and child calls. Finally it gives any returned restart
 * scope a lambda that re-calls the same function with the same arguments. Colors and typography
 * come from the AppTheme read through ThemeLocals.localTheme.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ProjectsScreensKt {
    /**
     * Two gradient stops, Mint then Peach, which FilteredProjectList uses whenever the catalog has
     * at least one project; an empty project list gets a separate Peach-then-Mint pair instead.
     * The list is built once when the class loads and is shared by every call.
     */
    public static final List<GradientStop> backgroundGradients = Arrangements.listOf(new GradientStop[]{new GradientStop(PaletteColor.Mint, 0.05f, 0.08f, 300.0f), new GradientStop(PaletteColor.Peach, 1.0f, 0.82f, 300.0f)});

    /**
     * Draws the empty state: a 112-unit rounded box holding the folder icon, a title, a body
     * sentence, an optional action button and, when hosts exist, a host status row. The body text
     * and button depend on catalog.hosts and hasFolders. No hosts gives the pairing sentence and a
     * "Pair a computer" button bound to handlers.onPairComputer. Hosts with hasFolders true give
     * the folder sentence and an "Add a folder" button bound to handlers.onAddFolder. Hosts with
     * hasFolders false give the folder sentence and no button.
     */
    public static final void ProjectsContent(CatalogData catalog, boolean hasFolders, InteractionHandlers handlers, Composer $composer, int $changed) {
        ShapeBox backgroundShape = bg3.l;
        $composer.startRestartGroup(1613304263);
        // Each argument owns a slot of $dirty: catalog writes 4 or 2, hasFolders 32 or 16,
        // handlers 256 or 128, and the higher value means the composer saw a change. ORing with
        // $changed keeps whatever the caller already reported.
        int $dirty = $changed | ($composer.changed(catalog) ? 4 : 2) | ($composer.changed(hasFolders) ? 32 : 16) | ($composer.changed(handlers) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low "unchanged" bit of each slot, and 146 is 2|16|128. With
        // $changed 0 and nothing changed, $dirty is 146 and the body may be skipped. If only
        // catalog changed, $dirty is 4|16|128 = 148, which masks to 144, so the body runs.
        // Skipping also needs getSkipping() to be true.
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            ProvidableCompositionLocal localTheme = ThemeLocals.localTheme;
            // Reading the theme local here makes this body depend on it, so a theme change reaches
            // every color taken from palette below.
            AppPalette palette = ((AppTheme) $composer.consume(localTheme)).palette;
            Modifier companion = ij3.X;
            Modifier modifier2 = bg3.x0(bg3.v0(ModifierSizing.fillMaxWidth(companion, 1.0f), 32.0f, 0.0f, 2), 0.0f, 150.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal horizontalAlignment = ln4.l0;
            MeasurePolicy columnMeasurePolicy$iv = ColumnLayout.a(AxisArrangement.INSTANCE, horizontalAlignment, $composer, 48);
            int compoundKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierSizing.materialize($composer, modifier2);
            // The column node opens here and is closed by the endNode at the end of the body;
            // every child emitted in between is placed inside it.
            $composer.startReusableNode();
            // The same node factory is reused for the column, the icon box and the host row.
            fd2 ComposeUiNode = i03.P0;
            // On the first composition the composer is inserting and a new node is created. Later
            // passes reuse the existing node, and the setter calls only push new values into it.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode);
            } else {
                $composer.useNode();
            }
            Function2 set = ln4.u0;
            // Measure policy, composition locals, key hash and materialized modifier are pushed in
            // this order after the create-or-reuse step; the same sequence repeats for each node
            // below.
            NodeUpdater.set(set, $composer, columnMeasurePolicy$iv);
            Function2 set2 = ln4.t0;
            NodeUpdater.set(set2, $composer, currentCompositionLocalMap$iv);
            Function2 set3 = ln4.v0;
            NodeUpdater.set(set3, $composer, Integer.valueOf(compoundKeyHash$iv));
            NodeUpdater.afterKeyHash($composer);
            Function2 set4 = ln4.s0;
            NodeUpdater.set(set4, $composer, modifier$iv$iv);
            Modifier $this$ProjectsContent_u24lambda_u2411 = ModifierSizing.size(companion, 112.0f);
            Shape shape = AppShapes.round;
            // The icon box clips to the round shape, fills with white at alpha 0.08 when
            // palette.isDark and 0.55 otherwise, and draws a 1-unit border in palette.outline
            // along the same shape.
            Modifier modifier4 = ModifierSizing.border(ModifierSizing.background(ModifierSizing.clip($this$ProjectsContent_u24lambda_u2411, shape), ColorBox.copy(ColorBox.WHITE, palette.isDark ? 0.08f : 0.55f, 0.0f, 0.0f, 0.0f, 14), backgroundShape), 1.0f, palette.outline, shape);
            MeasurePolicy rememberBoxMeasurePolicy$iv = BoxMeasurePolicies.c(ln4.c0, false);
            int compoundKeyHash$iv2 = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ModifierSizing.materialize($composer, modifier4);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(set, $composer, rememberBoxMeasurePolicy$iv);
            NodeUpdater.set(set2, $composer, currentCompositionLocalMap$iv2);
            d01.x(compoundKeyHash$iv2, $composer, set3, $composer);
            NodeUpdater.set(set4, $composer, modifier$iv$iv2);
            // The folder icon is 36 units inside the 112-unit box, tinted palette.accent, and no
            // content description is passed.
            IconViews.Icon(AppIcons.folder, null, ModifierSizing.size(companion, 36.0f), palette.accent, $composer, 432, 0);
            // Closes the icon box and adds the gap below it.
            OutlinedSteps.endNodeThenHeightSpacer($composer, true, companion, 30.0f, $composer);
            TextStyle titleStyle = nx5.a(((AppTheme) $composer.consume(localTheme)).typography.headline, 0L, UnitForwarders.sp(23), FontWeights.heavy, null, null, 0L, 0L, null, null, 16777209);
            long j = palette.textPrimary;
            // The lambda is created once and stored in the slot. Later passes find a value other
            // than the androidx.compose.runtime.Composer.Companion.getEmpty() sentinel and reuse it.
            Object value$iv = $composer.rememberedValue();
            // Both remembered lambdas in this function compare against this sentinel; getting it
            // back means the slot at this position has not been filled yet.
            Object it$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value$iv == it$iv) {
                value$iv = new ProjectsLambda((byte) 15);
                $composer.updateRememberedValue(value$iv);
            }
            TextKt.Text("No projects yet", SemanticsBlocks.semantics(companion, false, (Function1) value$iv), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 6, 0, 131064);
            ep2.d($composer, ModifierSizing.height(companion, 10.0f));
            List hosts = catalog.hosts;
            // Only emptiness matters: one host, online or not, already switches to the folder
            // sentence.
            String body = hosts.isEmpty() ? "Pair a computer running the droidtty bridge, then add a folder and your agents can work in it." : "A project is a folder on your computer. Add one and your agents can work in it.";
            TextStyle bodyStyle = nx5.a(((AppTheme) $composer.consume(localTheme)).typography.body, 0L, UnitForwarders.sp(15), null, null, null, 0L, 0L, null, null, 16777213);
            TextKt.Text(body, null, palette.textSecondary, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, bodyStyle, $composer, 0, 0, 130042);
            ep2.d($composer, ModifierSizing.height(companion, 26.0f));
            // Each branch runs in its own replace group with a distinct key. When the first host
            // appears, the pair button is therefore replaced by the add button instead of reusing
            // mismatched slots. The empty third group keeps the structure present when no button
            // is shown.
            if (hosts.isEmpty()) {
                $composer.startReplaceGroup(-1905388054);
                ButtonsKt.PrimaryButton("Pair a computer", handlers.onPairComputer, ModifierSizing.fillMaxWidth(companion, 1.0f), false, null, 52.0f, $composer, 196998, 24);
                $composer.endReplaceGroup();
            } else if (hasFolders) {
                $composer.startReplaceGroup(-1905384435);
                ButtonsKt.PrimaryButton("Add a folder", handlers.onAddFolder, ModifierSizing.fillMaxWidth(companion, 1.0f), false, AppIcons.add(), 52.0f, $composer, 196998, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1062753745);
                $composer.endReplaceGroup();
            }
            // The status row and hint exist only when at least one host is known; the empty group
            // in the else branch stands in for them.
            if (!hosts.isEmpty()) {
                OutlinedSteps.groupThenHeightSpacer($composer, 1062825975, companion, 14.0f, $composer);
                Alignment.Vertical verticalAlignment = ln4.i0;
                MeasurePolicy rowMeasurePolicy$iv = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, verticalAlignment, $composer, 48);
                int compoundKeyHash$iv3 = Long.hashCode($composer.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap$iv3 = $composer.getCurrentCompositionLocalMap();
                Modifier modifier$iv$iv3 = ModifierSizing.materialize($composer, companion);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set(set, $composer, rowMeasurePolicy$iv);
                NodeUpdater.set(set2, $composer, currentCompositionLocalMap$iv3);
                d01.x(compoundKeyHash$iv3, $composer, set3, $composer);
                NodeUpdater.set(set4, $composer, modifier$iv$iv3);
                // The status dot is 7 units, clipped to the same round shape as the icon box.
                Modifier modifier6 = ModifierSizing.clip(y10.F(ModifierSizing.size(companion, 7.0f), 0.0f, 1.0f, 1), shape);
                // The status dot lights up when any host is online.
                boolean anyOnline = false;
                Iterator it = hosts.iterator();
                while (it.hasNext()) {
                    if (((HostLink) it.next()).online) {
                        anyOnline = true;
                        break;
                    }
                }
                // Example: host A offline and host B online gives accent, and all hosts offline
                // gives palette.inactive. The loop stops at the first online host.
                long j3 = anyOnline ? palette.accent : palette.inactive;
                BoxMeasurePolicies.a(ModifierSizing.background(modifier6, j3, backgroundShape), $composer, 0);
                ep2.d($composer, ModifierSizing.width(companion, 8.0f));
                // This second remembered lambda occupies the next slot in this branch. Slots are
                // matched by call order, so reordering the remembered calls would hand each call
                // the other's object.
                Object value$iv3 = $composer.rememberedValue();
                if (value$iv3 == it$iv) {
                    value$iv3 = new ProjectsLambda((byte) 16);
                    $composer.updateRememberedValue(value$iv3);
                }
                // Host texts come from the remembered lambda and are joined with " · ". For
                // example, two hosts give "first · second", and a single host gives its text
                // alone.
                String hostNames = CollectionFunctions.joinToString(catalog.hosts, " \u00b7 ", null, null, (Function1) value$iv3, 30);
                TextStyle stateTextStyle = nx5.a(((AppTheme) $composer.consume(ThemeLocals.localTheme)).typography.caption, 0L, UnitForwarders.sp(14), FontWeights.Medium, null, null, 0L, 0L, null, null, 16777209);
                TextKt.Text(hostNames, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stateTextStyle, $composer, 0, 0, 131066);
                // Closes the host row, so the spacer and hint that follow belong to the column
                // again.
                $composer.endNode();
                // showHint repeats the online test but only when hasFolders is false. Example:
                // hasFolders false and one online host shows the hint under the row, which is also
                // the case where no button was drawn above.
                boolean showHint = false;
                if (!hasFolders && !hosts.isEmpty()) {
                    Iterator it2 = hosts.iterator();
                    while (it2.hasNext()) {
                        if (((HostLink) it2.next()).online) {
                            showHint = true;
                            break;
                        }
                    }
                }
                if (showHint) {
                    OutlinedSteps.groupThenHeightSpacer($composer, 1063469535, companion, 10.0f, $composer);
                    TextStyle hintStyle = nx5.a(((AppTheme) $composer.consume(ThemeLocals.localTheme)).typography.caption, 0L, 0L, FontWeights.Medium, null, null, 0L, 0L, null, null, 16777211);
                    TextKt.Text("Projects show up here once an agent runs in a folder. Start one with +.", null, palette.textSecondary, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 0, false, 0, 0, null, hintStyle, $composer, 6, 0, 130042);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1063732849);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1063742769);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened at the start of the body.
            $composer.endNode();
        } else {
            // Nothing was reported changed and skipping is allowed, so the output from the
            // previous pass is kept as it is.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and only a non-null scope gets the re-call lambda.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the same three arguments and the original $changed, so an
            // invalidation re-runs only this function with identical inputs.
            endRestartGroup.updateScope(new ComposeLambda5(catalog, hasFolders, handlers, $changed, (byte) 9));
        }
    }

    /**
     * Draws a 36-high rounded box around one text label. When selected is true, both fill and
     * border use palette.selected and the text uses palette.onSelected. Otherwise the fill is
     * t.surfaceColor(), the border palette.outline and the text palette.textPrimary. The parameter
     * order puts $changed first and label and selected last, yet $dirty still gives label the 4/2
     * slot, selected 32/16 and onClick 256/128.
     */
    public static final void ProjectNameLabel(int $changed, c32 onClick, Composer $composer, String label, boolean selected) {
        $composer.startRestartGroup(-1486660725);
        // changedInstance compares onClick by identity. A caller that builds a new lambda on each
        // pass therefore always counts as changed, even if the lambda does the same thing.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changed(selected) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            ProvidableCompositionLocal localTheme = ThemeLocals.localTheme;
            AppTheme t = (AppTheme) $composer.consume(localTheme);
            Modifier $this$ProjectNameLabel_u24lambda_u2411 = ModifierSizing.height(ij3.X, 36.0f);
            Shape shape = AppShapes.round;
            // selected and onClick are passed into the box modifier together with UiRole(4), after
            // the clip, background and border. A further modifier call is applied on top of that
            // result.
            Modifier padding = bg3.v0(y10.J(ModifierSizing.border(ModifierSizing.background(ModifierSizing.clip($this$ProjectNameLabel_u24lambda_u2411, shape), selected ? t.palette.selected : t.surfaceColor(), bg3.l), 1.0f, selected ? t.palette.selected : t.palette.outline, shape), selected, false, new UiRole(4), onClick, 10), 16.0f, 0.0f, 2);
            MeasurePolicy rememberBoxMeasurePolicy$iv = BoxMeasurePolicies.c(ln4.c0, false);
            int compoundKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierSizing.materialize($composer, padding);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(i03.P0);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ln4.u0, $composer, rememberBoxMeasurePolicy$iv);
            NodeUpdater.set(ln4.t0, $composer, currentCompositionLocalMap$iv);
            NodeUpdater.set(ln4.v0, $composer, Integer.valueOf(compoundKeyHash$iv));
            NodeUpdater.afterKeyHash($composer);
            NodeUpdater.set(ln4.s0, $composer, modifier$iv$iv);
            TextStyle textStyle = nx5.a(((AppTheme) $composer.consume(localTheme)).typography.label, 0L, UnitForwarders.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
            // $dirty & 0xe forwards label's own change bits to Text, whose first argument is
            // label, so Text receives what this function already learned about it.
            TextKt.Text(label, null, selected ? t.palette.onSelected : t.palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, $composer, $dirty & 0xe, 24576, 114682);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures label, selected, onClick and $changed so a re-run
            // repeats this exact label.
            endRestartGroup.updateScope(new ChipRestartLambda(label, selected, onClick, $changed, (byte) 1));
        }
    }

    /**
     * Draws a 28-high rounded pill filled with palette.attention at alpha 0.14. Inside is a 7-unit
     * round dot in full palette.attention, a 6-unit gap and the count text in
     * palette.attentionText.
     */
    public static final void NeedsAttentionHeader(int count, int $changed, Composer $composer) {
        $composer.startRestartGroup(1951842187);
        int $dirty = ($composer.changed(count) ? 4 : 2) | $changed;
        // With one argument the mask is 3: bit 0 plus the unchanged bit of count's slot. An
        // unchanged count with $changed 0 gives 2, which allows a skip, while a changed count
        // gives 4, which masks to 0 and runs the body.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            ProvidableCompositionLocal localTheme = ThemeLocals.localTheme;
            AppPalette palette = ((AppTheme) $composer.consume(localTheme)).palette;
            Modifier companion = ij3.X;
            Modifier $this$NeedsAttentionHeader_u24lambda_u2411 = ModifierSizing.height(companion, 28.0f);
            Shape shape = AppShapes.round;
            Modifier $this$NeedsAttentionHeader_u24lambda_u2412 = ModifierSizing.clip($this$NeedsAttentionHeader_u24lambda_u2411, shape);
            long copyWith = ColorBox.copy(palette.attention, 0.14f, 0.0f, 0.0f, 0.0f, 14);
            ShapeBox brush = bg3.l;
            Modifier modifier = bg3.v0(ModifierSizing.background($this$NeedsAttentionHeader_u24lambda_u2412, copyWith, brush), 11.0f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = ln4.i0;
            MeasurePolicy rowMeasurePolicy$iv = BoxMeasurePolicies.a(AxisArrangement.INSTANCE, verticalAlignment, $composer, 48);
            int compoundKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ModifierSizing.materialize($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(i03.P0);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ln4.u0, $composer, rowMeasurePolicy$iv);
            NodeUpdater.set(ln4.t0, $composer, currentCompositionLocalMap$iv);
            NodeUpdater.set(ln4.v0, $composer, Integer.valueOf(compoundKeyHash$iv));
            NodeUpdater.afterKeyHash($composer);
            NodeUpdater.set(ln4.s0, $composer, modifier$iv$iv);
            BoxMeasurePolicies.a(ModifierSizing.background(ModifierSizing.clip(ModifierSizing.size(companion, 7.0f), shape), palette.attention, brush), $composer, 0);
            ep2.d($composer, ModifierSizing.width(companion, 6.0f));
            // Example: count 3 shows "3 needs you". The text has no singular form, and 0 or a
            // negative count is printed as given.
            String concat = count + " needs you";
            TextStyle cap = nx5.a(((AppTheme) $composer.consume(localTheme)).typography.caption, 0L, UnitForwarders.sp(13), FontWeights.Bold, null, null, 0L, 0L, null, null, 16777209);
            TextKt.Text(concat, null, palette.attentionText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, cap, $composer, 0, 24576, 114682);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // NeedsLambda keeps count and $changed so a restarted pass draws the same number.
            endRestartGroup.updateScope(new NeedsLambda(count, $changed));
        }
    }

    /**
     * Draws a rounded square filled with the chosen tint at alpha 0.13, with the chosen icon at
     * half the square's size in the full tint. When bit 2 of $default is set, size defaults to 40;
     * when bit 4 is set, cornerRadius defaults to 12. Both defaults together give a 20-unit icon
     * in a 40-unit box with 12-unit corners.
     */
    public static final void ProjectIcon(String projectName, float size, float cornerRadius, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-377398310);
        int $dirty = ($composer.changed(projectName) ? 4 : 2) | $changed;
        int sizeDefault = $default & 2;
        // A defaulted parameter gets both bits of its slot (0x30 or 0x180), so the composer is not
        // asked about a value the caller never passed. 0x30 masked by 0x93 leaves 16, which the
        // skip test counts as unchanged.
        if (sizeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(size) ? 32 : 16;
        }
        int cornerDefault = $default & 4;
        if (cornerDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(cornerRadius) ? 256 : 128;
        }
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            // Defaults are applied only when the body runs. The restart lambda receives the
            // original $default, so a restarted pass applies them again.
            if (sizeDefault != 0) {
                size = 40.0f;
            }
            if (cornerDefault != 0) {
                cornerRadius = 12.0f;
            }
            AppPalette t = ((AppTheme) $composer.consume(ThemeLocals.localTheme)).palette;
            // Locale.ROOT keeps the lowercasing independent of the device language, so the keyword
            // matches below behave the same on every device.
            String lowercase = projectName.toLowerCase(Locale.ROOT);
            // Icon and tint are picked from keywords in the project name.
            List storeWords = Arrangements.listOf(new String[]{"store", "shop", "cart", "pay"});
            ValuePair iconAndTint;
            // Groups are tried in order: store, data, web, doc, then the folder fallback, and the
            // first group with any keyword contained in the name wins. Matching is by substring.
            // "sandbox" contains "db" and gets the storage icon, and "webapi" hits "api" before
            // the web group is tried, so it also gets storage. A matching group sets iconAndTint
            // and breaks out of picked.
            picked: {
                notStore: {
                    if (!storeWords.isEmpty()) {
                        Iterator iterator = storeWords.iterator();
                        do {
                            // Running out of keywords breaks to the next group. The loop condition
                            // stops at the first keyword the name contains.
                            if (!iterator.hasNext()) {
                                break notStore;
                            }
                        } while (!kotlin.text.StringsKt.contains(lowercase, (String) iterator.next(), false));
                        // The storefront vector is built on first use and then kept in StorefrontIconCache.icon.
                        // Later calls reuse it instead of rebuilding the path.
                        ImageVector storefront = StorefrontIconCache.icon;
                        if (storefront == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Storefront", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = PathFill.nonZero;
                            SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                            IconPath path = OutlinedSteps.startPathWithRelativeLine(21.9f, 8.89f, -1.05f, -4.37f);
                            path.d(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f);
                            path.e(5.05f);
                            path.c(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f);
                            path.g(2.1f, 8.89f);
                            path.d(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f);
                            path.c(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f);
                            path.n(19.0f);
                            path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.f(14.0f);
                            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.o(-6.94f);
                            path.d(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f);
                            path.c(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f);
                            path.b();
                            path.i(18.91f, 4.99f);
                            path.h(1.05f, 4.37f);
                            path.d(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f);
                            path.c(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f);
                            path.d(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f);
                            OutlinedSteps.twoLinesAndClose(path, 16.98f, 5.0f, 18.91f, 4.99f);
                            path.i(13.0f, 5.0f);
                            path.f(1.96f);
                            path.h(0.54f, 4.52f);
                            path.d(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f);
                            path.c(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f);
                            path.c(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f);
                            path.n(5.0f);
                            path.b();
                            path.i(8.49f, 9.52f);
                            path.g(9.04f, 5.0f);
                            path.e(11.0f);
                            path.o(4.69f);
                            path.c(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f);
                            path.d(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f);
                            path.c(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f);
                            OutlinedSteps.closeMoveAndLine(path, 4.04f, 9.36f, 5.05f, 5.0f);
                            path.f(1.97f);
                            path.g(6.44f, 9.86f);
                            path.c(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f);
                            path.d(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f);
                            path.c(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f);
                            path.b();
                            path.i(5.0f, 19.0f);
                            path.o(-6.03f);
                            path.c(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f);
                            path.d(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f);
                            path.d(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f);
                            path.d(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f);
                            path.d(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f);
                            path.d(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f);
                            path.d(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f);
                            path.d(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f);
                            path.n(19.0f);
                            path.e(5.0f);
                            path.b();
                            VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                            storefront = builder.b();
                            StorefrontIconCache.icon = storefront;
                        }
                        // Store names pair the storefront vector with palette.accent.
                        iconAndTint = new ValuePair(storefront, new ColorBox(t.accent));
                        break picked;
                    }
                }
                List dataWords = Arrangements.listOf(new String[]{"api", "db", "data", "server", "blob"});
                notData: {
                    if (!dataWords.isEmpty()) {
                        Iterator iterator = dataWords.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notData;
                            }
                        } while (!kotlin.text.StringsKt.contains(lowercase, (String) iterator.next(), false));
                        // The storage vector is built once and cached in ProjectIconCache.storage, the same way as
                        // the storefront icon.
                        ImageVector storage = ProjectIconCache.storage;
                        if (storage == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Storage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = PathFill.nonZero;
                            SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                            IconPath path = new IconPath((byte) 1);
                            path.i(2.0f, 20.0f);
                            path.f(20.0f);
                            path.o(-4.0f);
                            path.g(2.0f, 16.0f);
                            path.o(4.0f);
                            path.b();
                            OutlinedSteps.moveAndCorner(path, 4.0f, 17.0f, 2.0f, 2.0f);
                            path.g(4.0f, 19.0f);
                            path.o(-2.0f);
                            path.b();
                            path.i(2.0f, 4.0f);
                            path.o(4.0f);
                            path.f(20.0f);
                            OutlinedSteps.twoLinesAndClose(path, 22.0f, 4.0f, 2.0f, 4.0f);
                            path.i(6.0f, 7.0f);
                            path.g(4.0f, 7.0f);
                            path.g(4.0f, 5.0f);
                            path.f(2.0f);
                            path.o(2.0f);
                            path.b();
                            OutlinedSteps.moveAndCorner(path, 2.0f, 14.0f, 20.0f, -4.0f);
                            path.g(2.0f, 10.0f);
                            path.o(4.0f);
                            path.b();
                            OutlinedSteps.moveAndCorner(path, 4.0f, 11.0f, 2.0f, 2.0f);
                            path.g(4.0f, 13.0f);
                            path.o(-2.0f);
                            path.b();
                            VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                            storage = builder.b();
                            ProjectIconCache.storage = storage;
                        }
                        // Data names pair the storage vector with a fixed color constant rather
                        // than a palette entry, so this tint does not change with the theme.
                        iconAndTint = new ValuePair(storage, new ColorBox(ColorKt.Color(4285424808L)));
                        break picked;
                    }
                }
                List webWords = Arrangements.listOf(new String[]{"home", "web", "site", "page", "app"});
                notWeb: {
                    if (!webWords.isEmpty()) {
                        Iterator iterator = webWords.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notWeb;
                            }
                        } while (!kotlin.text.StringsKt.contains(lowercase, (String) iterator.next(), false));
                        // The web asset vector is cached in ProjectIconCache.webAsset after its first build.
                        ImageVector webAsset = ProjectIconCache.webAsset;
                        if (webAsset == null) {
                            IconBuilder builder = new IconBuilder("Outlined.WebAsset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = PathFill.nonZero;
                            SolidColor fill = SolidColorBrush.of(ColorBox.BLACK);
                            IconPath path = OutlinedSteps.startPathWithLine(19.0f, 4.0f, 5.0f, 4.0f);
                            path.d(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.o(12.0f);
                            path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path.f(14.0f);
                            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.g(21.0f, 6.0f);
                            path.d(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f);
                            OutlinedSteps.closeMoveAndLine(path, 19.0f, 18.0f, 5.0f, 18.0f);
                            path.g(5.0f, 8.0f);
                            path.f(14.0f);
                            path.o(10.0f);
                            path.b();
                            VectorIconBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                            webAsset = builder.b();
                            ProjectIconCache.webAsset = webAsset;
                        }
                        // Web names pair the web asset vector with palette.attention.
                        iconAndTint = new ValuePair(webAsset, new ColorBox(t.attention));
                        break picked;
                    }
                }
                List docWords = Arrangements.listOf(new String[]{"doc", "note", "blog", "wiki"});
                notDoc: {
                    if (!docWords.isEmpty()) {
                        Iterator iterator = docWords.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notDoc;
                            }
                        } while (!kotlin.text.StringsKt.contains(lowercase, (String) iterator.next(), false));
                        // Doc names reuse AppIcons.changes, tinted with palette.textSecondary.
                        iconAndTint = new ValuePair(AppIcons.changes, new ColorBox(t.textSecondary));
                        break picked;
                    }
                }
                // Any name matching no keyword, including an empty name, gets the folder icon in
                // accent.
                iconAndTint = new ValuePair(AppIcons.folder, new ColorBox(t.accent));
            }
            // ValuePair holds the icon in X and the tint in Y, and the tint is unwrapped to its
            // raw long value for the copies below.
            ImageVector icon = (ImageVector) iconAndTint.X;
            long tint = ((ColorBox) iconAndTint.Y).a;
            Modifier companion = ij3.X;
            // The background uses the tint at alpha 0.13 on a rounded shape of cornerRadius, so
            // the square and its icon always share one hue.
            Modifier mod = ModifierSizing.background(ModifierSizing.clip(ModifierSizing.size(companion, size), ShapeForwarders.rounded(cornerRadius)), ColorBox.copy(tint, 0.13f, 0.0f, 0.0f, 0.0f, 14), bg3.l);
            MeasurePolicy rememberBoxMeasurePolicy$iv = BoxMeasurePolicies.c(ln4.c0, false);
            int compoundKeyHash$iv = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv2 = ModifierSizing.materialize($composer, mod);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(i03.P0);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ln4.u0, $composer, rememberBoxMeasurePolicy$iv);
            NodeUpdater.set(ln4.t0, $composer, currentCompositionLocalMap$iv2);
            NodeUpdater.set(ln4.v0, $composer, Integer.valueOf(compoundKeyHash$iv));
            NodeUpdater.afterKeyHash($composer);
            NodeUpdater.set(ln4.s0, $composer, modifier$iv$iv2);
            // The icon is half the box: a 40-unit box holds a 20-unit icon, and a 64-unit box a
            // 32-unit icon.
            IconViews.Icon(icon, null, ModifierSizing.size(companion, 0.5f * size), tint, $composer, 48, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // $default is passed through unchanged so a restart re-applies the same defaults.
            endRestartGroup.updateScope(new IconLambda(projectName, size, cornerRadius, $changed, $default));
        }
    }

    /**
     * Builds a spoken description of the project and attaches it through semantics to a full-width
     * Panel. The Panel has the card shape and 18 units of padding on every side. onClick and a
     * content lambda built from the project and palette are handed on to Panel.
     */
    public static final void ProjectSummaryLine(ProjectCard project, c32 onClick, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1704786684);
        // Only project and onClick get change checks; the modifier slot comes solely from
        // $changed. The skip test therefore passes only when the caller marks modifier as
        // unchanged (bit 128). With $changed 0 and both others unchanged, $dirty is 18, which
        // masks to 18, not 146, so the body runs.
        int $dirty = $changed | ($composer.changed(project) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            AppPalette palette = ((AppTheme) $composer.consume(ThemeLocals.localTheme)).palette;
            $composer.startReplaceGroup(-1917459086);
            // Spoken description of the card for accessibility.
            StringBuilder append = new StringBuilder();
            append.append(project.name);
            append.append(", ");
            append.append(project.subtitle());
            // Example: name "Shop", needsYouCount 2 and no agents give "Shop, <subtitle>, 2 needs
            // you. <detail>". A count of 0 leaves the middle part out.
            if (project.needsYouCount() > 0) {
                append.append(", " + project.needsYouCount() + " needs you");
            }
            boolean noAgents = project.agents.isEmpty();
            Object it$iv = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The agents and no-agents branches use separate replace groups, so the remembered
            // join lambda holds a slot only while agents exist.
            if (!noAgents) {
                $composer.startReplaceGroup(-95125556);
                List list = project.agents;
                Object value$iv = $composer.rememberedValue();
                if (value$iv == it$iv) {
                    value$iv = new ProjectsLambda((byte) 14);
                    $composer.updateRememberedValue(value$iv);
                }
                // Agent texts come from the remembered lambda and follow ", agents ". No separator
                // is passed here, unlike the " · " used for host names.
                append.append(", agents ".concat(CollectionFunctions.joinToString(list, null, null, null, (Function1) value$iv, 31)));
            } else {
                $composer.startReplaceGroup(1346127917);
            }
            $composer.endReplaceGroup();
            // The description always ends with ". " and project.detail, even when detail adds
            // nothing else.
            String description = append.append(". ").append(project.detail).toString();
            $composer.endReplaceGroup();
            Modifier fillWidth = ModifierSizing.fillMaxWidth(modifier, 1.0f);
            // The semantics lambda is rebuilt when description changes or its slot is still empty.
            // Otherwise the stored lambda, which already holds the same text, is reused.
            boolean changed = $composer.changed(description);
            Object value$iv2 = $composer.rememberedValue();
            if (changed || value$iv2 == it$iv) {
                value$iv2 = new SemanticsLambda(description, (byte) 17);
                $composer.updateRememberedValue(value$iv2);
            }
            // $dirty << 6 & 0x1c00 moves onClick's bits (0x70) up six places into Panel's fourth
            // slot, because onClick is Panel's fourth argument. 0x6180 supplies fixed bits for
            // other slots.
            CardsKt.Panel(SemanticsBlocks.semantics(fillWidth, true, (Function1) value$iv2), AppShapes.card, new PaddingInsets(18.0f, 18.0f, 18.0f, 18.0f), onClick, bg3.z0(252598349, new SummaryLambda(project, palette, (byte) 1), $composer), $composer, $dirty << 6 & 0x1c00 | 0x6180, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures project, onClick, modifier and $changed so a restarted
            // pass rebuilds the same card.
            endRestartGroup.updateScope((Function2) new SurfaceLambda(project, onClick, modifier, $changed, (byte) 29));
        }
    }

    /**
     * Keeps the selected host filter in saveable state and derives three values: the hosts that
     * have at least one project, the projects that pass the filter, and whether any host is both
     * copilot and online. It passes them, with catalog, handlers and bottomPadding, into the
     * content lambda of GradientBackground.
     */
    public static final void FilteredProjectList(CatalogData catalog, InteractionHandlers handlers, float bottomPadding, Composer $composer, int $changed) {
        List hosts = catalog.hosts;
        List projects = catalog.projects;
        $composer.startRestartGroup(-567428012);
        int $dirty;
        // Each slot is checked only when the caller left it empty in $changed; a caller that
        // already knows the answer spares the comparison.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(catalog) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(handlers) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(bottomPadding) ? 256 : 128;
        }
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            AppPalette palette = ((AppTheme) $composer.consume(ThemeLocals.localTheme)).palette;
            Object[] objArr = new Object[0];
            Object value$iv = $composer.rememberedValue();
            if (value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                value$iv = new DefaultValueSupplier((byte) 15);
                $composer.updateRememberedValue(value$iv);
            }
            // The filter's first value comes from the remembered DefaultValueSupplier. A null
            // value means no host is selected, and the project loop below then keeps every
            // project.
            MutableState projectFilter = (MutableState) ComposeStates.rememberSaveable(objArr, (c32) value$iv, $composer, 48);
            // Hosts that at least one project lives on.
            ArrayList linked = new ArrayList<>();
            Iterator it = hosts.iterator();
            // A host is added at most once, at the first project location whose hostId equals its
            // id; continue hostLoop then moves on to the next host. Example: hosts h1 and h2 with
            // one project located on h2 give [h2], and an empty project list gives an empty
            // result. Order follows catalog.hosts.
            hostLoop:
            while (it.hasNext()) {
                Object host = it.next();
                HostLink h = (HostLink) host;
                if (projects.isEmpty()) {
                    continue;
                }
                Iterator it2 = projects.iterator();
                while (it2.hasNext()) {
                    List list = ((ProjectCard) it2.next()).locations;
                    if (list != null && list.isEmpty()) {
                        continue;
                    }
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((ProjectPlace) it3.next()).hostId, h.id)) {
                            linked.add(host);
                            continue hostLoop;
                        }
                    }
                }
            }
            // Projects on the selected host, or all of them when no host is selected.
            ArrayList linked2 = new ArrayList<>();
            Iterator it4 = projects.iterator();
            // With a filter set, a project stays if any of its locations has that hostId, and a
            // project with an empty location list is dropped. Example: filter "h1", project A on
            // h1 and h2, and project B only on h2 give [A].
            projectLoop:
            while (it4.hasNext()) {
                Object project = it4.next();
                ProjectCard p = (ProjectCard) project;
                if ((String) projectFilter.getValue() != null) {
                    List list3 = p.locations;
                    if (list3 != null && list3.isEmpty()) {
                        continue;
                    }
                    Iterator it5 = list3.iterator();
                    do {
                        if (!it5.hasNext()) {
                            continue projectLoop;
                        }
                    } while (!Intrinsics.areEqual(((ProjectPlace) it5.next()).hostId, (String) projectFilter.getValue()));
                }
                linked2.add(project);
            }
            // True only when a single host is both copilot and online. An offline copilot host
            // plus an online non-copilot host gives false.
            boolean anyCopilot = false;
            Iterator it6 = hosts.iterator();
            while (it6.hasNext()) {
                HostLink h = (HostLink) it6.next();
                if (h.copilot && h.online) {
                    anyCopilot = true;
                    break;
                }
            }
            // The background falls back to the alternative stops when there are no projects. The
            // content lambda captures linked, the filter state and linked2 as computed in this
            // pass, together with anyCopilot.
            GradientBackgroundKt.GradientBackground(null, projects.isEmpty() ? Arrangements.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 1.0f, 0.12f, 280.0f), new GradientStop(PaletteColor.Mint, 0.5f, 0.42f, 320.0f)}) : backgroundGradients, bg3.z0(1579270830, new FilterLambda(bottomPadding, catalog, handlers, anyCopilot, linked, projectFilter, linked2), $composer), $composer, 384, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures catalog, handlers, bottomPadding and $changed so a
            // re-run recomputes the same lists.
            endRestartGroup.updateScope(new GradientLambda(catalog, handlers, bottomPadding, $changed, (byte) 2));
        }
    }

    /** ApprovalItemRenderer's project cards hand the card's tap (ItemClickAction, a c32) typed as a Function0. */
    public static final void ProjectSummaryLine(ProjectCard project, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer $composer, int $changed) {
        // The cast succeeds only when the passed object is also a c32; any other Function0 makes
        // it throw ClassCastException before the card is drawn.
        ProjectSummaryLine(project, (c32) onClick, modifier, $composer, $changed);
    }
}
