package unnamed;

public final class PackedColorCache {
    /**
     * Starts empty and is filled by callers.
     */
    public final IntKeyMap cache = new IntKeyMap();
}
