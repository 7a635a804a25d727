/*
 * Exception for a failed protocol call that carries a string code and optional JSON data alongside
 * the message; the two-argument and mask constructors both forward to the three-argument one.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.JsonElement;

/**
 * A failed HMP call, carrying an error code, a message and optional JSON data.
 */
public final class HmpException extends Exception {
    public static final Companion Companion;
    private final String code;
    private final JsonElement data;

    public HmpException(String code, String message, JsonElement data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public HmpException(String code, String message) {
        this(code, message, null);
    }

    public final String getCode() {
        return this.code;
    }

    public final JsonElement getData() {
        return this.data;
    }

    static {

        Companion = new HmpException.Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }

    /**
     * Bit 4 of mask marks data as omitted, so mask 4 yields null data whatever is passed in; other
     * bits are ignored.
     */
    public HmpException(String code, String message, JsonElement data, int mask, DefaultConstructorMarker marker) {
        this(code, message, (mask & 4) != 0 ? null : data);
    }
}
