/*
 * Packs many small strategies into one class selected by a kind byte: an equality policy, a
 * horizontal arrangement, toString labels and WorkSpec table updates all branch on kind. Static
 * helpers build ByteString values from hex, UTF-8 or raw bytes, build gradient brushes whose start
 * and end offsets are two floats packed into a long, and register or look up cipher suites in the
 * shared CipherSuite.CIPHER_SUITES map. Socket hooks recognise a socket class by name and find its
 * OpenSSLSocketImpl superclass. saveState and restoreFromList turn a Channel into a four-element
 * list and back, in matching element order.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.text.Charsets;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ColorScheme implements SocketAdapterFactory, Equivalence, StateRestorer, GradientFactory, BrushFactory, ArrangementStrategy, HorizontalArrangement, ByteTransformer, ContextKey {
    public static final ColorScheme INSTANCE_0 = new ColorScheme((byte) 0);
    public static final ColorScheme INSTANCE_1 = new ColorScheme((byte) 1);
    public static final ColorScheme REFERENTIAL_EQUALITY_POLICY = new ColorScheme((byte) 2);
    public static final ColorScheme INSTANCE_3 = new ColorScheme((byte) 3);
    public static final ByteTag BYTE_TAG_0 = new ByteTag((byte) 0);
    public static final ByteTag BYTE_TAG_1 = new ByteTag((byte) 1);
    public static final ByteTag BYTE_TAG_2 = new ByteTag((byte) 2);
    public static final ByteTag BYTE_TAG_3 = new ByteTag((byte) 3);
    public static final ByteTag BYTE_TAG_4 = new ByteTag((byte) 4);
    public static final ColorScheme SINGLE_LINE_CODEPOINT_TRANSFORMATION = new ColorScheme((byte) 5);
    public static final ColorScheme START = new ColorScheme((byte) 6);
    public static final ColorScheme STRUCTURAL_EQUALITY_POLICY = new ColorScheme((byte) 7);
    public static final ColorScheme INSTANCE_8 = new ColorScheme((byte) 8);
    public static final ColorScheme SINGLE_LINE = new ColorScheme((byte) 9);
    public static final ColorScheme INSTANCE_10 = new ColorScheme((byte) 10);
    public static final ColorScheme INSTANCE_11 = new ColorScheme((byte) 11);
    public static final Preconditions2 PRECONDITIONS = new Preconditions2((byte) 8);
    public static final Helper HELPER = new Helper();

    /**
     * Selects behaviour in matches, arrange, toString and updateDatabase; the shared constants use
     * 0 to 11, while arrange checks 17 and updateDatabase checks 19.
     */
    public final byte kind;

    public ColorScheme(byte kind) {
        this.kind = kind;
    }

    /**
     * Each pair of characters becomes one byte, high digit shifted left four bits plus low digit:
     * "1f" gives (1 << 4) + 15 = 31. An odd length goes to Preconditions2.fail, and null is
     * returned if that call comes back.
     */
    public static ByteString decodeHex(String instance) {
        if (instance.length() % 2 == 0) {
            int size = instance.length() / 2;
            byte[] binaryData = new byte[size];
            for (int i = 0; i < size; i++) {
                binaryData[i] = (byte) (Coroutines.hexDigit(instance.charAt(i * 2)) << 4);
                // The sum is cast back to a byte, so for "ff" the stored -16 plus 15 gives -1, the
                // byte 0xFF.
                binaryData[i] = (byte) (binaryData[i] + Coroutines.hexDigit(instance.charAt(i * 2 + 1)));
            }
            return new ByteString(binaryData);
        }
        Preconditions2.fail("Unexpected hex string: " + instance);
        return null;
    }

    public static ByteString encodeUtf8(String instance) {
        byte[] bytes = Objects.requireNonNull(instance.getBytes(Charsets.UTF_8));
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = instance;
        return byteString;
    }

    // Offsets are packed as (x << 32 | y) float bits.
    public static GradientBrush createLinearGradient(List diffId, float startX, float endY, int startY) {
        // Bits of startY act as a mask: bit value 4 replaces endY with +Infinity and bit value 2
        // replaces startX with 0.
        if ((startY & 4) != 0) {
            endY = Float.POSITIVE_INFINITY;
        }
        if ((startY & 2) != 0) {
            startX = 0.0f;
        }
        // The y half is fixed at 0, so the gradient runs along x only: startX 0 packs to 0L, and
        // endY +Infinity packs to 0x7F800000L << 32.
        long start = (long) Float.floatToRawIntBits(startX) << 32 | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long end = (long) Float.floatToRawIntBits(endY) << 32 | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        return new GradientBrush(diffId, (List) null, start, end);
    }

    /**
     * Puts the new suite into the shared map, replacing any entry already stored under the same
     * name.
     */
    public static CipherSuite register(String name) {
        CipherSuite cipherSuite = new CipherSuite(name);
        CipherSuite.CIPHER_SUITES.put(name, cipherSuite);
        return cipherSuite;
    }

    /**
     * Each Pair holds a stop position first and a PackedColor second; two passes build colors and
     * stops in the same order, so index i of each list refers to the same pair.
     */
    public static GradientBrush createGradient(Pair[] react_native_pairs, long endX, long endY) {
        int length = react_native_pairs.length;
        ArrayList colors = new ArrayList(length);
        int index = 0;
        for (int i = 0; i < length; i++) {
            PackedColor color = (PackedColor) react_native_pairs[i].getSecond();
            long value = color.value;
            colors.add(color);
        }
        int length2 = react_native_pairs.length;
        ArrayList stops = new ArrayList(length2);
        while (index < length2) {
            stops.add(Float.valueOf(((Number) react_native_pairs[index].getFirst()).floatValue()));
            index++;
        }
        return new GradientBrush(colors, stops, endX, endY);
    }

    /**
     * A start of 0L packs the offset (0, 0).
     */
    public static GradientBrush createBrush(List colors) {
        long start = 0;
        // end offset packs (+Infinity, +Infinity)
        return new GradientBrush(colors, (List) null, start, 9187343241974906880L);
    }

    /**
     * Trims and lowercases the name with Locale.ROOT and strips the fixed prefix, then tries the
     * whole key and next the text before the first space, so " Privinix:Foo bar" tries "foo bar"
     * then "foo". Null or unmatched names fall back to AgentKind.Shell.
     */
    public static AgentKind lookupByName(String name) {
        AgentKind result = AgentKind.Shell;
        if (name == null) {
            return result;
        }
        String it = StringUtils2.trim(name).toString();
        if (it == null) {
            return result;
        }
        String lower = it.toLowerCase(Locale.ROOT);
        String key = StringUtils2.removePrefix(lower, "privinix:");
        Map byName = AgentKind.BY_NAME;
        AgentKind agentKind = (AgentKind) byName.get(key);
        if (agentKind != null) {
            return agentKind;
        }
        AgentKind agentKind2 = (AgentKind) byName.get(StringUtils2.substringBefore(key, ' '));
        if (agentKind2 != null) {
            return agentKind2;
        }
        return result;
    }

    public static ByteString ofBytes(byte[] animation) {
        ByteString empty = ByteString.EMPTY;
        int offset = 0;
        int byteCount = animation.length;
        // The range from offset 0 over the full length is validated by ByteChecks before the bytes
        // are passed to copyOfRange.
        ByteChecks.checkOffsetAndCount(animation.length, 0L, byteCount);
        byte[] copyOfRange = CollectionFactory.copyOfRange(animation, offset, byteCount);
        return new ByteString(copyOfRange);
    }

    /**
     * Mirror of createLinearGradient along y: x is fixed at 0 and the values go into the low 32
     * bits, with bit value 2 zeroing startX and bit value 4 setting endX to +Infinity. Example:
     * startX 10 and startY 0 give a start offset of Float.floatToRawIntBits(10f).
     */
    public static GradientBrush createVerticalGradient(List data, float startX, float endX, int startY) {
        if ((startY & 2) != 0) {
            startX = 0.0f;
        }
        if ((startY & 4) != 0) {
            endX = Float.POSITIVE_INFINITY;
        }
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(startX) & 4294967295L);
        long end = (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(endX) & 4294967295L);
        return new GradientBrush(data, (List) null, start, end);
    }

    public static GradientBrush createBrushFromStops(Pair[] colorStops) {
        // Arrays.copyOf hands createGradient a new array, with a vertical span from (0, 0) to (0,
        // +Infinity).
        return createGradient((Pair[]) Arrays.copyOf(colorStops, colorStops.length),
                (long) Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(0.0f) & 4294967295L),
                (long) Float.floatToRawIntBits(0.0f) << 32
                | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L));
    }

    /**
     * Returns 0 whichever kind is set.
     */
    @Override
    public float spacing() {
        if (this.kind != 17) {
            return 0.0f;
        }
        return 0.0f;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        // Recognises the Conscrypt provider shipped with Google Play services by the prefix of the
        // socket's class name.
        return StringHelper.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public byte[] transform(byte[] raw, int start, int end) {
        // The third argument is used as a byte count, not an end index: start 2 and end 3 copy
        // raw[2], raw[3] and raw[4].
        int offset = end;
        byte[] retArr = new byte[offset];
        System.arraycopy(raw, start, retArr, 0, offset);
        return retArr;
    }

    @Override
    public boolean matches(Object start, Object end) {
        // Kind 2, REFERENTIAL_EQUALITY_POLICY, compares identity; every other kind compares with
        // ObjectUtils.equalsSafe.
        if (this.kind != 2) {
            return ObjectUtils.equalsSafe(start, end);
        }
        return start == end;
    }

    @Override
    public SocketAdapter buildAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        // Walks up the superclass chain until a class whose simple name is OpenSSLSocketImpl, and
        // throws AssertionError naming the original class once the chain runs out.
        Class<?> socketType = sslSocket.getClass();
        Class<?> socketType2 = socketType;
        while (!socketType2.getSimpleName().equals("OpenSSLSocketImpl")) {
            socketType2 = socketType2.getSuperclass();
            if (socketType2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new OpenSslSocketAdapter(socketType2);
    }

    /**
     * Inverse of saveState: expects [name, start, end, status] and packs start and end back into
     * one long with PacketHeader.packInts.
     */
    @Override
    public Object restoreFromList(Object value) {
        List data = (List) value;
        Object name = data.get(0);
        Object start = data.get(1);
        Object end = data.get(2);
        Object status = data.get(3);
        // The getClass calls act as null checks, so a null element throws NullPointerException
        // before any conversion.
        name.getClass();
        start.getClass();
        int startValue = (Integer) start;
        end.getClass();
        long range = PacketHeader.packInts(startValue, (Integer) end);
        status.getClass();
        AutoScroll restored = BackgroundKt.fromStateValue(status);
        return new Channel((String) name, range, restored);
    }

    @Override
    public void arrange(Density layoutId, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Kind 17 uses arrangeAligned and every other kind arrangeSpread; the last flag passed to
        // either is true only when the direction is not Ltr.
        if (this.kind != 17) {
            if (layoutDirection == ltr) {
                CountOverflow.arrangeSpread(totalSize, sizes, outPositions, false);
            } else {
                CountOverflow.arrangeSpread(totalSize, sizes, outPositions, true);
            }
        } else {
            if (layoutDirection == ltr) {
                CountOverflow.arrangeAligned(totalSize, sizes, outPositions, false);
            } else {
                CountOverflow.arrangeAligned(totalSize, sizes, outPositions, true);
            }
        }
    }

    @Override
    public void arrange(Density layoutId, int totalSize, int[] sizes, int[] outPositions) {
        if (this.kind != 17) {
            CountOverflow.arrangeSpread(totalSize, sizes, outPositions, false);
        } else {
            CountOverflow.arrangeAligned(totalSize, sizes, outPositions, false);
        }
    }

    /**
     * Synchronized on this instance while it reads and writes the shared map. On a miss it retries
     * with the other prefix, so "TLS_X" tries "SSL_X" and the reverse, and it creates a new suite
     * only when neither name is stored.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        CipherSuite cipherSuite;
        LinkedHashMap cache = CipherSuite.CIPHER_SUITES;
        cipherSuite = (CipherSuite) cache.get(javaName);
        if (cipherSuite == null) {
            String secondaryName = javaName;
            if (StringHelper.startsWith(javaName, "TLS_", false)) {
                secondaryName = "SSL_" + javaName.substring(4);
            } else if (StringHelper.startsWith(javaName, "SSL_", false)) {
                secondaryName = "TLS_" + javaName.substring(4);
            }
            cipherSuite = (CipherSuite) cache.get(secondaryName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            // Caching under the requested name lets the next lookup hit directly, with both names
            // mapped to the same instance when the alias existed.
            cache.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    /**
     * Splits the packed spec value into its high 32 bits (elements[1]) and low 32 bits
     * (elements[2]), the order restoreFromList reads them back.
     */
    @Override
    public Object saveState(SaveScope pOutBounds, Object value) {
        Object[] elements = new Object[4];
        Channel channel = (Channel) value;
        elements[0] = channel.getSpec().name.toString();
        long packed = channel.getSpec().value;
        int defaultRange = SelectionRange.DEFAULT;
        elements[1] = Integer.valueOf((int) (packed >> 32));
        elements[2] = Integer.valueOf((int) (channel.getSpec().value & 4294967295L));
        elements[3] = BackgroundKt.toStateValue(pOutBounds, channel.status);
        return CountOverflow.packValues(elements);
    }

    @Override
    public String toString() {
        // Only some kinds have a fixed label; 17 and 18 give an empty string, and the rest fall
        // back to Object.toString.
        switch (this.kind) {
            case 0:
                return super.toString();
            case 1:
                return super.toString();
            case 2:
                return "ReferentialEqualityPolicy";
            case 3:
                return super.toString();
            case 4:
                return super.toString();
            case 5:
                return "SingleLineCodepointTransformation";
            case 6:
                return "Start";
            case 7:
                return "StructuralEqualityPolicy";
            case 8:
                return super.toString();
            case 9:
                return "TextFieldLineLimits.SingleLine";
            case 10:
                return super.toString();
            case 11:
                return super.toString();
            case 12:
                return super.toString();
            case 13:
                return super.toString();
            case 14:
                return super.toString();
            case 15:
                return super.toString();
            case 16:
                return super.toString();
            case 17:
                return "";
            case 18:
                return "";
            case 19:
                return super.toString();
            case 20:
                return super.toString();
            case 21:
                return super.toString();
            case 22:
                return super.toString();
            case 23:
                return super.toString();
            case 24:
                return super.toString();
            case 25:
                return super.toString();
            case 26:
                return super.toString();
            case 27:
                return "Empty";
            case 28:
                return "CompositionErrorContext";
            case 29:
                return super.toString();
            case 30:
                return super.toString();
            case 31:
                return super.toString();
            case 32:
                return super.toString();
            case 33:
                return super.toString();
            case 34:
                return super.toString();
            case 35:
                return super.toString();
            case 36:
                return super.toString();
            case 37:
                return super.toString();
            case 38:
                return super.toString();
            case 39:
                return super.toString();
            case 40:
                return super.toString();
            case 41:
                return super.toString();
            case 42:
                return super.toString();
            case 43:
                return super.toString();
            default:
                return super.toString();
        }
    }

    public void updateDatabase(SqlDatabase database) {
        // Kind 19 runs two updates; every other kind only replaces a last_enqueue_time of 0 with
        // -1.
        switch (this.kind) {
            case 19:
                // Rows already enqueued with a nonzero interval get period_count 1 before the
                // second update touches only rows never enqueued.
                database.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                Object[] whereArgs = new Object[0];
                // contentValues was just given one entry, so the check passes and bindArgs holds
                // only the timestamp, since whereArgs is empty.
                if (contentValues.size() != 0) {
                    int size = contentValues.size();
                    int length = whereArgs.length + size;
                    Object[] bindArgs = new Object[length];
                    StringBuilder builder = new StringBuilder();
                    builder.append("UPDATE ");
                    builder.append(SqlDatabase.TABLE_NAMES[3]);
                    builder.append("WorkSpec");
                    builder.append(" SET ");
                    int i = 0;
                    Iterator it = contentValues.keySet().iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        // A comma goes before every column after the first, giving
                        // "col1=?,col2=?".
                        builder.append(i > 0 ? "," : "");
                        builder.append(str);
                        bindArgs[i] = contentValues.get(str);
                        builder.append("=?");
                        i++;
                    }
                    // Where-arguments go after the SET values so the bind order follows the
                    // placeholder order in the SQL.
                    for (int i2 = size; i2 < length; i2++) {
                        bindArgs[i2] = whereArgs[i2 - size];
                    }
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        builder.append(" WHERE ");
                        builder.append("last_enqueue_time = 0 AND interval_duration <> 0 ");
                    }
                    SqlStatement compileStatement = database.compileStatement(builder.toString());
                    // The current time is bound as a parameter, not written into the SQL text.
                    SqlBinder.bind(compileStatement, bindArgs);
                    compileStatement.statement.executeUpdateDelete();
                } else {
                    Errors.warn("Empty values");
                }
                return;
            default:
                database.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }
}
