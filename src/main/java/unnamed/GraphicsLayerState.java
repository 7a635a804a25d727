/*
 * Holds the mutable drawing properties of one graphics layer and records in dirtyFlags which of
 * them changed. Each setter compares the incoming value with the stored one; only when they differ
 * does it OR that property's bit into dirtyFlags and store the value, so repeating a value sets no
 * bit. reset restores most properties to their starting values and then clears dirtyFlags. Density
 * and font scale are not stored here but read from the delegate.
 */
package unnamed;

public final class GraphicsLayerState implements DensityScope {
    public boolean clip;
    public long offset;
    public RenderEffect renderEffect;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public long transformOrigin;
    /**
     * One bit per property, for example scaleX 1, scaleY 2, alpha 4, translationX 8, translationY
     * 0x10 and clip 0x4000. Bits build up across setter calls until reset sets the field to zero.
     */
    public int dirtyFlags;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public long shadowColor;
    public float cameraDistance = 8.0F;
    public ColorFilter colorFilter;
    public int compositingStrategy = 0;
    /**
     * reset puts this same value back; no setter or flag in this class covers size.
     */
    public long size = 9205357640488583168L;
    public ComposerSetters outline;
    public BlendMode blendMode;
    public DensityScope delegate;
    public int tintMode;
    public LayoutDirection layoutDirection;

    public GraphicsLayerState() {
        this.offset = Palette.Unspecified;
        this.colorFilter = ColumnKt.DefaultColorFilter;
        this.blendMode = BlendMode.SrcOver;
        this.delegate = AnimationVectors.defaultDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        // tintMode starts at 3, the same value reset returns it to.
        this.tintMode = 3;

        // shadowColor and transformOrigin both start at Timing.DEFAULT_DURATION, the value reset
        // restores through their setters.
        long j = Timing.DEFAULT_DURATION;
        this.shadowColor = j;
        this.transformOrigin = j;
    }

    public void reset() {
        setScaleX(1.0F);
        setScaleY(1.0F);
        setAlpha(1.0F);
        setTranslationX(0.0F);
        setTranslationY(0.0F);
        setShadowElevation(0.0F);

        long j = Timing.DEFAULT_DURATION;
        setTransformOrigin(j);
        setShadowColor(j);

        // rotationZ and rotationX have no setters here, so reset flags and clears them directly,
        // keeping the same only-if-changed rule.
        if (this.rotationZ != 0.0F) {
            this.dirtyFlags |= 0x100;
            this.rotationZ = 0.0F;
        }

        if (this.rotationX != 0.0F) {
            this.dirtyFlags |= 0x200;
            this.rotationX = 0.0F;
        }

        setCameraDistance(0.0F);

        if (this.cameraDistance != 8.0F) {
            this.dirtyFlags |= 0x800;
            this.cameraDistance = 8.0F;
        }

        setOffset(Palette.Unspecified);
        setColorFilter(ColumnKt.DefaultColorFilter);
        setClip(false);

        if (!ObjectUtils.equal(this.renderEffect, null)) {
            this.dirtyFlags |= 0x40000;
            this.renderEffect = null;
        }

        if (this.tintMode != 3) {
            this.dirtyFlags |= 0x80000;
            this.tintMode = 3;
        }

        setCompositingStrategy(0);

        BlendMode blendMode = BlendMode.SrcOver;
        if (!ObjectUtils.equal(this.blendMode, blendMode)) {
            this.dirtyFlags |= 0x100000;
            this.blendMode = blendMode;
        }

        // size and outline are reassigned without raising any flag.
        this.size = 9205357640488583168L;
        this.outline = null;

        // Every bit raised by the steps above is discarded here, so after reset dirtyFlags is 0
        // even though values changed. For example, an alpha of 0.5 ends as 1.0 with bit 4 clear.
        this.dirtyFlags = 0;
    }

    public void setAlpha(float f) {
        // The comparison uses float ==, so setting NaN always counts as a change, while switching
        // between 0.0 and -0.0 does not.
        if (this.alpha == f) {
            return;
        }
        this.dirtyFlags |= 4;
        this.alpha = f;
    }

    @Override
    public float getDensity() {
        return this.delegate.getDensity();
    }

    public void setTransformOrigin(long j) {
        long j2 = this.transformOrigin;
        int i = PackedColor.Zero;
        // The packed long values are compared with ValueEquality.equal rather than plain ==.
        boolean z = ValueEquality.equal(j2, j);
        if (z) {
            return;
        }
        this.dirtyFlags |= 0x40;
        this.transformOrigin = j;
    }

    public void setClip(boolean z) {
        if (this.clip != z) {
            this.dirtyFlags |= 0x4000;
            this.clip = z;
        }
    }

    public void setCompositingStrategy(int i) {
        if (this.compositingStrategy == i) {
            return;
        }
        this.dirtyFlags |= 0x8000;
        this.compositingStrategy = i;
    }

    public void setCameraDistance(float f) {
        if (this.rotationY == f) {
            return;
        }
        this.dirtyFlags |= 0x400;
        this.rotationY = f;
    }

    public void setScaleX(float f) {
        if (this.scaleX == f) {
            return;
        }
        this.dirtyFlags |= 1;
        this.scaleX = f;
    }

    public void setScaleY(float f) {
        if (this.scaleY == f) {
            return;
        }
        this.dirtyFlags |= 2;
        this.scaleY = f;
    }

    public void setShadowElevation(float f) {
        if (this.shadowElevation == f) {
            return;
        }
        this.dirtyFlags |= 0x20;
        this.shadowElevation = f;
    }

    public void setColorFilter(ColorFilter colorFilter) {
        // ObjectUtils.equal decides sameness, so a filter that equals the current one raises no
        // bit.
        boolean z = ObjectUtils.equal(this.colorFilter, colorFilter);
        if (z) {
            return;
        }
        this.dirtyFlags |= 0x2000;
        this.colorFilter = colorFilter;
    }

    public void setShadowColor(long j) {
        long j2 = this.shadowColor;
        int i = PackedColor.Zero;
        boolean z = ValueEquality.equal(j2, j);
        if (z) {
            return;
        }
        this.dirtyFlags |= 0x80;
        this.shadowColor = j;
    }

    public void setOffset(long j) {
        boolean equal = Palette.equal(this.offset, j);
        if (equal) {
            return;
        }
        this.dirtyFlags |= 0x1000;
        this.offset = j;
    }

    public void setTranslationX(float f) {
        if (this.translationX == f) {
            return;
        }
        this.dirtyFlags |= 8;
        this.translationX = f;
    }

    @Override
    public float getFontScale() {
        return this.delegate.getFontScale();
    }

    public void setTranslationY(float f) {
        if (this.translationY == f) {
            return;
        }
        this.dirtyFlags |= 0x10;
        this.translationY = f;
    }
}
