package unnamed;

public abstract class SizeDefaults {
    public static final float DefaultMaxHeight;

    static {
        // the packed value is not stored
        GitPanelUtils.packFloats(16.0f, 8.0f);
        DefaultMaxHeight = 200.0f;
    }
}
