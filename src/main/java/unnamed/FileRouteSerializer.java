/*
 * Converts FileRoute values to and from a structure of three strings (hostId, workspaceId, path),
 * all described by one descriptor built in the static initializer. deserialize accepts the
 * elements in whatever order the decoder yields them and records which ones arrived in a bitmask.
 * It passes that mask to the FileRoute constructor. serialize leaves the field writing to
 * FileRoute's own write method, bracketed by beginStructure and endStructure.
 */
package unnamed;

import com.privinix.mobile.ui.nav.FileRoute;

public final class FileRouteSerializer implements ParametricSerializer
{

    public static final FileRouteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers()
    {
        // There is one string serializer per element, in the same order as the descriptor's
        // elements.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // The bitmask records which fields were decoded: 1 for hostId, 2 for workspaceId and 4 for
        // path. For example, a payload carrying only hostId and path yields 5.
        int i = 0;
        String hostId = null;
        String workspaceId = null;
        String filePath = null;

        int index;
        while (true)
        {
            index = compositeDecoder.decodeElementIndex(descriptor);
            // An index of -1 means the structure has no more elements.
            if (index == -1) break;
            switch (index)
            {
                case 0:
                {
                    hostId = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                    continue;
                }
                case 1:
                {
                    workspaceId = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    continue;
                }
                case 2:
                {
                    filePath = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                    continue;
                }
            }
            // Only an index outside 0..2 falls through the switch to this point.
            ErrorUtils.throwUnknownIndex(index);
            return null;
        }
        compositeDecoder.endStructure(descriptor);
        // The presence mask goes to the constructor together with the three values, any of which
        // stays null if its element never arrived.
        return new FileRoute(i, hostId, workspaceId, filePath, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        FileRoute fileroute = (FileRoute) obj;
        // Null-checks the value before the structure is opened.
        fileroute.getClass();
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(descriptor);
        FileRoute.write$Self$app(fileroute, compositeencoder, serialdescriptor);
        compositeencoder.endStructure(descriptor);
    }

    static
    {
        FileRouteSerializer filerouteserializer = new FileRouteSerializer();
        INSTANCE = filerouteserializer;
        // The order of the elements added here defines indexes 0, 1 and 2, which deserialize and
        // childSerializers rely on. The false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.ui.nav.FileRoute", filerouteserializer, 3);
        pluginGeneratedSerialDescriptor.addElement("hostId", false);
        pluginGeneratedSerialDescriptor.addElement("workspaceId", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
