/*
 * Builds one mf5 value once, in the static initializer, and hands that same instance out from
 * getSpec.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    public static final mf5 spec;

    static {
        Map thresholds = bf6.a;
        spec = of.a0(0.0F, 400.0F, new dp2(4294967297L), 1);
    }

    public static final mf5 getSpec() {
        return spec;
    }
}
