/*
 * Decodes a 1D barcode row by trying child readers in list order, built once from the
 * POSSIBLE_FORMATS hint in the map. In mode 0 the list holds general readers, and one nested mode
 * 1 instance stands in for all product-code formats. In mode 1 the list holds product-code readers
 * that share one start guard per row; an EAN-13 result with a leading zero is reported as UPC-A
 * when that format is allowed. The first reader that succeeds wins, a not-found exception is
 * thrown when all of them fail, and a fixed default list is used when the hint yields no readers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class OneDFormatReader extends RowReader {
    /**
     * These zero-length arrays are passed to toArray so the result has the right element type; the
     * ProductRowReader[] type is what lets decodeRow and reset cast readers back in mode 1.
     */
    public static final RowReader[] EMPTY_READERS = new RowReader[0];
    public static final ProductRowReader[] EMPTY_PRODUCT_READERS = new ProductRowReader[0];
    public final byte mode;
    public final RowReader[] readers;

    public OneDFormatReader(Map map, byte mode) {
        this.mode = mode;
        // A null map, or a map without the hint, leaves this null, which sends each branch to its
        // default reader list.
        Collection collectionC = map == null ? null : (Collection) map.get(ScanHintKey.POSSIBLE_FORMATS);
        switch (mode) {
            case 1: {
                // product codes only (EAN / UPC)
                ArrayList arrayList = new ArrayList();
                if (collectionC != null) {
                    // UPC-A adds its own reader only when EAN-13 is not requested, because an
                    // EAN-13 reader's leading-zero results are turned into UPC-A in decodeRow.
                    if (collectionC.contains(BarcodeFormat.EAN_13)) {
                        arrayList.add(new ProductCodeReader((byte) 0));
                    } else if (collectionC.contains(BarcodeFormat.UPC_A)) {
                        arrayList.add(new ProductCodeReader((byte) 3));
                    }
                    if (collectionC.contains(BarcodeFormat.EAN_8)) {
                        arrayList.add(new ProductCodeReader((byte) 2));
                    }
                    if (collectionC.contains(BarcodeFormat.UPC_E)) {
                        arrayList.add(new ProductCodeReader((byte) 1));
                    }
                }
                // When no product format matched, the readers used are the ones chosen above for
                // EAN-13, EAN-8 and UPC-E.
                if (arrayList.isEmpty()) {
                    arrayList.add(new ProductCodeReader((byte) 0));
                    arrayList.add(new ProductCodeReader((byte) 2));
                    arrayList.add(new ProductCodeReader((byte) 1));
                }
                this.readers = (ProductRowReader[]) arrayList.toArray(EMPTY_PRODUCT_READERS);
                break;
            }
            default: {
                // Any non-null value for this hint counts as set.
                boolean z = map != null && map.get(ScanHintKey.ASSUME_CODE_39_CHECK_DIGIT) != null;
                ArrayList arrayList = new ArrayList();
                if (collectionC != null) {
                    if (collectionC.contains(BarcodeFormat.EAN_13) || collectionC.contains(BarcodeFormat.UPC_A)
                            || collectionC.contains(BarcodeFormat.EAN_8) || collectionC.contains(BarcodeFormat.UPC_E)) {
                        // One nested product reader covers all four product formats and receives
                        // the same map, so it filters them again itself.
                        arrayList.add(new OneDFormatReader(map, (byte) 1));
                    }
                    if (collectionC.contains(BarcodeFormat.CODE_39)) {
                        arrayList.add(new Code39RowReader(z));
                    }
                    if (collectionC.contains(BarcodeFormat.CODE_93)) {
                        arrayList.add(new Code93RowReader());
                    }
                    if (collectionC.contains(BarcodeFormat.CODE_128)) {
                        arrayList.add(new Code128RowReader());
                    }
                    if (collectionC.contains(BarcodeFormat.ITF)) {
                        arrayList.add(new InterleavedRowReader());
                    }
                    if (collectionC.contains(BarcodeFormat.CODABAR)) {
                        arrayList.add(new CodabarRowReader());
                    }
                    if (collectionC.contains(BarcodeFormat.RSS_14)) {
                        arrayList.add(new Rss14RowReader());
                    }
                    if (collectionC.contains(BarcodeFormat.RSS_EXPANDED)) {
                        arrayList.add(new RssExpandedRowReader());
                    }
                }
                // This fallback order is also the order in which readers are tried, with the
                // product reader first.
                if (arrayList.isEmpty()) {
                    arrayList.add(new OneDFormatReader(map, (byte) 1));
                    arrayList.add(new Code39RowReader(false));
                    arrayList.add(new CodabarRowReader());
                    arrayList.add(new Code93RowReader());
                    arrayList.add(new Code128RowReader());
                    arrayList.add(new InterleavedRowReader());
                    arrayList.add(new Rss14RowReader());
                    arrayList.add(new RssExpandedRowReader());
                }
                this.readers = (RowReader[]) arrayList.toArray(EMPTY_READERS);
                break;
            }
        }
    }

    @Override
    public final DecodeResult decodeRow(int i, BitRow row, Map map) throws CodeNotFoundException {
        switch (this.mode) {
            case 0:
                // A DecodeException from one reader is dropped and the next reader is tried.
                for (RowReader reader : this.readers) {
                    try {
                        return reader.decodeRow(i, row, map);
                    } catch (DecodeException unused) {
                    }
                }
                throw CodeNotFoundException.notFound();
            default: {
                // The start guard is found once per row, before the loop, and is passed to every
                // product reader.
                int[] startGuard = ProductRowReader.findStartGuard(row);
                for (ProductRowReader reader : (ProductRowReader[]) this.readers) {
                    DecodeResult result;
                    boolean leadingZeroEan13;
                    Collection collection;
                    try {
                        result = reader.decodeWithStart(i, row, startGuard, map);
                        leadingZeroEan13 = result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0';
                        collection = map == null ? null : (Collection) map.get(ScanHintKey.POSSIBLE_FORMATS);
                    } catch (DecodeException unused) {
                        continue;
                    }
                    // A missing possible-formats hint counts as allowing UPC-A.
                    boolean upcAAllowed = collection == null || collection.contains(BarcodeFormat.UPC_A);
                    // an EAN-13 code with a leading zero is reported as UPC-A
                    if (leadingZeroEan13 && upcAAllowed) {
                        // For example, EAN-13 text "0123456789012" becomes UPC-A "123456789012",
                        // with the raw bytes, points and metadata copied over.
                        DecodeResult upcA = new DecodeResult(result.text.substring(1), result.rawBytes,
                                result.resultPoints, BarcodeFormat.UPC_A);
                        upcA.putAllMetadata(result.metadata);
                        return upcA;
                    }
                    return result;
                }
                throw CodeNotFoundException.notFound();
            }
        }
    }

    @Override
    public final void reset() {
        switch (this.mode) {
            case 0:
                // Mode 0 passes the reset on to each child reader.
                for (RowReader reader : this.readers) {
                    reader.reset();
                }
                break;
            default:
                for (ProductRowReader reader : (ProductRowReader[]) this.readers) {
                    reader.getClass();
                }
                break;
        }
    }
}
