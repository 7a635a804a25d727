package unnamed;

import java.util.Locale;

/**
 * AgentHarness' companion (AgentHarness.parser, kind 3): it reads a harness from the kind a host
 * reports ("claude", "codex", "opencode") or from its one-letter code; anything else is Other.
 */
public class ListUpdater {
    public final byte kind;

    public ListUpdater(byte kind) {
        this.kind = kind;
    }

    public static AgentHarness parse(String kind) {
        if (kind != null) {
            for (AgentHarness harness : AgentHarness.values()) {
                if (harness.name().toLowerCase(Locale.ROOT).equals(kind.toLowerCase(Locale.ROOT)) || harness.code.equals(kind)) {
                    return harness;
                }
            }
        }
        return AgentHarness.Other;
    }

    public static AgentHarness fromKind(String kind) {
        return parse(kind);
    }

    public static AgentHarness k(String kind) {
        return parse(kind);
    }
}
