/*
 * Reports a host certificate whose fingerprint differs from the expected one. As a
 * CertificateException it fits where certificate checks report failures, and it keeps both
 * fingerprints for callers to read.
 */
package com.privinix.mobile.protocol;

import java.security.cert.CertificateException;

public final class PinMismatchException extends CertificateException {
    private final String expected;
    private final String actual;

    public PinMismatchException(String expected, String actual) {
        super("Host certificate fingerprint mismatch (expected " + expected + ", got " + actual + ")");
        this.expected = expected;
        this.actual = actual;
    }

    public final String getExpected() {
        return this.expected;
    }

    public final String getActual() {
        return this.actual;
    }
}
