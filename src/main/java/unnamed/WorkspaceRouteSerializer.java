/*
 * Converts WorkspaceRoute values to and from a kotlinx.serialization encoding through one shared
 * instance. A static descriptor names the route's eight elements in index order, and
 * childSerializers gives one serializer per element in that same order. deserialize reads elements
 * in whatever order the decoder yields them into locals and records each one read as a bit in a
 * mask. It then passes the mask and the values to the WorkspaceRoute constructor. serialize leaves
 * the writing of fields to WorkspaceRoute.write$Self$app.
 */
package unnamed;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

public final class WorkspaceRouteSerializer implements GeneratedSerializer {
    /**
     * This is declared before the static block, so it is already set when the descriptor is built
     * with it.
     */
    public static final WorkspaceRouteSerializer INSTANCE = new WorkspaceRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
            "com.privinix.mobile.ui.nav.WorkspaceRoute",
            INSTANCE,
            8
        );
        // Element names are registered in index order 0 to 7. The flag is false for hostId and
        // workspaceId and true for the other six.
        pluginDescriptor.l("hostId", false);
        pluginDescriptor.l("workspaceId", false);
        pluginDescriptor.l("agentId", true);
        pluginDescriptor.l("tab", true);
        pluginDescriptor.l("approvalId", true);
        pluginDescriptor.l("questionId", true);
        pluginDescriptor.l("terminalId", true);
        pluginDescriptor.l("ship", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Positions mirror the descriptor: indices 0 and 1 take the bare string serializer, 2 to 6
        // take it wrapped by ObjectUtils.g0, and 7 takes the boolean one.
        return new KSerializer[]{
            stringSerializer,
            stringSerializer,
            ObjectUtils.g0(stringSerializer),
            ObjectUtils.g0(stringSerializer),
            ObjectUtils.g0(stringSerializer),
            ObjectUtils.g0(stringSerializer),
            ObjectUtils.g0(stringSerializer),
            BooleanSerializer.a
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Decoder composite = decoder;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder2 = composite.c(serialDescriptor);
        String hostId = null;
        String workspaceId = null;
        String agentId = null;
        String tab = null;
        String approvalId = null;
        String questionId = null;
        String terminalId = null;
        boolean ship = false;
        // Bit n of mask is set when element n is read. For example, reading hostId, workspaceId
        // and ship gives 1 | 2 | 128 = 131.
        int mask = 0;
        int index = 1;
        // index serves only as a loop flag, and a returned -1 clears it. Elements absent from the
        // input keep their null or false defaults, and their mask bits stay clear.
        while (index != 0) {
            int elementIndex = decoder2.k(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    hostId = decoder2.q(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    workspaceId = decoder2.q(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    agentId = (String) decoder2.j(serialDescriptor, 2, StringSerializer.a, agentId);
                    mask |= 4;
                    break;
                case 3:
                    tab = (String) decoder2.j(serialDescriptor, 3, StringSerializer.a, tab);
                    mask |= 8;
                    break;
                case 4:
                    approvalId = (String) decoder2.j(serialDescriptor, 4, StringSerializer.a, approvalId);
                    mask |= 16;
                    break;
                case 5:
                    questionId = (String) decoder2.j(serialDescriptor, 5, StringSerializer.a, questionId);
                    mask |= 32;
                    break;
                case 6:
                    terminalId = (String) decoder2.j(serialDescriptor, 6, StringSerializer.a, terminalId);
                    mask |= 64;
                    break;
                case 7:
                    ship = decoder2.t(serialDescriptor, 7);
                    mask |= 128;
                    break;
                // Any index outside -1 to 7 is handed to ErrorUtils.i, and the method then returns
                // null without reaching the call to a on the decoder.
                default:
                    ErrorUtils.i(elementIndex);
                    return null;
            }
        }
        decoder2.a(serialDescriptor);
        return new WorkspaceRoute(mask, hostId, workspaceId, agentId, tab, approvalId, questionId, terminalId, ship, null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WorkspaceRoute route = (WorkspaceRoute) value;
        Encoder composite = encoder;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = composite.c(serialDescriptor);
        WorkspaceRoute.write$Self$app(route, encoder2, serialDescriptor);
        encoder2.a(serialDescriptor);
    }
}
