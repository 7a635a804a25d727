/*
 * Wraps a color packed into a long and decodes it. The low 6 bits select a color space from
 * ColorSpaceTable, and the other bits hold either four 8-bit channels or three half-float channels
 * plus a 10-bit alpha. Static accessors read the channels directly from the long, while boximpl
 * and the instance methods wrap the same value. convert looks up the source space from the value
 * and reuses cached connectors to the target space. copy$default rebuilds a color through
 * ColorFactory, keeping any channel its mask selects.
 */
package unnamed;

public final class PackedColor {
    public static final int Zero;
    public static final long Black;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * The packed bits; equals and hashCode use nothing else.
     */
    public final long value;

    static {
        Zero = 0;
        Black = ColorFactory.fromArgbLong(4278190080L);
        ColorFactory.fromArgbLong(4282664004L);
        ColorFactory.fromArgbLong(4287137928L);
        ColorFactory.fromArgbLong(4291611852L);
        White = ColorFactory.fromArgbLong(4294967295L);
        Red = ColorFactory.fromArgbLong(4294901760L);
        ColorFactory.fromArgbLong(4278255360L);
        Blue = ColorFactory.fromArgbLong(4278190335L);
        ColorFactory.fromArgbLong(4294967040L);
        ColorFactory.fromArgbLong(4278255615L);
        ColorFactory.fromArgbLong(4294902015L);
        Transparent = ColorFactory.fromArgbInt(0);
        // Makes sure the color space table is initialized first.
        float[] primaries = ColorSpaceTable.primaries;
        Unspecified = ColorFactory.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceTable.unspecified);
    }

    public PackedColor(long value) {
        this.value = value;
    }

    public static final PackedColor boximpl(long value) {
        return new PackedColor(value);
    }

    public static final long convert(long value, ColorSpaceInfo destination) {
        ColorSpaceInfo source = getColorSpace(value);
        int sourceId = source.id;
        int destinationId = destination.id;
        ColorConnector connector;
        // A negative id on either side skips the cache and builds a new connector on every call.
        if ((sourceId | destinationId) < 0) {
            connector = ColorConversion.connect(source, destination);
        } else {
            // Connectors are cached by the pair of color space ids.
            IntKeyMap connectors = ConnectorCache.connectors;
            // Puts the source id in the low 6 bits and the destination id above them, so source 1
            // and destination 2 give key 1 | 128 = 129.
            int key = sourceId | destinationId << 6;
            Object cached = connectors.get(key);
            // On a miss the new connector is stored, so later conversions between the same pair of
            // ids reuse it.
            if (cached == null) {
                cached = ColorConversion.connect(source, destination);
                connectors.put(key, cached);
            }
            connector = (ColorConnector) cached;
        }
        return connector.transform(value);
    }

    /**
     * Each set bit in defaults keeps the current channel instead of the argument: 1 alpha, 2 red,
     * 4 green, 8 blue. For example, defaults 14 keeps red, green and blue and takes only the new
     * alpha. The color space is always the source's.
     */
    public static long copy$default(long value, float alpha, float red, float green, float blue, int defaults) {
        float newAlpha = (defaults & 1) != 0 ? getAlpha(value) : alpha;
        // fromComponents takes red, green, blue, alpha and then the space, so alpha is passed
        // fourth although it is computed first.
        return ColorFactory.fromComponents((defaults & 2) != 0 ? getRed(value) : red, (defaults & 4) != 0 ? getGreen(value) : green, (defaults & 8) != 0 ? getBlue(value) : blue, newAlpha, getColorSpace(value));
    }

    // The low 6 bits hold the color space id; id 0 means 8-bit components.
    public static final float getAlpha(long value) {
        float component;
        float max;
        // In 8-bit form alpha is the top byte, bits 56..63, scaled by 255. Otherwise a 10-bit
        // alpha sits at bits 6..15, directly above the id, scaled by 1023.
        if ((0x3fL & value) == 0L) {
            component = (float) BitUtil.toUnsignedDouble(value >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            component = (float) BitUtil.toUnsignedDouble(value >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return component / max;
    }

    public static final float getBlue(long value) {
        if ((0x3fL & value) == 0L) {
            // In 8-bit form blue is bits 32..39.
            return (float) BitUtil.toUnsignedDouble(value >>> 32 & 0xffL) / 255.0F;
        }
        // Decodes a half-precision float component.
        short half = (short) (int) (value >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // Exponent 0 with a nonzero mantissa is subnormal. It is built from the mantissa placed
        // into float bits minus HalfFloat.denormalBase, and then the sign is applied. A zero
        // mantissa gives a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalBase;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // Exponent 31 maps to the float exponent 255, which keeps infinities. A nonzero
            // mantissa also gets bit 22 set, so the result stays a NaN.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebiases the exponent from 15 to 127. For example, half 0x3C00 has exponent 15
                // and mantissa 0, which gives 127 << 23, that is 1.0f.
                exponent += 112;
            }
        }
        // sign << 16 moves the half's sign bit 15 to the float sign bit 31.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final ColorSpaceInfo getColorSpace(long value) {
        float[] primaries = ColorSpaceTable.primaries;
        // Only the low 6 bits index byId, so the index always falls in 0..63.
        return ColorSpaceTable.byId[(int) (value & 0x3fL)];
    }

    public static final float getGreen(long value) {
        if ((0x3fL & value) == 0L) {
            // In 8-bit form green is bits 40..47. The half-float form below reads bits 32..47 and
            // decodes them the same way as getBlue.
            return (float) BitUtil.toUnsignedDouble(value >>> 40 & 0xffL) / 255.0F;
        }
        // Decodes a half-precision float component.
        short half = (short) (int) (value >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalBase;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final float getRed(long value) {
        if ((0x3fL & value) == 0L) {
            // In 8-bit form red is bits 48..55. The half-float red also starts at bit 48, spans 16
            // bits and decodes the same way as getBlue.
            return (float) BitUtil.toUnsignedDouble(value >>> 48 & 0xffL) / 255.0F;
        }
        // Decodes a half-precision float component.
        short half = (short) (int) (value >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloat.denormalBase;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Builds Color(red, green, blue, alpha, spaceName) from the decoded floats through the
     * BuilderHelpers calls.
     */
    public static String toColorString(long value) {
        float red = getRed(value);
        float green = getGreen(value);
        float blue = getBlue(value);
        float alpha = getAlpha(value);
        String name = getColorSpace(value).name;
        StringBuilder builder = BuilderHelpers.startBuilder("Color(", red, ", ", green, ", ");
        BuilderHelpers.appendPair(builder, blue, ", ", alpha, ", ");
        return BuilderHelpers.finish(builder, name, ")");
    }

    public final boolean equals(Object object) {
        // Equal exactly when the longs match, so differently packed values are never equal, even
        // if they decode to the same floats.
        if (object instanceof PackedColor && value == ((PackedColor) object).value)
            return true;
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    public final String toString() {
        return toColorString(value);
    }
}
