/*
 * Draws an agent header in two variants chosen by kind. Kind 0 comes from the (AgentKind, boolean,
 * AgentProvider) constructor: it emits the agent's icon when there is one, then a spacer, then
 * passes a kind 1 instance, wrapped by bg3.z0, to ns.a. Kind 1 comes from the constructor with the
 * reversed argument order: it emits the provider's display name in bold accent text and the
 * agent's subtitle in muted text. The compact flag shrinks the icon from 26 to 22 and the title
 * from 17 to 15 sp, and both variants return Unit.
 */
package unnamed;
import kotlin.Unit;

public final class AvatarTitleLambda implements t32 {
    public final byte kind;
    public final AgentKind agent;
    public final boolean compact;
    public final AgentProvider provider;

    public AvatarTitleLambda(AgentKind agentKind, boolean z, AgentProvider agentProvider) {
        this.kind = 0;
        this.agent = agentKind;
        this.compact = z;
        this.provider = agentProvider;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AgentKind agentKind = this.agent;
        boolean z = this.compact;
        AgentProvider agentProvider = this.provider;
        switch (b) {
            case 0: {
                a52 composer = (a52) obj2;
                int intValue = (Integer) obj3;
                // Content is emitted only when S returns true for the low bit and the masked
                // flags; otherwise V is called and nothing is drawn.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    Number icon = agentKind.iconRes;
                    // Each branch calls c0 with its own key and ends with q(false), so an agent
                    // without iconRes takes the same group steps as one with an icon.
                    if (icon == null) {
                        composer.c0(1736241032);
                        composer.q(false);
                    } else {
                        composer.c0(1736241033);
                        kj painter = new kj(icon.intValue());
                        e72 size = ProjectIconCache.W(z ? 22.0F : 26.0F);
                        wt1 accent = AvatarStyles.accent;
                        n06 tint = new n06(accent);
                        uj2.n(painter, null, size, 0, new ro0(tint), composer, 32816, 8);
                        composer.q(false);
                    }
                    ProjectIconCache.glanceSpacer(ProjectIconCache.d0(10.0F), composer, 0);
                    // The nested lambda uses the swapped argument order to reach the kind 1
                    // constructor, and carries the same provider, compact flag and agent.
                    ns.a(null, 0, 0, bg3.z0(485438190, new AvatarTitleLambda(agentProvider, z, agentKind), composer), composer, 3072, 7);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                a52 composer = (a52) obj2;
                int intValue = (Integer) obj3;
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    String title = AgentProviderNames.displayName(agentProvider);
                    wt1 accent = AvatarStyles.accent;
                    long titleSize = UnitForwarders.sp(z ? 15 : 17);
                    GlanceTextSize titleUnit = new GlanceTextSize(titleSize);
                    GlanceFontWeight bold = new GlanceFontWeight(700);
                    StyledTexts.StyledText(title, null, new GlanceTextStyle(accent, titleUnit, bold, null, 120), 1, composer, 3072, 2);
                    String subtitle = agentKind.subtitle;
                    wt1 muted = AvatarStyles.muted;
                    long subtitleSize = UnitForwarders.sp(11);
                    GlanceTextSize subtitleUnit = new GlanceTextSize(subtitleSize);
                    StyledTexts.StyledText(subtitle, null, new GlanceTextStyle(muted, subtitleUnit, null, null, 124), 1, composer, 3072, 2);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    public AvatarTitleLambda(AgentProvider agentProvider, boolean z, AgentKind agentKind) {
        this.kind = (byte) 1;
        this.provider = agentProvider;
        this.compact = z;
        this.agent = agentKind;
    }
}
