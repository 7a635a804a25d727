/*
 * Mutable pair of CameraManagerHolder fields, both null until assigned.
 */
package unnamed;

public final class ViewPair {
    public CameraManagerHolder first;
    public CameraManagerHolder second;
}
