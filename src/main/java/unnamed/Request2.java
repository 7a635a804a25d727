/*
 * Holds a request's streams, options, metadata, tags and optional template. The constructor's
 * defaults bitmask swaps arguments for empty values: bit 2 for options, bit 4 for metadata, bit 8
 * for tags, and bit 16 sets the template to null. streams is always taken as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request2 {
    public final List streams;
    public final Map options;
    public final Map metadata;
    public final List tags;
    public final RequestTemplate template;

    public Request2(List streams, LinkedHashMap options, LinkedHashMap metadata, ArrayList tags, RequestTemplate template, int defaults) {
        List tagList = tags;
        Map metadataMap = metadata;
        Map optionsMap = options;
        EmptyMap empty = EmptyMap.INSTANCE;
        // For example, defaults 6 replaces both options and metadata with EmptyMap.INSTANCE and
        // keeps the tags and template that were passed in.
        if ((defaults & 2) != 0) {
            optionsMap = empty;
        }

        if ((defaults & 4) != 0) {
            metadataMap = empty;
        }

        if ((defaults & 8) != 0) {
            tagList = EmptyList.INSTANCE;
        }

        // These null checks run after the defaults are applied, so a null argument passes only
        // when its bit is set.
        optionsMap.getClass();
        metadataMap.getClass();
        tagList.getClass();

        RequestTemplate templateValue = (defaults & 16) != 0 ? null : template;

        this.streams = streams;
        this.options = optionsMap;
        this.metadata = metadataMap;
        this.tags = tagList;
        this.template = templateValue;
    }

    @Override
    public final String toString() {
        String templatePart;
        if (this.template == null) {
            templatePart = "";
        } else {
            templatePart = ", template=" + RequestTemplate.format(this.template.value);
        }

        // Shows only the streams and the template. It ends with the identity-based hash from
        // Object.
        return "Request(streams=" + streams + templatePart + ")@" + Integer.toHexString(super.hashCode());
    }
}
