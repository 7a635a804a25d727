package unnamed;

/** Row's measure policy under the callers' name. */
public final class ScopeKt extends BoxMeasurePolicies {
}
