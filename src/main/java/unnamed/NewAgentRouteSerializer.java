/*
 * Serializer for NewAgentRoute built on one static descriptor that names four elements in order:
 * hostId, cwd, name and isProject. childSerializers lists the element serializers in that same
 * order and wraps the first three as nullable. deserialize reads element indices until the decoder
 * returns -1, keeping each value and a bitmask of the indices that arrived, and passes both to the
 * route's constructor. serialize hands the value and the encoder to the route's write$Self$app.
 */
package unnamed;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.privinix.mobile.ui.nav.NewAgentRoute;

public final class NewAgentRouteSerializer implements ParametricSerializer {

    public static final NewAgentRouteSerializer INSTANCE = new NewAgentRouteSerializer();
    private static final t25 descriptor;

    static {
        // The order of the four registrations fixes the indices 0 to 3 that deserialize and
        // childSerializers rely on.
        ka4 descriptor2 = new ka4(
                "com.privinix.mobile.ui.nav.NewAgentRoute",
                INSTANCE,
                4);
        descriptor2.l("hostId", true);
        descriptor2.l("cwd", true);
        descriptor2.l("name", true);
        descriptor2.l("isProject", true);
        descriptor = descriptor2;
    }

    @Override
    public final PayloadSerializer[] childSerializers() {
        oj5 stringSerializer = oj5.a;
        return new PayloadSerializer[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                l10.a
        };
    }

    @Override
    public final Object deserialize(v61 decoder) {
        t25 descriptor2 = descriptor;
        tv0 compositeDecoder = decoder.c(descriptor2);
        String str = null;
        boolean z = true;
        // Seen-mask bits are 1 for hostId, 2 for cwd, 4 for name and 8 for isProject, so input
        // with only cwd and isProject gives 2 | 8 = 10.
        int i2 = 0;
        boolean booleanValue = false;
        String str2 = null;
        String str3 = null;
        while (z) {
            int decodeElementIndex = compositeDecoder.k(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str = (String) compositeDecoder.j(descriptor2, 0, oj5.a, str);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = (String) compositeDecoder.j(descriptor2, 1, oj5.a, str2);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    str3 = (String) compositeDecoder.j(descriptor2, 2, oj5.a, str3);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    booleanValue = compositeDecoder.t(descriptor2, 3);
                    i2 |= 8;
                } else {
                    // Any index outside 0 to 3 goes to ErrorUtils.throwUnknownIndex.
                    ErrorUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
            } else {
                z = false;
            }
        }
        compositeDecoder.a(descriptor2);
        // Elements that were never read stay null or false here and have their bit clear in i2.
        return new NewAgentRoute(i2, str, str2, str3, booleanValue, null);
    }

    @Override
    public final t25 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(pl1 encoder, Object obj) {
        NewAgentRoute value = (NewAgentRoute) obj;
        t25 serialDesc = descriptor;
        uv0 compositeEncoder = encoder.c(serialDesc);
        NewAgentRoute.write$Self$app(value, compositeEncoder, serialDesc);
        compositeEncoder.a(serialDesc);
    }
}
