/*
 * Defines four WsSignal implementations, Open, Text, Closed and Failure, each with value-based
 * equals, hashCode and toString. Closed carries an int code and a reason string, Failure a
 * throwable with an optional HTTP status code, and Text a string payload. Open has no fields and a
 * single shared instance.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;
import unnamed.ObjectUtils;

interface WsSignal {
    final class Closed implements WsSignal {
        private final int code;
        private final String reason;

        public Closed(final int code, final String reason) {
            // reason must be non-null, since getClass throws NullPointerException otherwise; code
            // accepts any int.
            reason.getClass();
            this.code = code;
            this.reason = reason;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Closed)) {
                return false;
            }
            final Closed closed = (Closed)o;
            if (this.code != closed.code) {
                return false;
            }
            return ObjectUtils.areEqual(this.reason, closed.reason);
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public int hashCode() {
            // Combines code and reason with multiplier 31; for example, code 1000 with reason hash
            // r gives 31000 + r.
            return Integer.hashCode(this.code) * 31 + this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Closed(code=" + this.code + ", reason=" + this.reason + ")";
        }
    }

    final class Failure implements WsSignal {
        private final Throwable t;
        private final Integer httpCode;

        public Failure(final Throwable t, final Integer httpCode) {
            // Only the throwable is required; httpCode may be null, in which case hashCode counts
            // it as 0.
            t.getClass();
            this.t = t;
            this.httpCode = httpCode;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            final Failure failure = (Failure)o;
            if (!ObjectUtils.areEqual(this.t, failure.t)) {
                return false;
            }
            return ObjectUtils.areEqual(this.httpCode, failure.httpCode);
        }

        public final Integer getHttpCode() {
            return this.httpCode;
        }

        public final Throwable getT() {
            return this.t;
        }

        @Override
        public int hashCode() {
            final Integer httpCode = this.httpCode;
            return this.t.hashCode() * 31 + (httpCode == null ? 0 : httpCode.hashCode());
        }

        @Override
        public String toString() {
            return "Failure(t=" + this.t + ", httpCode=" + this.httpCode + ")";
        }
    }

    final class Open implements WsSignal {
        public static final Open INSTANCE;

        static {
            // Single shared instance; the constructor is private, so every Open is this one, and
            // equals also accepts any Open by type.
            INSTANCE = new Open();
        }

        private Open() {
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof Open;
        }

        @Override
        public int hashCode() {
            // A fixed value, since Open has no fields and all Open values compare equal.
            return -660479214;
        }

        @Override
        public String toString() {
            return "Open";
        }
    }

    final class Text implements WsSignal {
        private final String text;

        public Text(final String text) {
            // text must be non-null, though the empty string is allowed.
            text.getClass();
            this.text = text;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Text)) {
                return false;
            }
            return ObjectUtils.areEqual(this.text, ((Text)o).text);
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return BuilderHelpers.concat("Text(text=", this.text, ")");
        }
    }
}
