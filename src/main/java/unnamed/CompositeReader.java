/*
 * Builds an ordered list of barcode readers from the hint map and tries them in turn on an image
 * until one succeeds. resolve runs configure before decodeWithReaders because decodeWithReaders
 * reads the readers and hints fields that configure sets; if readers is still null, it throws at
 * once. A DecodeMiss from a reader only moves on to the next reader. When every reader misses, the
 * ALSO_INVERTED hint triggers a second full pass over inverted pixels, and if nothing succeeds the
 * result is DecodeException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Combines several readers and tries each of them in turn.
 */
public final class CompositeReader implements Resolver {

    /**
     * This array is passed to toArray only to supply the element type, so configure gets a new
     * array sized to the list.
     */
    public static final Resolver[] EMPTY_READERS = {};

    public Map hints;
    public Resolver[] readers;

    @Override
    public final DecodeResult resolve(DatabaseProvider image, Map hints) throws DecodeException {
        this.configure(hints);
        return this.decodeWithReaders(image);
    }

    public final DecodeResult decodeWithReaders(DatabaseProvider image) throws DecodeException {

        var primary = this.readers;
        if (primary != null) {
            for (var reader : primary) {
                // Interruption is checked before each reader, so a cancelled thread stops with
                // DecodeException instead of running the remaining readers.
                if (Thread.currentThread().isInterrupted()) throw DecodeException.getInstance();
                try {
                    return reader.resolve(image, this.hints);
                } catch (DecodeMiss ignored) {
                    // keep trying
                }
            }
            // Reached only after every reader has missed; the second pass reuses this.readers and
            // the same hints.
            if (this.hints != null && this.hints.containsKey(ScanHintKey.ALSO_INVERTED)) {
                final var flipper = image.getMatrix();
                final var pixels = flipper.bits;
                // Complementing each int word flips every bit of the matrix's bits array in place;
                // nothing flips the bits back afterwards.
                for (int i = 0, len = pixels.length; i < len; i++) pixels[i] = ~pixels[i];
                for (var reader : this.readers) {
                    if (Thread.currentThread().isInterrupted()) throw DecodeException.getInstance();
                    try {
                        return reader.resolve(image, this.hints);
                    } catch (DecodeMiss ignored) {
                    }
                }
            }
        }
        throw DecodeException.getInstance();
    }

    public final void configure(Map hints) {
        this.hints = hints;
        var tryHarder = hints != null && hints.containsKey(ScanHintKey.TRY_HARDER);
        // The unchecked cast assumes POSSIBLE_FORMATS maps to a collection of BarcodeFormat; a
        // null map or an absent key leaves formats null, and the default list below is used.
        var formats = hints == null ? null : (Collection<BarcodeFormat>)hints.get(ScanHintKey.POSSIBLE_FORMATS);
        var readers = new ArrayList<Resolver>();
        if (formats != null) {
            boolean addOneDReader = formats.contains(BarcodeFormat.UPC_A) ||
                    formats.contains(BarcodeFormat.UPC_E) ||
                    formats.contains(BarcodeFormat.EAN_13) ||
                    formats.contains(BarcodeFormat.EAN_8) ||
                    formats.contains(BarcodeFormat.CODABAR) ||
                    formats.contains(BarcodeFormat.CODE_39) ||
                    formats.contains(BarcodeFormat.CODE_93) ||
                    formats.contains(BarcodeFormat.CODE_128) ||
                    formats.contains(BarcodeFormat.ITF) ||
                    formats.contains(BarcodeFormat.RSS_14) ||
                    formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                // Example: formats {QR_CODE, EAN_13} without TRY_HARDER give [OneDFormatReader,
                // BlockReader 2]; with TRY_HARDER the 1D reader moves to the end, giving
                // [BlockReader 2, OneDFormatReader].
                readers.add(new OneDFormatReader(hints, (byte) 0));
            }
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new BlockReader((byte) 2));
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new BlockReader((byte) 0));
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new GridReader((byte) 1));
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new GridReader((byte) 0));
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new BlockReader((byte) 1));
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                readers.add(new OneDFormatReader(hints, (byte) 0));
            }
        }
        // This also covers a formats set that names none of the checked formats, which then gets
        // the full default list instead of no readers.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new OneDFormatReader(hints, (byte) 0));
            }
            readers.add(new BlockReader((byte) 2));
            readers.add(new BlockReader((byte) 0));
            readers.add(new GridReader((byte) 1));
            readers.add(new GridReader((byte) 0));
            readers.add(new BlockReader((byte) 1));
            if (tryHarder) {
                readers.add(new OneDFormatReader(hints, (byte) 0));
            }
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public final void reset() {
        if (this.readers != null) {
            for (var reader : this.readers) reader.reset();
        }
    }
}
