package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class WidgetHelpers {

    public static final void sectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1664343869);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            TextStyle sectionStyle = ((AppTheme) composer.consume(themeKey)).typography.section;
            long mutedColor = ((AppTheme) composer.consume(themeKey)).palette.muted;
            TextViews.text(title, LayoutHelpers.paddingSymmetric(BaseModifier.INSTANCE, 20.0f, 18.0f), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 6, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringActionLambda(title, changed, (byte) 0));
        }
    }

    /**
     * The Settings screen, which the first commit calls under this name (NavRouteContent kind 0, the
     * Settings route) and lacks: SettingsScreenKt's, whose version opens the program status debugger.
     */
    public static final void projectsHeader(Function0 onOpenProgramDebug, Composer composer, int changed) {
        SettingsScreenKt.SettingsScreen(onOpenProgramDebug, composer, changed);
    }

    /**
     * Footer with the logo, a clickable version label, a protocol line and a tagline in a centred
     * column. The body is skipped when onVersionClick is reported unchanged and no recomposition
     * is forced.
     */
    public static final void aboutFooter(Function0 onVersionClick, Composer composer, int changed) {
        composer.startRestartGroup(1901992683);
        // Each parameter takes a 3-bit slot in the flags: 4 means changed and 2 means the same.
        int flags = changed | (composer.changedInstance(onVersionClick) ? 4 : 2);
        // Skips only when the single slot reads 2 and bit 0, passed as the first argument, is
        // clear.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ArcColors colors = (ArcColors) composer.consume(LocalAppColors.appColors);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            // tapCount is created once, starting at 0, and persists across recompositions.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState tapCount = (MutableState) remembered;
            Modifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = LayoutHelpers.padding(LayoutModifiers.fillMaxWidth(base, 1.0f), 0.0f, 36.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal centerHorizontally = ColorKeys.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.column(LayoutDefaults.columnTop, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            GraphicsHelpers.logo(null, 40.0f, true, composer, 3120);
            LayoutPrimitives.spacer(composer, LayoutModifiers.height(base, 10.0f));
            ProvidableCompositionLocal typographyKey = LocalAppColors.typography;
            TextStyle labelStyle = ((PrivinixTypography) composer.consume(typographyKey)).label;
            long accent = colors.accent;
            Modifier versionClip = ModifierCompanionHelper.clip(base, CornerShapes.rounded(8.0f));
            // The click lambda is rebuilt only when onVersionClick changed or nothing is stored
            // yet; otherwise the clickable modifier keeps the same instance.
            boolean clickChanged = (flags & 0xe) == 4;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new TerminalActions(onVersionClick, tapCount, (byte) 6);
                composer.updateRememberedValue(clickAction);
            }
            TextViews.text("Droidtty 0.7.0", LayoutHelpers.paddingSymmetric(ClickableHelpers.clickable(versionClip, false, null, null, (Function0) clickAction, 15), 8.0f, 4.0f), accent, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
            TextStyle monoStyle = ((PrivinixTypography) composer.consume(typographyKey)).monoSmall;
            TextViews.text("Protocol HMP v1", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, monoStyle, composer, 6, 0, 131066);
            LayoutPrimitives.spacer(composer, LayoutModifiers.height(base, 4.0f));
            TextStyle taglineStyle = TextStyleSpec.copy(((PrivinixTypography) composer.consume(typographyKey)).label, 0L, TextUnits.sp(12), null, null, null, 0L, 0L, null, null, 16777213);
            TextViews.text("A pocket terminal for your Privinix agents.", null, colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, taglineStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tells the composer how to rerun this function with the same arguments when only its
            // own state changes.
            scope.updateScope(new Slot(onVersionClick, changed, (byte) 13));
        }
    }

    /**
     * Row of equal-width host tabs. The selected tab is the one whose id equals selectedId.
     * Offline hosts are disabled, drawn at half opacity and marked as offline in the label.
     */
    public static final void hostTabs(ArrayList hosts, String selectedId, Function1 onSelect, Composer composer, int changed) {
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setKeyHash = ColorKeys.setKeyHash;
        Function2 setLocalMap = ColorKeys.setLocalMap;
        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
        Shape rectangle = LayoutHelpers.rectangle;
        composer.startRestartGroup(-13454226);
        int flags = changed | (composer.changed(hosts) ? 4 : 2) | (composer.changed(selectedId) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            AppPalette palette = theme.palette;
            Modifier base = BaseModifier.INSTANCE;
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 20.0f, 8.0f), 1.0f);
            Shape cardCorners = AppShapes.card;
            Modifier card = ModifierBuilders.background(ModifierCompanionHelper.clip(fullWidth, cardCorners), theme.surface(), rectangle);
            long border = palette.border;
            long textColor = palette.onSurface;
            long selectedTextColor = palette.onSelection;
            Modifier container = LayoutHelpers.paddingAll(ModifierHelpers.border(card, 1.0f, border, cardCorners), 4.0f);
            MeasurePolicy rowPolicy = RowPolicies.row(new WeightedSpacer(4.0f, true, new SharedLambdas((byte) 28)), ColorKeys.top, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, container);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeFunctions.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocalMap, composer, localMap);
            TextBuilder.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1009939010);
            int size = hosts.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = hosts.get(position);
                position++;
                int nextIndex = index + 1;
                // Stops if the index counter wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    LayoutDefaults.throwIndexOverflow();
                    throw null;
                }
                PairedComputer host = (PairedComputer) item;
                String id = host.id;
                boolean online = host.online;
                boolean isSelected = ObjectUtils.areEqual(id, selectedId);
                Modifier tabShape = ModifierCompanionHelper.clip(LayoutModifiers.height(new WeightModifier(1.0f, true), 38.0f), AppShapes.pill);
                long tabColor;
                if (isSelected) {
                    tabColor = palette.selection;
                } else {
                    tabColor = Color2.Transparent;
                }
                Modifier tabBackground = ModifierBuilders.background(tabShape, tabColor, rectangle);
                boolean tabEnabled = host.online;
                ClickableState role = new ClickableState(4);
                // The click lambda is rebuilt when onSelect changed or this host changed.
                boolean clickChanged = (flags & 0x380) == 256 | composer.changed(host);
                Object click = composer.rememberedValue();
                if (clickChanged || click == ComposerEmpties.empty) {
                    click = new TabClick(onSelect, host, (byte) 2);
                    composer.updateRememberedValue(click);
                }
                Modifier tab = GraphicsModifiers.alpha(ModifierExtras.selectable(tabBackground, isSelected, tabEnabled, role, (Function0) click, 8), online ? 1.0f : 0.5f);
                MeasurePolicy tabPolicy = RowPolicies.row(LayoutDefaults.rowCenter, ColorKeys.centerVertically, composer, 54);
                int tabKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap tabLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = ModifierHelpers.materialize(composer, tab);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, tabPolicy);
                ComposerSetters.set(setLocalMap, composer, tabLocalMap);
                TextBuilder.setKeyHash(tabKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, tabMaterialized);
                // The first host gets its own icon
                ImageVector icon = index == 0 ? HostIcons.localHost() : CommonIcons.remoteHost();
                long tint = isSelected ? selectedTextColor : textColor;
                IconViews.icon(icon, null, LayoutModifiers.size(base, 18.0f), tint, composer, 432, 0);
                LayoutPrimitives.spacer(composer, LayoutModifiers.width(base, 8.0f));
                String name = host.name;
                if (!online) {
                    name = TextBuilder.concat(name, " \u00b7 offline");
                }
                TextViews.text(name, null, isSelected ? selectedTextColor : textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.consume(UiLocals.appTheme)).typography.label,
                        composer, 0, 24576, 114682);
                composer.endNode();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabsRestart(hosts, selectedId, onSelect, changed, (byte) 0));
        }
    }

    /**
     * Bordered field with a 14sp monospace style. A hint is drawn in the same box only while value
     * is empty.
     */
    public static final void pathField(String value, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-392897123);
        int flags = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            AppTheme theme = (AppTheme) composer.consume(themeKey);
            AppPalette palette = theme.palette;
            Modifier base = BaseModifier.INSTANCE;
            Modifier sized = LayoutModifiers.heightIn(LayoutModifiers.fillMaxWidth(LayoutHelpers.paddingSymmetric(base, 16.0f, 14.0f), 1.0f), 52.0f, 0.0f, 2);
            Shape cardCorners = AppShapes.card;
            Modifier field = LayoutHelpers.paddingSymmetric(ModifierHelpers.border(ModifierBuilders.background(ModifierCompanionHelper.clip(sized, cardCorners), theme.surface(), LayoutHelpers.rectangle), 1.0f, palette.border, cardCorners), 16.0f, 15.0f);
            MeasurePolicy boxPolicy = BoxViews.boxPolicy(ColorKeys.topStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, field);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            if (value.length() == 0) {
                composer.startReplaceGroup(-793689820);
                TextStyle hintStyle = TextStyleSpec.copy(((AppTheme) composer.consume(themeKey)).typography.mono, 0L, TextUnits.sp(14), null, null, null, 0L, 0L, null, null, 16777213);
                TextViews.text("~/code/payments", null, palette.outline, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0,
                        131066);
            } else {
                composer.startReplaceGroup(-793602369);
            }
            composer.endReplaceGroup();
            TextStyle monoStyle = ((AppTheme) composer.consume(themeKey)).typography.mono;
            long fontSize = TextUnits.sp(14);
            TextStyle inputStyle = TextStyleSpec.copy(monoStyle, palette.onSurface, fontSize, null, null, null, 0L, 0L, null, null, 16777212);
            SolidColor cursorBrush = SolidColorBrush.of(palette.accent);
            KeyboardConfig keyboard = new KeyboardConfig(0, 7, 116);
            Modifier fullWidth = LayoutModifiers.fillMaxWidth(base, 1.0f);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerEmpties.empty) {
                semanticsBlock = new FieldSemantics((byte) 2);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Forwards this function's value and onValueChange slots, so the field need not
            // compare them again.
            TextFields.textField(value, onValueChange, SemanticsModifiers.semantics(fullWidth, false, (Function1) semanticsBlock), false, inputStyle, keyboard, null, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    flags & 0xe | 0x6180000 | flags & 0x70, 0, 48792);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldRestart(value, onValueChange, changed, (byte) 0));
        }
    }

    /**
     * Shared pill button body: 50% opacity when disabled, an optional 18dp icon before the text,
     * and a 1dp border only when borderColor is non-null.
     */
    public static final void pillButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, float height, long containerColor, long contentColor, PackedColor borderColor, Composer composer,
            int changed) {
        composer.startRestartGroup(-1189802605);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(icon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changed(height) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= composer.changed(containerColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.changed(contentColor) ? 8388608 : 4194304;
        }
        int allFlags = (0x6000000 & changed) == 0 ? flags | (composer.changed(borderColor) ? 67108864 : 33554432) : flags;
        // Skips only when all ten slots read "same" (0x2492492) and bit 0 is clear.
        if ((allFlags & 0x2492493) != 38347922 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            InteractionTracker interactions = (InteractionTracker) (remembered == ComposerEmpties.empty ? HashHelpers.rememberInteractionSource(composer) : remembered);
            Modifier sized = GraphicsModifiers.alpha(LayoutModifiers.height(InteractionModifiers.interactive(modifier, interactions, enabled, composer, allFlags >> 6 & 0xe | 0x30 | allFlags >> 3 & 0x380, 0), height), enabled ? 1.0f : 0.5f);
            Shape circle = AppShapes.circle;
            Modifier filled = ModifierBuilders.background(ModifierCompanionHelper.clip(sized, circle), containerColor, LayoutHelpers.rectangle);
            Modifier base = BaseModifier.INSTANCE;
            Modifier button = LayoutHelpers.paddingSymmetricDefault(ClickableHelpers.clickableWithIndication(filled.then(borderColor != null ? ModifierHelpers.border(base, 1.0f, borderColor.value, circle) : base), interactions, Ripples.create(0.0f, 3, contentColor, false), enabled,
                    new ClickableState(0), onClick, 8), 22.0f, 0.0f, 2);
            Alignment.Vertical centerVertically = ColorKeys.centerVertically;
            Alignment.Horizontal centerHorizontally = ColorKeys.centerHorizontally;
            MeasurePolicy rowPolicy = RowPolicies.row(new WeightedSpacer(8.0f, true, new AlignLambdas(centerHorizontally, (byte) 1)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, button);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            if (icon != null) {
                composer.startReplaceGroup(-1615195465);
                Modifier iconSize = LayoutModifiers.size(base, 18.0f);
                // Moves the icon's slot (bits 13 to 15) into the icon call's first slot, and
                // contentColor's slot into the tint slot.
                int shifted = allFlags >> 12;
                IconViews.icon(icon, null, iconSize, contentColor, composer, shifted & 0xe | 0x1b0 | shifted & 0x1c00, 0);
            } else {
                composer.startReplaceGroup(-1615137805);
            }
            composer.endReplaceGroup();
            // Passes on text's slot and contentColor's slot, moved into the call's color slot, so
            // the text call can skip comparing them.
            TextViews.text(text, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.consume(UiLocals.appTheme)).typography.label, composer,
                    allFlags & 0xe | allFlags >> 15 & 0x380, 24576, 114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillRestart(text, onClick, modifier, enabled, icon, height, containerColor, contentColor, borderColor, changed));
        }
    }

    /**
     * Accent pill with white text and no border. Bits 4, 8, 0x10 and 0x20 of defaults select the
     * defaults: base modifier, enabled true, no icon and 48dp height.
     */
    public static final void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, float height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1363398299);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            flags |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        ImageVector usedIcon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            usedIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            usedIcon = icon;
            flags |= composer.changed(icon) ? 16384 : 8192;
        } else {
            usedIcon = icon;
        }
        int heightDefault = defaults & 0x20;
        if (heightDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changed(height) ? 131072 : 65536;
        }
        if ((0x12493 & flags) != 74898 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                usedModifier = BaseModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            if (heightDefault != 0) {
                height = 48.0f;
            }
            // 0x6c00000 marks the contentColor and borderColor slots as settled because both are
            // constants here. The other argument slots pass straight through.
            pillButton(text, onClick, usedModifier, enabled, usedIcon, height, ((AppTheme) composer.consume(UiLocals.appTheme)).palette.accent, Color2.White, null, composer,
                    flags & 0xe | 0x6c00000 | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | flags & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestart(text, onClick, usedModifier, enabled, usedIcon, height, changed, defaults, (byte) 1));
        }
    }

    /**
     * secondaryButton under the name the glass Decide pane's Deny (DecisionComposablesKt.drawScrollHint) and the test
     * failure banner's Full output call it by: the same arguments and defaults.
     */
    public static final void iconTextRowSpaced(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, float height, Composer composer, int changed, int defaults) {
        secondaryButton(text, onClick, modifier, enabled, icon, height, composer, changed, defaults);
    }

    /**
     * Surface-coloured pill with the onSurface text color and a border color. It uses the same
     * defaults bits as primaryButton.
     */
    public static final void secondaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled, ImageVector icon, float height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1992956375);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            flags |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            flags |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(enabled) ? 2048 : 1024;
        }
        int iconDefault = defaults & 0x10;
        ImageVector usedIcon;
        if (iconDefault != 0) {
            flags |= 0x6000;
            usedIcon = icon;
        } else if ((changed & 0x6000) == 0) {
            usedIcon = icon;
            flags |= composer.changed(icon) ? 16384 : 8192;
        } else {
            usedIcon = icon;
        }
        int heightDefault = defaults & 0x20;
        if (heightDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changed(height) ? 131072 : 65536;
        }
        if ((0x12493 & flags) != 74898 || !composer.getSkipping()) {
            if (modifierDefault != 0) {
                usedModifier = BaseModifier.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            if (heightDefault != 0) {
                height = 48.0f;
            }
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            long surface = theme.surface();
            AppPalette palette = theme.palette;
            long textColor = palette.onSurface;
            long border = palette.border;
            // flags & 0x7fffe forwards the six argument slots and leaves the three color slots for
            // pillButton to compare.
            pillButton(text, onClick, usedModifier, enabled, usedIcon, height, surface, textColor, new PackedColor(border), composer, flags & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestart(text, onClick, usedModifier, enabled, usedIcon, height, changed, defaults, (byte) 0));
        }
    }

    /**
     * Pill-shaped row of options, each an OptionPair of value and title. An option is selected
     * when its value equals selected. An empty list draws only the container.
     */
    public static final void segmentedControl(List options, Object selected, Function1 onSelect, Modifier modifier, Composer composer, int changed, int defaults) {
        Function2 setModifier = ColorKeys.setModifier;
        Function2 setKeyHash = ColorKeys.setKeyHash;
        Function2 setLocalMap = ColorKeys.setLocalMap;
        Function2 setMeasurePolicy = ColorKeys.setMeasurePolicy;
        Shape rectangle = LayoutHelpers.rectangle;
        composer.startRestartGroup(1231960820);
        int flags;
        if ((changed & 6) == 0) {
            // The slot's 8 bit chooses changedInstance over changed for the comparison.
            flags = (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        int allFlags = flags | 0x6000;
        Modifier usedModifier;
        if ((allFlags & 0x2493) != 9362 || !composer.getSkipping()) {
            Modifier base = BaseModifier.INSTANCE;
            usedModifier = modifierDefault != 0 ? base : modifier;
            AppTheme theme = (AppTheme) composer.consume(UiLocals.appTheme);
            AppPalette palette = theme.palette;
            long surface = theme.surface();
            long selectionColor = palette.selection;
            long selectedTextColor = palette.onSelection;
            long mutedColor = palette.muted;
            Modifier sized = LayoutModifiers.height(usedModifier, 40.0f);
            Shape circle = AppShapes.circle;
            Modifier container = ComposerSetters.selectableGroup(LayoutHelpers.paddingAll(ModifierBuilders.background(ModifierCompanionHelper.clip(sized, circle), surface, rectangle).then(ModifierHelpers.border(base, 1.0f, palette.border, circle)), 4.0f));
            MeasurePolicy rowPolicy = RowPolicies.row(LayoutDefaults.rowStart, ColorKeys.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, container);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeFunctions.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setLocalMap, composer, localMap);
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(setModifier, composer, materialized);
            composer.startReplaceGroup(847766750);
            for (OptionPair option : (List<OptionPair>) options) {
                Object value = option.first;
                String title = (String) option.second;
                boolean isSelected = ObjectUtils.areEqual(value, selected);
                Modifier optionShape = ModifierCompanionHelper.clip(LayoutModifiers.fillMaxHeight, AppShapes.circle);
                long optionColor;
                if (isSelected) {
                    optionColor = selectionColor;
                } else {
                    optionColor = Color2.Transparent;
                }
                Modifier optionBackground = ModifierBuilders.background(optionShape, optionColor, rectangle);
                ClickableState role = new ClickableState(3);
                // The click lambda is rebuilt when onSelect changed or this option's value is a
                // different instance.
                boolean clickChanged = (allFlags & 0x380) == 256 | composer.changedInstance(value);
                Object click = composer.rememberedValue();
                if (clickChanged || click == ComposerEmpties.empty) {
                    click = new OptionClick(onSelect, value, (byte) 0);
                    composer.updateRememberedValue(click);
                }
                Modifier optionModifier = LayoutHelpers.paddingSymmetricDefault(ModifierExtras.selectable(optionBackground, isSelected, false, role, (Function0) click, 10), 16.0f, 0.0f, 2);
                MeasurePolicy boxPolicy = BoxViews.boxPolicy(ColorKeys.center, false);
                int optionKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap optionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier optionMaterialized = ModifierHelpers.materialize(composer, optionModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                ComposerSetters.set(setLocalMap, composer, optionLocalMap);
                ComposerSetters.set(setKeyHash, composer, optionKeyHash);
                ComposerSetters.finishKeyHash(composer);
                ComposerSetters.set(setModifier, composer, optionMaterialized);
                TextViews.text(title, null, isSelected ? selectedTextColor : mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, ((AppTheme) composer.consume(UiLocals.appTheme)).typography.caption,
                        composer, 0, 24576, 114682);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SegmentedRestart(options, selected, onSelect, usedModifier, changed, defaults, (byte) 1));
        }
    }

    /**
     * 48 by 28 dp switch. With onCheckedChange null there is no toggleable modifier and the switch
     * only displays state. enabled defaults to true through bit 8 of defaults.
     */
    public static final void toggleSwitch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2114257148);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int allFlags = flags | 0x180;
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            allFlags = flags | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            allFlags |= composer.changed(enabled) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // Skips only when the checked, onCheckedChange and enabled slots all read "same" (0x492)
        // and bit 0 is clear.
        if ((allFlags & 0x493) != 1170 || !composer.getSkipping()) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            AppPalette palette = ((AppTheme) composer.consume(UiLocals.appTheme)).palette;
            State trackColor = ColorAnimations.animate(checked ? palette.accent : Color2.copy(palette.onSurface, 0.1f, 0.0f, 0.0f, 0.0f, 14), null, "track", composer, 384, 10);
            // The thumb is 24dp inside a 48dp track, so offsets of 2dp and 22dp leave a 2dp margin
            // at either end. The 28dp track height leaves 2dp above and below.
            State thumbOffset = DpAnimations.animate(checked ? 22.0f : 2.0f, null, composer, 384, 10);
            Modifier base = BaseModifier.INSTANCE;
            Modifier trackSize = LayoutModifiers.height(LayoutModifiers.width(base, 48.0f), 28.0f);
            Shape circle = AppShapes.circle;
            Modifier trackClip = ModifierCompanionHelper.clip(trackSize, circle);
            long trackValue = ((PackedColor) trackColor.getValue()).value;
            Shape rectangle = LayoutHelpers.rectangle;
            Modifier track = ModifierBuilders.background(trackClip, trackValue, rectangle).then(onCheckedChange != null ? ModifierHelpers.toggleable(base, checked, enabled, new ClickableState(2), onCheckedChange, 8) : base);
            MeasurePolicy boxPolicy = BoxViews.boxPolicy(ColorKeys.centerStart, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, track);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            // Thumb: a white circle slid along the track by the animated offset
            BoxViews.box(ModifierBuilders.background(ModifierCompanionHelper.clip(ShadowHelpers.shadow(LayoutModifiers.size(ModifierExtras.offset(base, ((DpValue) thumbOffset.getValue()).value, 0.0f, 2), 24.0f), 2.0f, circle, 0L, 0L, 28), circle),
                    Color2.White, rectangle), composer, 0);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(checked, onCheckedChange, usedModifier, enabled, changed, defaults));
        }
    }

    public static final void supportedAgentsSection(int changed, Composer composer) {
        composer.startRestartGroup(1125803968);
        // There are no parameters, so the section runs whenever any changed bit is set.
        if (changed != 0 || !composer.getSkipping()) {
            ArcColors colors = (ArcColors) composer.consume(LocalAppColors.appColors);
            Object remembered = composer.rememberedValue();
            // Built once per slot: every AgentKind except Shell, in enum order.
            if (remembered == ComposerEmpties.empty) {
                List entries = AgentKind.getEntries();
                ArrayList agents = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if ((AgentKind) entry != AgentKind.Shell) {
                        agents.add(entry);
                    }
                }
                // The shell entry always goes last
                remembered = ListHelpers.plus(agents, AgentKind.Shell);
                composer.updateRememberedValue(remembered);
            }
            List agentList = (List) remembered;
            SettingsSections.section("Supported agents",
                    "Privinix detects these harnesses in your panes and shows their mark everywhere. Anything else appears as a shell.",
                    LayoutHelpers.composableLambda(-1507323105, new AgentsContent(agentList, colors, (byte) 13), composer), composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart((byte) 7, changed));
        }
    }

    /**
     * Track whose filled part follows either progress or an internal animated fraction; gesture
     * handling lives in SliderGestures. confirmed and dialogVisible start false and reset whenever
     * resetKey changes.
     */
    public static final void holdToConfirmButton(Function0 onConfirm, String dialogText, Modifier modifier, String label, int holdMillis, boolean enabled, Float progress, float height, Object resetKey,
            Composer composer, int changed) {
        composer.startRestartGroup(2047314984);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int withText = ((changed & 0x30) == 0 ? flags | (composer.changed(dialogText) ? 32 : 16) : flags) | 0x180;
        int allFlags = ((changed & 0xc00) == 0 ? withText | (composer.changed(label) ? 2048 : 1024) : withText) | 0x6000;
        if ((0x30000 & changed) == 0) {
            allFlags |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            allFlags |= composer.changed(progress) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            allFlags |= composer.changed(height) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            allFlags |= composer.changedInstance(resetKey) ? 67108864 : 33554432;
        }
        Modifier usedModifier;
        // Ten parameter slots. The body is skipped only when every checked slot reads "same"
        // (0x2492492) and bit 0 is clear.
        if ((0x2492493 & allFlags) != 38347922 || !composer.getSkipping()) {
            ProvidableCompositionLocal themeKey = UiLocals.appTheme;
            AppPalette palette = ((AppTheme) composer.consume(themeKey)).palette;
            HapticFeedback haptics = (HapticFeedback) composer.consume(PlatformLocals.haptics);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpties.empty;
            if (remembered == empty) {
                // The animated fill is created once at 0 and kept across recompositions.
                remembered = ModifierExtras.animatable(0.0f);
                composer.updateRememberedValue(remembered);
            }
            Animatable fill = (Animatable) remembered;
            // Lets the long-lived gesture handler read the latest onConfirm without being
            // recreated.
            MutableState latestOnConfirm = StateFactory.rememberUpdatedState(onConfirm, composer);
            boolean resetChanged = composer.changed(resetKey);
            Object confirmedHolder = composer.rememberedValue();
            // Keyed on resetKey: a new key replaces the holder with a fresh false.
            if (resetChanged || confirmedHolder == empty) {
                confirmedHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmedHolder);
            }
            MutableState confirmed = (MutableState) confirmedHolder;
            boolean resetChanged2 = composer.changed(resetKey);
            Object dialogHolder = composer.rememberedValue();
            if (resetChanged2 || dialogHolder == empty) {
                dialogHolder = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            MutableState dialogVisible = (MutableState) dialogHolder;
            int progressBits = allFlags & 0x380000;
            boolean progressEffectChanged = progressBits == 1048576 | composer.changedInstance(fill);
            Object progressEffect = composer.rememberedValue();
            if (progressEffectChanged || progressEffect == empty) {
                progressEffect = new EffectLambdas(progress, fill, null, (byte) 16);
                composer.updateRememberedValue(progressEffect);
            }
            // The progress effect restarts whenever progress changes.
            ModifierBuilders.launchedEffect(progressEffect, composer, progress);
            Boolean enabledKey = enabled;
            int enabledBits = 0x70000 & allFlags;
            boolean resetEffectChanged = enabledBits == 131072 | composer.changed(dialogVisible);
            Object resetEffect = composer.rememberedValue();
            if (resetEffectChanged || resetEffect == empty) {
                resetEffect = new ResetEffect(enabled, dialogVisible, null);
                composer.updateRememberedValue(resetEffect);
            }
            ModifierBuilders.launchedEffect(resetEffect, composer, enabledKey);
            // A non-null progress wins over the animated fill.
            float fraction = progress != null ? progress.floatValue() : ((Number) fill.getValue()).floatValue();
            long trackColor = ModifierBuilders.color(palette.dark ? 4278915601L : 4280101672L);
            Modifier base = BaseModifier.INSTANCE;
            Modifier shaped = ModifierCompanionHelper.clip(GraphicsModifiers.alpha(LayoutModifiers.fillMaxWidth(LayoutModifiers.height(base, height), 1.0f), !enabled ? 0.5f : 1.0f), AppShapes.circle);
            Shape rectangle = LayoutHelpers.rectangle;
            Modifier track = ModifierBuilders.background(shaped, trackColor, rectangle);
            boolean labelChanged = (allFlags & 0x1c00) == 2048 | composer.changed(confirmed);
            int holdBits = allFlags & 0xe000;
            boolean semanticsChanged = labelChanged | holdBits == 16384 | enabledBits == 131072 | progressBits == 1048576 | composer.changed(dialogVisible);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new SliderSemantics(label, enabled, progress, confirmed, dialogVisible);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(track, false, (Function1) semanticsBlock);
            // The pointer handler restarts when any of these keys changes, including resetKey.
            Object[] pointerKeys = {enabled, 1200, progress, resetKey};
            boolean gesturesChanged = progressBits == 1048576 | enabledBits == 131072 | composer.changed(confirmed) | composer.changedInstance(fill) | holdBits == 16384 | composer.changedInstance(haptics) | composer.changed(latestOnConfirm);
            Object gestures = composer.rememberedValue();
            if (gesturesChanged || gestures == empty) {
                gestures = new SliderGestures(enabled, progress, haptics, confirmed, fill, latestOnConfirm);
                composer.updateRememberedValue(gestures);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestures;
            PointerKeys noPointerKeys = PointerInputs.none;
            Modifier interactive = withSemantics.then(new PointerInputElement(null, null, pointerKeys, handler, 3));
            MeasurePolicy boxPolicy = BoxViews.boxPolicy(ColorKeys.center, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, interactive);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposerSetters.finishKeyHash(composer);
            ComposerSetters.set(ColorKeys.setModifier, composer, materialized);
            Modifier fillHeight = LayoutModifiers.fillMaxHeight;
            boolean fractionChanged = composer.changed(fraction);
            Object layoutBlock = composer.rememberedValue();
            if (fractionChanged || layoutBlock == empty) {
                layoutBlock = new FractionLayout(fraction);
                composer.updateRememberedValue(layoutBlock);
            }
            // Filled part of the track, sized to the current progress fraction
            Modifier fillBar = ModifierBuilders.background(ModifierBuilders.layout(fillHeight, (MeasureAction) layoutBlock), palette.accent, rectangle);
            Alignment centerStart = ColorKeys.centerStart;
            BoxViews.box(BoxScopeImpl.INSTANCE.align(fillBar, centerStart), composer, 0);
            // After confirmation the label is replaced by a fixed text.
            String text = ((Boolean) confirmed.getValue()).booleanValue() ? "Allowed" : label;
            TextStyle labelStyle = ((AppTheme) composer.consume(themeKey)).typography.label;
            TextViews.text(text, null, Color2.White, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 384, 24576, 114682);
            composer.endNode();
            // Showing and hiding the dialog use separately keyed replace groups, so the slot
            // layout stays stable when it toggles.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1266435663);
                boolean dialogChanged = composer.changed(dialogVisible);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new StateLambdas(dialogVisible, (byte) 27);
                    composer.updateRememberedValue(dismiss);
                }
                Dialogs.alertDialog((Function0) dismiss, LayoutHelpers.composableLambda(-311544395, new ConfirmButton(dialogVisible, confirmed, latestOnConfirm, (byte) 0), composer), null,
                        LayoutHelpers.composableLambda(-1716736073, new DismissButton(dialogVisible, (byte) 1), composer), DialogSingletons.icon, LayoutHelpers.composableLambda(470443706, new TextLambdas(dialogText, (byte) 4), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1265965734);
                composer.endReplaceGroup();
            }
            holdMillis = 1200;
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderRestart(onConfirm, dialogText, usedModifier, label, holdMillis, enabled, progress, height, resetKey, changed));
        }
    }
}
