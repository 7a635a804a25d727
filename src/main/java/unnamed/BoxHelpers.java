package unnamed;

/** BoxMeasurePolicies' box steps under the name the files tab (GitPanelUtils.kt) calls them by. */
public class BoxHelpers extends BoxMeasurePolicies {
}
