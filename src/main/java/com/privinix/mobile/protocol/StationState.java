/*
 * Lists the states a station can be in, each paired with the lowercase string used for it on the
 * wire, and serializes them as that plain string. Companion.of maps a wire string back to a state
 * by scanning the entries. The nested Serializer plugs of and getWire into StringEnumSerializer,
 * so decoding an unrecognized string produces Pending rather than an error.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;

@Serializable(with = StationState.Serializer.class)
public enum StationState {
    Pending("pending"),
    Running("running"),
    WaitingForYou("waiting_for_you"),
    Done("done"),
    Failed("failed"),
    Stopped("stopped");

    private static final EnumEntries ENTRIES;
    public static final Companion Companion;
    /**
     * Wire string written and matched for this state, e.g. "waiting_for_you" for WaitingForYou.
     */
    private final String wire;

    private static final StationState[] $values() {
        return new StationState[]{StationState.Pending, StationState.Running, StationState.WaitingForYou, StationState.Done, StationState.Failed, StationState.Stopped};
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries($values());
        Companion = new Companion(null);
    }

    private StationState(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return StationState.ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    /**
     * True for Done, Failed and Stopped; false for Pending, Running and WaitingForYou.
     */
    public final boolean isOver() {
        boolean over = this == StationState.Done || this == StationState.Failed || this == StationState.Stopped;
        return over;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Unknown wire values fall back to Pending.
        public final StationState of(String json) {
            // Walks the entries in declaration order and stops at the first whose wire equals
            // json, e.g. "failed" returns Failed; a string matching no wire ends the loop with
            // entry null.
            Iterator iterator = StationState.getEntries().iterator();
            Object entry;
            do {
                if(!iterator.hasNext()) {
                    entry = null;
                    break;
                }

                entry = iterator.next();
            } while(!ObjectUtils.equal(((StationState)entry).getWire(), json));

            StationState state = (StationState)entry;
            if(state != null) {
                return state;
            }

            return StationState.Pending;
        }

        public final KSerializer serializer() {
            return StationState.Serializer.INSTANCE;
        }

        private Companion() {}
    }

    public static final class Serializer extends StringEnumSerializer<StationState> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            // Uses serial name "StationState"; decoding goes through StationStateOfReference to
            // Companion.of and encoding through getWire, so Done is written as "done" and read
            // back as Done.
            super("StationState", new StationStateOfReference(StationState.Companion), state -> _init_$lambda$0((StationState) state));
        }

        private static final String _init_$lambda$0(StationState state) {
            return state.getWire();
        }

        public static String wireName(StationState state) {
            return _init_$lambda$0(state);
        }
    }
}
