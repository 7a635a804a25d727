package unnamed;

/** Box's measure policy under the callers' name. */
public final class m20 extends BoxMeasurePolicies {
}
