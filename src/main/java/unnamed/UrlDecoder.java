package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** URL form decoding in UTF-8 under the callers' name. */
public final class UrlDecoder {
    private UrlDecoder() {
    }

    public static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
