package unnamed;

/** What the terminal bell does. */
public enum BellMode {
    Off,
    Vibrate,
    Visual
}
