/*
 * Describes one host for the protocol and converts it to and from kotlinx.serialization formats.
 * The nested $serializer decodes keys into locals and records which of the seven elements appeared
 * in a bit mask. It then passes that mask to the serialization constructor, which fills defaults
 * for the absent elements. Encoding goes through write$Self, which leaves out any element still at
 * that same default unless the format asks for defaults. Callers test capabilities through the
 * getSupports* methods, each a membership check on the features list. Element indices, mask bits,
 * descriptor order and childSerializers order must stay aligned.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.BuilderHelpers;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ErrorUtils;
import unnamed.HashHelpers;
import kotlin.LazyThreadSafetyMode;
import unnamed.ObjectUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.RangeUtils;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.StringHelpers;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

@Serializable
public final class HostInfo {

   public static final Companion Companion = new Companion(null);
   /**
    * Indexed like the descriptor elements, but only slot 6 (features) is filled. write$Self,
    * childSerializers and deserialize all read serializers[6] from here, so the other null slots
    * must not be read.
    */
   private static final Lazy[] childSerializers;
   private final String hostId;
   private final String name;
   /**
    * The version and platform strings are nullable and default to null, while hostId and name
    * default to the empty string.
    */
   private final String privinixVersion;
   private final String bridgeVersion;
   private final String platform;
   private final boolean connectedToPrivinix;
   /**
    * Every getSupports* method is a contains() check on this list. An absent features key
    * therefore yields an empty list, and every check returns false.
    */
   private final List<String> features;

   static {
      kotlin.jvm.functions.Function0 featuresFactory = HostInfo::featuresSerializer;
      // The features serializer is wrapped in a Lazy with PUBLICATION mode, so it is built from
      // featuresSerializer when getValue() is first called, not during class initialisation.
      childSerializers = new Lazy[]{null, null, null, null, null, null, RangeUtils.lazy(LazyThreadSafetyMode.PUBLICATION, featuresFactory)};
   }

   // Each bit of the mask marks a field that was present in the decoded input.
   public HostInfo(int mask, String hostId, String name, String privinixVersion, String bridgeVersion, String platform, boolean connectedToPrivinix, List features, SerializationConstructorMarker serialConstructor) {
      // Bit n stands for element n. For example, input carrying only host_id and features gives
      // mask 1|64 = 65: name becomes "", the version and platform strings become null, and
      // connectedToPrivinix becomes true.
      if ((mask & 1) == 0) {
         hostId = "";
      }

      this.hostId = hostId;
      if ((mask & 2) == 0) {
         name = "";
      }

      this.name = name;
      if ((mask & 4) == 0) {
         privinixVersion = null;
      }

      this.privinixVersion = privinixVersion;
      if ((mask & 8) == 0) {
         bridgeVersion = null;
      }

      this.bridgeVersion = bridgeVersion;
      if ((mask & 16) == 0) {
         platform = null;
      }

      this.platform = platform;
      // A host that omits connected_to_privinix is treated as connected; this default must match the
      // skip test in write$Self, which leaves out only a false value.
      if ((mask & 32) == 0) {
         connectedToPrivinix = true;
      }

      this.connectedToPrivinix = connectedToPrivinix;
      if ((mask & 64) == 0) {
         // An absent features key becomes EmptyList.INSTANCE, the same value write$Self compares
         // against when deciding whether to skip the element.
         features = EmptyList.INSTANCE;
      }

      this.features = features;
   }

   /**
    * Stores every argument as given, with no defaults or checks. hashCode dereferences hostId,
    * name and features, so those must be non-null.
    */
   public HostInfo(String hostId, String name, String privinixVersion, String bridgeVersion, String platform, boolean connectedToPrivinix, List<String> features) {
      this.hostId = hostId;
      this.name = name;
      this.privinixVersion = privinixVersion;
      this.bridgeVersion = bridgeVersion;
      this.platform = platform;
      this.connectedToPrivinix = connectedToPrivinix;
      this.features = features;
   }

   // Each bit of the mask selects the default value for the matching argument.
   public HostInfo(String hostId, String name, String privinixVersion, String bridgeVersion, String platform, boolean connectedToPrivinix, List features, int mask, DefaultConstructorMarker marker) {
      // Mask bits match the serialization mask. For example, mask 96 (32|64) keeps the first five
      // arguments and replaces connectedToPrivinix with true and features with an empty list.
      this((mask & 1) != 0 ? "" : hostId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : privinixVersion, (mask & 8) != 0 ? null : bridgeVersion,
            (mask & 16) != 0 ? null : platform, (mask & 32) != 0 ? true : connectedToPrivinix, (mask & 64) != 0 ? EmptyList.INSTANCE : features);
   }

   public final String getHostId() {
      return this.hostId;
   }

   public final String getName() {
      return this.name;
   }

   public final String getBridgeVersion() {
      return this.bridgeVersion;
   }

   public final boolean getConnectedToPrivinix() {
      return this.connectedToPrivinix;
   }

   public final List<String> getFeatures() {
      return this.features;
   }

   /**
    * Gives the same answer as getSupportsConversationDelta, so event-type filtering is reported
    * exactly when the host lists conversation_delta.
    */
   public final boolean getSupportsEventTypeFilter() {
      return this.getSupportsConversationDelta();
   }

   /**
    * Each getSupports* check is an exact, case-sensitive string match against the features list,
    * because List.contains uses String.equals.
    */
   public final boolean getSupportsConversationDelta() {
      return this.features.contains("conversation_delta");
   }

   public final boolean getSupportsTournaments() {
      return this.features.contains("tournaments");
   }

   public final boolean getSupportsShip() {
      return this.features.contains("ship");
   }

   public final boolean getSupportsForeman() {
      return this.features.contains("foreman");
   }

   public final boolean getSupportsQueue() {
      return this.features.contains("prompt_queue");
   }

   public final boolean getSupportsQuickReplies() {
      return this.features.contains("quick_replies");
   }

   public final boolean getSupportsLines() {
      return this.features.contains("lines");
   }

   public final boolean getSupportsProjects() {
      return this.features.contains("projects");
   }

   public final boolean getSupportsGh() {
      return this.features.contains("gh");
   }

   public final boolean getSupportsLaunchPrompt() {
      return this.features.contains("launch_prompt");
   }

   public final boolean getSupportsLaunch() {
      return this.features.contains("launch");
   }

   public final boolean getSupportsIntegrations() {
      return this.features.contains("integrations");
   }

   public final boolean getSupportsMolds() {
      return this.features.contains("molds");
   }

   public static final void write$Self$PrivinixMobile_protocol(HostInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Lazy[] serializers = childSerializers;
      // Each element is written when the format asks for defaults or when its value differs from
      // the default the serialization constructor would restore, so decoding the output rebuilds
      // an equal object. For example, a host with name "" and an empty EmptyList writes neither
      // key.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || !ObjectUtils.areEqual(self.hostId, "")) {
         output.encodeStringElement(serialDesc, 0, self.hostId);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(self.name, "")) {
         output.encodeStringElement(serialDesc, 1, self.name);
      }

      // Nullable elements are skipped when null, matching their null default, and are otherwise
      // written through the string serializer made nullable.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.privinixVersion != null) {
         StringSerializer privinixVersionSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)privinixVersionSerializer, self.privinixVersion);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bridgeVersion != null) {
         StringSerializer bridgeVersionSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)bridgeVersionSerializer, self.bridgeVersion);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.platform != null) {
         StringSerializer platformSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer)platformSerializer, self.platform);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 5) || !self.connectedToPrivinix) {
         output.encodeBooleanElement(serialDesc, 5, self.connectedToPrivinix);
      }

      // features is skipped only when ObjectUtils.areEqual reports it equal to EmptyList.INSTANCE.
      if (output.shouldEncodeElementDefault(serialDesc, 6) || !ObjectUtils.areEqual(self.features, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(serialDesc, 6, (KSerializer)serializers[6].getValue(), self.features);
      }

   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, covering the same fields equals
      // compares. A null version or platform string contributes 0.
      int result = BuilderHelpers.mixStringHash(this.hostId.hashCode() * 31, 31, this.name);
      String version = this.privinixVersion;
      int platformHash = 0;
      int hash;
      if (version == null) {
         hash = 0;
      } else {
         hash = version.hashCode();
      }

      // Each step adds the previous field's contribution and multiplies by 31 before the next
      // field is folded in.
      hash = (result + hash) * 31;
      version = this.bridgeVersion;
      if (version == null) {
         result = 0;
      } else {
         result = version.hashCode();
      }

      result = (result + hash) * 31;
      String platform = this.platform;
      if (platform != null) {
         platformHash = platform.hashCode();
      }

      hash = BuilderHelpers.mixBooleanHash((result + platformHash) * 31, 31, this.connectedToPrivinix);
      // The features hash is added last, with no further multiply.
      return this.features.hashCode() + hash;
   }

   public String toString() {
      String hostId = this.hostId;
      String name = this.name;
      String privinixVersion = this.privinixVersion;
      String bridgeVersion = this.bridgeVersion;
      String platform = this.platform;
      boolean connectedToPrivinix = this.connectedToPrivinix;
      List features = this.features;
      // Produces HostInfo(hostId=..., name=..., ..., features=...) with fields in declaration
      // order. A null string is appended by StringBuilder as the text null.
      StringBuilder builder = HashHelpers.builderOf("HostInfo(hostId=", hostId, ", name=", name, ", privinixVersion=");
      BuilderHelpers.appendPairs(builder, privinixVersion, ", bridgeVersion=", bridgeVersion, ", platform=");
      builder.append(platform);
      builder.append(", connectedToPrivinix=");
      builder.append(connectedToPrivinix);
      builder.append(", features=");
      return StringHelpers.appendAndBuild(builder, features, ")");
   }

   public boolean equals(Object other) {
      // Compares field by field in declaration order and stops at the first mismatch. Strings and
      // the list go through ObjectUtils.areEqual, and the flag through ==.
      if (this == other) {
         return true;
      } else if (!(other instanceof HostInfo)) {
         return false;
      } else {
         HostInfo that = (HostInfo)other;
         if (!ObjectUtils.areEqual(this.hostId, that.hostId)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.name, that.name)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.privinixVersion, that.privinixVersion)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.bridgeVersion, that.bridgeVersion)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.platform, that.platform)) {
            return false;
         } else if (this.connectedToPrivinix != that.connectedToPrivinix) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.features, that.features);
         }
      }
   }

   /**
    * Factory handed to the Lazy in the static initializer. Each call builds a new
    * ArrayListSerializer of strings.
    */
   public static KSerializer featuresSerializer() {
      return createFeaturesSerializer();
   }

   private static final KSerializer createFeaturesSerializer() {
      StringSerializer elementSerializer = StringSerializer.INSTANCE;
      return new ArrayListSerializer((KSerializer)elementSerializer);
   }

   /**
    * Holds serializer(), the entry point for obtaining the HostInfo serializer. The marker
    * constructor lets the static Companion field be created with null.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final KSerializer serializer() {
         return HostInfo.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The serial name and element names form the wire contract, with snake_case keys. Every
         // element is marked optional, which is why deserialize accepts input that lacks any of
         // them.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.privinix.mobile.protocol.HostInfo", instance, 7);
         generatedDescriptor.addElement("host_id", true);
         generatedDescriptor.addElement("name", true);
         generatedDescriptor.addElement("privinix_version", true);
         generatedDescriptor.addElement("bridge_version", true);
         generatedDescriptor.addElement("platform", true);
         generatedDescriptor.addElement("connected_to_privinix", true);
         generatedDescriptor.addElement("features", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelpers.EMPTY_SERIALIZERS;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] serializers = HostInfo.childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         // Returned in element order: two plain strings, three nullable strings, the boolean, then
         // the lazily built list serializer.
         return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, ObjectUtils.nullable((KSerializer)stringSerializer), ObjectUtils.nullable((KSerializer)stringSerializer), ObjectUtils.nullable((KSerializer)stringSerializer), (KSerializer)booleanSerializer, (KSerializer)serializers[6].getValue()};
      }

      @Override
      public HostInfo deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         // Reads elements in whatever order the decoder reports them until index -1, setting mask
         // bit 1<<index for each one. A repeated key overwrites the earlier local value.
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] serializers = HostInfo.childSerializers;
         String hostId = null;
         String name = null;
         String privinixVersion = null;
         String bridgeVersion = null;
         String platform = null;
         List features = null;
         int mask = 0;
         // Locals start as null or false. Only values whose mask bit is set survive; the
         // constructor replaces the rest with defaults.
         boolean connectedToPrivinix = false;

         boolean decoding = true;
         while (decoding) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               mask |= 1;
               hostId = input.decodeStringElement(desc, 0);
               break;
            case 1:
               mask |= 2;
               name = input.decodeStringElement(desc, 1);
               break;
            case 2:
               mask |= 4;
               StringSerializer privinixVersionSerializer = StringSerializer.INSTANCE;
               // The current local is passed as the previous value, so a decoder may build on an
               // earlier occurrence of the same key.
               privinixVersion = (String)input.decodeNullableSerializableElement(desc, 2, (KSerializer)privinixVersionSerializer, privinixVersion);
               break;
            case 3:
               mask |= 8;
               StringSerializer bridgeVersionSerializer = StringSerializer.INSTANCE;
               bridgeVersion = (String)input.decodeNullableSerializableElement(desc, 3, (KSerializer)bridgeVersionSerializer, bridgeVersion);
               break;
            case 4:
               mask |= 16;
               StringSerializer platformSerializer = StringSerializer.INSTANCE;
               platform = (String)input.decodeNullableSerializableElement(desc, 4, (KSerializer)platformSerializer, platform);
               break;
            case 5:
               mask |= 32;
               connectedToPrivinix = input.decodeBooleanElement(desc, 5);
               break;
            case 6:
               mask |= 64;
               features = (List)input.decodeSerializableElement(desc, 6, (KSerializer)serializers[6].getValue(), features);
               break;
            default:
               // Any index outside 0-6 is passed to ErrorUtils.throwUnknownField, and no object is
               // built.
               ErrorUtils.throwUnknownField(index);
               return null;
            }
         }

         // endStructure runs after the loop and before construction so the decoder can finish the
         // structure. The null marker only selects the constructor overload.
         input.endStructure(desc);
         return new HostInfo(mask, hostId, name, privinixVersion, bridgeVersion, platform, connectedToPrivinix, features, (SerializationConstructorMarker)null);
      }

      public final void serialize(Encoder encoder, HostInfo value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // Field writing is delegated to write$Self between beginStructure and endStructure, so
         // the skip rules live in one place.
         HostInfo.write$Self$PrivinixMobile_protocol(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge for the untyped interface method. A value that is not a HostInfo fails the cast
         // with ClassCastException.
         serialize(encoder, (HostInfo) value);
      }
   }
}
