/*
 * Holds three shared helper instances and two static functions. One function appends a
 * TransformModifier to a modifier chain. The other runs a text selection job on a session and
 * measures the value that the job leaves in a box. That second function can suspend once, and it
 * keeps its session and box in a MeasureFrame across that point.
 */
package unnamed

object FlowHelpers {

    @JvmField
    val firstHelper = FirstHelper()

    @JvmField
    val secondHelper = SecondHelper()

    @JvmField
    val thirdHelper = ThirdHelper()

    @JvmStatic
    fun transformWith(
        modifier: ComposeModifier,
        target: TransformTarget,
        option: TransformOption,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        handler: TransformHandler,
    ): ComposeModifier = modifier.then(
        TransformModifier(target, option, primaryFlag, secondaryFlag, handler),
    )

    /**
     * Runs a [TextSelectionJob] on [session] and returns the value it leaves in its box,
     * converted by [SessionController.measure], as an [Offset].
     */
    @JvmStatic
    fun awaitAndMeasure(session: SessionController, amount: Long, continuation: ContinuationFrame): Any? {
        val frame: MeasureFrame
        // A matching frame whose label has the sign bit set is a resume, so the bit is cleared and
        // work continues at the saved label. Otherwise a new frame wraps the continuation.
        if (continuation is MeasureFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = MeasureFrame(continuation)
        }
        val result = frame.result
        val box: FloatBox
        val resumedSession: SessionController
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                box = FloatBox()
                val job = TextSelectionJob(session, amount, box, null)
                // The session and the box are stored before run, because a resume at label 1 reads
                // them only from the frame.
                frame.session = session
                frame.box = box
                frame.label = 1
                val outcome = session.run(UserInputSource.Default, job, frame)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) return suspended
                resumedSession = session
            }
            1 -> {
                box = frame.box
                resumedSession = frame.session
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The box is read only after run has completed, whether it returned directly or through a
        // resume.
        val measured = resumedSession.measure(box.value)
        return Offset(measured)
    }
}
