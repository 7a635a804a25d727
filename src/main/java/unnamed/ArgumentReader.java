/*
 * Decodes serializable arguments from an Android Bundle, reading each value through a
 * name-to-ArgType map held in ArgumentStore. beginStructure or decodeElementIndex must run first,
 * because they set position and argName. decodeValue, decodeSerializableValue and
 * decodeNotNullMark then all read the entry named by argName. Descriptor names the bundle lacks
 * are never visited, so absent optional arguments stay at their defaults.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class ArgumentReader extends BaseDecoder {
    public final ArgumentStore argsHolder;
    /**
     * Index of the last element returned; -1 makes the first scan start at element 0.
     */
    public int position = -1;
    public String argName = "";
    public final SerialModule defaultArgs = SerialModules.EMPTY;

    public ArgumentReader(Bundle bundle, LinkedHashMap linkedHashMap) {
        this.argsHolder = new ArgumentStore(bundle, linkedHashMap, (byte) 20);
    }

    public final Object getArgument() {
        Object value;
        String str = this.argName;
        str.getClass();
        ArgumentStore store = this.argsHolder;
        // A missing type entry and a missing bundle value both end up as null.
        ArgType argType = (ArgType) ((LinkedHashMap) store.types).get(str);
        if (argType != null) {
            value = argType.get(str, (Bundle) store.bundle);
        } else {
            value = null;
        }
        if (value != null) {
            return value;
        }
        // Only reached on null; callers can check with decodeNotNullMark first, which reads the
        // same entry without reporting.
        ErrorUtils.report(HashHelpers.concat("Unexpected null value for non-nullable argument ", this.argName));
        return null;
    }

    @Override
    public final Object decodeValue() {
        return getArgument();
    }

    @Override
    public final SerialModule getModule() {
        return this.defaultArgs;
    }

    @Override
    public final boolean decodeNotNullMark() {
        Object value;
        String str = this.argName;
        str.getClass();
        ArgumentStore store = this.argsHolder;
        ArgType argType = (ArgType) ((LinkedHashMap) store.types).get(str);
        if (argType != null) {
            value = argType.get(str, (Bundle) store.bundle);
        } else {
            value = null;
        }
        if (value != null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object decodeSerializableValue(PayloadSerializer serializer) {
        serializer.getClass();
        return getArgument();
    }

    // Advances to the next descriptor element that is present in the bundle.
    @Override
    public final int decodeElementIndex(ArgDescriptor descriptor) {
        descriptor.getClass();
        int i = this.position;
        String elementName;
        // Example: with names a, b, c, only a and c in the bundle, and position -1, successive
        // calls return 0, then 2, then -1; position is left unchanged on -1.
        do {
            i++;
            if (i >= descriptor.getElementsCount()) {
                return -1;
            }
            elementName = descriptor.getElementName(i);
            elementName.getClass();
        } while (!((Bundle) this.argsHolder.bundle).containsKey(elementName));
        this.position = i;
        this.argName = elementName;
        return i;
    }

    @Override
    public final ValueDecoder beginStructure(ArgDescriptor descriptor) {
        descriptor.getClass();
        // For a single-element descriptor, element 0 is preselected, so a later decodeElementIndex
        // starts scanning at index 1.
        if (DescriptorChecks.hasSingleElement(descriptor)) {
            this.argName = descriptor.getElementName(0);
            this.position = 0;
        }
        return this;
    }
}
