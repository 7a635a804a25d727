/*
 * Lists the steps of a discard, each paired with the lowercase name used on the wire, and maps
 * between the two through DiscardStep.Serializer. Reading goes through Companion.of, which never
 * fails because names it does not know become Other. Writing uses getWire, so a step read from an
 * unknown name is written back as "other".
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.KSerializer;
import unnamed.ObjectUtils;
import kotlinx.serialization.Serializable;

@Serializable(with = DiscardStep.Serializer.class)
public enum DiscardStep {
    StopAgents("stop_agents"),
    Backup("backup"),
    RemoveWorktree("remove_worktree"),
    DeleteBranch("delete_branch"),
    CloseWorkspace("close_workspace"),
    Reset("reset"),
    Other("other");

    /**
     * Entries in declaration order; of scans them in this order and stops at the first wire match.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String wire;

    DiscardStep(String wire2) {
        this.wire = wire2;
    }

    public final String getWire() {
        return this.wire;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Serializer extends StringEnumSerializer<DiscardStep> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
            // parses through Companion.of and writes the wire name
            super("DiscardStep", new DiscardStep$Serializer$1(DiscardStep.Companion), step -> _init_$lambda$0((DiscardStep) step));
        }

        /**
         * Write function for the serializer: a step maps to its wire name, for example
         * DeleteBranch to "delete_branch".
         */
        private static final String _init_$lambda$0(DiscardStep step) {
            return step.getWire();
        }

        public static String wireOf(DiscardStep step) {
            return _init_$lambda$0(step);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Linear search over all seven entries: "backup" returns Backup, while "archive" or any
         * other unmatched value returns Other.
         */
        public final DiscardStep of(String value) {
            Object firstOrNull = null;
            Iterator it = DiscardStep.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (ObjectUtils.areEqual(((DiscardStep) next).getWire(), value)) {
                    firstOrNull = next;
                    break;
                }
            }
            DiscardStep discardStep = (DiscardStep) firstOrNull;
            return discardStep == null ? DiscardStep.Other : discardStep;
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
