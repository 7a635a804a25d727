package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ObjectUtils;

/**
 * The turn through a line: one state per station and the index of the
 * current station. `step` is the one way the current station moves.
 */
public final class LineProgress {
    private final List<StationState> states;
    private final int current;

    public LineProgress(List<? extends StationState> states, int current) {
        this.states = (List<StationState>) states;
        this.current = current;
    }

    public final List<StationState> getStates() { return states; }
    public final int getCurrent() { return current; }

    /** The current station's state, or Pending for an out-of-range index. */
    public final StationState getState() {
        StationState s = (StationState) CollectionUtils.getOrNull(states, current);
        return s == null ? StationState.Pending : s;
    }

    /**
     * The one legal way the turn advances. null = the event doesn't apply to
     * the current state (nothing moves on Stop at a Pending station).
     *
     * [supervised] holds each station's supervision flag. A supervised
     * station's Done is not an advance: it parks on WaitingForYou until a
     * Continue arrives. An unsupervised station falls through to the plain
     * advance below.
     */
    public final LineProgress step(List<Boolean> supervised, LineEvent event) {
        int current = this.current;
        StationState state = (StationState) CollectionUtils.getOrNull(states, current);
        // getOrNull gives null for an index outside states, so any event on such a progress
        // returns null.
        if (state == null) return null;            // stale index — absorb

        List<StationState> s = CollectionUtils.toMutableList(states);
        // A one-element array lets advance move the index it was given.
        int[] c = { current };

        if (event instanceof LineEvent.Start) {
            // A run starts once: its current station goes from Pending to Running.
            if (state != StationState.Pending) return null;
            s.set(current, StationState.Running);
            return new LineProgress(s, current);
        }
        if (event instanceof LineEvent.StationDone && state == StationState.Running) {
            // A missing or null entry in supervised counts as unsupervised.
            boolean isSupervised = Boolean.TRUE.equals(CollectionUtils.getOrNull(supervised, current));
            if (isSupervised) {
                // Park for the user.
                s.set(current, StationState.WaitingForYou);
                return new LineProgress(s, current);
            }
            // Plain advance — the station ran to completion, unsupervised.
            advance(s, c);
        } else if (event instanceof LineEvent.Continue && state == StationState.WaitingForYou) {
            // The only path past a supervised station.
            advance(s, c);
        } else if (event instanceof LineEvent.SendBack &&
                   (state == StationState.WaitingForYou || state == StationState.Failed)) {
            int to = ((LineEvent.SendBack) event).getToStation();
            int cur = current;
            // Example: states Done, Done, WaitingForYou, Pending at current 2 with SendBack(1)
            // become Done, Running, Pending, Pending at current 1. Stations before the target keep
            // their state.
            if (to < 0 || to > cur) {
                return null;                      // can't send back forward — absorb
            }
            // A target equal to current reruns the current station and resets only the ones after
            // it.
            s.set(to, StationState.Running);
            for (int i = to + 1; i < s.size(); i++) {
                s.set(i, StationState.Pending);
            }
            c[0] = to;
        } else if (event instanceof LineEvent.Stop &&
                   (state == StationState.Running || state == StationState.WaitingForYou)) {
            // current does not move. A Stopped station matches no branch, so every later event
            // returns null.
            s.set(current, StationState.Stopped);
        } else {
            return null;
        }

        return new LineProgress(s, c[0]);
    }

    /** Marks the station at c[0] Done and, if there is a next station, starts it and moves c[0] there. */
    private static void advance(List<StationState> s, int[] c) {
        s.set(c[0], StationState.Done);
        // On the last station c[0] stays put, so the line ends with current on a Done station, and
        // later events return null.
        if (c[0] + 1 < s.size()) {
            s.set(c[0] + 1, StationState.Running);
            c[0] = c[0] + 1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineProgress)) {
            return false;
        }
        LineProgress progress = (LineProgress) o;
        if (!ObjectUtils.areEqual(states, progress.states)) {
            return false;
        }
        return current == progress.current;
    }

    @Override
    public int hashCode() {
        int result = states.hashCode() * 31;
        return Integer.hashCode(current) + result;
    }

    @Override
    public String toString() {
        return "LineProgress(states=" + states + ", current=" + current + ")";
    }
}
