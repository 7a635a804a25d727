/*
 * Serializes a list of ProgramStatus as given, but decodes it leniently from JSON by dropping bad
 * entries instead of failing the whole list. Decoders that are not JSON fall back to the plain
 * list serializer with no filtering.
 */
package com.privinix.mobile.protocol;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.encoding.Decoder;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Result.Failure;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonDecoder;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProgramListSerializer implements KSerializer {

   public static final ProgramListSerializer INSTANCE = new ProgramListSerializer();
   /**
    * List serializer over ProgramStatus, used for encoding and for non-JSON decoding. Its
    * descriptor is reused, so this type presents itself as an ordinary list.
    */
   private static final KSerializer list = ObjectUtils.listOf(ProgramStatus.Companion.serializer());
   private static final SerialDescriptor descriptor = list.getDescriptor();


   private ProgramListSerializer() {
   }

   public void serialize(Encoder encoder, List<ProgramStatus> value) {
      list.serialize(encoder, value);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (List)value);
   }

   // Entries that fail to decode, have no state or have an empty terminal id are skipped.
   @Override
   public List<ProgramStatus> deserialize(Decoder decoder) {
      JsonDecoder json = decoder instanceof JsonDecoder ? (JsonDecoder)decoder : null;
      if (json == null) {
         return (List)list.deserialize(decoder);
      } else {
         JsonElement element = json.decodeJsonElement();
         JsonArray array = element instanceof JsonArray ? (JsonArray)element : null;
         // Any element that is not a JSON array, such as an object or null, yields an empty list
         // rather than an error.
         if (array == null) {
            return (List)EmptyList.INSTANCE;
         } else {
            ArrayList<ProgramStatus> out = new ArrayList<>();

            for (JsonElement e : (List<JsonElement>)array) {
               Object decoded;
               try {
                  // Each element is decoded on its own with the decoder's Json instance, so one
                  // malformed entry cannot abort the others.
                  decoded = (ProgramStatus)json.getJson().decodeFromJsonElement((KSerializer)ProgramStatus.Companion.serializer(), e);
               } catch (Throwable error) {
                  // Any error is wrapped in a Result failure, which is then turned into null so
                  // that the filter below skips the entry.
                  decoded = new Failure(error);
               }

               if (decoded instanceof Failure) {
                  decoded = null;
               }

               ProgramStatus status = (ProgramStatus)decoded;
               // For example, in an array of three entries where one throws during decode and one
               // has terminal id "", only the remaining entry is kept.
               status = status != null && status.getState() != null && status.getTerminalId().length() > 0 ? status : null;
               if (status != null) {
                  out.add(status);
               }
            }

            return out;
         }
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
