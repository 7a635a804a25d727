/*
 * Immutable record of one history entry with nine fields. equals compares every field, treating
 * null references as equal to each other and enums by identity. hashCode walks the same fields in
 * declaration order, and toString lists them in that order too.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.DeepLink;

public final class HistoryItem {
    public final String key;
    public final AgentStatus kind;
    public final AgentKind provider;
    public final String workspace;
    public final String text;
    public final String code;
    public final String at;
    public final DeepLink link;
    public final boolean mono;

    /**
     * kind, at and link are null-checked through getClass, which throws NullPointerException on
     * null. The other references, including key, are stored without a check.
     */
    public HistoryItem(String key, AgentStatus kind, AgentKind provider, String workspace, String text, String code, String at, DeepLink link, boolean mono) {
        kind.getClass();
        at.getClass();
        link.getClass();
        this.key = key;
        this.kind = kind;
        this.provider = provider;
        this.workspace = workspace;
        this.text = text;
        this.code = code;
        this.at = at;
        this.link = link;
        this.mono = mono;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem h = (HistoryItem) other;
        // Intrinsics.areEqual compares references that may be null. The enums are compared by identity.
        return Intrinsics.areEqual(this.key, h.key) && this.kind == h.kind && this.provider == h.provider && Intrinsics.areEqual(this.workspace, h.workspace) && Intrinsics.areEqual(this.text, h.text) && Intrinsics.areEqual(this.code, h.code) && Intrinsics.areEqual(this.at, h.at) && Intrinsics.areEqual(this.link, h.link) && this.mono == h.mono;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running value, which is then multiplied by 31, in
        // declaration order. For example, a key hash of 1 and a kind hash of 2 give (1*31 + 2)*31
        // = 1023 before provider is added.
        int h = this.key.hashCode() * 31;
        int k = this.kind.hashCode();
        int p = (h + k) * 31;
        AgentKind a = this.provider;
        // provider and code are the only fields that count as 0 when null. key, kind and link are
        // hashed directly.
        int l = (a == null) ? 0 : a.hashCode();
        int q = (p + l) * 31;
        // d01.e takes the running value, 31 and the workspace, text or at string, and returns the
        // next running value.
        int r = d01.e(q, 31, this.workspace);
        int s = d01.e(r, 31, this.text);
        int t = 0;
        String codeValue = this.code;
        if (codeValue != null) {
            t = codeValue.hashCode();
        }
        int u = (s + t) * 31;
        int v = d01.e(u, 31, this.at);
        int w = (v + this.link.hashCode()) * 31;
        // mono is added last, with no further multiply by 31.
        return w + Boolean.hashCode(this.mono);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryItem(key=");
        sb.append(this.key);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", workspace=");
        sb.append(this.workspace);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", mono=");
        sb.append(this.mono);
        sb.append(')');
        return sb.toString();
    }
}
