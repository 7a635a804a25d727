package unnamed;

public final class StringConcat {
    private StringConcat() {
    }
}
