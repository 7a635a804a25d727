package com.privinix.mobile.protocol

/*
 * HostLink's calls in the form their Kotlin callers call them, the link first: the token rotation
 * (RotateTokensSuspendLambda), DevicePairing's revoke, and HostListFetchLambda's lists.
 */

suspend fun tokenRotate(link: HostLink): String = link.tokenRotate()

suspend fun deviceRevoke(link: HostLink, deviceId: String): Boolean = link.deviceRevoke(deviceId)

suspend fun lineList(link: HostLink): List<Line> = link.lineList()

suspend fun moldList(link: HostLink): List<Mold> = link.moldList()

suspend fun projectList(link: HostLink): List<Project> = link.projectList()

suspend fun lineRuns(link: HostLink): List<LineRun> = link.lineRuns()

suspend fun tournamentList(link: HostLink): List<Tournament> = link.tournamentList()
