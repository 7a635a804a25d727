package unnamed;

/** Column's measure policy under the callers' name. */
public final class ip0 extends BoxMeasurePolicies {
}
