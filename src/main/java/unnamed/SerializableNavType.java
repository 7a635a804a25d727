/*
 * Navigation argument type for a Serializable class. It writes values as Bundle serializable
 * entries, reads them back by key, names itself by the class name and compares by class. The main
 * constructor rejects a class that is not Serializable or that is an enum.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavTypeBase {
    public final Class type;

    public SerializableNavType(Class type) {
        super(true);
        if (!Serializable.class.isAssignableFrom(type)) {
            Errors.illegalArgument(type, " does not implement Serializable.");
            throw null;
        }
        if (type.isEnum()) {
            Errors.illegalArgument(type, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        this.type = type;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        // A missing key gives null, which the cast lets through; a stored value that is not
        // Serializable fails the cast.
        return (Serializable) bundle.get(key);
    }

    @Override
    public Serializable defaultValue(String key) {
        // Always throws, so this type never supplies a default value.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }

    @Override
    public String typeName() {
        return type.getName();
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable serializable = (Serializable) value;
        // cast throws ClassCastException when value is not null and not an instance of type, so it
        // serves as a type check before the value is stored.
        type.cast(serializable);
        bundle.putSerializable(key, serializable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableNavType)) {
            return false;
        }
        Class otherType = ((SerializableNavType) other).type;
        // Two instances are equal when their classes are equal, whichever constructor built them;
        // hashCode follows the same class.
        return type.equals(otherType);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    // Skips the enum check; the int argument only selects this overload.
    public SerializableNavType(Class type, int variant) {
        // Passes false to the base, where the main constructor passes true.
        super(false);
        if (!Serializable.class.isAssignableFrom(type)) {
            Errors.illegalArgument(type, " does not implement Serializable.");
            throw null;
        }
        this.type = type;
    }
}
