/*
 * Lists the workspace tabs, each carrying a lowercase wire string. Companion.of maps an incoming
 * string back to a tab by lowercasing the input and comparing it with each wire string. The
 * entries list is built once in the static block and reused by every lookup.
 */
package com.privinix.mobile.protocol;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import unnamed.ObjectUtils;
import kotlin.enums.EnumEntries;

public enum WorkspaceTab
{
    Agent("agent"), 
    Diff("diff"), 
    Files("files"), 
    Preview("preview"), 
    Terminal("terminal"), 
    Events("events");

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;
    private final String wire;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion(null);
    }

    private WorkspaceTab(final String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return WorkspaceTab.$ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    public static final class Companion
    {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Returns the tab whose wire name matches s case-insensitively, or null if none does.
        public final WorkspaceTab of(final String s) {
            final Iterator iterator = WorkspaceTab.getEntries().iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final String wire = ((WorkspaceTab)next).getWire();
                String s2 = null;
                if (s != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so
                    // "TERMINAL" becomes "terminal" everywhere; example: "Diff" lowercases to
                    // "diff" and matches Diff.
                    s2 = s.toLowerCase(Locale.ROOT);
                    s2.getClass();
                }
                if (ObjectUtils.areEqual(wire, s2)) {
                    return (WorkspaceTab)next;
                }
            }
            return null;
        }
    }
}
