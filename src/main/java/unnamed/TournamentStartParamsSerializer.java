/*
 * Serializes TournamentStartParams as three elements, prompt, cwd and entrants, in that index
 * order. Both string elements use the plain string serializer. entrants uses the serializer stored
 * at position 2 of TournamentStartParams.d, fetched through getValue each time it is needed.
 * deserialize collects the values and a presence mask before calling the constructor. serialize
 * writes the object's fields a, b and c to indices 0, 1 and 2.
 */
package unnamed;

import java.util.List;

public final class TournamentStartParamsSerializer implements ParametricSerializer {

    public static final TournamentStartParamsSerializer INSTANCE = new TournamentStartParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.glass.factory.TournamentStartParams", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.l("prompt", false);
                pluginGeneratedSerialDescriptor.l("cwd", false);
                pluginGeneratedSerialDescriptor.l("entrants", false);
            descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final PayloadSerializer[] childSerializers() {
        // Index 2 of this array must match descriptor index 2, so it reads the same provider slot
        // that deserialize and serialize use.
        ValueProvider valueProvider = TournamentStartParams.d[2];
        StringSerializer stringSerializer = StringSerializer.a;
        return new PayloadSerializer[]{stringSerializer, stringSerializer, (PayloadSerializer) valueProvider.getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        ValueProvider[] providers = TournamentStartParams.d;
        String cwd = null;
        String prompt = null;
        List entrants = null;
        // Bits 1, 2 and 4 mark prompt, cwd and entrants. Input carrying only prompt and entrants
        // yields mask 5 and a null cwd.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.k(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                prompt = composite.q(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                cwd = composite.q(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Any other index goes to ErrorUtils.i, and the method returns null without
                // finishing the decoder.
                if (index != 2) {
                    ErrorUtils.i(index);
                    return null;
                }
                entrants = (List) composite.x(serialDescriptor, 2, (PayloadSerializer) providers[2].getValue(), entrants);
                seen |= 4;
            }
        }
        composite.a(serialDescriptor);
        // The constructor takes prompt, cwd, entrants in that order, which is not the order the
        // locals are declared in.
        return new TournamentStartParams(seen, prompt, cwd, entrants);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TournamentStartParams tournamentStartParams = (TournamentStartParams) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        ValueProvider[] providers = TournamentStartParams.d;
        composite.o(serialDescriptor, 0, tournamentStartParams.a);
        composite.o(serialDescriptor, 1, tournamentStartParams.b);
        composite.s(serialDescriptor, 2, (PayloadSerializer) providers[2].getValue(), tournamentStartParams.c);
        composite.a(serialDescriptor);
    }
}
