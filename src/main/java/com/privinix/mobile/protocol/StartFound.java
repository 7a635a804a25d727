/*
 * Represents the outcome of a single start as one of five implementations. Started carries an
 * optional method name and a raw JSON payload, and LeftBehind carries an HmpException. InProgress,
 * Unknown and CutOff hold no data and each exposes one shared INSTANCE.
 */
package com.privinix.mobile.protocol;

import unnamed.ObjectUtils;
import kotlinx.serialization.json.JsonElement;

/**
 * What one start resolved to.
 */
public interface StartFound {

    /**
     * A start that reported back.
     *
     * @property method the method of the reporting event, if any
     * @property result the event's raw payload
     */
    public final class Started implements StartFound {

        /**
         * Must be non-null, because hashCode calls result.hashCode() directly.
         */
        private final JsonElement result;
        private final String method;

        public Started(String method, JsonElement result) {
            this.method = method;
            this.result = result;
        }

        public final JsonElement getResult() {
            return this.result;
        }

        @Override
        public String toString() {
            String method = this.method;
            return "Started(method=" + method + ", result=" + this.result + ")";
        }

        @Override
        public int hashCode() {
            String method = this.method;
            // A null method contributes 0, and the result hash is added after the multiply by 31.
            return ((method == null ? 0 : method.hashCode()) * 31) + this.result.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Started)) {
                return false;
            }
            Started started = (Started) other;
            // Two Started values are equal when both method, with null allowed, and result are
            // equal.
            return ObjectUtils.areEqual(this.method, started.method) && ObjectUtils.areEqual(this.result, started.result);
        }
    }

    /**
     * A start that ended with an error.
     *
     * @property error the error the start ended with
     */
    public final class LeftBehind implements StartFound {

        /**
         * Equality and hashing delegate to the exception's own equals and hashCode.
         */
        private final HmpException error;

        public LeftBehind(HmpException error) {
            this.error = error;
        }

        public final HmpException getError() {
            return this.error;
        }

        @Override
        public String toString() {
            return "LeftBehind(error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeftBehind)) {
                return false;
            }
            LeftBehind leftBehind = (LeftBehind) other;
            return ObjectUtils.areEqual(this.error, leftBehind.error);
        }
    }

    public final class InProgress implements StartFound {

        /**
         * The private constructor leaves INSTANCE as the only instance. Callers can compare by
         * identity or with equals.
         */
        public static final InProgress INSTANCE = new InProgress();

        private InProgress() {
        }

        @Override
        public String toString() {
            return "InProgress";
        }

        @Override
        public int hashCode() {
            return 1152737438;
        }

        @Override
        public boolean equals(Object other) {
            // Any InProgress counts as equal. Since the constructor is private, in practice that
            // means INSTANCE.
            return this == other || (other instanceof InProgress);
        }
    }

    public final class Unknown implements StartFound {

        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
        }

        @Override
        public String toString() {
            return "Unknown";
        }

        @Override
        public int hashCode() {
            return -1559651938;
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends only on type, as with the other data-free outcomes.
            return this == other || (other instanceof Unknown);
        }
    }

    public final class CutOff implements StartFound {

        public static final CutOff INSTANCE = new CutOff();

        private CutOff() {
        }

        @Override
        public String toString() {
            return "CutOff";
        }

        @Override
        public int hashCode() {
            return -143291399;
        }

        @Override
        public boolean equals(Object other) {
            // Equality depends only on type. The constant hashCode keeps equal values hashing
            // alike.
            return this == other || (other instanceof CutOff);
        }
    }
}
