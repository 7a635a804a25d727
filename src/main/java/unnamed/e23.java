package unnamed;

/** WeightModifier under its obfuscated name. */
public final class e23 extends WeightModifier {
    public e23(float weight, boolean fill) {
        super(weight, fill);
    }
}
