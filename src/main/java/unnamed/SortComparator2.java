/*
 * One comparator that covers several orderings, chosen by kind; DEFAULT uses kind 0. Each case
 * casts both arguments to the type its ordering expects, so an instance must only compare elements
 * of that type. Kinds cover ordered items, strings, events, file entries, modes, workspace status
 * entries and host entries, and any kind above 9 falls to host entries.
 */
package unnamed;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.Event;
import com.privinix.mobile.protocol.FileEntry;
import com.privinix.mobile.protocol.Workspace;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator2 implements Comparator {

    public static final SortComparator2 DEFAULT = new SortComparator2((byte) 0);

    public final byte kind;

    public SortComparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object n1, Object n2) {
        switch (kind) {
            case 0: {
            
                // Kind 0 sorts by order, highest first, because a2 is compared against a1. Ties
                // are broken by hashCode, lowest first.
                OrderedItem a1 = (OrderedItem) n1;
                OrderedItem a2 = (OrderedItem) n2;
        final int byPill = Checks.compare(a2.order, a1.order);
        
                if (byPill != 0) return byPill;
        
        return Checks.compare(a1.hashCode(), a2.hashCode());
    
} 
            case 1: {
            
                String a = (String) n1;
                String other = (String) n2;
                // A difference gives only 1 or -1. "abcdX1" against "wxyzX2" differs first at
                // index 5, and '1' before '2' gives -1. Strings shorter than five characters are
                // compared by length alone.
                final int minLen = Math.min(a.length(), other.length());
                // the first four characters are not compared
                for (int i2 = 4; i2 < minLen; i2++) {
                    final char ca = a.charAt(i2);
                    final char cb = other.charAt(i2);
        if (ca != cb) {
                        return Checks.compare(ca, cb) >= 0 ? 1 : -1;
                    }
                }
                final int lenA = a.length();
                final int lenB = other.length();
                if (lenA == lenB) return 0;
                // When one string is a prefix of the other past index 4, the longer one sorts
                // after.
                return lenA >= lenB ? 1 : -1;
    
} 
            case 2: {
            
                // Kind 2 sorts by order, lowest first, with the same hashCode tie-break as kind 0.
                OrderedItem a3 = (OrderedItem) n1;
                OrderedItem a4 = (OrderedItem) n2;
        final int byPill2 = Checks.compare(a3.order, a4.order);
        
                if (byPill2 != 0) return byPill2;
        
        return Checks.compare(a3.hashCode(), a4.hashCode());
    
} 
            case 3: {
            // Events are compared in reverse, so the highest sequence comes first.
            return Long.valueOf(((Event) n2).getSeq()).compareTo(((Event) n1).getSeq());
} 
            case 4: {
            // Boolean ordering puts false first, so empty strings sort before non-empty ones.
            return Boolean.valueOf(((String) n1).length() > 0).compareTo(((String) n2).length() > 0);
} 
            case 5: {
            // Only the second part of each split path is compared. Lowercasing with Locale.ROOT
            // keeps the comparison case-insensitive whatever the device locale.
            final String na = ((String) GroupKeys.splitPath(((FileEntry) n1).getPath()).second).toLowerCase(Locale.ROOT);
                final String nb = ((String) GroupKeys.splitPath(((FileEntry) n2).getPath()).second).toLowerCase(Locale.ROOT);
                return na.compareTo(nb);
} 
            case 6: {
            // Modes sort in declaration order; kind 8 repeats this ordering.
            return Integer.valueOf(((Mode) n1).ordinal()).compareTo(((Mode) n2).ordinal());
} 
            case 7: {
            
                // Kind 7 compares b's time against a's, so later strings come first. Each time is
                // the attention's since value, then the primary agent's since value, then "". An
                // empty time therefore sorts last.
                StatusEntry a5 = (StatusEntry) n1;
                StatusEntry b = (StatusEntry) n2;
        String str = b.workspace.getAttention().getSince();
        
                if (str == null) {
                    Agent primaryAgent = b.workspace.getPrimaryAgent();
                    str = primaryAgent != null ? primaryAgent.getSince() : null;
                    if (str == null) {
                        str = "";
                    }
                }
        CharSequence charSequence = str;
        String str2 = a5.workspace.getAttention().getSince();
        
                if (str2 == null) {
                    Agent primaryAgent2 = a5.workspace.getPrimaryAgent();
                    String str3 = primaryAgent2 != null ? primaryAgent2.getSince() : null;
                    str2 = str3 == null ? "" : str3;
                }
        
                // The times are compared as plain strings, character by character.
                return ((Comparable) charSequence).compareTo(str2);
    
} 
            case 8: {
            return Integer.valueOf(((Mode) n1).ordinal()).compareTo(((Mode) n2).ordinal());
} 
            case 9: {
            
                // Like kind 7, except that the workspace's updatedAt is tried before falling back
                // to "".
                StatusEntry a6 = (StatusEntry) n1;
                StatusEntry b2 = (StatusEntry) n2;
        Workspace workspace = b2.workspace;
        String str4 = workspace.getAttention().getSince();
        
                if (str4 == null) {
                    Agent primaryAgent3 = workspace.getPrimaryAgent();
                    String str5 = primaryAgent3 != null ? primaryAgent3.getSince() : null;
            if (str5 == null) {
                        str5 = workspace.getUpdatedAt();
                        if (str5 == null) {
                            str5 = "";
                        }
                    }
                    str4 = str5;
                }
        CharSequence charSequence2 = str4;
        Workspace workspace2 = a6.workspace;
        String str6 = workspace2.getAttention().getSince();
        
                if (str6 == null) {
                    Agent primaryAgent4 = workspace2.getPrimaryAgent();
                    String str7 = primaryAgent4 != null ? primaryAgent4.getSince() : null;
            if (str7 != null) {
                        str6 = str7;
                    } else {
                        String updatedAt = workspace2.getUpdatedAt();
                        str6 = updatedAt == null ? "" : updatedAt;
                    }
                }
        
                return ((Comparable) charSequence2).compareTo(str6);
    
} 
            default: {
            // Host entries sort by sortKey, lowest first.
            return Long.valueOf(((HostEntry) n1).sortKey).compareTo(((HostEntry) n2).sortKey);
} 
        }
    }
}
