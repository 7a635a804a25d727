// The merged holder ExceptionKt: each section forwards its family's members to the real API.
package unnamed

/** Path section: the runs of path steps that the compiled icons share. */
object ExceptionKt {
    /**
     * startPath and pathAt are the same call. Each makes a new PathBuilder on every call, so no
     * path state is shared between icons.
     */
    @JvmStatic fun startPath(x: Float, y: Float) = PathRuns.start(PathBuilder(), x, y)
    @JvmStatic fun pathAt(x: Float, y: Float) = PathRuns.start(PathBuilder(), x, y)
    @JvmStatic fun startPathWithLine(x: Float, y: Float, x2: Float, y2: Float) = PathRuns.startWithLine(PathBuilder(), x, y, x2, y2)
    /**
     * This method takes its second pair as dx, dy and forwards to PathRuns.startWithRelativeLine.
     * pathWithLine below makes the identical call.
     */
    @JvmStatic fun startPathWithRelativeLine(x: Float, y: Float, dx: Float, dy: Float) =
        PathRuns.startWithRelativeLine(PathBuilder(), x, y, dx, dy)
    @JvmStatic fun pathWithLine(x: Float, y: Float, dx: Float, dy: Float) = PathRuns.startWithRelativeLine(PathBuilder(), x, y, dx, dy)
    /**
     * From here on, the methods continue a path they are given rather than starting a new one, so
     * the builder comes first.
     */
    @JvmStatic fun closeMoveAndLine(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.closeMoveAndLine(path, x, y, x2, y2)
    @JvmStatic fun relativeLineLineAndClose(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) =
        PathRuns.relativeLineLineAndClose(path, dx, dy, x, y)
    /**
     * finishSegment is another name for relativeLineLineAndClose and passes its arguments in the
     * same order.
     */
    @JvmStatic fun finishSegment(path: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) = PathRuns.relativeLineLineAndClose(path, dx, dy, x, y)
    @JvmStatic fun twoLinesAndClose(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.twoLinesAndClose(path, x, y, x2, y2)
    /**
     * finishSubpath forwards to twoLinesAndClose with its arguments unchanged.
     */
    @JvmStatic fun finishSubpath(path: PathBuilder, x: Float, y: Float, x2: Float, y2: Float) = PathRuns.twoLinesAndClose(path, x, y, x2, y2)
    @JvmStatic fun moveAndCorner(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) = PathRuns.moveAndCorner(path, x, y, dx, dy)

    // String section: the string builders and messages that the compiled callers outline.
    @JvmStatic fun concat(vararg parts: Any?): String = parts.joinToString("")
    /**
     * concatFour and join are identical. Each renders its arguments through string templates, so a
     * null shows as the text null; for example, join("a", null, 1, "b") gives "anull1b".
     */
    @JvmStatic fun concatFour(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?, d: Any?): String = "$a$b$c$d"
    /**
     * The two-argument form of the same concatenation: k(1, 2) gives "12".
     */
    @JvmStatic fun k(a: Any?, b: Any?): String = "$a$b"
    /**
     * p and startBuilder spread their varargs into builderOf and return the open builder, so the
     * caller can append more.
     */
    @JvmStatic fun p(vararg parts: Any?): StringBuilder = builderOf(*parts)
    @JvmStatic fun startBuilder(vararg parts: Any?): StringBuilder = builderOf(*parts)
    /**
     * Appends each part in order. Null parts add "null", and a call with no parts returns an empty
     * builder.
     */
    @JvmStatic fun builderOf(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
    /**
     * Appends to the caller's builder in place and then returns its full text, so the builder
     * keeps the value and suffix afterwards.
     */
    @JvmStatic fun withSuffix(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
    /**
     * Returns the exception without throwing it, so the caller must throw it. A null message
     * becomes "null" through Kotlin's nullable toString.
     */
    @JvmStatic fun illegalState(message: Any?): IllegalStateException = IllegalStateException(message.toString())


    // Layout section: the outlined group steps followed by a Spacer.
    @JvmStatic fun startWithSpace(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
    /**
     * groupAndSpace, spacerGroup and spacer, like startWithSpace, forward unchanged to
     * LayoutBase.groupThenHeightSpacer and differ only in name.
     */
    @JvmStatic fun groupAndSpace(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
    /**
     * closeAndSpace, endWithSpace, endNodeWithSpacer and endRowWithSpacer all pass the same
     * arguments to LayoutBase.endThenHeightSpacer.
     */
    @JvmStatic fun closeAndSpace(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
    @JvmStatic fun endWithSpace(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
    @JvmStatic fun endNodeWithSpacer(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
    @JvmStatic fun endRowWithSpacer(composer: androidx.compose.runtime.Composer, node: Boolean, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.endThenHeightSpacer(composer, node, modifier, size, spacerComposer)
    @JvmStatic fun spacerGroup(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, key: Int, modifier: androidx.compose.ui.Modifier, size: Float, spacerComposer: androidx.compose.runtime.Composer) =
        LayoutBase.groupThenHeightSpacer(composer, key, modifier, size, spacerComposer)

    // Hash section: LaunchRun's data-class hash steps.
    @JvmStatic fun hashList(acc: Int, multiplier: Int, value: Any?): Int = HashHelpers.addHash(acc, multiplier, value)
    /**
     * Unlike hashList, this method takes the Long value first, then the accumulator and the
     * multiplier, matching HashHelpers.addLongHash.
     */
    @JvmStatic fun hashLong(value: Long, acc: Int, multiplier: Int): Int = HashHelpers.addLongHash(value, acc, multiplier)
}
