/*
 * Orders events by ascending seq, and equal seq values compare as equal.
 */
package com.privinix.mobile.protocol

private class EventSeqComparator : Comparator<Event> {
    override fun compare(a: Event, b: Event) = a.seq.compareTo(b.seq)
}
