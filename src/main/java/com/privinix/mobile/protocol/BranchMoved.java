/*
 * Pairs a required sha string with a descends flag. Equality, hash and text form all cover both
 * fields.
 */
package com.privinix.mobile.protocol;

import unnamed.ObjectUtils;

public final class BranchMoved {
    private final String sha;
    private final boolean descends;

    public BranchMoved(String sha, boolean descends) {
        sha.getClass();
        this.sha = sha;
        this.descends = descends;
    }

    public final boolean getDescends() {
        return descends;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranchMoved)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.sha, ((BranchMoved) other).sha)) {
            return false;
        }
        if (this.descends != ((BranchMoved) other).descends) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: sha "a" has hashCode 97, so with descends true the result is 97 * 31 + 1231 =
        // 4238.
        return (this.sha.hashCode() * 31) + Boolean.hashCode(this.descends);
    }

    public String toString() {
        return "BranchMoved(sha=" + this.sha + ", descends=" + this.descends + ")";
    }
}
