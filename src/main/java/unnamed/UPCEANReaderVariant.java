/*
 * Decodes one barcode row as one of four UPC/EAN variants selected by a byte, building on
 * RowReader's row scanning. Variants 0–2 keep their own four-slot counter array and implement
 * decodeMiddle directly. Variant 3 holds a variant-0 reader, forwards decode, decodeRow and
 * decodeMiddle to it, and passes whole results through convertUpcEToUpcA. Variant 1 also supplies
 * its own guard pattern, and it expands its digits before running the inherited checksum test.
 */
package unnamed;

import java.util.Map;

/** Variant 0: EAN-13, 1: UPC-E, 2: EAN-8, otherwise UPC-A (wrapping an EAN-13 reader). */
public final class UPCEANReaderVariant extends RowReader {
    /**
     * The table is indexed by candidate first digit. Variant 0 prepends the index whose entry
     * equals the parity bits of its six left digits.
     */
    public static final int[] UPCE_CHECK_PARITIES = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    /**
     * Six unit widths, which variant 1 searches for in place of the inherited start guard.
     */
    public static final int[] MIDDLE_GUARD_WIDTHS = {1, 1, 1, 1, 1, 1};
    /**
     * There are two rows, tried in order 0 then 1. Variant 1 prepends the matching row index and
     * appends the matching column index.
     */
    public static final int[][] NUMSYS_PARITIES = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};
    public final byte variant;
    public final Object delegate;

    /**
     * Only variant 3 gets a nested reader. Every other variant gets a counter array that each
     * decodeMiddle call zeroes before use, so decodeMiddle's casts depend on this split.
     */
    public UPCEANReaderVariant(byte b) {
        this.variant = b;
        switch (b) {
            case 3:
                this.delegate = new UPCEANReaderVariant((byte) 0);
                break;
            default:
                this.delegate = new int[4];
                break;
        }
    }

    /**
     * The text must start with '0', or a FormatException is thrown. That digit is dropped, the
     * points are kept, metadata is copied only when present, and the format is relabelled UPC_A.
     */
    public static Result convertUpcEToUpcA(Result result) throws FormatException {
        String text = result.text;
        if (text.charAt(0) != '0') {
            throw FormatException.getFormatInstance();
        }
        Result result2 = new Result(text.substring(1), null, result.points, BarcodeFormat.UPC_A);
        Map resultMetadata = result.metadata;
        if (resultMetadata != null) {
            result2.putAllMetadata(resultMetadata);
        }
        return result2;
    }

    @Override
    public Result decode(BackoffPolicy tier, Map map) throws NotFoundException, FormatException {
        switch (this.variant) {
            case 3:
                // Variant 3 decodes the whole image through its nested reader and converts the
                // result; all other variants use RowReader's decode.
                return convertUpcEToUpcA(((UPCEANReaderVariant) this.delegate).decode(tier, map));
            default:
                return super.decode(tier, map);
        }
    }

    @Override
    public Result decodeRow(int rowNumber, BitRow row, Map hints) throws ChecksumException, NotFoundException, FormatException {
        switch (this.variant) {
            case 3:
                return convertUpcEToUpcA(((UPCEANReaderVariant) this.delegate).decodeRow(rowNumber, row, hints));
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public boolean checkChecksum(String checkChecksum) throws FormatException {
        switch (this.variant) {
            case 1:
                // Variant 1 copies characters 1..6 and expands them to 11 digits, with the last of
                // the six choosing the layout. For example, "0123456" plus a check digit yields
                // "01234500006" plus that check digit, and "0123450" yields "01200000345".
                char[] checkChars = new char[6];
                checkChecksum.getChars(1, 7, checkChars, 0);
                StringBuilder s = new StringBuilder(12);
                s.append(checkChecksum.charAt(0));
                char charAt = checkChars[5];
                switch (charAt) {
                    case '0':
                    case '1':
                    case '2':
                        s.append(checkChars, 0, 2);
                        s.append(charAt);
                        s.append("0000");
                        s.append(checkChars, 2, 3);
                        break;
                    case '3':
                        s.append(checkChars, 0, 3);
                        s.append("00000");
                        s.append(checkChars, 3, 2);
                        break;
                    case '4':
                        s.append(checkChars, 0, 4);
                        s.append("00000");
                        s.append(checkChars[4]);
                        break;
                    default:
                        s.append(checkChars, 0, 5);
                        s.append("0000");
                        s.append(charAt);
                        break;
                }
                // A check digit is appended only when the input reaches eight characters;
                // otherwise the inherited check receives the 11-digit expansion alone.
                if (checkChecksum.length() >= 8) {
                    s.append(checkChecksum.charAt(7));
                }
                return super.checkChecksum(s.toString());
            default:
                return super.checkChecksum(checkChecksum);
        }
    }

    @Override
    public int[] findStartGuard(BitRow row, int nextStart) throws NotFoundException {
        switch (this.variant) {
            case 1:
                int[] counters = new int[6];
                // A fresh six-slot counter array is used here, not the shared four-slot one.
                return RowReader.findGuardPattern(row, nextStart, true, MIDDLE_GUARD_WIDTHS, counters);
            default:
                return super.findStartGuard(row, nextStart);
        }
    }

    @Override
    public final int decodeMiddle(BitRow row, int[] startRange, StringBuilder result) throws NotFoundException {
        byte b = this.variant;
        int[][] lgPatterns = RowReader.L_AND_G_PATTERNS;
        int[] middleGuard = RowReader.GUARD_PATTERN;
        int[][] lPatterns = RowReader.L_PATTERNS;
        Object delegate = this.delegate;
        switch (b) {
            case 0: {
                int[] counters = (int[]) delegate;
                // The shared counters are cleared first because decodeDigit fills them and their
                // sum advances rowOffset.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int width = row.size;
                int rowOffset = startRange[1];
                int checkParity = 0;
                // The loop also stops when rowOffset reaches the row's width, so fewer than six
                // digits can be appended.
                for (int i = 0; i < 6 && rowOffset < width; i++) {
                    int bestMatch = RowReader.decodeDigit(row, counters, rowOffset, lgPatterns);
                    result.append((char) ((bestMatch % 10) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    // A match index of 10 or more still yields digit index % 10 but sets a parity
                    // bit, with the first digit as the highest bit. For example, matches at digits
                    // 2, 4 and 5 give 16 + 4 + 2 = 22.
                    if (bestMatch >= 10) {
                        checkParity |= 1 << (5 - i);
                    }
                }
                for (int firstDigit = 0; firstDigit < 10; firstDigit++) {
                    // The first index whose table entry equals the collected bits is prepended,
                    // placing the leading digit in front of the six already appended.
                    if (checkParity == UPCE_CHECK_PARITIES[firstDigit]) {
                        result.insert(0, (char) (48 + firstDigit));
                        // Index 1 of the guard range is its end, and the right half is decoded
                        // from there using only the L patterns.
                        int endMiddlePattern = RowReader.findGuardPattern(row, rowOffset, true, middleGuard, new int[5])[1];
                        for (int i = 0; i < 6 && endMiddlePattern < width; i++) {
                            result.append((char) (RowReader.decodeDigit(row, counters, endMiddlePattern, lPatterns) + 48));
                            for (int counter : counters) {
                                endMiddlePattern += counter;
                            }
                        }
                        // The returned offset lies just past the last right-hand digit, where the
                        // inherited code continues.
                        return endMiddlePattern;
                    }
                }
                // Bits that match no table entry mean the row is not a valid code of this variant.
                throw NotFoundException.getNotFoundInstance();
            }
            case 1: {
                int[] counters = (int[]) delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int width = row.size;
                int rowOffset = startRange[1];
                int checkParity = 0;
                for (int i = 0; i < 6 && rowOffset < width; i++) {
                    int bestMatch = RowReader.decodeDigit(row, counters, rowOffset, lgPatterns);
                    result.append((char) ((bestMatch % 10) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                    if (bestMatch >= 10) {
                        checkParity |= 1 << (5 - i);
                    }
                }
                // Row 0 is searched fully before row 1, and the first match wins.
                for (int parityIndex = 0; parityIndex <= 1; parityIndex++) {
                    for (int digit = 0; digit < 10; digit++) {
                        if (checkParity == NUMSYS_PARITIES[parityIndex][digit]) {
                            result.insert(0, (char) (48 + parityIndex));
                            result.append((char) (48 + digit));
                            // No middle guard is read here; the offset right after the six digits
                            // is returned.
                            return rowOffset;
                        }
                    }
                }
                throw NotFoundException.getNotFoundInstance();
            }
            case 2: {
                int[] counters = (int[]) delegate;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int size = row.size;
                int rowOffset = startRange[1];
                // Four left digits, the middle guard and four right digits are all decoded with
                // the L patterns, so no parity bits are involved.
                for (int i = 0; i < 4 && rowOffset < size; i++) {
                    result.append((char) (RowReader.decodeDigit(row, counters, rowOffset, lPatterns) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }
                int middleEnd = RowReader.findGuardPattern(row, rowOffset, true, middleGuard, new int[5])[1];
                for (int i = 0; i < 4 && middleEnd < size; i++) {
                    result.append((char) (RowReader.decodeDigit(row, counters, middleEnd, lPatterns) + 48));
                    for (int counter : counters) {
                        middleEnd += counter;
                    }
                }
                return middleEnd;
            }
            default:
                // Variant 3 reuses the nested reader's variant-0 decoding, so the text it builds
                // carries a leading digit before conversion.
                return ((UPCEANReaderVariant) delegate).decodeMiddle(row, startRange, result);
        }
    }

    @Override
    public Result decodeRow(int rowNumber, BitRow row, int[] startGuardRange, Map hints) throws ChecksumException, NotFoundException, FormatException {
        switch (this.variant) {
            case 3:
                // Here the caller has already found the start guard, and the nested reader's
                // result is converted just as in the other decode paths.
                return convertUpcEToUpcA(((UPCEANReaderVariant) this.delegate).decodeRow(rowNumber, row, startGuardRange, hints));
            default:
                return super.decodeRow(rowNumber, row, startGuardRange, hints);
        }
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        switch (this.variant) {
            case 0:
                return BarcodeFormat.EAN_13;
            case 1:
                return BarcodeFormat.UPC_E;
            case 2:
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.UPC_A;
        }
    }
}
