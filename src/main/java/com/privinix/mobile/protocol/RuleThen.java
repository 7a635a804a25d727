/*
 * Defines the two outcomes a matching rule can produce and maps each to a lowercase wire string,
 * "allow" or "ask". Serialization goes through RuleThen.Serializer, which gives
 * StringEnumSerializer a name and two lambdas. One lambda looks a wire string up among the enum
 * entries, and the other returns an entry's wire value.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.Serializable;

/** What a rule does when it matches. */
@Serializable(
        with = RuleThen.Serializer.class
)
public enum RuleThen {
    Allow("allow"),
    Ask("ask");

    private static final EnumEntries entries;
    public static final RuleThen.Companion Companion;
    private final String wire;

    private RuleThen(String wire) {
        this.wire = wire;
    }

    public final String getWire() {
        return this.wire;
    }

    static {
        // Built from values() once the constants exist; fromWire searches this list.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new RuleThen.Companion((DefaultConstructorMarker) null);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return RuleThen.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer extends StringEnumSerializer<RuleThen> {
        public static final RuleThen.Serializer INSTANCE;

        public static RuleThen fromWire(String wire) {
            return _init_$lambda$0(wire);
        }

        public static String toWire(RuleThen value) {
            return _init_$lambda$1(value);
        }

        /**
         * Linear search: the labeled block breaks out with found set to the first entry whose wire
         * equals the input, and it falls through to found = null when none matches. So "ask"
         * yields Ask, while "deny", which is no entry's wire value, ends in a
         * SerializationException.
         */
        private static final RuleThen _init_$lambda$0(String wire) {
            if (wire == null) {
                throw new NullPointerException("wire");
            }

            Object found;
            search: {
                Iterator iterator = RuleThen.getEntries().iterator();
                while (iterator.hasNext()) {
                    found = iterator.next();

                    if (ObjectUtils.areEqual(((RuleThen) found).getWire(), wire)) {
                        break search;
                    }
                }

                found = null;
            }

            RuleThen then = (RuleThen) found;
            if (then == null) {
                throw new SerializationException("unknown then " + wire);
            } else {
                return then;
            }
        }

        /**
         * Rejects null; otherwise returns the stored wire string unchanged.
         */
        private static final String _init_$lambda$1(RuleThen value) {
            if (value == null) {
                throw new NullPointerException("value");
            } else {
                return value.getWire();
            }
        }

        private Serializer() {
            // fromWire and toWire call the same two lambdas passed here, so direct calls and
            // serializer calls give the same mapping.
            super("RuleThen", wire -> _init_$lambda$0((String) wire), value -> _init_$lambda$1((RuleThen) value));
        }

        static {
            RuleThen.Serializer serializer = new RuleThen.Serializer();

            INSTANCE = serializer;
        }
    }
}
