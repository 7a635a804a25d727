/*
 * Exposes one shared DEFAULT instance, built through EnumBase from a null string and the byte 2.
 */
package unnamed;

public final class DefaultPlaceholder extends EnumBase {
    public static final DefaultPlaceholder DEFAULT = new DefaultPlaceholder(null, (byte) 2);

    public DefaultPlaceholder(String str, byte b) {
        super(str, b);
    }
}
