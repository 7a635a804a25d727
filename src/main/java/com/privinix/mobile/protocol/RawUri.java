/*
 * Holds a URI split into an authority string, a list of path segments and a list of query Pairs,
 * as an immutable value compared by content. The class carries no parsing or serialization code
 * and is visible only within its package.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.BuilderHelpers;
import unnamed.HashHelpers;
import unnamed.ObjectUtils;
import kotlin.Pair;

final class RawUri {
    private final String authority;
    private final List<String> segments;
    private final List<Pair> query;

    /**
     * All three parts must be non-null; the lists are stored as given rather than copied.
     */
    public RawUri(String authority, List<String> segments, List<Pair> query) {
        if (authority == null) throw new NullPointerException("authority");
        if (segments == null) throw new NullPointerException("segments");
        if (query == null) throw new NullPointerException("query");
        this.authority = authority;
        this.segments = segments;
        this.query = query;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RawUri)) {
            return false;
        }
        RawUri uri = (RawUri) o;
        if (!ObjectUtils.areEqual(authority, uri.authority)) {
            return false;
        }
        if (!ObjectUtils.areEqual(segments, uri.segments)) {
            return false;
        }
        if (!ObjectUtils.areEqual(query, uri.query)) {
            return false;
        }
        return true;
    }

    public final String getAuthority() {
        return authority;
    }

    public final List<Pair> getQuery() {
        return query;
    }

    public final List<String> getSegments() {
        return segments;
    }

    /**
     * Starts from the hash of authority times 31 and passes it, with 31 and segments, to
     * HashHelpers.mixHash. It then adds the hash of the query list, so it reads the same three
     * fields as equals.
     */
    @Override
    public int hashCode() {
        int mixed = HashHelpers.mixHash(authority.hashCode() * 31, 31, segments);
        return query.hashCode() + mixed;
    }

    @Override
    public String toString() {
        String authority = this.authority;
        List<String> segments = this.segments;
        List<Pair> query = this.query;
        return BuilderHelpers.finish(new StringBuilder("RawUri(authority=").append(authority).append(", segments=").append(segments)
                .append(", query="), query, ")");
    }
}
