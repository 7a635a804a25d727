/*
 * Serializer for PullRequest2 with three string elements: a required title at index 0 and nullable
 * body and base at 1 and 2. serialize writes them in index order. deserialize accepts them in
 * whatever order the decoder yields, records which ones it saw in a bitmask, and passes that mask
 * to PullRequest2's constructor.
 */
package unnamed;

public final class PostSerializer implements ParametricSerializer {

   public static final PostSerializer INSTANCE = new PostSerializer();
   private static final SerialLayout descriptor;

   static {
      GeneratedLayout layout = new GeneratedLayout("", INSTANCE, 3);
      // Element indexes follow this addElement order, and both serialize and deserialize rely on
      // it.
      layout.addElement("title", false);
      layout.addElement("body", false);
      layout.addElement("base", false);
      descriptor = layout;
   }

   @Override
   public final PayloadSerializer[] childSerializers() {
      StringPayloadSerializer strings = StringPayloadSerializer.INSTANCE;
      // The order matches the elements: title non-null, body and base wrapped as nullable.
      return new PayloadSerializer[]{strings, ObjectUtils.nullable(strings), ObjectUtils.nullable(strings)};
   }

   @Override
   public final Object deserialize(PayloadDecoder decoder) {
      SerialLayout descriptor = PostSerializer.descriptor;
      StructureDecoder structure = decoder.beginStructure(descriptor);
      int more = 1;
      int seen = 0;
      String title = null;
      String body = null;
      String base = null;
      while (more != 0) {
         // An index of -1 ends the loop. Input holding only title and base leaves seen as 1 | 4 =
         // 5, and body stays null.
         int index = structure.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     // The previous value is passed in, so a repeated element replaces the earlier
                     // one.
                     base = (String) structure.decodeNullableElement(descriptor, 2, StringPayloadSerializer.INSTANCE, base);
                     seen |= 4;
                     continue;
                  }
                  // Any index outside 0 to 2 goes to unknownIndex; if that returns, decoding
                  // yields null without ending the structure.
                  ErrorUtils.unknownIndex(index);
                  return null;
               }
               body = (String) structure.decodeNullableElement(descriptor, 1, StringPayloadSerializer.INSTANCE, body);
               seen |= 2;
               continue;
            }
            title = structure.decodeStringElement(descriptor, 0);
            seen |= 1;
            continue;
         }
         more = 0;
      }
      structure.endStructure(descriptor);
      return new PullRequest2(seen, title, body, base);
   }

   @Override
   public final SerialLayout getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(PayloadEncoder encoder, Object value) {
      PullRequest2 request = (PullRequest2) value;
      SerialLayout descriptor = PostSerializer.descriptor;
      StructureEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeStringElement(descriptor, 0, request.title);
      StringPayloadSerializer strings = StringPayloadSerializer.INSTANCE;
      structure.encodeNullableElement(descriptor, 1, strings, request.body);
      structure.encodeNullableElement(descriptor, 2, strings, request.base);
      structure.endStructure(descriptor);
   }
}
