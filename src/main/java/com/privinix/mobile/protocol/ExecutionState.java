/*
 * Lists the execution states with their snake_case wire names and maps between the two.
 * Companion.of scans the entries for a matching name and falls back to Idle, while Serializer
 * hands of and getWire to StringEnumSerializer for reading and writing. getUrgency and isActive
 * add a ranking and an activity test for each state.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorUtils;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlinx.serialization.KSerializer;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.Serializable;

/**
 * Execution state, carried on the wire by its snake_case name.
 */
@Serializable(with = ExecutionState.Serializer.class)
public enum ExecutionState {
    Idle("idle"),
    Starting("starting"),
    Working("working"),
    WaitingForInput("waiting_for_input"),
    WaitingForApproval("waiting_for_approval"),
    Blocked("blocked"),
    Failed("failed"),
    Completed("completed"),
    Stopped("stopped"),
    Disconnected("disconnected");

    /**
     * Entries in declaration order; of walks this list, and because every wire name is distinct,
     * at most one constant can match.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String wire;

    ExecutionState(String wire) { this.wire = wire; }

    public static EnumEntries getEntries() { return $ENTRIES; }

    public final String getWire() { return wire; }

    /**
     * Only Starting and Working count as active; the waiting, blocked and finished states do not.
     */
    public final boolean isActive() { return this == Working || this == Starting; }

    /**
     * Ranks states from 100 (WaitingForApproval) down to 10 (Disconnected); a larger number means
     * more urgent, so Failed at 80 ranks above Working at 60.
     */
    public final int getUrgency() {
        switch (this) {
            case WaitingForApproval:
                return 100;
            case WaitingForInput:
                return 90;
            case Failed:
                return 80;
            case Blocked:
                return 70;
            case Working:
                return 60;
            case Starting:
                return 55;
            case Completed:
                return 40;
            case Idle:
                return 20;
            case Stopped:
                return 15;
            case Disconnected:
                return 10;
            default:
                // Every constant has its own case above, so this branch is reached only if a
                // constant is added without a value here.
                ErrorUtils.throwNoWhenBranchMatched();
                return 0;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Falls back to {@link ExecutionState#Idle} for an unknown wire name. */
        public final ExecutionState of(String wire) {
            // Compares exact wire strings, so "Working" or "WORKING" does not match "working".
            Iterator iterator = ExecutionState.getEntries().iterator();
            while (iterator.hasNext()) {
                ExecutionState state = (ExecutionState) iterator.next();
                if (ObjectUtils.areEqual(state.getWire(), wire)) return state;
            }
            // With no match, as for "paused", the name decodes as Idle instead of failing.
            return Idle;
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {}
    }

    public static final class Serializer extends StringEnumSerializer<ExecutionState> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            // Passes the serial name, the companion-bound of function for parsing, and the getWire
            // lambda for writing.
            super("ExecutionState", new ExecutionState$Serializer$1(ExecutionState.Companion), state -> _init_$lambda$0((ExecutionState) state));
        }

        private static final String _init_$lambda$0(ExecutionState state) {
            return state.getWire();
        }

        /** Accessor for the wire-name lambda. */
        public static String wireOf(ExecutionState state) {
            return _init_$lambda$0(state);
        }
    }
}
