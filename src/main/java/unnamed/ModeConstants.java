/*
 * Holds two shared CryptoFactory instances, built with mode bytes 1 and 2 when the class loads.
 */
package unnamed;

public final class ModeConstants {
    public static final CryptoFactory modeOne = new CryptoFactory((byte) 1);
    public static final CryptoFactory modeTwo = new CryptoFactory((byte) 2);
}
