/*
 * Composable previews built through a composer argument. ToggleBadge draws a rounded, padded box
 * whose colour and optional icon follow a flag. WidgetPreview renders a widget to RemoteViews for
 * a packed size and hosts the result. ScreenContent draws a sample diagram over a gradient
 * backdrop. Each function opens with an integer key and works out bit flags from its arguments.
 * When the composer call taking those flags returns true, the function emits its content;
 * otherwise it calls V(). It then stores its original arguments as the restartAction of the slot
 * returned by u(), if there is one.
 */
package unnamed;
import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.List;

public abstract class PreviewComponents {
    /**
     * Two stops, Peach and Mint, each with its own pair of fractions and a shared 300.0 value.
     * ScreenContent passes this list to GradientBackdrop.render.
     */
    public static final List palette = CountOverflow.listOf(new GradientStop[]{new GradientStop(PaletteColor.Peach, 0.95f, 0.08f, 300.0f),
            new GradientStop(PaletteColor.Mint, 0.05f, 0.55f, 300.0f)});

    public static final void ToggleBadge(int i, int i2, a52 composer, boolean z) {
        composer.e0(-196221559);
        // Bit 1 of i2 marks z as defaulted. In that case bits 2 and 4 are forced on, and z becomes
        // false before drawing.
        int defaultsMask = i2 & 1;
        int flags;
        if (defaultsMask != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            // The flag for z is worked out only when bits 2 and 4 of i are both clear: 4 is added
            // when composer.h(z) returns true, otherwise 2.
            flags = (composer.h(z) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // The second argument is false only when the low two flag bits equal 2. For example, i = 0
        // with i2 = 1 gives flags 6, and 6 & 3 = 2.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            if (defaultsMask != 0) {
                z = false;
            }
            gs4 gap = ShapeForwarders.rounded(16.0f);
            ArrangementKeys keys = ArrangementKeys.DEFAULT;
            // z chooses between the two fixed colours. The colour is applied with the rounded
            // shape made above, over a modifier padded by 60.
            ComposeModifier background = ModifierSizing.background(LayoutModifiers.padding(keys, 60.0f), z ? ColorKt.Color(4280101672L) : ColorKt.Color(866158704), gap);
            kg3 backgroundNode = BoxMeasurePolicies.c(ColorKeys.centerKey, false);
            int hashCode = Long.hashCode(composer.T);
            s74 compositionContext = composer.m();
            ComposeModifier combined = ModifierSizing.materialize(composer, background);
            Constants2.defaultDispatcher.getClass();
            composer.g0();
            // Create the node while inserting, otherwise reuse the existing one.
            if (composer.S) {
                composer.l(ComposeFunctions.nodeFactory);
            } else {
                composer.p0();
            }
            ComposerSetters.update(ColorKeys.policyKey, composer, backgroundNode);
            ComposerSetters.update(ColorKeys.localsKey, composer, compositionContext);
            Object hashCodeBoxed = Integer.valueOf(hashCode);
            ComposerSetters.update(ColorKeys.hashKey, composer, hashCodeBoxed);
            ComposerSetters.commit(composer);
            ComposerSetters.update(ColorKeys.modifierKey, composer, combined);
            if (z) {
                composer.c0(2103933986);
                ComposeModifier iconModifier = LayoutModifiers.padding(keys, 24.0f);
                // A PreviewCallbacks of kind 1 is created and handed to composer.m0 only when P()
                // returns ComposerEmpty.marker; otherwise the returned object is reused as the
                // callback.
                Object cached = composer.P();
                if (cached == ComposerEmpty.marker) {
                    cached = new PreviewCallbacks((byte) 1);
                    composer.m0(cached);
                }
                of.c(iconModifier, (Callback) cached, composer, 54);
                composer.q(false);
            } else {
                composer.c0(797596927);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        Slot slot = composer.u();
        if (slot != null) {
            // The stored z is the value after defaulting, so a defaulted call records false.
            slot.restartAction = new StatusIconContent(i, i2, z);
        }
    }

    public static final void WidgetPreview(m62 widget, long j, ComposeModifier modifier, a52 composer, int i) {
        composer.e0(-1207134635);
        int flags;
        if ((i & 6) == 0) {
            // Bit 8 of i chooses which composer check, g or i, is applied to widget. Its result
            // adds 4 if true or 2 if false, and only when bits 2 and 4 of i are clear.
            flags = (((i & 8) == 0 ? composer.g(widget) : composer.i(widget)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        // Bits 16 and 32 are set the same way for j, unless i already carries them, and 384 is
        // always ORed in.
        int allFlags = ((i & 48) == 0 ? flags | (composer.f(j) ? 32 : 16) : flags) | 384;
        int unchanged = 0;
        ComposeModifier usedModifier;
        // Mask 147 covers bits 1, 2, 16 and 128. For example, i = 18 keeps flags 18 and makes
        // allFlags 402, and 402 & 147 = 146, so the second argument is false.
        if (composer.S(allFlags & 1, (allFlags & 147) != 146)) {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // changed is 1 when the widget bits (& 14) equal 4, when bit 8 is set and
            // composer.g(widget) returns true, or when the j bits (& 112) equal 32. Otherwise it
            // is 0.
            int changed = ((allFlags & 14) != 4 && ((allFlags & 8) == 0 || !composer.g(widget)) ? 0 : 1) | ((allFlags & 112) == 32 ? 1 : unchanged);
            Object cached = composer.P();
            t54 empty = ComposerEmpty.marker;
            // Render the widget again only when the widget or the size changed.
            if (changed != 0 || cached == empty) {
                // The result is cast to RemoteViews and passed to m0, so later passes reuse the
                // same views while changed stays 0.
                cached = (RemoteViews) AnimationVectors.runBlocking(EmptyContext.instance, new WidgetRenderTask(widget, context, j, null));
                composer.m0(cached);
            }
            RemoteViews views = (RemoteViews) cached;
            LayoutFill fill = LayoutModifiers.horizontalFill;
            float width = PackedSize.widthOf(j);
            float height = PackedSize.heightOf(j);
            ArrangementKeys keys = ArrangementKeys.DEFAULT;
            // The width and height unpacked from j are passed to paddingSymmetric on the DEFAULT
            // keys.
            ComposeModifier sizeModifier = LayoutModifiers.paddingSymmetric(keys, width, height);
            Object factory = composer.P();
            if (factory == empty) {
                // The factory callback depends on no argument, so it is created only the first
                // time P() returns the empty marker.
                factory = new PreviewCallbacks((byte) 2);
                composer.m0(factory);
            }
            Callback callback = (Callback) factory;
            boolean viewsChanged = composer.i(views);
            Object update = composer.P();
            // A new SharedLambda of kind 23 wraps the views whenever composer.i(views) reports a
            // change, so the update step always refers to the current RemoteViews.
            if (viewsChanged || update == empty) {
                update = new SharedLambda(views, (byte) 23);
                composer.m0(update);
            }
            of.b(callback, sizeModifier, (Callback) update, composer, 6);
            usedModifier = keys;
        } else {
            composer.V();
            // On this path the caller's modifier is passed to the restart action unchanged.
            usedModifier = modifier;
        }
        Slot slot = composer.u();
        if (slot != null) {
            slot.restartAction = new WidgetPreviewRestart(widget, j, usedModifier, i);
        }
    }

    public static final void ScreenContent(int i, a52 composer) {
        composer.e0(1945787512);
        // The second argument is i != 0, so i = 0 passes false.
        if (composer.S(i & 1, i != 0)) {
            // The painter draws SampleData.create() and takes its colours from the theme's
            // GlassColors.
            DiagramPainter background = new DiagramPainter(SampleData.create());
            GlassColors colors = ((AppTheme) composer.k(UiLocals.theme)).colors;

            ContentLambda content = bg3.z0(-129892130, new ScreenComposable(background, colors, (byte) 17), composer);

            // The palette above supplies the stops, and the null first argument with the trailing
            // 432 and 1 are passed as given.
            GradientBackdrop.render(null, palette, content, composer, 432, 1);
        } else {
            composer.V();
        }
        Slot slot = composer.u();
        if (slot != null) {
            // The restart action keeps only i, inside a RestartLambda of kind 26.
            slot.restartAction = new RestartLambda((byte) 26, i);
        }
    }
}
