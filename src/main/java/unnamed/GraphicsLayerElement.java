/*
 * Immutable description of a graphics layer: scale, alpha, translation, shadow, rotation, camera
 * distance, transform origin, shape, clip, shadow colors, compositing strategy, blend mode, color
 * filter and outsets. b() builds a new GraphicsLayerNode from these values and gives it a
 * LayerCallback, while c() copies the same values onto an existing node and, when node.X.k0 is
 * set, passes that node's existing callback to the coordinator reached through of.S(node, 2).s0.
 * equals compares the fields one by one, hashCode mixes the same fields in the same order, and
 * toString prints them all. A new field has to be added to the constructor, both copy methods,
 * equals, hashCode and toString together, or nodes and comparisons fall out of step.
 */
package unnamed;

final class GraphicsLayerElement extends qj3 {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed into a long, compared with v26.a and printed with v26.b rather than treated as a
     * plain number.
     */
    public final long transformOrigin;
    /**
     * Compared with ObjectUtils.areEqual in equals but dereferenced directly in hashCode, so
     * hashing expects it to be non-null.
     */
    public final e55 shape;
    public final boolean clip;

    /**
     * Both shadow colors are packed longs, compared with ValueEquality.sameValue and printed with
     * PackedColor.describe.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * The one field hashCode treats as nullable; it adds 0 when null.
     */
    public final q00 colorFilter;
    /**
     * Like shape, hashed by calling hashCode on it directly.
     */
    public final Outsets outsets;

    /**
     * Stores every argument as given with no range checks, so any float, NaN included, is
     * accepted.
     */
    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, final e55 shape, final boolean clip, final long ambientShadowColor, final long spotShadowColor, int compositingStrategy, int blendMode, q00 colorFilter, Outsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    /**
     * Each call returns a new node; its LayerCallback is made with that node and kind 16, and c()
     * later reuses that callback rather than making another.
     */
    @Override
    public final kj3 b() {
        final GraphicsLayerNode node = new GraphicsLayerNode();
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        node.layerBlock = new LayerCallback(node, (byte) 16);
        return node;
    }

    /**
     * Overwrites every property of an existing node with this element's values, in the same order
     * as b(), but keeps the node's layerBlock.
     */
    @Override
    public final void c(final kj3 o) {
        final GraphicsLayerNode node = (GraphicsLayerNode) o;
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        final LayerCallback block = node.layerBlock;
        // The coordinator is fetched only when node.X.k0 is true, and a null coordinator is
        // skipped; the callback passed with true is the same object b() stored on the node.
        if (node.X.k0) {
            final it3 coordinator = of.S(node, 2).s0;
            if (coordinator != null) {
                coordinator.C1(block, true);
            }
        }
    }

    /**
     * Returns false at the first field that differs. Floats go through Float.compare, not ==, so
     * NaN matches NaN while 0.0f and -0.0f differ: Float.compare(0.0f, -0.0f) is 1, so elements
     * that differ only in the sign of a zero are unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphicsLayerElement)) {
            return false;
        }
        final GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) o;
        final float scaleX = graphicsLayerElement.scaleX;
        final int n = Float.compare(this.scaleX, scaleX);
        if (n != 0) {
            return false;
        }
        final int n2 = Float.compare(this.scaleY, graphicsLayerElement.scaleY);
        if (n2 != 0) {
            return false;
        }
        final int n3 = Float.compare(this.alpha, graphicsLayerElement.alpha);
        if (n3 != 0) {
            return false;
        }
        final int n4 = Float.compare(this.translationX, graphicsLayerElement.translationX);
        if (n4 != 0) {
            return false;
        }
        final int n5 = Float.compare(this.translationY, graphicsLayerElement.translationY);
        if (n5 != 0) {
            return false;
        }
        final int n6 = Float.compare(this.shadowElevation, graphicsLayerElement.shadowElevation);
        if (n6 != 0) {
            return false;
        }
        final int n7 = Float.compare(this.rotationX, graphicsLayerElement.rotationX);
        if (n7 != 0) {
            return false;
        }
        final int n8 = Float.compare(this.rotationY, graphicsLayerElement.rotationY);
        if (n8 != 0) {
            return false;
        }
        final int n9 = Float.compare(this.rotationZ, graphicsLayerElement.rotationZ);
        if (n9 != 0) {
            return false;
        }
        final int n10 = Float.compare(this.cameraDistance, graphicsLayerElement.cameraDistance);
        if (n10 != 0) {
            return false;
        }
        final long transformOrigin = graphicsLayerElement.transformOrigin;
        final long transformOrigin2 = this.transformOrigin;
        // The origin is compared through v26.a, not by long equality.
        final boolean sameOrigin = v26.a(transformOrigin2, transformOrigin);
        if (!sameOrigin) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shape, graphicsLayerElement.shape)) {
            return false;
        }
        final boolean clip = this.clip == graphicsLayerElement.clip;
        if (!clip) {
            return false;
        }
        final int colorInit = PackedColor.initMarker;
        // Shadow colors are compared with ValueEquality.sameValue rather than ==.
        if (!ValueEquality.sameValue(this.ambientShadowColor, graphicsLayerElement.ambientShadowColor)) {
            return false;
        }
        if (!ValueEquality.sameValue(this.spotShadowColor, graphicsLayerElement.spotShadowColor)) {
            return false;
        }
        // Strategy and blend mode are plain ints compared by value.
        if (this.compositingStrategy != graphicsLayerElement.compositingStrategy) {
            return false;
        }
        if (this.blendMode != graphicsLayerElement.blendMode) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.colorFilter, graphicsLayerElement.colorFilter)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.outsets, graphicsLayerElement.outsets)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31 and lets int overflow wrap;
     * for example scaleX 1.0f has Float.hashCode 1065353216, and multiplying by 31 wraps to
     * -1333788672 as the seed.
     */
    @Override
    public final int hashCode() {
        final int n = Float.hashCode(this.scaleX) * 31;
        final int n2 = FloatHashes.mix(this.scaleY, n, 31);
        final int n3 = FloatHashes.mix(this.alpha, n2, 31);
        final int n4 = FloatHashes.mix(this.translationX, n3, 31);
        final int n5 = FloatHashes.mix(this.translationY, n4, 31);
        final int n6 = FloatHashes.mix(this.shadowElevation, n5, 31);
        final int n7 = FloatHashes.mix(this.rotationX, n6, 31);
        final int n8 = FloatHashes.mix(this.rotationY, n7, 31);
        final int n9 = FloatHashes.mix(this.rotationZ, n8, 31);
        final int n10 = FloatHashes.mix(this.cameraDistance, n9, 31);
        final int originInit = v26.c;
        final int n11 = HashHelpers.mixLong(this.transformOrigin, n10, 31);
        final int n12 = BuilderHelpers.mixBoolean((this.shape.hashCode() + n11) * 31, 961, this.clip);
        final int colorInit = PackedColor.initMarker;
        int n13 = HashHelpers.mixLong(this.ambientShadowColor, n12, 31);
        n13 = HashHelpers.mixLong(this.spotShadowColor, n13, 31);
        final int PaddingInsets = BuilderHelpers.mixInt(this.compositingStrategy, n13, 31);
        final int n15 = BuilderHelpers.mixInt(this.blendMode, PaddingInsets, 31);
        final q00 colorFilter = this.colorFilter;
        int hashCode;
        // A null colorFilter contributes 0 instead of a hash.
        if (colorFilter == null) {
            hashCode = 0;
        }
        else {
            hashCode = colorFilter.hashCode();
        }
        // outsets is hashed last, by calling hashCode on it directly.
        return (n15 + hashCode) * 31 + this.outsets.hashCode();
    }

    /**
     * Builds one line listing every field; origin, both colors, strategy and blend mode go through
     * their formatters first.
     */
    @Override
    public final String toString() {
        final String origin = v26.b(this.transformOrigin);
        final String ambient = PackedColor.describe(this.ambientShadowColor);
        final String spot = PackedColor.describe(this.spotShadowColor);
        final String strategy = BuilderHelpers.wrapInt("CompositingStrategy(value=", this.compositingStrategy, ")");
        final String blend = CountOverflow.blendModeName(this.blendMode);
        final StringBuilder builder = BuilderHelpers.startBuilder("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        BuilderHelpers.appendFloats(builder, this.alpha, ", translationX=", this.translationX, ", translationY=");
        BuilderHelpers.appendFloats(builder, this.translationY, ", shadowElevation=", this.shadowElevation, ", rotationX=");
        BuilderHelpers.appendFloats(builder, this.rotationX, ", rotationY=", this.rotationY, ", rotationZ=");
        BuilderHelpers.appendFloats(builder, this.rotationZ, ", cameraDistance=", this.cameraDistance, ", transformOrigin=");
        builder.append(origin);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        // renderEffect=null is fixed text, since the class holds no render effect field.
        builder.append(", renderEffect=null, ambientShadowColor=");
        builder.append(ambient);
        builder.append(", spotShadowColor=");
        BuilderHelpers.appendStrings(builder, spot, ", compositingStrategy=", strategy, ", blendMode=");
        return builder.append(blend).append(", colorFilter=").append(this.colorFilter).append(", outsets=")
                .append(this.outsets).append(")").toString();
    }
}
