/*
 * Lists five capture formats; their declaration order sets each constant's ordinal.
 */
package unnamed;

public enum CaptureFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;

    private CaptureFormat() {
    }
}
