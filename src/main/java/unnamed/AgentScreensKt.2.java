/*
 * Two Compose screens built directly on the Composer API. CommandsScreen keeps the search text in
 * remembered state and filters the slash-command list by it on each recomposition. It then emits a
 * header row, a search row, a list card with one tappable row per match, and a footer; tapping a
 * row passes that command to onCommand. AgentInfoScreen emits the permission-mode list and model
 * picker, or a single note, then usage-limit windows and a per-chat usage summary, and reports
 * choices through onModeSelected and onModelSelected. Both follow the same order: open a restart
 * group, build the dirty bits, run the body or skip it, close the group, and register a lambda
 * that holds the same arguments. Each node follows the same pattern: startReusableNode, createNode
 * or useNode, four setter calls, then a later endNode that must stay balanced with it.
 */
package unnamed;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.AgentUsage;
import com.privinix.mobile.protocol.LimitWindow;
import com.privinix.mobile.protocol.PlanLimits;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The rest of AgentScreensKt, out of the build: its screens CommandsScreen (the slash-command picker) and
 * AgentInfoScreen (an agent's details), moved aside so that AgentsScreen (the workspace's agent sheet), its shared
 * theme helpers (secondaryColor, captionStyle) and MODEL_LABELS are in the build; they go back into
 * AgentScreensKt.java as the names they need land.
 */
public abstract class AgentScreensKt {
    /**
     * Shows a searchable list of slash commands, a header naming where they came from, and a
     * footer note. Tapping a row hands that command to onCommand. Bit 8 of defaults means
     * projectName was omitted; in that case project is treated as null.
     */
    public static final void CommandsScreen(List commands, String agentLabel, String host, String projectName,
            Function1 onCommand, Composer composer, int changed, int defaults) {
        // These shared values are read once and reused for every node emitted below. For every
        // node the four Function2 values go to their calls in the same order: measure policy,
        // locals, compound hash, modifier.
        Shape rectangle = ColumnKt.l;
        Function2 setModifier = ComposeNodeKeys.s0;
        Function2 setCompositeHash = ComposeNodeKeys.v0;
        Function2 setLocals = ComposeNodeKeys.t0;
        Function2 setMeasurePolicy = ComposeNodeKeys.u0;
        Arrangement.Horizontal start = CountOverflow.e;
        Alignment.Vertical centerVertically = ComposeNodeKeys.i0;
        // getClass() on a null reference throws NullPointerException, so commands and onCommand
        // must be non-null. agentLabel, host and projectName get no such check and may be null.
        commands.getClass();
        onCommand.getClass();
        // This restart group must be closed by endRestartGroup on both paths, the executed body
        // and the skipped branch, before the scope lambda is registered.
        composer.startRestartGroup(1460821272);
        // Unlike the later parameters, commands is always compared, even when the caller already
        // set bits for it. It occupies the lowest parameter field: 4 means changed, 2 means same.
        // Later fields follow in steps of three bits: 16/32 for agentLabel, 128/256 for host,
        // 1024/2048 for projectName and 8192/16384 for onCommand.
        int dirty = (composer.changed(commands) ? 4 : 2) | changed;
        // When the caller already supplied stability bits for a parameter in changed, those bits
        // are trusted and the parameter is not compared again.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(agentLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(host) ? 256 : 128;
        }
        int projectDefault = defaults & 8;
        // An omitted projectName is marked with both bits (0xc00), so it always counts as "static"
        // and never forces recomposition.
        if (projectDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(projectName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // changedInstance compares the callback by identity, so a caller that passes a fresh
            // lambda on every recomposition always counts as changed for this field.
            dirty |= composer.changedInstance(onCommand) ? 16384 : 8192;
        }
        String project;
        // Here the skip test compares against 9362 (0x2492), the "all unchanged" pattern for five
        // parameters.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // The default for projectName is resolved only inside the executed body. In the
            // skipped branch the passed value is forwarded to the restart lambda instead.
            project = projectDefault != 0 ? null : projectName;
            // The consumed composition-local value is cast to AppTheme, and its color set is kept
            // in colors for every colored element on this screen.
            GlassColors colors = ((AppTheme) composer.consume(ThemeLocals.c)).a;
            InputState fieldState = InputStates.F(null, composer, 0, 3);
            // Remembered slots are positional. The sequence of rememberedValue and
            // updateRememberedValue calls must stay the same from one composition to the next, or
            // a slot would hand back a value stored for a different purpose. When the slot returns
            // the empty marker, nothing has been stored yet.
            Object queryHolder = composer.rememberedValue();
            String noHost = "";
            Object empty = ComposerEmpties.a;
            if (queryHolder == empty) {
                // The query text lives in a remembered mutable state that starts empty and
                // survives recomposition.
                queryHolder = MutableStates.D("");
                composer.updateRememberedValue(queryHolder);
            }
            MutableState query = (MutableState) queryHolder;
            // The result of changed(fieldState) is read before rememberedValue so that the effect
            // slot is consulted in the same position whether or not the field state is new.
            boolean fieldChanged = composer.changed(fieldState);
            Object syncEffect = composer.rememberedValue();
            // The effect that copies text from the input field into query is recreated whenever a
            // new field state instance appears. Otherwise the remembered effect is reused.
            if (fieldChanged || syncEffect == empty) {
                syncEffect = new SearchLambda(fieldState, query, null, (byte) 2);
                composer.updateRememberedValue(syncEffect);
            }
            BackgroundKt.s((SuspendAction) syncEffect, composer, fieldState);
            // Keeps commands whose name starts with the query (a leading "/" is ignored) or whose
            // description starts with it.
            ArrayList matches = new ArrayList<>();
            Iterator iterator = commands.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                SlashCommand command = (SlashCommand) item;
                // An empty or blank query keeps every command. Otherwise the query is trimmed, and
                // for the name check any leading "/" is also removed. Both checks ignore case, so
                // typing "/Rev" matches a command named "review".
                if (StringUtils2.isBlank((String) query.getValue()) || (StringUtils2.startsWith(command.a,
                        StringUtils2.removePrefix(StringUtils2.trim((String) query.getValue()).toString(), "/"), true)
                        || StringUtils2.startsWith(command.b, StringUtils2.trim((String) query.getValue()).toString(), true))) {
                    // Example: a query of "  /pl " is trimmed to "/pl". The name check tests "pl",
                    // so a command named "plan" matches. The description check uses "/pl" as-is,
                    // so a description starting with "pl" alone would not match through this
                    // branch.
                    matches.add(item);
                }
            }
            Modifier base = ModifierCompanion.X;
            Modifier screenModifier = ColumnKt.x0(CountOverflow.h0(LayoutModifiers.c(base, 1.0F), CountOverflow.v),
                    16.0F, 0.0F, 16.0F, 20.0F, 2);
            Arrangement.Vertical top = CountOverflow.f;
            HorizontalAlignment startAlign = ComposeNodeKeys.k0;
            MeasurePolicy screenPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high and low
            // halves. Each node computes this value just before it is opened.
            int screenHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = CollectKt.K(composer, screenModifier);
            UiNodes.i.getClass();
            // On the first composition getInserting is true and a new node is created from the
            // factory. Later compositions reuse the node already in the slot. The node opened here
            // is the outer screen column and stays open until the final endNode of the body.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 createNode = ComposeFunctions.P0;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, screenPolicy);
            ComposerUpdater.R(setLocals, composer, screenLocals);
            Strings.x(screenHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, screenMaterialized);
            // The header row opened here holds the title and the source line and is closed right
            // after the source text.
            Modifier headerModifier = ColumnKt.x0(base, 6.0F, 0.0F, 6.0F, 16.0F, 2);
            MeasurePolicy headerPolicy = RowPolicies.a(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = CollectKt.K(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, headerPolicy);
            ComposerUpdater.R(setLocals, composer, headerLocals);
            Strings.x(headerHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, headerMaterialized);
            CompositionLocal theme = ThemeLocals.c;
            TextStyle titleStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.a, 0L, DpKt.E(22), null, null, null,
                    0L, DpKt.E(28), null, null, 16646141);
            long primary = colors.c;
            boolean dark = colors.a;
            // This guard for a weight that is not positive is a constant check on 1.0, so it never
            // fires. The same holds for the clamp to Float.MAX_VALUE below.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier titleWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The title's semantics lambda captures only a byte tag, so it is stored once and
            // never replaced.
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == empty) {
                titleSemantics = new ClickLambda((byte) 15);
                composer.updateRememberedValue(titleSemantics);
            }
            TextKt.b("Commands", Clickables.b(titleWeight, false, (Function1) titleSemantics), primary, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131064);
            // Example: agentLabel "Claude" with host "mac" gives "From Claude on mac". A null host
            // drops the " on …" part.
            String source = Strings.D("From ", agentLabel, host != null ? " on ".concat(host) : noHost);
            TextStyle sourceStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.f, 0L, 0L, FontStyles.b0, null, null,
                    0L, 0L, null, null, 16777211);
            TextKt.b(source, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, composer,
                    0, 0, 131066);
            // Closes the header row. Every node opened below must likewise be closed before its
            // parent.
            composer.endNode();
            // The search row's fill uses 0.08 when colors.a (the dark flag) is true and 1.0
            // otherwise. The list card here and the mode and limit cards in AgentInfoScreen use
            // the same choice.
            Modifier searchModifier = ColumnKt.v0(BackgroundKt.G(ModifierSizing.m(LayoutModifiers.e(
                    LayoutModifiers.c(base, 1.0F), 48.0F), Shapes.f),
                    Color2.c(colors.p, dark ? 0.08F : 1.0F, 0.0F, 0.0F, 0.0F, 14), rectangle), 16.0F, 0.0F, 2);
            MeasurePolicy searchPolicy = RowPolicies.a(start, centerVertically, composer, 48);
            int searchHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchMaterialized = CollectKt.K(composer, searchModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, searchPolicy);
            ComposerUpdater.R(setLocals, composer, searchLocals);
            Strings.x(searchHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, searchMaterialized);
            ImageVector searchIcon = SearchIconKt.B();
            long secondary = colors.d;
            ImageKt.a(searchIcon, null, LayoutModifiers.i(base, 18.0F), secondary, composer, 432, 0);
            SpacerKt.d(composer, LayoutModifiers.m(base, 10.0F));
            TextStyle slashStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.g, 0L, DpKt.E(15), null, null, null,
                    0L, 0L, null, null, 16777213);
            TextKt.b("/", null, colors.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, slashStyle, composer, 6,
                    0, 131066);
            SpacerKt.d(composer, LayoutModifiers.m(base, 10.0F));
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier fieldWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The box opened here stacks the placeholder text and the input field. The field
            // weight above lets it take the width left after the icon, the slash and the two
            // spacers.
            MeasurePolicy fieldPolicy = BoxKt.c(ComposeNodeKeys.Y, false);
            int fieldHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
            Modifier fieldMaterialized = CollectKt.K(composer, fieldWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, fieldPolicy);
            ComposerUpdater.R(setLocals, composer, fieldLocals);
            Strings.x(fieldHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, fieldMaterialized);
            // The placeholder text is shown only while the query is empty. The field itself is
            // drawn on top of it within the same box.
            if (((String) query.getValue()).length() == 0) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch ran last time. The empty branch still opens one so the group count
                // does not change.
                composer.startReplaceGroup(-198765792);
                TextStyle hintStyle = ((AppTheme) composer.consume(theme)).c.d;
                TextKt.b("Search commands", null, Color2.c(colors.c, 0.45F, 0.0F, 0.0F, 0.0F, 14), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
            } else {
                composer.startReplaceGroup(-198686029);
            }
            composer.endReplaceGroup();
            TextStyle fieldStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.d, colors.c, 0L, null, null, null, 0L,
                    0L, null, null, 16777214);
            SolidColor cursorBrush = SolidColorBrush.of(colors.f);
            EmptyMarker keyboard = EmptyMarker.l0;
            Modifier fieldModifier = LayoutModifiers.c(base, 1.0F);
            Object fieldSemantics = composer.rememberedValue();
            if (fieldSemantics == empty) {
                fieldSemantics = new ClickLambda((byte) 16);
                composer.updateRememberedValue(fieldSemantics);
            }
            // The field reads and writes fieldState, not query directly. query only follows the
            // field through the effect set up earlier, so the filter sees text typed here.
            ExpiryCode.a(fieldState, Clickables.b(fieldModifier, false, (Function1) fieldSemantics), false, fieldStyle,
                    null, null, keyboard, cursorBrush, null, composer, 100663296, 30428);
            // The first endNode closes the field box and the second closes the search row.
            composer.endNode();
            composer.endNode();
            SpacerKt.d(composer, LayoutModifiers.e(base, 12.0F));
            // The list card is limited to a maximum height of 460 and scrolls vertically when
            // there are more matches than fit.
            Modifier listModifier = ModifierSizing.S(BackgroundKt.G(ModifierSizing.m(LayoutModifiers.g(
                    LayoutModifiers.c(base, 1.0F), 0.0F, 460.0F, 1), Dimens.b(24.0F)),
                    Color2.c(colors.p, dark ? 0.08F : 1.0F, 0.0F, 0.0F, 0.0F, 14), rectangle),
                    ModifierSizing.R(composer), false, true);
            MeasurePolicy listPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
            int listHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = CollectKt.K(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, listPolicy);
            ComposerUpdater.R(setLocals, composer, listLocals);
            Strings.x(listHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, listMaterialized);
            // The rows are wrapped in one replace group, so their remembered slots are matched by
            // position inside it. Row 0 after a new filter reuses the slots of the old row 0.
            composer.startReplaceGroup(1544262463);
            int size = matches.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object item = matches.get(position);
                position++;
                int nextIndex = index + 1;
                // index starts at 0 and only grows, so it can be negative only after passing
                // Integer.MAX_VALUE rows. That case goes to CountOverflow.a0 and then throws
                // instead of drawing a row.
                if (index < 0) {
                    CountOverflow.a0();
                    throw null;
                }
                SlashCommand command = (SlashCommand) item;
                // A divider is drawn before every row except the first, so three matches give two
                // dividers.
                if (index > 0) {
                    composer.startReplaceGroup(888326637);
                    BoxKt.a(BackgroundKt.G(LayoutModifiers.e(LayoutModifiers.c(base, 1.0F), 1.0F), colors.s, rectangle),
                            composer, 0);
                } else {
                    composer.startReplaceGroup(1768383477);
                }
                composer.endReplaceGroup();
                Modifier rowWidth = LayoutModifiers.c(base, 1.0F);
                String commandName = command.a;
                String commandSource = command.c;
                String clickLabel = ExceptionKt.k("Use ", commandName);
                ClickableState role = new ClickableState(0);
                // The click lambda is rebuilt when onCommand changed (its field equals 16384) or
                // when this row's command changed.
                boolean invalid = (dirty & 0xe000) == 16384 | composer.changedInstance(command);
                // Because rows reuse slots by position, the stored lambda may belong to a command
                // that filtering has moved. The changedInstance(command) test catches that and
                // rebuilds the lambda, so a tap always reports the command shown in that row.
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new CommandClickLambda(onCommand, command, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                Modifier rowModifier = ColumnKt.u0(ClickModifiers.n(rowWidth, false, clickLabel, role, (Function0) onClick,
                        9), 16.0F, 12.0F);
                MeasurePolicy rowPolicy = RowPolicies.a(start, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = CollectKt.K(composer, rowModifier);
                UiNodes.i.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.R(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdater.R(setLocals, composer, rowLocals);
                Strings.x(rowHash, composer, setCompositeHash, composer);
                ComposerUpdater.R(setModifier, composer, rowMaterialized);
                String label = command.a;
                CompositionLocal rowTheme = ThemeLocals.c;
                TextStyle nameStyle = TextStyleSpec.copy(((AppTheme) composer.consume(rowTheme)).c.g, 0L, DpKt.E(15), null, null,
                        null, 0L, 0L, null, null, 16777213);
                long accent = colors.f;
                TextKt.b(label, LayoutModifiers.m(base, 96.0F), accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, nameStyle, composer, 48, 24960, 110584);
                SpacerKt.d(composer, LayoutModifiers.m(base, 12.0F));
                // Project commands get a description of the form "text · project". A blank
                // description becomes "Project command", and a null project is left out of the
                // join. For other commands, a blank description falls back to the command's
                // source.
                boolean isProject = StringUtils.U(commandSource, "project");
                String description = command.b;
                if (isProject) {
                    if (StringUtils2.isBlank(description)) {
                        description = "Project command";
                    }
                    String[] parts = new String[2];
                    parts[0] = description;
                    parts[1] = project;
                    // Example: description "Run tests" and project "app" give "Run tests · app".
                    // With a blank description and a null project the result is just "Project
                    // command". project is always assigned before the rows, because it is set at
                    // the start of this executed branch.
                    description = CollectionUtils.join(ArrayUtils.listOfNotNull(parts), " \u00b7 ", null, null, null, 62);
                } else if (StringUtils2.isBlank(description)) {
                    description = commandSource;
                }
                TextStyle descriptionStyle = TextStyleSpec.copy(((AppTheme) composer.consume(rowTheme)).c.d, 0L, DpKt.E(14), null,
                        null, null, 0L, DpKt.E(19), null, null, 16646141);
                long descriptionColor = Color2.c(colors.c, 0.8F, 0.0F, 0.0F, 0.0F, 14);
                TextKt.b(description, new WeightModifier(1.0F, true), descriptionColor, 0L, null, null, 0L, null, 0L,
                        2, false, 2, 0, null, descriptionStyle, composer, 0, 24960, 110584);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The empty-state message is shown in place of rows whenever the filter leaves no
            // matches.
            if (matches.isEmpty()) {
                composer.startReplaceGroup(628697039);
                TextStyle emptyStyle = ((AppTheme) composer.consume(ThemeLocals.c)).c.d;
                long emptyColor = colors.d;
                TextKt.b("No command matches", ColumnKt.t0(base, 16.0F), emptyColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, emptyStyle, composer, 54, 0, 131064);
            } else {
                composer.startReplaceGroup(628803710);
            }
            composer.endReplaceGroup();
            // Closes the list card. The footer note that follows belongs to the outer screen
            // column, which closes after it.
            composer.endNode();
            TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.c)).c.f, 0L, 0L, FontStyles.b0, null,
                    null, 0L, 0L, null, null, 16777211);
            long noteColor = colors.d;
            TextKt.b("The list comes from the agent, so it matches what you would type at the computer.",
                    ColumnKt.x0(base, 6.0F, 12.0F, 6.0F, 0.0F, 8), noteColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, noteStyle, composer, 6, 0, 131064);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes and remembered values in place. Nothing
            // inside the body runs, including the filter and the effect setup.
            composer.skipToGroupEnd();
            project = projectName;
        }
        // The restart lambda receives the resolved project value along with the original defaults
        // bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when nothing in the group needs a later restart, and
            // then no lambda is registered. Otherwise the lambda keeps the arguments with the
            // original changed and defaults bits.
            scope.updateScope(new Window2(commands, agentLabel, host, project, onCommand, changed, defaults, (byte) 4));
        }
    }

    /**
     * Per-agent details. For the "claude" kind it shows a permission mode list and a model picker;
     * for other kinds it shows a single note. After that come usage-limit windows when the agent
     * reports any, and per-chat token usage when usage is non-null. agent, host and usage may all
     * be null.
     */
    public static final void AgentInfoScreen(Agent agent, String host, Function1 onModeSelected,
            Function1 onModelSelected, AgentUsage usage, Composer composer, int changed) {
        Alignment.Vertical centerVertically = ComposeNodeKeys.i0;
        Function2 setModifier = ComposeNodeKeys.s0;
        Function2 setCompositeHash = ComposeNodeKeys.v0;
        Function2 setLocals = ComposeNodeKeys.t0;
        Function2 setMeasurePolicy = ComposeNodeKeys.u0;
        Arrangement.Horizontal start = CountOverflow.e;
        HorizontalAlignment startAlign = ComposeNodeKeys.k0;
        Arrangement.Vertical top = CountOverflow.f;
        // Only the two callbacks are checked for null. agent, host and usage are each tested for
        // null at every use below.
        onModeSelected.getClass();
        onModelSelected.getClass();
        composer.startRestartGroup(-2105648764);
        // Field layout is the same as in CommandsScreen: agent 2/4, host 16/32, onModeSelected
        // 128/256, onModelSelected 1024/2048, usage 8192/16384. agent is always compared, even
        // when the caller already set bits for it.
        int partial = (composer.changed(agent) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            partial |= composer.changed(host) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partial |= composer.changedInstance(onModeSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partial |= composer.changedInstance(onModelSelected) ? 2048 : 1024;
        }
        int dirty;
        // The usage field is compared only when the caller left its bits unset. 9362 is the "all
        // five unchanged" pattern.
        boolean notSkipped = ((dirty = (changed & 0x6000) == 0 ? partial | (composer.changed(usage) ? 16384 : 8192)
                : partial) & 0x2493) != 9362;
        if (notSkipped || !composer.getSkipping()) {
            CompositionLocal themeLocal = ThemeLocals.c;
            GlassColors colors = ((AppTheme) composer.consume(themeLocal)).a;
            String displayName;
            // A null agent or a null display name falls back to "the agent".
            if (agent == null || (displayName = agent.getDisplayName()) == null) {
                displayName = "the agent";
            }
            // contextText stays null unless the usage section later finds a positive context
            // window. A null value is what drops the context part from the summary.
            String contextText = null;
            // Only the exact kind "claude" turns on the mode and model controls. A null agent
            // counts as not claude.
            boolean isClaude = StringUtils.U(agent != null ? agent.getKind() : null, "claude");
            Modifier base = ModifierCompanion.X;
            // The outer column uses the same ModifierSizing.S wrapper as the list card in
            // CommandsScreen, applied to the whole screen. The column opened here closes at the
            // very end of the executed body.
            Modifier screenModifier = ColumnKt.x0(CountOverflow.K(ModifierSizing.S(LayoutModifiers.d(base),
                    ModifierSizing.R(composer), false, true)), 16.0F, 0.0F, 16.0F, 20.0F, 2);
            MeasurePolicy screenPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
            int screenHash = Long.hashCode(CountOverflow.u(composer));
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = CollectKt.K(composer, screenModifier);
            UiNodes.i.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 createNode = ComposeFunctions.P0;
            if (inserting) {
                composer.createNode(createNode);
            } else {
                composer.useNode();
            }
            ComposerUpdater.R(setMeasurePolicy, composer, screenPolicy);
            ComposerUpdater.R(setLocals, composer, screenLocals);
            Strings.x(screenHash, composer, setCompositeHash, composer);
            ComposerUpdater.R(setModifier, composer, screenMaterialized);
            String noSuffix = "";
            Object empty = ComposerEmpties.a;
            // The two branches open replace groups with different keys. Switching an agent between
            // "claude" and another kind therefore replaces this part of the screen as a whole
            // instead of reusing its slots.
            if (isClaude) {
                composer.startReplaceGroup(-2056923892);
                // Example: display name "Claude" gives "How Claude works". A null agent gives "How
                // the agent works".
                String title = "How " + displayName + " works";
                TextStyle headerStyle = captionStyle(composer);
                long secondary = colors.d;
                long accent = colors.f;
                Modifier headerModifier = ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 10.0F, 6);
                Object headerSemantics = composer.rememberedValue();
                if (headerSemantics == empty) {
                    headerSemantics = new ClickLambda((byte) 14);
                    composer.updateRememberedValue(headerSemantics);
                }
                TextKt.b(title, Clickables.c(headerModifier, (Function1) headerSemantics), secondary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 131064);
                String permissionMode;
                // A missing agent or mode is treated as "default", so the "default" mode row shows
                // as selected.
                if (agent == null || (permissionMode = agent.getPermissionMode()) == null) {
                    permissionMode = "default";
                }
                Modifier modesShape = ModifierSizing.m(LayoutModifiers.d(base), Dimens.b(24.0F));
                Modifier modesModifier = ComposerUpdater.L(BackgroundKt.H(Color2.c(colors.p, colors.a ? 0.08F : 1.0F,
                        0.0F, 0.0F, 0.0F, 14), modesShape));
                MeasurePolicy modesPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
                int modesHash = Long.hashCode(CountOverflow.u(composer));
                CompositionLocalMap modesLocals = composer.getCurrentCompositionLocalMap();
                Modifier modesMaterialized = CollectKt.K(composer, modesModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.R(setMeasurePolicy, composer, modesPolicy);
                ComposerUpdater.R(setLocals, composer, modesLocals);
                Strings.x(modesHash, composer, setCompositeHash, composer);
                ComposerUpdater.R(setModifier, composer, modesMaterialized);
                // The mode rows share one replace group, so their remembered click lambdas are
                // matched by position, as in the command list.
                composer.startReplaceGroup(463860287);
                // "bypassPermissions" is only listed while it is the agent's current mode.
                Iterable modes = ChatComposer.b;
                ArrayList visibleModes = new ArrayList<>();
                for (Object item : modes) {
                    PermissionMode mode = (PermissionMode) item;
                    // Hides "bypassPermissions" unless it is already the current mode, so users
                    // cannot select it from here.
                    if (!StringUtils.U(mode.a, "bypassPermissions") || StringUtils.U(permissionMode, mode.a)) {
                        visibleModes.add(item);
                    }
                }
                // Example: with a current mode of "default" the bypassPermissions entry is
                // filtered out, and every other mode keeps its list order.
                int size = visibleModes.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object item = visibleModes.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CountOverflow.a0();
                        throw null;
                    }
                    PermissionMode mode = (PermissionMode) item;
                    // If permissionMode matches no mode id, for example a mode this list does not
                    // contain, no row is marked selected and no radio is filled.
                    boolean selected = StringUtils.U(mode.a, permissionMode);
                    if (index > 0) {
                        composer.startReplaceGroup(-302216680);
                        Modifier dividerModifier = LayoutModifiers.e(LayoutModifiers.d(base), 1.0F);
                        BoxKt.a(BackgroundKt.H(colors.s, dividerModifier), composer, 0);
                    } else {
                        composer.startReplaceGroup(-778720982);
                    }
                    composer.endReplaceGroup();
                    Modifier rowWidth = LayoutModifiers.d(base);
                    long rowBackground;
                    if (selected) {
                        // A selected row gets a 0.06 tint of the accent color. Other rows use
                        // Color2.f, which the radio also uses when unselected.
                        rowBackground = Color2.c(colors.f, 0.06F, 0.0F, 0.0F, 0.0F, 14);
                    } else {
                        rowBackground = Color2.f;
                    }
                    Modifier rowBackgroundModifier = BackgroundKt.H(rowBackground, rowWidth);
                    ClickableState role = ClickableState.a(3);
                    // The row lambda also captures selected, so a change in selection forces it to
                    // be rebuilt together with the callback and the mode.
                    boolean invalid = composer.changed(selected) | (dirty & 0x380) == 256 | composer.changedInstance(mode);
                    // This slot is rebuilt when selection, the mode callback or the mode instance
                    // changes, so the stored lambda never keeps a stale selected flag.
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ActionTask(selected, onModeSelected, mode, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier rowModifier = ColumnKt.u0(Selectables.J(rowBackgroundModifier, selected, false, role,
                            (Function0) onClick, 10), 16.0F, 14.0F);
                    MeasurePolicy rowPolicy = RowPolicies.a(start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = CollectKt.K(composer, rowModifier);
                    UiNodes.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdater.R(setLocals, composer, rowLocals);
                    Strings.x(rowHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, rowMaterialized);
                    WeightModifier textWeight = new WeightModifier(1.0F, true);
                    MeasurePolicy textPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
                    int textHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = CollectKt.K(composer, textWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, textPolicy);
                    ComposerUpdater.R(setLocals, composer, textLocals);
                    Strings.x(textHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, textMaterialized);
                    String modeName = mode.b;
                    CompositionLocal theme = ThemeLocals.c;
                    TextStyle nameStyle = ((AppTheme) composer.consume(theme)).c.c;
                    TextKt.b(modeName, null, colors.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle,
                            composer, 0, 0, 131066);
                    String modeDescription = mode.c;
                    TextStyle descriptionStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.d, 0L, DpKt.E(14), null,
                            null, null, 0L, DpKt.E(20), null, null, 16646141);
                    TextKt.b(modeDescription, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            descriptionStyle, composer, 0, 0, 131066);
                    // Closes the text column. The radio box that follows sits in the same row,
                    // after the text.
                    composer.endNode();
                    Modifier radioSize = LayoutModifiers.i(base, 22.0F);
                    Shape circle = Shapes.f;
                    Modifier radioClip = ModifierSizing.m(radioSize, circle);
                    // The selected radio is filled with the accent color and has an accent border.
                    // An unselected radio is transparent with a 20% primary-color border.
                    Modifier radioModifier = CollectKt.n(BackgroundKt.H(selected ? accent : Color2.f, radioClip), 1.5F,
                            selected ? accent : Color2.c(colors.c, 0.2F, 0.0F, 0.0F, 0.0F, 14), circle);
                    MeasurePolicy radioPolicy = BoxKt.c(ComposeNodeKeys.c0, false);
                    int radioHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap radioLocals = composer.getCurrentCompositionLocalMap();
                    Modifier radioMaterialized = CollectKt.K(composer, radioModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, radioPolicy);
                    ComposerUpdater.R(setLocals, composer, radioLocals);
                    Strings.x(radioHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, radioMaterialized);
                    // The check icon is drawn only inside a selected radio. The empty branch keeps
                    // the group structure the same.
                    if (selected) {
                        composer.startReplaceGroup(133570399);
                        ImageVector check = IconKt.v();
                        long checkColor = Color2.c;
                        ImageKt.a(check, null, LayoutModifiers.i(base, 14.0F), checkColor, composer, 3504, 0);
                    } else {
                        composer.startReplaceGroup(133652084);
                    }
                    composer.endReplaceGroup();
                    // The first endNode closes the radio box and the second closes the mode row.
                    composer.endNode();
                    composer.endNode();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // Closes the modes card. The spacer and the Model header that follow are children
                // of the outer column.
                composer.endNode();
                SpacerKt.d(composer, LayoutModifiers.e(base, 20.0F));
                TextStyle modelHeaderStyle = captionStyle(composer);
                long modelHeaderColor = colors.d;
                Modifier modelHeaderModifier = ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 10.0F, 6);
                Object modelHeaderSemantics = composer.rememberedValue();
                if (modelHeaderSemantics == empty) {
                    modelHeaderSemantics = new ClickLambda((byte) 17);
                    composer.updateRememberedValue(modelHeaderSemantics);
                }
                TextKt.b("Model", Clickables.c(modelHeaderModifier, (Function1) modelHeaderSemantics), modelHeaderColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, modelHeaderStyle, composer, 6, 0, 131064);
                // The agent's model string is matched against the known model ids.
                Iterator modelIterator = ChatComposer.a.iterator();
                Object match;
                while (true) {
                    // The loop returns the first candidate that passes StringMatchers.b0, so list
                    // order decides when several ids could match. With a null agent every
                    // candidate is skipped and match ends as null.
                    if (!modelIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = modelIterator.next();
                    AgentModel candidate = (AgentModel) match;
                    if (agent == null) {
                        continue;
                    }
                    String model = agent.getModel();
                    if (model != null && StringMatchers.b0(model, candidate.a)) {
                        break;
                    }
                }
                // A null currentId matches no segment, so the picker then shows no selection.
                AgentModel current = (AgentModel) match;
                String currentId;
                if (current != null) {
                    currentId = current.a;
                } else {
                    currentId = null;
                }
                Modifier segmentsShape = ModifierSizing.m(LayoutModifiers.e(LayoutModifiers.d(base), 48.0F), Shapes.f);
                Modifier segmentsModifier = ComposerUpdater.L(ColumnKt.t0(BackgroundKt.H(Color2.c(colors.c, 0.06F,
                        0.0F, 0.0F, 0.0F, 14), segmentsShape), 4.0F));
                MeasurePolicy segmentsPolicy = RowPolicies.a(start, ComposeNodeKeys.h0, composer, 0);
                int segmentsHash = Long.hashCode(CountOverflow.u(composer));
                CompositionLocalMap segmentsLocals = composer.getCurrentCompositionLocalMap();
                Modifier segmentsMaterialized = CollectKt.K(composer, segmentsModifier);
                UiNodes.i.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.R(setMeasurePolicy, composer, segmentsPolicy);
                ComposerUpdater.R(setLocals, composer, segmentsLocals);
                Strings.x(segmentsHash, composer, setCompositeHash, composer);
                ComposerUpdater.R(setModifier, composer, segmentsMaterialized);
                composer.startReplaceGroup(-448560161);
                // Every model in the list gets a segment. Unlike the modes, none is filtered out.
                for (AgentModel modelOption : (List<AgentModel>) ChatComposer.a) {
                    boolean selected = StringUtils.U(modelOption.a, currentId);
                    long borderColor;
                    // Only the selected segment gets the ShapeKt.z wrapper using colors.C. Other
                    // segments go straight to the clip with base.
                    Modifier segmentShape = ModifierSizing.m(LayoutModifiers.e(new WeightModifier(1.0F, true), 40.0F)
                            .S(selected ? ShapeKt.z(base, 4.0F, Shapes.f, borderColor = colors.C, borderColor, 4)
                                    : base), Shapes.f);
                    Modifier segmentBackground = BackgroundKt.H(selected ? colors.p : Color2.f, segmentShape);
                    ClickableState role = ClickableState.a(3);
                    // The onModelSelected field occupies bits 0x1c00; the value 2048 means
                    // "changed".
                    boolean invalid = composer.changed(selected) | (dirty & 0x1c00) == 2048 | composer.changedInstance(modelOption);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ActionTask(selected, onModelSelected, modelOption, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier segmentClickable = Selectables.J(segmentBackground, selected, false, role,
                            (Function0) onClick, 10);
                    // The segment's semantics lambda depends only on modelOption, so it is rebuilt
                    // only when that instance changes, not when selection changes.
                    boolean modelChanged = composer.changedInstance(modelOption);
                    Object segmentSemantics = composer.rememberedValue();
                    if (modelChanged || segmentSemantics == empty) {
                        segmentSemantics = new ToggleLambda(modelOption, (byte) 16);
                        composer.updateRememberedValue(segmentSemantics);
                    }
                    Modifier segmentModifier = Clickables.c(segmentClickable, (Function1) segmentSemantics);
                    HorizontalAlignment centerAlign = ComposeNodeKeys.l0;
                    MeasurePolicy segmentPolicy = ColumnPolicies.a(CountOverflow.h, centerAlign, composer, 54);
                    int segmentHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap segmentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier segmentMaterialized = CollectKt.K(composer, segmentModifier);
                    UiNodes.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, segmentPolicy);
                    ComposerUpdater.R(setLocals, composer, segmentLocals);
                    Strings.x(segmentHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, segmentMaterialized);
                    // Only the part of the model name before the first space is shown on the
                    // segment.
                    String modelName = StringUtils2.G0(modelOption.b, ' ');
                    CompositionLocal theme = ThemeLocals.c;
                    TextStyle modelNameStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.e, 0L, DpKt.E(14), null,
                            null, null, 0L, DpKt.E(17), null, null, 16646141);
                    long modelNameColor = colors.c;
                    // Unselected segment names use 0.8 of the primary color, and the selected one
                    // uses it at full strength.
                    if (!selected) {
                        modelNameColor = Color2.c(modelNameColor, 0.8F, 0.0F, 0.0F, 0.0F, 14);
                    }
                    TextKt.b(modelName, null, modelNameColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            modelNameStyle, composer, 0, 24576, 114682);
                    // MODEL_LABELS is looked up by model id, the same field used for selection,
                    // not by the display name.
                    String modelLabel = (String) MODEL_LABELS.get(modelOption.a);
                    // Models missing from MODEL_LABELS show an empty subtitle, so every segment
                    // keeps the same two-line height.
                    String shownLabel = modelLabel == null ? "" : modelLabel;
                    TextStyle labelBase = ((AppTheme) composer.consume(theme)).c.f;
                    long labelSize = DpKt.E(10);
                    long labelLineHeight = DpKt.E(12);
                    TextStyle labelStyle = TextStyleSpec.copy(labelBase, 0L, labelSize, FontStyles.b0, null, null, 0L,
                            labelLineHeight, null, null, 16646137);
                    TextKt.b(shownLabel, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                            labelStyle, composer, 0, 24576, 114682);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                SpacerKt.d(composer, LayoutModifiers.e(base, 20.0F));
                // Closes the replace group opened for the claude branch, after its trailing
                // spacer.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2053413886);
                EmptyMarker harnessNames = HarnessCatalog.b0;
                String kind = agent != null ? agent.getKind() : null;
                harnessNames.getClass();
                // Non-claude agents get a single line naming the harness and saying that mode and
                // model are set on the computer. A null kind is passed into the lookup as-is.
                String message = EmptyMarker.q(kind).X.concat(" sets its mode and model on the computer.");
                TextStyle messageStyle = ((AppTheme) composer.consume(themeLocal)).c.d;
                long messageColor = colors.d;
                TextKt.b(message, ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 16.0F, 6), messageColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
            PlanLimits limits;
            List windows;
            if (agent != null && (limits = agent.getLimits()) != null) {
                windows = limits.getWindows();
            } else {
                windows = null;
            }
            // A null agent, null limits or null window list is replaced with the default
            // empty-list constant. The whole usage-limit section is skipped when no windows
            // remain.
            if (windows == null) {
                windows = DefaultDispatch.X;
            }
            if (!windows.isEmpty()) {
                composer.startReplaceGroup(-2053022480);
                TextStyle headerStyle = captionStyle(composer);
                long secondary = colors.d;
                Modifier headerModifier = ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 10.0F, 6);
                Object headerSemantics = composer.rememberedValue();
                if (headerSemantics == empty) {
                    headerSemantics = new ClickLambda((byte) 18);
                    composer.updateRememberedValue(headerSemantics);
                }
                TextKt.b("Usage limit", Clickables.c(headerModifier, (Function1) headerSemantics), secondary, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0, 131064);
                Modifier limitsShape = ModifierSizing.m(LayoutModifiers.d(base), Dimens.b(24.0F));
                Modifier limitsModifier = ColumnKt.u0(BackgroundKt.H(Color2.c(colors.p, colors.a ? 0.08F : 1.0F, 0.0F,
                        0.0F, 0.0F, 14), limitsShape), 16.0F, 6.0F);
                MeasurePolicy limitsPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
                int limitsHash = Long.hashCode(CountOverflow.u(composer));
                CompositionLocalMap limitsLocals = composer.getCurrentCompositionLocalMap();
                Modifier limitsMaterialized = CollectKt.K(composer, limitsModifier);
                UiNodes.i.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ComposerUpdater.R(setMeasurePolicy, composer, limitsPolicy);
                ComposerUpdater.R(setLocals, composer, limitsLocals);
                Strings.x(limitsHash, composer, setCompositeHash, composer);
                ComposerUpdater.R(setModifier, composer, limitsMaterialized);
                composer.startReplaceGroup(82650095);
                // index drives both the divider before each window after the first and the color
                // choice for the first window's bar.
                Iterator iterator = windows.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CountOverflow.a0();
                        throw null;
                    }
                    LimitWindow window = (LimitWindow) item;
                    if (index > 0) {
                        composer.startReplaceGroup(259575882);
                        Modifier dividerModifier = LayoutModifiers.e(LayoutModifiers.d(base), 1.0F);
                        BoxKt.a(BackgroundKt.H(colors.s, dividerModifier), composer, 0);
                    } else {
                        composer.startReplaceGroup(-543020744);
                    }
                    composer.endReplaceGroup();
                    // usedPercent is treated as 0 to 100 below. It is divided by 100 for the bar
                    // and truncated to an int for the text.
                    double usedPercent = ProtocolUiKt.y(window);
                    Modifier windowPadding = ColumnKt.v0(base, 0.0F, 12.0F, 1);
                    Object windowSemantics = composer.rememberedValue();
                    if (windowSemantics == empty) {
                        windowSemantics = new ClickLambda((byte) 19);
                        composer.updateRememberedValue(windowSemantics);
                    }
                    Modifier windowModifier = Clickables.b(windowPadding, true, (Function1) windowSemantics);
                    MeasurePolicy windowPolicy = ColumnPolicies.a(top, startAlign, composer, 0);
                    int windowHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap windowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier windowMaterialized = CollectKt.K(composer, windowModifier);
                    UiNodes.i.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, windowPolicy);
                    ComposerUpdater.R(setLocals, composer, windowLocals);
                    Strings.x(windowHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, windowMaterialized);
                    MeasurePolicy titlePolicy = RowPolicies.a(start, centerVertically, composer, 48);
                    int titleHash = Long.hashCode(CountOverflow.u(composer));
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = CollectKt.K(composer, base);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(createNode);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.R(setMeasurePolicy, composer, titlePolicy);
                    ComposerUpdater.R(setLocals, composer, titleLocals);
                    Strings.x(titleHash, composer, setCompositeHash, composer);
                    ComposerUpdater.R(setModifier, composer, titleMaterialized);
                    // Window ids are matched case-insensitively using Locale.ROOT, so the results
                    // do not depend on the device language. Known short-window aliases map to
                    // "This 5 hours" and weekly aliases map to "This week". Any other id falls
                    // back to its own label, and if that label is blank, to the raw id.
                    String windowId = window.getId().toLowerCase(Locale.ROOT);
                    windowId.getClass();
                    String label;
                    switch (windowId) {
                        case "seven_day":
                            label = "This week";
                            break;
                        case "five_hour":
                            label = "This 5 hours";
                            break;
                        case "secondary":
                            label = "This week";
                            break;
                        case "weekly":
                            label = "This week";
                            break;
                        case "primary":
                            label = "This 5 hours";
                            break;
                        case "5h":
                            label = "This 5 hours";
                            break;
                        case "7d":
                            label = "This week";
                            break;
                        case "week":
                            label = "This week";
                            break;
                        case "session":
                            label = "This 5 hours";
                            break;
                        default:
                            // Example: id "Weekly" becomes "weekly" and shows "This week". Id
                            // "monthly" with a blank label shows "monthly", taken from the
                            // original id rather than the lowercased copy.
                            label = window.getLabel();
                            if (StringUtils2.isBlank(label)) {
                                label = window.getId();
                            }
                            break;
                    }
                    CompositionLocal theme = ThemeLocals.c;
                    TextStyle labelStyle = ((AppTheme) composer.consume(theme)).c.c;
                    long labelColor = colors.c;
                    TextKt.b(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, labelStyle, composer, 0, 0, 131064);
                    // The reset time is shown only when it can be formatted. A null result just
                    // opens an empty group.
                    String resetsText = ProtocolUiKt.X(window.getResetsAt());
                    if (resetsText == null) {
                        composer.startReplaceGroup(-692419145);
                    } else {
                        composer.startReplaceGroup(-692419144);
                        TextStyle resetsStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.f, 0L, 0L, FontStyles.b0,
                                null, null, 0L, 0L, null, null, 16777211);
                        TextKt.b(resetsText, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                resetsStyle, composer, 0, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    SpacerKt.d(composer, LayoutModifiers.e(base, 10.0F));
                    // The first window is drawn in the accent color, the others in the primary color.
                    UiKt.r((float) (usedPercent / 100.0), LayoutModifiers.d(base), 8.0F,
                            index == 0 ? colors.f : colors.c, composer, 432, 0);
                    SpacerKt.d(composer, LayoutModifiers.e(base, 8.0F));
                    // The percentage is truncated rather than rounded, so 99.9 is shown as "99%
                    // used". The progress bar gets the unrounded fraction, for example 42.5
                    // becomes 0.425.
                    String usedText = Strings.j((int) usedPercent, "% used");
                    TextStyle usedStyle = TextStyleSpec.copy(((AppTheme) composer.consume(theme)).c.g, 0L, DpKt.E(13), null, null,
                            null, 0L, 0L, null, null, 16777213);
                    TextKt.b(usedText, null, colors.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, usedStyle,
                            composer, 0, 0, 131066);
                    composer.endNode();
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                // Closes the limits card. The source note below is a child of the outer column.
                composer.endNode();
                String updatedText;
                // "updated …" appears only when the limits carry an updatedAt string that parses
                // to an Instant. Any missing or unparseable step leaves it out.
                if (agent != null) {
                    PlanLimits agentLimits = agent.getLimits();
                    if (agentLimits != null) {
                        String updatedAt = agentLimits.getUpdatedAt();
                        if (updatedAt != null) {
                            Instant instant = WorkspaceUtils.l(updatedAt);
                            Number millis;
                            if (instant != null) {
                                millis = instant.toEpochMilli();
                            } else {
                                millis = null;
                            }
                            if (millis != null) {
                                updatedText = WorkspaceUtils.n(millis.longValue());
                            } else {
                                updatedText = null;
                            }
                        } else {
                            updatedText = null;
                        }
                    } else {
                        updatedText = null;
                    }
                } else {
                    updatedText = null;
                }
                EmptyMarker harnessNames = HarnessCatalog.b0;
                String kind = agent != null ? agent.getKind() : null;
                harnessNames.getClass();
                // Example: harness "Claude", host "mac", updated "5m ago" gives "Read from
                // Claude's own count on mac, 5m ago."
                String sourceNote = ExceptionKt.p("Read from ", EmptyMarker.q(kind).X, "'s own count",
                        host != null ? " on ".concat(host) : "",
                        updatedText != null ? ", ".concat(updatedText) : noSuffix).append(".").toString();
                TextStyle noteStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.c)).c.f, 0L, 0L, FontStyles.b0,
                        null, null, 0L, 0L, null, null, 16777211);
                long noteColor = colors.d;
                TextKt.b(sourceNote, ColumnKt.x0(base, 6.0F, 12.0F, 0.0F, 0.0F, 12), noteColor, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 131064);
                // Closes the limits replace group. The empty group in the else branch keeps both
                // cases structurally alike.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2051173516);
                composer.endReplaceGroup();
            }
            if (usage == null) {
                // A null usage still opens and closes a group with its own key, so the structure
                // differs only by group key from the non-null case.
                composer.startReplaceGroup(-2051134860);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2051134859);
                Number contextWindow = usage.getContextWindow();
                // The "This chat" block appears only after at least one token has been used.
                if (usage.getTotalTokens() > 0L) {
                    ExceptionKt.s(composer, -1694743645, base, 16.0F, composer);
                    TextStyle headerStyle = captionStyle(composer);
                    long secondary = colors.d;
                    TextKt.b("This chat", ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 6.0F, 6), secondary, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 0, 131064);
                    // Singular only for exactly one reply: "1 reply", but "0 replies" and "2
                    // replies".
                    String repliesText = usage.getReplies() + " " + (usage.getReplies() == 1 ? "reply" : "replies");
                    // Example: 3 replies, 45,000 context tokens and a window of 200,000 give the
                    // summary "3 replies · context 22% full". Without a usable window it is "3
                    // replies".
                    if (contextWindow != null) {
                        // A context window that is zero or negative is dropped, which avoids
                        // division by zero. The context part is then left out of the summary.
                        if (contextWindow.longValue() <= 0L) {
                            contextWindow = null;
                        }
                        if (contextWindow != null) {
                            long windowSize = contextWindow.longValue();
                            // Integer percentage, truncated: 45,000 tokens of a 200,000 window
                            // gives 22 (from 4,500,000 / 200,000 = 22.5). The multiplication by
                            // 100 is done in long arithmetic before the division.
                            contextText = "context " + usage.getContextTokens() * 100L / windowSize + "% full";
                        }
                    }
                    // A null contextText is dropped from the join, leaving only the reply count.
                    String summary = CollectionUtils.join(ArrayUtils.listOfNotNull(new String[]{repliesText, contextText}),
                            " \u00b7 ", null, null, null, 62);
                    TextStyle summaryStyle = TextStyleSpec.copy(((AppTheme) composer.consume(ThemeLocals.c)).c.d, 0L, DpKt.E(14),
                            null, null, null, 0L, 0L, null, null, 16777213);
                    long primary = colors.c;
                    TextKt.b(summary, ColumnKt.x0(base, 6.0F, 0.0F, 0.0F, 0.0F, 14), primary, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 48, 0, 131064);
                    // This endReplaceGroup has no matching start in this branch. It closes the
                    // group that the ExceptionKt.s call above opens with its key.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1694130527);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the outer screen column opened at the start of the executed body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The registered lambda keeps the same five arguments and the caller's changed bits,
            // which a restart uses to run this screen again.
            scope.updateScope(new AgentInfoLambda(agent, host, onModeSelected, onModelSelected, usage, changed, (byte) 0));
        }
    }
}
