/*
 * Exception for an expected camera missing from the device, keeping its id in X.
 */
package unnamed;

public final class dh0 extends Exception
{

    public final int X;

    public dh0(int cameraId, RuntimeException cause)
    {
        super((new StringBuilder()).append("Expected camera missing from device.").toString(), cause);
        X = cameraId;
    }
}
