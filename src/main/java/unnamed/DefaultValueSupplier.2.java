// The rest of DefaultValueSupplier: its kinds 0, 3, 7, 8, 9, 13, 14 and 18, moved aside so that the class (kind 15,
// ProjectsScreensKt.FilteredProjectList's host filter, and its other kinds) is in the build: they hand on the
// serializers that the kotlinx-serialization plugin generates (PlanLimits, ProgramDebugRoute, ProjectGroup,
// ProjectGrouping, ProjectsResult, ProjectsRoute and QuickReplyGroup's childSerializers, routeSerializer, listSerializer).
package unnamed;

final class DefaultValueSupplierRest {
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return PlanLimits.childSerializers();
            }
            case 3: {
                return ProgramDebugRoute.routeSerializer();
            }
            case 7: {
                return ProjectGroup.childSerializers();
            }
            case 8: {
                return ProjectGroup.listSerializer();
            }
            case 9: {
                return ProjectGrouping.childSerializers();
            }
            case 13: {
                return ProjectsResult.childSerializers();
            }
            case 14: {
                return ProjectsRoute.routeSerializer();
            }
            case 18: {
                return QuickReplyGroup.childSerializers();
            }
        }
    }
}
