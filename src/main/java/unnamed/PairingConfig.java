package unnamed;

/**
 * How a pairing page is loaded, as PairingWebViewClient reads it: whether the bridge's certificate is pinned, so that a
 * page whose certificate matches the expected fingerprint may load past its TLS error.
 */
public final class PairingConfig {
    public final boolean pinningEnabled;

    public PairingConfig(boolean pinningEnabled) {
        this.pinningEnabled = pinningEnabled;
    }
}
