package unnamed;

/** materialize, border, background and measure-policy forwarders under the callers' name, one section per family. */
public class BackgroundKt extends ModifierSizing {
}
