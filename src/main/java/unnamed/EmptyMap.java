package unnamed;

public final class EmptyMap {
    private EmptyMap() {
    }
}
