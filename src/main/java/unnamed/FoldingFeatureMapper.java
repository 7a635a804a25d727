/*
 * Turns window-extension layout info into a holder of mapped fold descriptions for the current
 * window. getWindowLayoutFeatures picks a bounds provider and calculator by SDK level and gets
 * window metrics from the context on API 30 and later, or from an Activity on API 29. It then
 * hands these metrics to mapDisplayFeatures, which keeps only the folding features that
 * mapFoldingFeature accepts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Objects;

public abstract class FoldingFeatureMapper {
    /**
     * Returns null for unknown type or state codes and for bounds that fail the strip test, so
     * callers must drop null results.
     */
    public static ResponseEvent mapFoldingFeature(WindowMetrics windowMetrics, FoldingFeature foldingFeature) {
        int type = foldingFeature.getType();
        MasterKey foldType;
        // Type 1 becomes FOLD and type 2 becomes HINGE; any other code rejects the feature.
        if (type != 1) {
            if (type != 2) {
                return null;
            }
            foldType = MasterKey.HINGE;
        } else {
            foldType = MasterKey.FOLD;
        }
        int state = foldingFeature.getState();
        MasterKey foldState;
        // State 1 becomes FLAT and state 2 becomes HALF_OPENED; any other code rejects the
        // feature.
        if (state != 1) {
            if (state != 2) {
                return null;
            }
            foldState = MasterKey.HALF_OPENED;
        } else {
            foldState = MasterKey.FLAT;
        }
        Bounds bounds = new Bounds(Objects.requireNonNull(foldingFeature.getBounds()));
        Rect rect = windowMetrics.bounds.toRect();
        // Keep only non-empty features that span the full window width or height without covering the whole window.
        if ((bounds.getHeight() != 0 || bounds.getWidth() != 0) && (bounds.getWidth() == rect.width() || bounds.getHeight() == rect.height())
                && (bounds.getWidth() >= rect.width() || bounds.getHeight() >= rect.height())
                && (bounds.getWidth() != rect.width() || bounds.getHeight() != rect.height())) {
            // For a 1000x2000 window, a 1000x0 line passes. A 200x50 patch fails because it spans
            // neither dimension, and a 1000x2000 feature fails because it covers the whole window.
            return new ResponseEvent(new Bounds(Objects.requireNonNull(foldingFeature.getBounds())), foldType, foldState);
        }
        return null;
    }

    /**
     * Non-folding features and rejected folds are skipped, so input with no valid folds yields an
     * empty list; the kept items stay in input order.
     */
    public static ListHolder mapDisplayFeatures(WindowMetrics windowMetrics, WindowLayoutInfo windowLayoutInfo) {
        Iterable<DisplayFeature> displayFeatures = windowLayoutInfo.getDisplayFeatures();
        ArrayList arrayList = new ArrayList();
        for (DisplayFeature feature : displayFeatures) {
            ResponseEvent mapped;
            if (feature instanceof FoldingFeature) {
                mapped = mapFoldingFeature(windowMetrics, (FoldingFeature) feature);
            } else {
                mapped = null;
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return new ListHolder(arrayList);
    }

    public static ListHolder getWindowLayoutFeatures(Context context, WindowLayoutInfo windowLayoutInfo) {
        // ALT is used only on API 29; from API 30 on, the legacy or modern provider always
        // replaces it.
        BoundsProvider boundsProvider = ModeHelper.ALT;
        BoundsProvider legacyProvider = LegacyProvider.PROVIDER;
        BoundsProvider modernProvider = ModernProvider.PROVIDER;
        int sdkInt = Build.VERSION.SDK_INT;
        BoundsCalculator boundsCalculator;
        if (sdkInt >= 34) {
            boundsCalculator = ModernProvider.CALCULATOR;
        } else {
            boundsCalculator = OutputType.LEGACY_CALCULATOR;
        }
        CountOverflow.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        if (sdkInt >= 30) {
            if (sdkInt >= 34) {
                boundsProvider = modernProvider;
            } else if (sdkInt >= 30) {
                boundsProvider = legacyProvider;
            }
            return mapDisplayFeatures(boundsProvider.fromContext(context, boundsCalculator), windowLayoutInfo);
        }
        // Below API 29, or on API 29 with a non-Activity context, this throws instead of returning
        // an empty holder.
        if (sdkInt < 29 || !(context instanceof Activity)) {
            throw new UnsupportedOperationException("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        }
        Activity activity = (Activity) context;
        if (sdkInt >= 34) {
            boundsProvider = modernProvider;
        } else if (sdkInt >= 30) {
            boundsProvider = legacyProvider;
        }
        return mapDisplayFeatures(boundsProvider.fromActivity(activity, boundsCalculator), windowLayoutInfo);
    }
}
