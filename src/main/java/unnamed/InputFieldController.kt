/*
 * Drives a text field's selection. It keeps the field value, the cursor and drag positions and
 * several flags in observable state holders, and uses offsetMapper to convert offsets between the
 * value's text and the transformed text that the layout shows. The gesture and drag listeners are
 * built in init with this controller, and updateSelection turns a pointer position into a new
 * selection range. That range goes out through onValueChange, and the start, end and cursor handle
 * flags are refreshed. collapseSelection, enterSelection and setActionsVisible switch the
 * selection mode and the action toolbar, whose job sits in jobHolder. Coroutine work starts only
 * after scope has been set.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import kotlinx.coroutines.CoroutineStart

class InputFieldController(val source: BoundedMessageList) {
    var isActive: Boolean = false
    var state: FieldState? = null
    var noArgCallback: NoArgCallback? = null
    var flagSource: FlagSource? = null
    var scope: CoroutineScope2? = null
    var actionTarget: TextActionTarget? = null
    var feedback: FeedbackHandler? = null
    var controller: ControllerHolder? = null
    var previousRange: Constants3? = null
    var lastLayout: SelectionLayout? = null
    /**
     * Holds the range most recently pushed through onValueChange, in original-text offsets.
     * currentSelection reads it back.
     */
    var lastRange: Constants3? = null
    /**
     * toOriginal maps layout (transformed) offsets back to the value's text, and toTransformed
     * maps the other way. Every selection that passes between value and layout goes through this
     * mapper.
     */
    var offsetMapper: OffsetMapper
    var onValueChange: Callback
    val valueState = MutableStateHolder.create(TextFieldValue(null, 0L, 7))
    val primaryFlagState = MutableStateHolder.create(true)
    val toolbarAllowedState = MutableStateHolder.create(true)
    var savedPosition: Long = 0L
    var savedDistance: Long = 0L
    val cursorState = MutableStateHolder.create(null)
    val dragPositionState = MutableStateHolder.create(null)
    /**
     * A value of -1 means no earlier raw layout offset. updateSelection stores its raw offset here
     * and passes it on only while a selection is being continued.
     */
    var lastOffset: Int = -1
    var savedValue: TextFieldValue = TextFieldValue(null, 0L, 7)
    val flagState = MutableStateHolder.create(false)
    val jobHolder: ActiveJobHolder
    val dragListener: DragListenerImpl
    val gestureListener: GestureListenerImpl
    init {
        this.offsetMapper = PatternRule.DEFAULT_SHAPE
        this.onValueChange = PositionCallback(15.toByte())
        this.jobHolder = ActiveJobHolder()
        this.dragListener = DragListenerImpl(this)
        this.gestureListener = GestureListenerImpl(this)
    }

    /**
     * Returns null without launching when no scope is set. UNDISPATCHED runs the block on the
     * caller's thread up to its first suspension point.
     */
    fun launchSelectionJob(flag: Boolean): Job? {
        val scope = this.scope ?: return null
        val block = LaunchSelectionBlock(1.toByte(), null, this, flag)
        return LaunchKt.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
    }

    fun launchFocusUpdate() {
        val scope = this.scope ?: return
        val block = FocusUpdateBlock(this, null, 1.toByte())
        LaunchKt.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
    }

    /**
     * A range selection collapses to one offset: the layout offset under position, mapped back to
     * the original text, or the range's lower end when there is no position or layout. An already
     * collapsed selection skips the value update but still gets the mode and toolbar changes. The
     * mode becomes Cursor only when a position was given and the text is non-empty, otherwise
     * None, and actions are always hidden.
     */
    fun collapseSelection(position: Offset?) {
        if (!Constants3.isCollapsed(value().selection)) {
            val state = this.state
            val layout: ResultRef? = state?.layoutResult()
            val offset: Int = if (position != null && layout != null) {
                this.offsetMapper.toOriginal(layout.offsetAt(position.packedValue, true))
            } else {
                Constants3.min(value().selection)
            }
            val newValue = TextFieldValue.copyWith(value(), null, ComposerSetters.rangeOf(offset, offset), 5)
            this.onValueChange.invoke(newValue)
            val selection = newValue.selection
            // Recording the pushed range keeps lastRange in line with what onValueChange received.
            this.lastRange = Constants3(selection)
        }
        setSelectionMode(if (position != null && value().text.text.length > 0) SelectionMode.Cursor else SelectionMode.None)
        setActionsVisible(false)
    }

    /**
     * Requests focus through controller only when state exists and lacks focus. The current value
     * is saved into savedValue before the toolbar and the mode change.
     */
    fun enterSelection(show: Boolean) {
        val state = this.state
        if (state != null && !state.hasFocus()) {
            val controller = this.controller
            if (controller != null) {
                ControllerHolder.request(controller)
            }
        }
        this.savedValue = value()
        setActionsVisible(show)
        setSelectionMode(SelectionMode.Selection)
    }

    /**
     * Returns lastRange in transformed offsets together with the transformed text, or null when
     * state, text or lastRange is missing. The packed range has its start in the high 32 bits and
     * its end in the low 32 bits: a packed value of (3 shl 32) or 7 gives start 3 and end 7 before
     * mapping.
     */
    fun currentSelection(): TextSelection? {
        val text = transformedText() ?: return null
        val string = text.text ?: return null
        val range = this.lastRange ?: return null
        val packed = range.packedValue
        val transformed = ComposerSetters.rangeOf(
            offsetMapper.toTransformed((packed shr 32).toInt()),
            offsetMapper.toTransformed((packed and 0xffffffffL).toInt())
        )
        return TextSelection(string, Constants3(transformed))
    }

    fun dragPosition(): Offset? = dragPositionState.value as Offset?

    fun primaryFlag(): Boolean = primaryFlagState.value as Boolean

    fun toolbarAllowed(): Boolean = toolbarAllowedState.value as Boolean

    /**
     * Works only when the transformed text equals the text the layout was built from; a mismatch
     * means the layout is stale. isStart picks the high half (start) or the low half (end) of the
     * selection. That offset is mapped to transformed offsets and handed to SessionRecord with the
     * selection's reversal flag.
     */
    fun handlePosition(isStart: Boolean): Long {
        // 9205357640488583168L is the packed "no position" value.
        val state = this.state ?: return 9205357640488583168L
        val layout = state.layoutResult() ?: return 9205357640488583168L
        val input = layout.layoutInput
        val text = transformedText() ?: return 9205357640488583168L
        val layoutText = input.content.annotated.text
        if (text.text == layoutText) {
            val current = value()
            val offset: Long = if (isStart) {
                current.selection shr 32
            } else {
                current.selection and 0xffffffffL
            }
            val index = offset.toInt()
            return SessionRecord.handlePosition(input, this.offsetMapper.toTransformed(index), isStart, Constants3.isReversed(value().selection))
        }
        return 9205357640488583168L
    }

    fun transformedText(): AnnotatedText? {
        val state = this.state ?: return null
        return state.transformed.annotated
    }

    fun value(): TextFieldValue = valueState.value as TextFieldValue

    /**
     * Cancels and clears the job of the TextFlowCursor held in jobHolder. A holder with no current
     * cursor, or a cursor with no job, is left as it is.
     */
    fun hideActions() {
        val cursor = jobHolder.current as TextFlowCursor? ?: return
        val job = cursor.job
        if (job != null) {
            job.cancel(null)
            cursor.job = null
        }
    }

    /**
     * Launches MutableSelectionBlock only for a non-collapsed range over non-empty transformed
     * text. A null range or a missing actionTarget, text or scope returns without effect. The
     * block receives both the transformed range and the original range.
     */
    fun launchForRange(range: Constants3?) {
        if (range == null) return
        val packed = range.packedValue
        val target = this.actionTarget ?: return
        val text = transformedText() ?: return
        val string = text.text ?: return
        val mapper = this.offsetMapper
        val transformed = ComposerSetters.rangeOf(mapper.toTransformed((packed shr 32).toInt()), mapper.toTransformed((packed and 0xffffffffL).toInt()))
        if (string.length > 0 && !Constants3.isCollapsed(transformed)) {
            val scope = this.scope ?: return
            LaunchKt.launch(scope, null, null, MutableSelectionBlock(target, string, transformed, range, this, mapper, null), 3)
        }
    }

    fun launchHandleTask() {
        val scope = this.scope ?: return
        val block = LaunchHandleBlock(this, null, 6.toByte())
        LaunchKt.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
    }

    fun updateDragPosition(position: Offset?) {
        dragPositionState.value = position
    }

    fun updateCursor(cursor: CursorPosition?) {
        cursorState.value = cursor
    }

    /**
     * Writes the mode only when it differs from the current one, so an unchanged mode causes no
     * state write. Without state nothing happens.
     */
    fun setSelectionMode(mode: SelectionMode) {
        var state = this.state
        if (state != null) {
            if (state.selectionMode() == mode) {
                state = null
            }
            if (state != null) {
                state.selectionModeState.value = mode
            }
        }
    }

    /**
     * Reads toolbarAllowedState and gestureState inside the current snapshot, and the finally
     * block restores the previous snapshot even on the early returns. jobHolder is activated only
     * when the toolbar is allowed and the state, if present, reports gestureState as true.
     */
    fun showActions() {
        val snapshot = ComposerSetters.currentSnapshot()
        val observer: Callback? = snapshot?.readObserver()
        val previous = ComposerSetters.enterSnapshot(snapshot)
        try {
            if (!toolbarAllowed()) {
                return
            }
            val state = this.state
            if (state != null && !(state.gestureState.value as Boolean)) {
                return
            }
        } finally {
            ComposerSetters.exitSnapshot(snapshot, previous, observer)
        }
        jobHolder.activate()
    }

    /**
     * Suspends on fetch and stores the result. Without a flagSource the flag keeps its old value.
     */
    suspend fun refreshFlag() {
        val source = this.flagSource ?: return
        val result = source.fetch()
        flagState.value = result
    }

    /**
     * Mirrors visible into actionsVisibleState when state exists. The toolbar is shown or hidden
     * either way.
     */
    fun setActionsVisible(visible: Boolean) {
        val state = this.state
        state?.actionsVisibleState?.value = visible
        if (visible) {
            showActions()
        } else {
            hideActions()
        }
    }

    /**
     * Returns the resulting packed range. It returns the value's current range when the layout or
     * range is unchanged, and Constants3.ZERO when there is no state or layout. For a new
     * selection both ends take the raw offset under position. Otherwise only the dragged handle's
     * end moves, and the other end keeps its transformed value.
     */
    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isNewSelection: Boolean,
        isStartHandle: Boolean,
        adjuster: SelectionAdjuster,
        fromGesture: Boolean,
        feedbackType: Message?,
    ): Long {
        val state = this.state ?: return Constants3.ZERO
        val layout = state.layoutResult() ?: return Constants3.ZERO
        val mapper = this.offsetMapper
        val current = value.selection
        val text = value.text
        val transformed = ComposerSetters.rangeOf(mapper.toTransformed((current shr 32).toInt()), this.offsetMapper.toTransformed((current and 0xffffffffL).toInt()))
        val rawOffset = layout.offsetAt(position, false)
        // For example, dragging the end handle (isStartHandle false, not new) over transformed
        // range 2..5 to raw offset 9 gives start 2 and end 9.
        val start = if (!isStartHandle && !isNewSelection) (transformed shr 32).toInt() else rawOffset
        val end = if (isStartHandle && !isNewSelection) (transformed and 0xffffffffL).toInt() else rawOffset
        val previousLayout = this.lastLayout
        var previousOffset = -1
        // The previous raw offset is passed only while continuing a selection that already has a
        // layout; otherwise it stays -1.
        if (!isNewSelection && previousLayout != null) {
            val last = this.lastOffset
            if (last != -1) {
                previousOffset = last
            }
        }
        val newLayout = QueryKt.buildLayout(layout.layoutInput, start, end, previousOffset, transformed, isNewSelection, isStartHandle)
        // lastLayout and lastOffset change only when shouldUpdate reports a difference from the
        // last layout.
        if (newLayout.shouldUpdate(previousLayout)) {
            this.lastLayout = newLayout
            this.lastOffset = rawOffset
            val adjusted = adjuster.adjust(newLayout)
            // The adjuster's offsets are in layout terms, so they are mapped back to the original
            // text here.
            val newRange = ComposerSetters.rangeOf(this.offsetMapper.toOriginal(adjusted.start().offset()), this.offsetMapper.toOriginal(adjusted.end().offset()))
            if (!Constants3.areEqual(newRange, current)) {
                // onlyReversed is 1 when the new range is the current one with its ends swapped,
                // as with current 4..8 and new 8..4. bothCollapsed is 1 when both are plain
                // cursors. Feedback is skipped in those cases, and also for non-gesture changes,
                // empty text or a null feedbackType.
                var onlyReversed = if (Constants3.isReversed(newRange) != Constants3.isReversed(current) &&
                            Constants3.areEqual(ComposerSetters.rangeOf((0xffffffffL and newRange).toInt(), (newRange shr 32).toInt()), current)) 1 else 0
                var bothCollapsed = if (Constants3.isCollapsed(newRange) && Constants3.isCollapsed(current)) 1 else 0
                if (fromGesture && text.text.length > 0 && onlyReversed == 0 && bothCollapsed == 0 && feedbackType != null) {
                    var handler = this.feedback
                    if (handler != null) {
                        val type = feedbackType.type
                        (handler as FeedbackPerformer).perform(type)
                    }
                }
                val newValue = createValue(text, newRange)
                this.onValueChange.invoke(newValue)
                this.lastRange = Constants3(newRange)
                // Only programmatic changes set toolbar visibility here, from whether the range is
                // non-collapsed. Gesture changes leave the toolbar as it is.
                if (!fromGesture) {
                    setActionsVisible(!Constants3.isCollapsed(newRange))
                }
                this.state?.gestureState?.value = fromGesture
                // The start and end handles show only for a non-collapsed range and the cursor
                // handle only for a collapsed one, each also gated by
                // HandleChecks.isHandleVisible.
                val stateForStart = this.state
                if (stateForStart != null) {
                    var visible = (!Constants3.isCollapsed(newRange)) && HandleChecks.isHandleVisible(this, true)
                    stateForStart.startHandleState.value = visible
                }
                val stateForEnd = this.state
                if (stateForEnd != null) {
                    var visible = (!Constants3.isCollapsed(newRange)) && HandleChecks.isHandleVisible(this, false)
                    stateForEnd.endHandleState.value = visible
                }
                val stateForCursor = this.state
                if (stateForCursor != null) {
                    var visible = Constants3.isCollapsed(newRange) && HandleChecks.isHandleVisible(this, true)
                    stateForCursor.cursorHandleState.value = visible
                }
                return newRange
            }
        }
        return current
    }

    companion object {
        /**
         * Wraps text and a packed selection into a value, passing null as the third argument.
         */
        fun createValue(text: AnnotatedText?, selection: Long): TextFieldValue {
            return TextFieldValue(text, selection, null)
        }
    }
}
