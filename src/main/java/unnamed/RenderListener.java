/*
 * Render callbacks where only onFinish is required; the others default to no-ops and flags 0.
 */
package unnamed;

public interface RenderListener {
    default void onUpdate(FrameScope scope) {}

    void onFinish();

    default void onEvent(int type, long buoy) {}

    default int getFlags() {
        return 0;
    }
}
