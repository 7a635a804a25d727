/*
 * Wraps an Event together with a flag recording whether it was replayed. equals and hashCode both
 * cover these two fields.
 */
package com.privinix.mobile.protocol;

import unnamed.ObjectUtils;

public final class IncomingEvent {

	private final Event event;
	private final boolean replayed;

	public IncomingEvent(Event event, boolean replayed) {
		this.event = event;
		this.replayed = replayed;
	}

	public final Event getEvent() {
		return this.event;
	}

	public final boolean getReplayed() {
		return this.replayed;
	}

	public int hashCode() {
		// Computes event.hashCode() * 31 plus 1231 or 1237 for the flag, so event must be
		// non-null.
		return Boolean.hashCode(this.replayed) + this.event.hashCode() * 31;
	}

	public String toString() {
		return "IncomingEvent(event=" + this.event + ", replayed=" + this.replayed + ")";
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof IncomingEvent)) {
			return false;
		} else {
			IncomingEvent that = (IncomingEvent)other;
			if (!ObjectUtils.areEqual(this.event, that.event)) {
				return false;
			} else {
				return this.replayed == that.replayed;
			}
		}
	}
}
