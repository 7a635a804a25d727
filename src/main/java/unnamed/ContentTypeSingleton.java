/*
 * Shared single instance of a content type built with kind 14.
 */
package unnamed;

public final class ContentTypeSingleton
extends ContentType {
    public static final ContentTypeSingleton INSTANCE = new ContentTypeSingleton((byte) 14);

    public ContentTypeSingleton(byte kind) {
        super(kind);
    }
}
