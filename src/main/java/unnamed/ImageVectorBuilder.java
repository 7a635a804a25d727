/*
 * Builds an ImageVector in one pass. The constructor fixes size, viewport and tint settings and
 * pushes a root group. addPath appends path nodes to whichever group is on top of the stack, and
 * build folds every still-open group into its parent before wrapping the root into the result.
 * Bits of defaultsMask choose defaults in place of the matching arguments. Once build sets built,
 * any later addPath or build call fails through Failures2.throwIllegalState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;

    public final float viewportWidth;
    public final float viewportHeight;

    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    // Stack of open groups; the root group stays at the bottom
    public final ArrayList groups;
    public final TransformSpec2 root;
    public boolean built;

    public ImageVectorBuilder(
            String s,
            float width, float height,
            float viewportWidth, float viewportHeight,
            long l, int i, boolean b,
            int defaultsMask) {
        // Mask bits select defaults: bit 1 gives an empty name, 32 an unspecified tint, 64 blend
        // mode 5 and 128 no auto-mirror. For example, defaultsMask = 33 keeps only the passed
        // blend mode and mirror flag.
        long tint = (defaultsMask & 32) != 0 ? Color2.Unspecified : l;
        String namee = (defaultsMask & 1) != 0 ? "" : s;
        int blendMode = (defaultsMask & 64) != 0 ? 5 : i;
        boolean autoMirror = (defaultsMask & 128) != 0 ? false : b;

        this.name = namee;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tint;
        this.tintBlendMode = blendMode;
        this.autoMirror = autoMirror;
        this.groups = new ArrayList();
        // The root spec has a null name, null clip data, zero values and mask 1023. build reads it
        // back through the root field rather than from the stack.
        this.root = new TransformSpec2(
                null,
                0.0f, 0.0f,
                0.0f, 0.0f,
                0.0f,
                0.0f, 0.0f,
                null,
                1023
        );

        this.groups.add(this.root);
    }

    public static void addPath(
            ImageVectorBuilder builder,
            List list,
            SolidColorBrush fillBrush,
            SolidColorBrush strokeBrush,
            float strokeLineWidth,
            int strokeLineCap,
            int strokeLineJoin,
            float strokeLineMiter,
            int defaultsMask
    ) {
        if ((defaultsMask & 2) != 0) {
            int fillAlpha = ResourceIds.defaultValue;
        }

        // Bit 8 drops the fill brush, bit 256 forces stroke line cap 0 and bit 1024 sets the miter
        // value to 4.
        SolidColorBrush finalFillBrush = (defaultsMask & 8) != 0 ? null : fillBrush;
        if ((defaultsMask & 256) != 0) {
            strokeLineCap = 0;
            int strokeAlpha = ResourceIds.defaultValue;
        }

        float strokeLineMaiter = (defaultsMask & 1024) != 0 ? 4.0f : strokeLineMiter;
        // The single-use check runs after the defaults are worked out, but before any node is
        // added.
        if (builder.built) {
            Failures2.throwIllegalState(
                    "ImageVector.Builder is single " +
                            "use, create a new instance to " +
                            "create a new ImageVector");
        }

        // New paths go into the innermost open group, which is the last element of the stack.
        TransformSpec2 target = (TransformSpec2) builder.groups.get(
                builder.groups.size() - 1);

        // The name, the third argument and the values after the brushes and miter are fixed here.
        // The caller supplies only the path data, brushes, stroke width, cap, join and miter.
        target.children.add(new PathNode(
                "",
                list,
                0,
                finalFillBrush,
                1.0f,
                strokeBrush,
                1.0f,
                strokeLineWidth,
                strokeLineCap,
                strokeLineJoin,
                strokeLineMaiter,
                0.0f,
                1.0f,
                0.0f
        ));
    }

    public final ImageVector build() {
        if (this.built) {
            Failures2.throwIllegalState(
                    "ImageVector.Builder is single " +
                            "use, create a new instance to " +
                            "create a new ImageVector");
        }

        // Closes groups from the top down. Each popped spec becomes a GroupNode child of the group
        // now on top, so with root, A and B open, B lands in A and then A lands in root.
        while (this.groups.size() > 1) {
            if (this.built) {
                Failures2.throwIllegalState(
                        "ImageVector.Builder is single " +
                                "use, create a new instance to " +
                                "create a new ImageVector");
            }

            TransformSpec2 babyGroup = (TransformSpec2) this.groups.remove(this.groups.size() - 1);

            ((TransformSpec2) this.groups.get(
                    this.groups.size() - 1)).children.add(new GroupNode(
                            babyGroup.name,
                            babyGroup.rotation,
                            babyGroup.pivotX,
                            babyGroup.pivotY,
                            babyGroup.scaleX,
                            babyGroup.scaleY,
                            babyGroup.translationX,
                            babyGroup.translationY,
                            babyGroup.clipPathData,
                            babyGroup.children
            ));
        }

        TransformSpec2 rootGroupSpec = this.root;
        // The root is wrapped last, after all nested groups have been folded into its children
        // list.
        GroupNode rootGroupNode = new GroupNode(
                rootGroupSpec.name,
                rootGroupSpec.rotation,
                rootGroupSpec.pivotX,
                rootGroupSpec.pivotY,
                rootGroupSpec.scaleX,
                rootGroupSpec.scaleY,
                rootGroupSpec.translationX,
                rootGroupSpec.translationY,
                rootGroupSpec.clipPathData,
                rootGroupSpec.children
        );

        int startingTone = this.tintBlendMode;
        boolean automorphPlease = this.autoMirror;
        String nameeeeee = this.name;
        float vectorWidth = this.width;
        float vectorHeight = this.height;
        float vectorViewportWidth = this.viewportWidth;
        float vectorViewportHeight = this.viewportHeight;
        long tint = this.tintColor;

        ImageVector newVector = new ImageVector(
                nameeeeee,
                vectorWidth, vectorHeight,
                vectorViewportWidth, vectorViewportHeight,
                rootGroupNode,
                tint,
                    startingTone,
                automorphPlease
        );

        this.built = true;

        return newVector;
    }

}
