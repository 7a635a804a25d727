/*
 * Defines the events a line's current station can receive, each as a nested class implementing the
 * LineEvent interface. StationDone, Start, Continue and Stop carry no data and are used through
 * their INSTANCE singletons, whose constructors are private. SendBack carries the index of the
 * station to return to. LineProgress.step tests an event with instanceof against the current
 * station's state, so the same event moves the line in one state and is ignored, with a null
 * result, in another.
 */
package com.privinix.mobile.protocol;

import unnamed.BuilderHelpers;

/** What happened to the current station of a line. */
public interface LineEvent {
	
	/** The current station finished its job. */
	final class StationDone implements com.privinix.mobile.protocol.LineEvent {
		/**
		 * The private constructor leaves INSTANCE as the only StationDone.
		 */
		public static final com.privinix.mobile.protocol.LineEvent.StationDone INSTANCE = new com.privinix.mobile.protocol.LineEvent.StationDone();
		
		@java.lang.Override
		public boolean equals(java.lang.Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof com.privinix.mobile.protocol.LineEvent.StationDone)) {
				return false;
			}
			return true;
		}
		
		@java.lang.Override
		public int hashCode() {
			// A fixed value is consistent with equals, since every StationDone equals every other.
			return -121917588;
		}
		
		@java.lang.Override
		public java.lang.String toString() {
			return "StationDone";
		}
		
		private StationDone() {
		}
	}
	
	/** Starts a line run: its first station begins. */
	final class Start implements com.privinix.mobile.protocol.LineEvent {
		/**
		 * Start overrides neither equals nor hashCode, so identity is used. With a private
		 * constructor INSTANCE is the only one, so identity is enough.
		 */
		public static final com.privinix.mobile.protocol.LineEvent.Start INSTANCE = new com.privinix.mobile.protocol.LineEvent.Start();

		private Start() {
		}
	}

	/** Sends the turn back to an earlier (or the same) station. */
	final class SendBack implements com.privinix.mobile.protocol.LineEvent {
		/**
		 * Not checked here; LineProgress.step returns null when it is negative or greater than the
		 * current index.
		 */
		private final int toStation;
		
		@java.lang.Override
		public boolean equals(java.lang.Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof com.privinix.mobile.protocol.LineEvent.SendBack)) {
				return false;
			}
			com.privinix.mobile.protocol.LineEvent.SendBack back = (com.privinix.mobile.protocol.LineEvent.SendBack) o;
			// Two SendBack events are equal when their targets match, for example SendBack(2) and
			// SendBack(2).
			return toStation == back.toStation;
		}
		
		@java.lang.Override
		public int hashCode() {
			return Integer.hashCode(toStation);
		}
		
		@java.lang.Override
		public java.lang.String toString() {
			return BuilderHelpers.concat("SendBack(toStation=", toStation, ")");
		}
		
		public final int getToStation() {
			return toStation;
		}
		
		public SendBack(int toStation) {
			this.toStation = toStation;
		}
	}
	
	/** Lets a station that is waiting for the user move on. */
	final class Continue implements com.privinix.mobile.protocol.LineEvent {
		/**
		 * LineProgress.step acts on it only when the current station is WaitingForYou.
		 */
		public static final com.privinix.mobile.protocol.LineEvent.Continue INSTANCE = new com.privinix.mobile.protocol.LineEvent.Continue();
		
		@java.lang.Override
		public boolean equals(java.lang.Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof com.privinix.mobile.protocol.LineEvent.Continue)) {
				return false;
			}
			return true;
		}
		
		@java.lang.Override
		public int hashCode() {
			return -364112943;
		}
		
		@java.lang.Override
		public java.lang.String toString() {
			return "Continue";
		}
		
		private Continue() {
		}
	}
	
	/** Stops the running or waiting station. */
	final class Stop implements com.privinix.mobile.protocol.LineEvent {
		/**
		 * LineProgress.step acts on it only at a Running or WaitingForYou station, which it marks
		 * Stopped without moving the current index.
		 */
		public static final com.privinix.mobile.protocol.LineEvent.Stop INSTANCE = new com.privinix.mobile.protocol.LineEvent.Stop();
		
		@java.lang.Override
		public boolean equals(java.lang.Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof com.privinix.mobile.protocol.LineEvent.Stop)) {
				return false;
			}
			return true;
		}
		
		@java.lang.Override
		public int hashCode() {
			return 1634145324;
		}
		
		@java.lang.Override
		public java.lang.String toString() {
			return "Stop";
		}
		
		private Stop() {
		}
	}
}
