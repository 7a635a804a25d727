package unnamed;

/**
 * kotlin's Ref.IntRef (a shared int cell a lambda writes) under the name and field IndentSkipper reads.
 */
public final class an4 {
    public int X;
}
