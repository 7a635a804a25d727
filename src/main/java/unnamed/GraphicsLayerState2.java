/*
 * Keeps the drawing state of one layer hosted in view: packed size and position, pivot, density,
 * layout direction and a cached 4x4 transform. The setters record changes and call scheduleDraw,
 * which invalidates view and registers the layer in view's lists through setDirty. applyProperties
 * later pushes the recorded values into layerState and layerState.a, then clears the dirty flag.
 * computeMatrix rebuilds the transform only while isMatrixDirty is set, and getMatrixOrNull
 * derives a second matrix from it into matrixCache, remembering when that fails.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function2;

public final class GraphicsLayerState2
implements u04 {
    public final q92 parentHolder;
    public final ye view;
    public c32 onDrawCallback;
    public Function2 drawBlock;
    /**
     * Width sits in the high 32 bits and height in the low 32 bits, as applyProperties unpacks
     * them.
     */
    public long size;
    public r92 layerState;
    public boolean isDirty;
    public boolean isRecording;
    /**
     * Created on first use by getMatrixOrNull; a NaN in element 0 records that the last derivation
     * failed.
     */
    public float[] matrixCache;
    public boolean isMatrixDirty;
    public boolean isInverseDirty;
    public final float[] matrix;
    public boolean isIdentityMatrix;
    public ea1 density;
    public pz2 layoutDirection;
    public int layerType;
    public boolean isAnimating;
    public AppNavValues paintHint;
    /**
     * Two packed floats, x high and y low, scaled by width and height in applyProperties; when it
     * equals v26.b, layer.z is left alone.
     */
    public long pivot;
    public final ci0 childRegistry;
    public final f5 invalidateRunnable;

    public GraphicsLayerState2(r92 layer, q92 parentHolder, ye view, Function2 drawBlock, c32 onDrawCallback) {
        this.layerState = layer;
        this.parentHolder = parentHolder;
        this.view = view;
        this.drawBlock = drawBlock;
        this.onDrawCallback = onDrawCallback;
        this.size = 9223372034707292159L;
        this.matrix = cg3.a();
        this.density = j51.g();
        this.layoutDirection = pz2.Ltr;
        this.childRegistry = new ci0();
        this.pivot = v26.b;
        this.isIdentityMatrix = true;
        this.invalidateRunnable = new f5(this, (byte)17);
    }

    /**
     * Recomputes only while isInverseDirty is set. An identity transform is returned as is,
     * without touching the cache. A failed yr2.s call puts NaN into the cache, so later calls
     * return null until isInverseDirty is set again.
     */
    public final float[] getMatrixOrNull() {
        float[] cache = this.matrixCache;
        if (cache == null) {
            cache = cg3.a();
            this.matrixCache = cache;
        }
        if (this.isInverseDirty) {
            this.isInverseDirty = false;
            float[] computed = this.computeMatrix();
            if (this.isIdentityMatrix) {
                return computed;
            }
            if (!yr2.s(computed, cache)) {
                cache[0] = Float.NaN;
                return null;
            }
        } else if (Float.isNaN(cache[0])) {
            return null;
        }
        return cache;
    }

    // Rebuilds the layer transform from translation, rotation (degrees), scale and pivot.
    public final float[] computeMatrix() {
        boolean matrixDirty = this.isMatrixDirty;
        float[] matrix = this.matrix;
        if (matrixDirty) {
            r92 layer = this.layerState;
            long pivotOffset = layer.z;
            t92 impl = layer.a;
            // When the layer's pivot equals this masked marker value, the pivot is derived from
            // the current size through TextFieldStateFunctions.M and ep2.r.
            if ((0x7FFFFFFF7FFFFFFFL & pivotOffset) == 9205357640488583168L) {
                pivotOffset = ep2.r(TextFieldStateFunctions.M(this.size));
            }
            // The pivot offset holds the x bits in the high half and the y bits in the low half.
            float pivotX = Float.intBitsToFloat((int)(pivotOffset >> 32));
            float pivotY = Float.intBitsToFloat((int)(pivotOffset & 0xFFFFFFFFL));
            float translationX = impl.s();
            float translationY = impl.g();
            float rotationX = impl.w();
            float rotationY = impl.D();
            float rotationZ = impl.K();
            float scaleX = impl.d();
            float scaleY = impl.I();
            // 0.017453292519943295 is pi/180, which turns degrees into radians.
            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float)Math.sin(radiansX);
            float cosX = (float)Math.cos(radiansX);
            float negSinX = -sinX;
            float rotatedY = translationY * cosX - 0.0f * sinX;
            float depthY = 0.0f * cosX + translationY * sinX;
            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float)Math.sin(radiansY);
            float cosY = (float)Math.cos(radiansY);
            float negSinY = -sinY;
            float sinXsinY = sinX * sinY;
            float sinXcosY = sinX * cosY;
            float cosXsinY = cosX * sinY;
            float cosXcosY = cosX * cosY;
            float rotatedX = depthY * sinY + translationX * cosY;
            float rotatedZ = depthY * cosY + -translationX * sinY;
            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float)Math.sin(radiansZ);
            float cosZ = (float)Math.cos(radiansZ);
            float negSinZ = -sinZ;
            float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            float m01 = sinZ * cosX * scaleX;
            float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            float m11 = cosX * cosZ * scaleY;
            float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            float m20 = cosXsinY * 1.0f;
            float m21 = negSinX * 1.0f;
            float m22 = cosXcosY * 1.0f;
            // An array shorter than 16 floats is left unchanged, but the dirty flag below is still
            // cleared.
            if (matrix.length >= 16) {
                matrix[0] = m00;
                matrix[1] = m01;
                matrix[2] = m02;
                matrix[3] = 0.0f;
                matrix[4] = m10;
                matrix[5] = m11;
                matrix[6] = m12;
                matrix[7] = 0.0f;
                matrix[8] = m20;
                matrix[9] = m21;
                matrix[10] = m22;
                matrix[11] = 0.0f;
                float negPivotX = -pivotX;
                // Elements 12 to 14 move the pivot to the origin, apply the 3x3 part, move back
                // and add the translation. Example: rotationZ 90, no other rotation, scale 1,
                // pivot (50, 50) give m00 = 0, m01 = 1, m10 = -1 and m11 = 0. So matrix[12] = 0 +
                // 50 + 0 + 50 = 100 and matrix[13] = -50 + 0 + 0 + 50 = 0, and the pivot point
                // (50, 50) maps to (-50 + 100, 50) = (50, 50).
                matrix[12] = m00 * negPivotX - pivotY * m10 + rotatedX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + rotatedZ;
                matrix[15] = 1.0f;
            }
            this.isMatrixDirty = false;
            // When this is true, getMatrixOrNull returns this array without deriving anything.
            this.isIdentityMatrix = rq2.u(matrix);
        }
        return matrix;
    }

    public final void scheduleDraw() {
        // Skips while the layer is already dirty or recording, so repeated changes before
        // applyProperties clears the flag invalidate view only once.
        if (!this.isDirty && !this.isRecording) {
            this.view.invalidate();
            this.setDirty(true);
        }
    }

    public final void setPosition(long position) {
        boolean enabled = ye.l();
        ye view = this.view;
        if (enabled) {
            view.N(-4.0f);
        }
        r92 layer = this.layerState;
        // The layer is moved only when dp2.b reports a different position; x comes from the high
        // half and y from the low half, passed with the stored layer size.
        if (!dp2.b(layer.t, position)) {
            layer.t = position;
            long layerSize = layer.u;
            layer.a.r(layerSize, (int)(position >> 32), (int)(position & 0xFFFFFFFFL));
        }
        // The parent is notified even when the position has not changed.
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            viewParent.onDescendantInvalidated(view, view);
        }
    }

    public final void setSize(long newSize) {
        // Only the field changes here; the layer receives the new size in applyProperties.
        if (!np2.a(newSize, this.size)) {
            if (ye.l()) {
                this.view.N(-4.0f);
            }
            this.size = newSize;
            this.scheduleDraw();
        }
    }

    public final void setDirty(boolean dirty) {
        if (dirty != this.isDirty) {
            this.isDirty = dirty;
            ye view = this.view;
            qm3 dirtyLayers = view.A0;
            // While view.C0 is true the layer goes to view.B0, created on first use, instead of
            // view.A0. Clearing removes it from both lists only while view.C0 is false, so a clear
            // at any other time leaves both lists as they were.
            boolean drawing = view.C0;
            if (!dirty) {
                if (!drawing) {
                    dirtyLayers.k(this);
                    qm3 pendingLayers = view.B0;
                    if (pendingLayers != null) {
                        pendingLayers.k(this);
                    }
                }
            } else if (!drawing) {
                dirtyLayers.a(this);
            } else {
                qm3 pendingLayers = view.B0;
                if (pendingLayers == null) {
                    pendingLayers = new qm3();
                    view.B0 = pendingLayers;
                }
                pendingLayers.a(this);
            }
        }
    }

    public final void applyProperties() {
        ye.l();
        if (this.isDirty) {
            // Runs before layer.u is overwritten below, because the same size inequality decides
            // both steps. Example: pivot (0.5, 0.5) and size 200 by 100 give the offset (100.0,
            // 50.0), which is sent through layer.a.M only if it differs from layer.z.
            if (!v26.a(this.pivot, v26.b) && !np2.a(this.layerState.u, this.size)) {
                r92 layer = this.layerState;
                float pivotX = Float.intBitsToFloat((int)(this.pivot >> 32)) * (float)(int)(this.size >> 32);
                float pivotY = Float.intBitsToFloat((int)(this.pivot & 0xFFFFFFFFL)) * (float)(int)(this.size & 0xFFFFFFFFL);
                long pivotXBits = Float.floatToRawIntBits(pivotX);
                long pivotOffset = (long)Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL | pivotXBits << 32;
                if (!OffsetBox.b(layer.z, pivotOffset)) {
                    layer.z = pivotOffset;
                    layer.a.M(pivotOffset);
                }
            }
            r92 layer = this.layerState;
            ea1 density = this.density;
            pz2 layoutDirection = this.layoutDirection;
            long size = this.size;
            long layerSize = layer.u;
            t92 impl = layer.a;
            // A size change also re-sends the stored position; when layer.i equals the marker
            // value, it sets layer.g and calls layer.a().
            if (!np2.a(layerSize, size)) {
                layer.u = size;
                long position = layer.t;
                impl.r(size, (int)(position >> 32), (int)(0xFFFFFFFFL & position));
                if (layer.i == 9205357640488583168L) {
                    layer.g = true;
                    layer.a();
                }
            }
            layer.b = density;
            layer.c = layoutDirection;
            layer.d = this.invalidateRunnable;
            impl.q(density, layoutDirection, layer, layer.e);
            // Clearing the flag lets the next setter call schedule a draw again, since
            // scheduleDraw does nothing while the layer is dirty.
            this.setDirty(false);
        }
    }
}
