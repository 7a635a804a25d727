/*
 * Serialized message holding a version (field 1) and a byte-string key value (field 3). A default
 * instance registered in the static block backs newBuilder, parseFrom and parser. dynamicMethod
 * answers the runtime's requests for new instances, builders, field info and the shared parser.
 */
package unnamed;

public final class VersionedKeyValue extends Owner {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionedKeyValue DEFAULT_INSTANCE;
   private static volatile Loadable PARSER;
   private int version_;
   private ByteString keyValue_;

   static {
      VersionedKeyValue instance = new VersionedKeyValue();
      DEFAULT_INSTANCE = instance;
      Owner.registerDefaultInstance(VersionedKeyValue.class, instance);
   }

   public VersionedKeyValue() {
      // keyValue_ starts as ByteString.EMPTY rather than null, so a fresh instance never returns
      // null from getKeyValue.
      this.keyValue_ = ByteString.EMPTY;
   }

   public static SeriesBuilder newBuilder() {
      return (SeriesBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedKeyValue parseFrom(ByteString data, NativeLibLoader registry) throws InvalidMessageException {
      return (VersionedKeyValue)Owner.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Loadable parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static VersionedKeyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final int getVersion() {
      return this.version_;
   }

   public final void setKeyValue(LiteralBytes value) {
      this.keyValue_ = value;
   }

   // Dispatches the message runtime's requests by their ordinal
   @Override
   public final Object dynamicMethod(int method) {
      switch (ExceptionKt.getMethodNumber(method)) {
         case 0:
            return (byte) 1;
         case 2:
            // Field names are listed in field-number order, version_ then keyValue_, for the
            // RawInfo built on the default instance.
            Object[] fields = new Object[]{"version_", "keyValue_"};
            return new RawInfo(DEFAULT_INSTANCE, "", fields);
         case 3:
            return new VersionedKeyValue();
         case 4:
            return new SeriesBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER creates at most one LibraryLoader,
            // even when first calls run at the same time.
            Loadable parser = PARSER;
            if (parser == null) {
               synchronized (VersionedKeyValue.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LibraryLoader();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            // Any other number throws a NullPointerException, which is what throw null does in
            // Java.
            throw null;
      }
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }
}
