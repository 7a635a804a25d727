/*
 * Converts an EntrySet into an EntrySetInfo protocol message. The set's limit is copied onto the
 * message, and each entry becomes one EntryInfo holding its data label, endpoint, duration and
 * count.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class DiffProtoMapper {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * An entry set with no entries produces a message that carries only the limit.
     */
    public static EntrySetInfo toProto(EntrySet entrySet) {
        EntrySetInfoBuilder builder = EntrySetInfo.newBuilder();
        builder.setLimit(entrySet.getLimit());
        for (EntryRecord entry : (Iterable<EntryRecord>) entrySet.getEntries()) {
            EntryInfoBuilder infoBuilder = EntryInfo.newBuilder();
            infoBuilder.setLabel(entry.getData().getLabel());
            infoBuilder.setEndpoint(entry.getEndpoint());
            infoBuilder.setDuration(entry.getDuration());
            infoBuilder.setCount(entry.getCount());
            // Each entry is appended to the repeated filter field, in the entry set's order.
            builder.addFilter((EntryInfo) infoBuilder.build());
        }
        return (EntrySetInfo) builder.build();
    }
}
