package unnamed;

/** The crew list's item key of a row (MappingLambda kinds 22 and 23). */
public final class NodeMapper {
    private NodeMapper() {
    }

    public static Object map(NodeInput input) {
        return input.getKey();
    }
}
