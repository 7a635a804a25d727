/*
 * Encodes protocol-buffer wire format into a fixed byte array and passes filled chunks to a
 * FileOutputStreamWrapper. Each tagged writer first reserves worst-case room with requireSpace,
 * which flushes when too little space is left. It then calls the low-level writers (writeRawTag,
 * writeVarint32/64, writeFixed32LE/64LE), which advance position without checking bounds
 * themselves. Byte runs and strings that may not fit take paths that split the write across
 * flushes or skip the buffer. position is the mutable state all these methods share.
 */
package unnamed;

public final class CodedBufferWriter extends CodedOutputBase {
    public final FileOutputStreamWrapper output;
    public final byte[] buffer;
    /**
     * limit equals the buffer length; position is the index of the next free byte.
     */
    public final int limit;
    public int position;

    public CodedBufferWriter(FileOutputStreamWrapper output, int bufferSize) {
        // Negative sizes are rejected.
        if (bufferSize < 0) {
            Errors.fail("bufferSize must be >= 0");
            throw null;
        }

        // Any size below 20 is raised to 20, so the largest reservation used here,
        // requireSpace(20), always fits after a flush; for example, a size of 8 becomes 20.
        bufferSize = Math.max(bufferSize, 20);
        this.buffer = new byte[bufferSize];
        this.limit = bufferSize;
        this.output = output;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; callers write "throw
     * rethrow(t)" only to satisfy the compiler's flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Writes four bytes, low byte first, with no space check, so callers must reserve 4; for
     * example, 0x12345678 is written as 78 56 34 12.
     */
    public final void writeFixed32LE(int value) {
        byte[] buf = this.buffer;
        int pos = this.position;

        this.position = pos + 1;
        buf[pos] = (byte) (value & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 8) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 16) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 24) & 0xFF);
    }

    /**
     * Same little-endian layout over eight bytes; callers must reserve 8.
     */
    public final void writeFixed64LE(long value) {
        byte[] buf = this.buffer;
        int pos = this.position;

        this.position = pos + 1;
        buf[pos] = (byte) (value & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 8) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 16) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 24) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 32) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 40) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 48) & 0xFF);

        pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) ((value >> 56) & 0xFF);
    }

    /**
     * The key is the field number shifted left by 3, OR the wire type; field 3 with wire type 2
     * gives 26, which takes one byte.
     */
    public final void writeRawTag(int fieldNumber, int wireType) {
        writeVarint32(fieldNumber << 3 | wireType);
    }

    /**
     * Emits 7 bits per byte, low group first, and sets the high bit on every byte except the last;
     * for example, 300 becomes 0xAC 0x02. The unsigned shift stops a negative int after five
     * bytes. No space check is done.
     */
    public final void writeVarint32(int value) {
        boolean c = CodedOutputBase.HAS_UNSAFE_ARRAY_OPERATIONS;
        byte[] buf = this.buffer;

        // Both branches produce the same bytes; this one stores through UnsafeUtil when the base
        // class reports that it is available.
        if (c) {
            int pos;
            while (true) {
                if ((value & ~0x7F) == 0) {
                    pos = this.position;
                    this.position = pos + 1;
                    UnsafeUtil.putByte(buf, pos, (byte) value);
                    return;
                }
                pos = this.position;
                this.position = pos + 1;
                UnsafeUtil.putByte(buf, pos, (byte) ((value & 0xFF) | 0x80));
                value >>>= 7;
            }
        }

        int pos;
        while (true) {
            if ((value & ~0x7F) == 0) {
                pos = this.position;
                this.position = pos + 1;
                buf[pos] = (byte) value;
                return;
            }
            pos = this.position;
            this.position = pos + 1;
            buf[pos] = (byte) ((value & 0xFF) | 0x80);
            value >>>= 7;
        }
    }

    /**
     * Same scheme for a long, up to ten bytes; -1 becomes nine 0xFF bytes followed by 0x01.
     */
    public final void writeVarint64(long value) {
        boolean c = CodedOutputBase.HAS_UNSAFE_ARRAY_OPERATIONS;
        byte[] buf = this.buffer;

        if (c) {
            int pos;
            while (true) {
                // pos is read before the test, so the final byte after the break goes into that
                // same slot.
                pos = this.position;
                if ((value & ~0x7F) == 0) {
                    break;
                }
                this.position = pos + 1;
                UnsafeUtil.putByte(buf, pos, (byte) ((int) (value & 0xFF) | 0x80));
                value >>>= 7;
            }
            this.position = pos + 1;
            UnsafeUtil.putByte(buf, pos, (byte) value);
            return;
        }

        int pos;
        while (true) {
            pos = this.position;
            if ((value & ~0x7F) == 0) {
                break;
            }
            this.position = pos + 1;
            buf[pos] = (byte) ((int) (value & 0xFF) | 0x80);
            value >>>= 7;
        }
        this.position = pos + 1;
        buf[pos] = (byte) value;
    }

    /**
     * Sends bytes 0 to position-1 to the output, then restarts at 0, so later writes reuse the
     * array from its start.
     */
    public final void flushBuffer() {
        int bytesToFlush = this.position;
        byte[] data = this.buffer;
        this.output.write(data, 0, bytesToFlush);
        this.position = 0;
    }

    /**
     * Only flushes, never grows, so numBytes must not exceed limit.
     */
    public final void requireSpace(int numBytes) {
        if (this.limit - this.position < numBytes) {
            flushBuffer();
        }
    }

    /**
     * Fills the rest of the buffer, flushes, then buffers the remainder or, if the remainder is
     * larger than the whole buffer, writes it straight to the output. For example, with limit 20,
     * position 15 and length 30: 5 bytes are copied, then flushed, then the other 25 are written
     * directly and position stays 0.
     */
    public final void writeRawBytesUnchecked(byte[] value, int offset, int length) {
        int remainingInBuffer = this.limit - this.position;
        byte[] buf = this.buffer;

        if (remainingInBuffer >= length) {
            System.arraycopy(value, offset, buf, this.position, length);
            this.position += length;
        } else {
            System.arraycopy(value, offset, buf, this.position, remainingInBuffer);
            offset += remainingInBuffer;
            length -= remainingInBuffer;
            this.position = this.limit;
            flushBuffer();

            if (length <= this.limit) {
                System.arraycopy(value, offset, buf, 0, length);
                this.position = length;
            } else {
                this.output.write(value, offset, length);
            }
        }
    }

    @Override
    public final void writeMessageWithSchema(int fieldNumber, Schema schema, MessageWriter messageInfo) {
        // Wire type 2 is length-delimited: the schema computes the message size first so the
        // length prefix can come before the body.
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(schema.getSerializedSize(messageInfo));
        messageInfo.writeTo(schema, this.wrapper);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) {
        // Reserves 11 bytes, which covers a tag of up to five bytes plus the one value byte.
        requireSpace(11);
        writeRawTag(fieldNumber, 0);
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = (byte) (value ? 1 : 0);
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) {
        // 14 bytes covers a tag of up to five bytes plus the four value bytes.
        requireSpace(14);
        writeRawTag(fieldNumber, 5);
        writeFixed32LE(value);
    }

    @Override
    public final void writeUInt32(int fieldNumber, int value) {
        requireSpace(20);
        writeRawTag(fieldNumber, 0);
        writeVarint32(value);
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) {
        // 20 bytes covers a tag plus the ten-byte form used for negative values.
        requireSpace(20);
        writeRawTag(fieldNumber, 0);
        // A negative int is written sign-extended as a 64-bit varint, so -1 takes ten bytes.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) {
        // 18 bytes covers a tag of up to five bytes plus eight value bytes.
        requireSpace(18);
        writeRawTag(fieldNumber, 1);
        writeFixed64LE(value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) {
        requireSpace(20);
        writeRawTag(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override
    public final void writeRawBytes(byte[] value, int offset, int length) {
        writeRawBytesUnchecked(value, offset, length);
    }

    @Override
    public final void writeMessage(int fieldNumber, MessageLite value) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(value.size());
        // value must be an ArrayBackedMessage, whose backing bytes are copied from its offset.
        ArrayBackedMessage message = (ArrayBackedMessage) value;
        writeRawBytes(message.bytes, message.getOffset(), message.size());
    }

    @Override
    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    @Override
    public final void writeUInt32NoTag(int value) {
        // 5 is the longest a 32-bit varint can be.
        requireSpace(5);
        writeVarint32(value);
    }

    @Override
    public final void writeInt32NoTag(int value) {
        // Uses the same sign extension as writeInt32: a negative value goes out as a ten-byte
        // varint.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeUInt64NoTag(value);
        }
    }

    @Override
    public final void writeFixed32NoTag(int value) {
        requireSpace(4);
        writeFixed32LE(value);
    }

    @Override
    public final void writeUInt64NoTag(long value) {
        requireSpace(10);
        writeVarint64(value);
    }

    @Override
    public final void writeFixed64NoTag(long value) {
        requireSpace(8);
        writeFixed64LE(value);
    }

    @Override
    public final void writeByte(byte value) {
        // Flushes only when the buffer is exactly full.
        if (this.position == this.limit) {
            flushBuffer();
        }
        byte[] buf = this.buffer;
        int pos = this.position;
        this.position = pos + 1;
        buf[pos] = value;
    }

    @Override
    public final void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        try {
            // Each UTF-16 char encodes to at most three UTF-8 bytes, so this is an upper bound;
            // "héllo" gives 15, with a one-byte prefix, for a total of 16.
            int maxEncodedSize = value.length() * 3;
            int maxLengthSize = CodedOutputBase.computeUInt32SizeNoTag(maxEncodedSize);
            int maxTotalSize = maxLengthSize + maxEncodedSize;

            // If even the worst case exceeds the whole buffer, the string is encoded into a
            // temporary array and copied by writeRawBytesUnchecked, which can span flushes.
            if (maxTotalSize > this.limit) {
                byte[] bytes = new byte[maxEncodedSize];
                int count = Utf8.processor.encode(value, bytes, 0, maxEncodedSize);
                writeUInt32NoTag(count);
                writeRawBytesUnchecked(bytes, 0, count);
                return;
            }

            // Flushing here guarantees the worst case fits in the remaining space.
            if (maxTotalSize > this.limit - this.position) {
                flushBuffer();
            }

            // The encoded length is never less than the char count, so if the prefix sizes for the
            // char count and for three times it match, the true prefix has that size too; 100
            // chars gives sizes 1 and 2, so the else branch is taken.
            int lengthSize = CodedOutputBase.computeUInt32SizeNoTag(value.length());
            int prefixPos = this.position;

            try {
                if (lengthSize == maxLengthSize) {
                    // The length prefix has the same size either way: encode in place, then fill in the prefix.
                    int valueStart = prefixPos + lengthSize;
                    this.position = valueStart;
                    // encode returns the index just past the last byte written.
                    int valueEnd = Utf8.processor.encode(value, this.buffer, valueStart, this.limit - valueStart);
                    // Rewinds to the reserved prefix slot, writes the real length there, then
                    // jumps to the end of the string.
                    this.position = prefixPos;
                    int valueLength = valueEnd - prefixPos - lengthSize;
                    writeVarint32(valueLength);
                    this.position = valueEnd;
                } else {
                    // The exact byte count is computed first so the prefix can be written before
                    // the bytes.
                    int encodedLength = Utf8.encodedLength(value);
                    writeVarint32(encodedLength);
                    this.position = Utf8.processor.encode(value, this.buffer, this.position, encodedLength);
                }
            } catch (UnpairedSurrogateException ex0) {
                // Drops any partly encoded bytes before the outer handler passes the string to
                // writeStringFallback; the tag already written stays in place.
                this.position = prefixPos;
                throw ex0;
            } catch (ArrayIndexOutOfBoundsException ex1) {
                // The wrapper is not an UnpairedSurrogateException, so it reaches the final catch
                // and is rethrown unchanged.
                throw new WrappedRuntimeException(ex1);
            }
        } catch (UnpairedSurrogateException ex2) {
            writeStringFallback(value, ex2);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
