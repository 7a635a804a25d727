/*
 * Decodes and encodes JSON literal elements. Decoding throws unless the current element is a
 * JsonLiteral. Encoding tries, in turn, the X flag, the descriptor Y, a long, the ULONG form, a
 * double and a boolean, and falls back to writing the text with encoder.C.
 */
package unnamed;

public final class JsonLiteralSerializer implements PayloadSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final NamedPrimitiveDescriptor descriptor = TopBarHost.descriptorFor("kotlinx.serialization.json.JsonLiteral");

    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = RegexFinder.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.o();
        if (!(element instanceof JsonLiteral)) {
            String str = "Unexpected JSON element, expected JsonLiteral, had " + TypeUtil.classOf(element.getClass());
            // The shortened text of the offending element goes into the message only when the flag
            // read through jsonDecoder.m() is set; otherwise input stays null.
            String input = jsonDecoder.m().a.j ? TextHelpers.shorten(element.toString()).toString() : null;
            throw new UnexpectedJsonException(TextHelpers.buildMessage(str, null, null, input));
        }
        return (JsonLiteral) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        JsonLiteral literal = (JsonLiteral) obj;
        literal.getClass();
        String str = literal.Z;
        RegexFinder.asJsonEncoder(encoder);
        boolean z = literal.X;
        final SerialDescriptor serialDescriptor = literal.Y;
        // With X set, the text goes straight to encoder.C, so no number or boolean parsing
        // happens.
        if (z) {
            encoder.C(str);
            return;
        }
        if (serialDescriptor != null) {
            encoder.n(serialDescriptor).C(str);
            return;
        }
        // Order decides the form. For example, 42 is written as a long; text that fails the long
        // parse is tried with ep2.K and, if that yields a value, is written through the ULONG
        // descriptor; 1.5 only reaches the double branch.
        Number longValue = StringHelper.toLongOrNull(str);
        if (longValue != null) {
            encoder.x(longValue.longValue());
            return;
        }
        ValueEquality unsigned = ep2.K(str);
        if (unsigned != null) {
            long value = unsigned.value;
            encoder.n(UnsignedDescriptors.ULONG).x(value);
            return;
        }
        Double parsed = null;
        try {
            // isNumber gates parseDouble, so text it rejects never reaches the double branch.
            if (NumericText.isNumber(str)) {
                parsed = Double.parseDouble(str);
            }
        } catch (NumberFormatException unused) {
            // Not a number; handled as boolean or string below.
        }
        if (parsed != null) {
            encoder.h(parsed.doubleValue());
            return;
        }
        // Only the exact lowercase words true and false become booleans; "True" or any other
        // leftover text is written with encoder.C.
        Boolean bool = str.equals("true") ? Boolean.TRUE : str.equals("false") ? Boolean.FALSE : null;
        if (bool != null) {
            encoder.m(bool);
        } else {
            encoder.C(str);
        }
    }
}
