/*
 * Builds a primitive of primitiveClass from a key. It wraps the key under typeUrl with the stored
 * key-material kind and a RAW output prefix, parses that through the global serialization
 * registry, and asks the global primitive registry for an instance of the class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RawPrimitiveFactory {

  public final String typeUrl;
  public final Class primitiveClass;
  public final KeyMaterialKind keyTemplate;

  public RawPrimitiveFactory(String typeUrl, Class primitiveClass, KeyMaterialKind keyTemplate) {
    this.typeUrl = typeUrl;
    this.primitiveClass = primitiveClass;
    this.keyTemplate = keyTemplate;
  }

  /** Parses the given key without an output prefix and builds a {@code primitiveClass} from it. */
  public final Object getPrimitive(KeyFormat wrapper) throws GeneralSecurityException {
    // The stored key-material kind is converted to the prefix-type enum the key description needs.
    PrefixType prefixType = ProtoEnumConverter.toPrefixType(keyTemplate);
    OutputPrefix outputPrefix = ProtoEnumConverter.toOutputPrefix(ProtoOutputPrefix.RAW);
    NotificationController primitiveSet =
        NotificationController.create(typeUrl, wrapper, prefixType, outputPrefix, null);
    TopBarHost registry =
        ((KeyParserRegistry) SerializationRegistryHolder.global.registryRef.get()).parse(primitiveSet);
    return PrimitiveRegistryHolder.global.getPrimitive(registry, primitiveClass);
  }
}
