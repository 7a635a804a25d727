/*
 * Defines six attention kinds, each carrying a fixed wire string and an urgency score used to rank
 * them. Serializer converts kinds to and from those strings. Encoding goes through getWire.
 * Decoding goes through Companion.of, reached via OfFunctionReference, so any string that matches
 * no wire value decodes to None rather than failing.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;

/**
 * Kinds of attention, each serialized as its wire string.
 */
@Serializable(with = AttentionKind.Serializer.class)
public enum AttentionKind {
    None("none"),
    Informational("informational"),
    Question("question"),
    Approval("approval"),
    Failure("failure"),
    Completed("completed");

    /**
     * Built once from values() in declaration order; Companion.of scans this list, and since the
     * six wire strings are distinct at most one entry can match.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String wire;

    AttentionKind(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return wire;
    }

    /**
     * Higher = more urgent.
     */
    public final int getUrgency() {
        // Ranks Approval 100 > Question 90 > Failure 80 > Completed 40 > Informational 30 > None
        // 0, so sorting by descending urgency puts an Approval before a Failure.
        switch (this) {
            case Approval:
                return 100;
            case Question:
                return 90;
            case Failure:
                return 80;
            case Completed:
                return 40;
            case Informational:
                return 30;
            case None:
                return 0;
            default:
                return 0;
        }
    }

    public static final class Serializer extends StringEnumSerializer<AttentionKind> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            // Passes the serial name, a decode function bound to the Companion singleton (wire
            // string to kind), and an encode lambda (kind to wire string).
            super("AttentionKind", new OfFunctionReference(AttentionKind.Companion), kind -> _init_$lambda$0((AttentionKind) kind));
        }

        private static final String _init_$lambda$0(AttentionKind kind) {
            // getClass() throws NullPointerException for a null kind before the wire string is
            // read.
            kind.getClass();
            return kind.getWire();
        }

        // Entry point for the shared lambda class that maps a kind to its wire string.
        public static String wireOf(AttentionKind kind) {
            return _init_$lambda$0(kind);
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Looks up a kind by its wire string; unknown values fall back to None.
         */
        public final AttentionKind of(String wire) {
            // Null check as above, then a linear scan of the six entries: "approval" returns
            // Approval, while a string such as "urgent" that matches no wire value returns None.
            wire.getClass();
            Iterator iterator = AttentionKind.getEntries().iterator();
            while (iterator.hasNext()) {
                AttentionKind kind = (AttentionKind) iterator.next();
                if (ObjectUtils.areEqual(kind.getWire(), wire)) {
                    return kind;
                }
            }
            return AttentionKind.None;
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
