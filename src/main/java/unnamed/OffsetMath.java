package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }
}
