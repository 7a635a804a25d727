/*
 * Holds one zd instance, created in the constructor and never replaced.
 */
package unnamed;

public final class CameraFrameHolder
{

    public final zd buffer;

    public CameraFrameHolder()
    {
        buffer = new zd();
    }
}
