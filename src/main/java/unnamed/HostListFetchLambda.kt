/*
 * Fetches one list over a host link, with caseIndex choosing the call: 0 lineList, 1 moldList, 2
 * projectList, 3 lineRuns, and any other index tournamentList. The result is returned untyped.
 */
package unnamed

import com.privinix.mobile.protocol.HostLink
import com.privinix.mobile.protocol.lineList
import com.privinix.mobile.protocol.lineRuns
import com.privinix.mobile.protocol.moldList
import com.privinix.mobile.protocol.projectList
import com.privinix.mobile.protocol.tournamentList

class HostListFetchLambda(val caseIndex: Byte, val link: HostLink) {

    suspend fun run(): Any? = when (caseIndex.toInt()) {
        0 -> lineList(link)
        1 -> moldList(link)
        2 -> projectList(link)
        3 -> lineRuns(link)
        else -> tournamentList(link)
    }
}
