package unnamed

// Runs the step of the source selected by caseIndex
suspend fun runSuspendStep(caseIndex: Byte, source: StepSource) {
    // Case values 2 and 9 share stepE, 4 and 7 share stepF, 6 and 8 share stepB; any other byte
    // falls to stepC.
    when (caseIndex) {
        2.toByte(), 9.toByte() -> source.stepE()
        4.toByte(), 7.toByte() -> source.stepF()
        6.toByte(), 8.toByte() -> source.stepB()
        else -> source.stepC()
    }
}
