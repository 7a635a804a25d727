/*
 * Models the worktree choice for a launch as one of two variants: Off, held as a single shared
 * instance, or New, which names a branch and an optional base. Both variants define value
 * equality, so callers can compare choices with equals.
 */
package com.privinix.mobile.protocol;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ObjectUtils;

public interface LaunchWorktree {

    final class Off implements LaunchWorktree {
        /**
         * The constructor is private, so this is the only instance; equals still accepts any Off,
         * and hashCode returns a fixed number.
         */
        public static final LaunchWorktree.Off INSTANCE = new LaunchWorktree.Off();

        private Off() {
            super();
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LaunchWorktree.Off)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 720335237;
        }

        @Override
        public java.lang.String toString() {
            return "Off";
        }
    }

    final class New implements LaunchWorktree {
        private final String branch;
        private final String base;

        public New(String branch, String base) {
            super();
            this.branch = branch;
            this.base = base;
        }

        // Bit 2 in mask leaves base as null.
        public New(String branch, String base, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 drops the given base and keeps only the branch.
            this(branch, (mask & 2) != 0 ? null : base);
        }

        public final String getBranch() {
            return this.branch;
        }

        public final String getBase() {
            return this.base;
        }

        @Override
        public java.lang.String toString() {
            return "New(branch=" + this.branch + ", base=" + this.base + ')';
        }

        @Override
        public int hashCode() {
            // The hash is 31 * branch hash plus the base hash, where a null base adds 0.
            final int hashCode = this.branch.hashCode() * 31;
            String base = this.base;
            return hashCode + (base == null ? 0 : base.hashCode());
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LaunchWorktree.New)) {
                return false;
            }
            LaunchWorktree.New otherNew = (LaunchWorktree.New) other;
            if (!ObjectUtils.areEqual(this.branch, otherNew.branch)) {
                return false;
            }
            if (!ObjectUtils.areEqual(this.base, otherNew.base)) {
                return false;
            }
            return true;
        }
    }
}
