package unnamed;

/** Clip and scroll modifiers under their obfuscated name: m clip, R rememberScrollState, S scroll. */
public class mk6 extends ModifierSizing {
}
