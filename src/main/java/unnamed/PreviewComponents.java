package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

/**
 * Preview composables; the palette holds two gradient stops shared by every screen rendered here.
 */
public abstract class PreviewComponents {
    public static final List palette = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.95f, 0.08f, 300.0f),
            new GradientStop(PaletteColor.Mint, 0.05f, 0.55f, 300.0f)});

    public static final void ToggleBadge(int i, int i2, Composer composer, boolean z) {
        composer.startRestartGroup(-196221559);
        // Bit 0 of i2 means z was not supplied, so it is treated as false.
        int defaultsMask = i2 & 1;
        int flags;
        if (defaultsMask != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            // When the caller has not marked z stable, records whether it changed: 4 for changed,
            // 2 for unchanged.
            flags = (composer.changed(z) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Skips the body only when nothing changed and skipping is allowed; otherwise it
        // recomposes.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (defaultsMask != 0) {
                z = false;
            }
            Shape gap = hs4.b(16.0f);
            Modifier keys = ArrangementKeys.DEFAULT;
            Modifier background = dl4.G(LayoutModifiers.padding(keys, 60.0f), z ? dl4.d(4280101672L) : dl4.c(866158704), gap);
            MeasurePolicy backgroundNode = m20.c(ColorKeys.centerKey, false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier combined = vr4.K(composer, background);
            Constants2.defaultDispatcher.getClass();
            composer.startReusableNode();
            // Create the node while inserting, otherwise reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(ColorKeys.policyKey, composer, backgroundNode);
            ComposerSetters.update(ColorKeys.localsKey, composer, compositionContext);
            Object hashCodeBoxed = Integer.valueOf(hashCode);
            ComposerSetters.update(ColorKeys.hashKey, composer, hashCodeBoxed);
            ComposerSetters.commit(composer);
            ComposerSetters.update(ColorKeys.modifierKey, composer, combined);
            // Both branches open and close a group so the slot layout matches whichever branch ran
            // last time.
            if (z) {
                composer.startReplaceGroup(2103933986);
                Modifier iconModifier = LayoutModifiers.padding(keys, 24.0f);
                // The icon callback is created once and then reused from the slot table across
                // recompositions.
                Object cached = composer.rememberedValue();
                if (cached == ComposerEmpty.marker) {
                    cached = new PreviewCallbacks((byte) 1);
                    composer.updateRememberedValue(cached);
                }
                of.c(iconModifier, (Function1) cached, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(797596927);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            // Registers a restart with the same arguments so this scope can recompose on its own.
            slot.updateScope(new StatusIconContent(i, i2, z));
        }
    }

    public static final void WidgetPreview(m62 widget, long j, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1207134635);
        int flags;
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composer.changed(widget) : composer.changedInstance(widget)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        int allFlags = ((i & 48) == 0 ? flags | (composer.changed(j) ? 32 : 16) : flags) | 384;
        int unchanged = 0;
        Modifier usedModifier;
        if ((allFlags & 147) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(pf.b);
            // Non-zero when the widget or the packed size j differs from the previous composition.
            int changed = ((allFlags & 14) != 4 && ((allFlags & 8) == 0 || !composer.changed(widget)) ? 0 : 1) | ((allFlags & 112) == 32 ? 1 : unchanged);
            Object cached = composer.rememberedValue();
            Object empty = ComposerEmpty.marker;
            // Render the widget again only when the widget or the size changed.
            if (changed != 0 || cached == empty) {
                // Rendering blocks the composing thread until the RemoteViews are built.
                cached = (RemoteViews) AnimationVectors.runBlocking(EmptyContext.instance, new WidgetRenderTask(widget, context, j, null));
                composer.updateRememberedValue(cached);
            }
            RemoteViews views = (RemoteViews) cached;
            LayoutFill fill = LayoutModifiers.horizontalFill;
            float width = PackedSize.widthOf(j);
            float height = PackedSize.heightOf(j);
            Modifier keys = ArrangementKeys.DEFAULT;
            Modifier sizeModifier = LayoutModifiers.paddingSymmetric(keys, width, height);
            Object factory = composer.rememberedValue();
            if (factory == empty) {
                factory = new PreviewCallbacks((byte) 2);
                composer.updateRememberedValue(factory);
            }
            Function1 callback = (Function1) factory;
            boolean viewsChanged = composer.changedInstance(views);
            Object update = composer.rememberedValue();
            // The update callback is rebuilt only when the rendered views instance changes.
            if (viewsChanged || update == empty) {
                update = new SharedLambda(views, (byte) 23);
                composer.updateRememberedValue(update);
            }
            of.b(callback, sizeModifier, (Function1) update, composer, 6);
            // After a full run the restart keeps the default modifier, not the one passed in.
            usedModifier = keys;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new WidgetPreviewRestart(widget, j, usedModifier, i));
        }
    }

    public static final void ScreenContent(int i, Composer composer) {
        composer.startRestartGroup(1945787512);
        if (i != 0 || !composer.getSkipping()) {
            DiagramPainter background = new DiagramPainter(SampleData.create());
            GlassColors colors = ((AppTheme) composer.consume(UiLocals.theme)).colors;

            // Content lambda is keyed so the same lambda instance survives recompositions.
            Function2 content = bg3.z0(-129892130, new ScreenComposable(background, colors, (byte) 17), composer);

            GradientBackdrop.render(null, palette, content, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope slot = composer.endRestartGroup();
        if (slot != null) {
            slot.updateScope(new RestartLambda((byte) 26, i));
        }
    }
}
