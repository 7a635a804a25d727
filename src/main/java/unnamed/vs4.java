package unnamed;

/** Row's measure policy under the callers' name. */
public final class vs4 extends BoxMeasurePolicies {
}
