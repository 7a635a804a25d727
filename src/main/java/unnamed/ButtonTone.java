/*
 * Four shared ButtonToneSpec instances without fields, so code can tell them apart only by
 * identity.
 */
package unnamed;

public final class ButtonTone implements ButtonToneSpec {
    public static final ButtonTone primary = new ButtonTone();
    public static final ButtonTone glass = new ButtonTone();
    public static final ButtonTone muted = new ButtonTone();
    public static final ButtonTone ghost = new ButtonTone();
}
