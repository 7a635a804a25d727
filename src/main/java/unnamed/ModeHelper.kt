/*
 * Gathers unrelated helpers behind one class whose constructor byte picks the branch taken in byte
 * copying, horizontal arrangement and toString. Instance methods run collected suspend callbacks
 * and rethrow the first failure, pack child sizes against the left or right edge, and turn a
 * Context into window metrics by unwrapping it down to an Activity, input method service or
 * Application. The companion builds a camera2 OutputConfiguration in three stages (choose a
 * constructor, apply optional settings, wrap it), maps agent names to harness values, and fills a
 * sample snapshot whose times are all offsets from one instant. getInstance keeps a single
 * DisplayCache in a shared static field, created once under a lock.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.inputmethodservice.InputMethodService
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import java.time.Instant
import java.util.Arrays

/**
 * The mode byte is fixed at construction; values not named in a when branch take the default
 * branch, and start, stop, close, apply and matches ignore it.
 */
class ModeHelper(@JvmField val mode: Byte) : ValueTransformer, WindowBoundsCalculator, ByteSlicer, StartHandler,
    StopHandler, CandidateFilter, ReleasableResource, PositionArranger, ModeComponent {

    override fun apply(value: Any): Any {
        return value
    }

    /**
     * Every collected callback runs in list order even after earlier ones throw; for example, if
     * the first and third of three throw A and C, all three still run and A is thrown with C
     * attached as suppressed.
     */
    suspend fun invokeAll(callbacks: List<suspend () -> Unit>, scope: ListScope) {
        // The callbacks are gathered inside the scope first, then each one is run
        val collected = ArrayList<suspend () -> Unit>()
        // Only the block handed to scope.execute fills the list, so nothing is invoked if that
        // block does not run.
        scope.execute { collected.addAll(callbacks) }

        val throwableFailures = ArrayList<Throwable>()

        collected.forEach {
            try {
                it.invoke()
            } catch (e: Throwable) {
                // The first failure becomes the exception to rethrow, and each later one is
                // attached to it rather than lost.
                if (throwableFailures.isEmpty()) {
                    throwableFailures.add(e)
                } else {
                    throwableFailures[0].addSuppressed(e)
                }
            }
        }

        if (throwableFailures.isNotEmpty()) {
            throw throwableFailures[0]
        }
    }

    override fun start() = Unit

    /**
     * Both branches return a new array holding count bytes from inOff; for inOff 2 and count 3,
     * that is bytes 2, 3 and 4. They differ at the edges: copyOfRange pads with zeros when the
     * range runs past the end, while arraycopy throws, and a negative count throws in both.
     */
    override fun transform(value: ByteArray, inOff: Int, count: Int): ByteArray {
        return when (mode.toInt()) {
            9, 10, 11 -> Arrays.copyOfRange(value, inOff, count + inOff)
            else -> {
                val copy = ByteArray(count)
                System.arraycopy(value, inOff, copy, 0, count)
                copy
            }
        }
    }

    override fun close() = Unit

    /**
     * Takes the activity's current bounds from the shared provider and pairs them with the density
     * reported for the same activity.
     */
    override fun computeActivityBounds(
        activity: Activity,
        densityProvider: DensityProvider,
    ): WindowMetrics {
        val windowBounds =
            WindowBoundsProvider.getInstance()
                .currentBounds(activity)
        val bounds = WindowBounds(windowBounds)
        return WindowMetrics(bounds, densityProvider.densityOf(activity))
    }

    override fun stop() = Unit

    override fun matches(other: MatchCandidate): Boolean = false

    /**
     * Places the sizes back to back with no gaps; mode 5 starts at 0, and any other mode starts at
     * width minus the total so that the last item ends at width. For width 100 and sizes [10, 20],
     * mode 5 gives [0, 10] and other modes give [70, 80]; if the sizes add up to more than width,
     * the start is negative. outPositions needs at least as many slots as sizes.
     */
    override fun arrange(
        density: DensityScope,
        width: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        val totalSize = sizes.sum()
        var position = if (mode == 5.toByte()) 0 else width - totalSize

        sizes.forEachIndexed { i, size ->
            outPositions[i] = position
            position += size
        }
    }

    /**
     * Shared instances with mode 2 and mode 0.
     */
    companion object {
        @JvmField
        val ALT: ModeHelper = ModeHelper(2)

        @JvmField
        val DEFAULT2: ModeHelper = ModeHelper(0)

        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            imageFormat: Int? = null,
            outputType: OutputType = OutputType.SURFACE,
            mirrorMode: MirrorMode?,
            dynamicRangeProfile: DynamicRangeProfile?,
            streamUseCase: StreamUseCase?,
            sensorPixelModes: List<Any?>,
            size: Size?,
            enableSurfaceSharing: Boolean = false,
            surfaceGroupId: Int = -1,
            physicalCameraId: String?,
        ): DeferredConfig? {
            // The first branch is taken only on API 35 or later for IMAGE_FORMAT outputs. Below
            // API 35, IMAGE_FORMAT falls through to the class lookup, which has no case for it and
            // reports it as unsupported. The size check comes after the SURFACE case, so surface
            // outputs need no size.
            val outputConfiguration =
                if (Build.VERSION.SDK_INT >= 35 && outputType == OutputType.IMAGE_FORMAT) {
                    FormatOutputConfigurations.create(
                        imageFormat ?: run {
                            Assertions.fail("Required value was null.")
                            return null
                        },
                        size ?: run {
                            Assertions.fail("Required value was null.")
                            return null
                        },
                    )
                } else {
                    when {
                        outputType == OutputType.SURFACE -> {
                            if (surface == null) {
                                Assertions.fail("non-null surface!")
                                return null
                            }
                            try {
                                // A group id of -1 means the surface joins no group.
                                if (surfaceGroupId != -1) {
                                    OutputConfiguration(surfaceGroupId, surface)
                                } else {
                                    OutputConfiguration(surface)
                                }
                            } catch (e: Throwable) {
                                // Any error thrown while building the configuration is logged and
                                // becomes a null result instead of propagating.
                                Log.w("CXCP", "Failed to create an OutputConfiguration for $surface!", e)
                                return null
                            }
                        }

                        size == null -> {
                            Assertions.fail("Size must defined when creating a deferred OutputConfiguration.")
                            return null
                        }

                        else -> {
                            // Every type except SURFACE gets a deferred configuration built from a
                            // size and a target class; the codec and recorder classes are refused
                            // below API 35.
                            val klass = when {
                                outputType == OutputType.SURFACE_TEXTURE -> SurfaceTexture::class.java
                                outputType == OutputType.SURFACE_HOLDER -> SurfaceHolder::class.java
                                outputType == OutputType.MEDIA_CODEC -> {
                                    if (Build.VERSION.SDK_INT < 35) {
                                        Assertions.fail("OutputType.MEDIA_CODEC requires API 35 or higher.")
                                        return null
                                    }
                                    MediaCodec::class.java
                                }

                                outputType == OutputType.MEDIA_RECORDER -> {
                                    if (Build.VERSION.SDK_INT < 35) {
                                        Assertions.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.")
                                        return null
                                    }
                                    MediaRecorder::class.java
                                }

                                else -> {
                                    Errors.failWithValue(outputType, "Unsupported OutputType: ")
                                    return null
                                }
                            }
                            OutputConfiguration(size, klass)
                        }
                    }
                }

            // Optional settings are applied only after the branch above has produced a
            // configuration, whatever constructor it used.
            if (enableSurfaceSharing) {
                outputConfiguration.enableSurfaceSharing()
            }
            if (physicalCameraId != null) {
                outputConfiguration.setPhysicalCameraId(physicalCameraId)
            }

            // Mirror mode is applied only on API 33 or later; below that, 0 is dropped silently
            // and any other value is dropped with a warning.
            if (mirrorMode != null) {
                val mirrorModeValue = mirrorMode.value
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    outputConfiguration.setMirrorMode(mirrorModeValue)
                } else if (mirrorModeValue != 0) {
                    Log.w(
                        "CXCP",
                        "Cannot set mirrorMode to a non-default value on API $sdk. " +
                            "This may result in unexpected behavior. Requested $mirrorMode",
                    )
                }
            }

            // Same gating as mirror mode: below API 33, a profile value of 1 is dropped silently
            // and any other value is dropped with a warning.
            if (dynamicRangeProfile != null) {
                val profileValue = dynamicRangeProfile.value
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    outputConfiguration.setDynamicRangeProfile(profileValue)
                } else if (profileValue != 1L) {
                    Log.w(
                        "CXCP",
                        "Cannot set dynamicRangeProfile to a non-default value on API $sdk. " +
                            "This may result in unexpected behavior. Requested $dynamicRangeProfile",
                    )
                }
            }

            // Below API 33 the stream use case is dropped without a warning.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                outputConfiguration.setStreamUseCase(streamUseCase.value)
            }

            if (sensorPixelModes.isNotEmpty()) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 31) {
                    // Any requested sensor pixel mode ends the configuration here
                    for (sensorPixelMode in sensorPixelModes) {
                        Errors.unreachable()
                        return null
                    }
                } else {
                    // Below API 31 the modes are only logged, and the configuration is still
                    // returned.
                    Log.w(
                        "CXCP",
                        "Cannot add sensorPixelModeUsed value on API $sdk. " +
                            "This may result in unexpected behavior. Requested $sensorPixelModes",
                    )
                }
            }

            outputConfiguration.maxSharedSurfaceCount
            return DeferredConfig(outputConfiguration)
        }

        @JvmStatic
        fun agentFromName(name: String): AgentHarness =
            when (AgentKind.fromName(name).ordinal) {
                0 -> AgentHarness.Claude
                1 -> AgentHarness.Codex
                5 -> AgentHarness.OpenCode
                else -> AgentHarness.Other
            }

        @JvmStatic
        fun isoAfterMinutes(minutes: Long, now: Instant): String =
            now.plusSeconds(minutes * 60).toString()

        @JvmStatic
        fun buildSnapshot(): Snapshot2 {
            val now = Instant.now()
            val t = now.toEpochMilli()

            val models = listOf(
                Quota(
                    "codex",
                    listOf(
                        Bucket("session", "5-hour", 3.0, isoAfterMinutes(200, now)),
                        Bucket("weekly", "Weekly", 7.0, isoAfterMinutes(5160, now)),
                    ),
                    "pro",
                    "studio",
                    null,
                ),
                Quota(
                    "claude",
                    listOf(
                        Bucket("session", "5-hour", 11.0, isoAfterMinutes(205, now)),
                        Bucket("weekly", "Weekly", 20.0, isoAfterMinutes(9060, now)),
                    ),
                    "max 20x",
                    "studio",
                    null,
                ),
            )

            // Negative offsets date each card's last activity in the past.
            val cards = listOf(
                Card("mac", "storefront", "checkout", "checkout", "storefront", "claude", "needs", "Waiting for approval", isoAfterMinutes(-6, now)),
                Card("mac", "homepage", "homepage", "homepage", "homepage", "codex", "needs", "Has a question", isoAfterMinutes(-4, now)),
                Card("mac", "storefront", "refunds", "refunds", "storefront", "claude", "working", "Editing src/refunds/handler.ts", isoAfterMinutes(-12, now)),
                Card("studio", "blob-api", "webhooks", "webhooks", "blob-api", "claude", "working", "Running tests", isoAfterMinutes(-3, now)),
                Card("studio", "blob-api", "uploads", "uploads", "blob-api", "codex", "idle", null, isoAfterMinutes(-40, now)),
            )

            // These counts are not computed; they match the statuses of the cards above (two
            // needs, two working, one idle) and have to be edited by hand when cards change.
            val poolCounts = mapOf(
                "needs" to 2,
                "working" to 2,
                "idle" to 1,
            )

            // The first session is a question with answer options, and the second is not a
            // question and has null options.
            val sessions = listOf(
                Session2(
                    openUrl = "herdrmobile://h/mac/w/homepage/a/homepage?question=q1",
                    title = "agent-deck",
                    agent = "codex",
                    host = "homepage",
                    prompt = "How should the cards get live status?",
                    isQuestion = true,
                    options = listOf("Polling", "SSE", "Open"),
                    createdAt = isoAfterMinutes(-4, now),
                    badge = 64,
                ),
                Session2(
                    openUrl = "herdrmobile://h/mac/w/storefront/a/checkout?approval=a1",
                    title = "checkout",
                    agent = "claude",
                    host = "storefront",
                    prompt = "run a migration",
                    isQuestion = false,
                    options = null,
                    createdAt = isoAfterMinutes(-6, now),
                    badge = 128,
                ),
            )

            return Snapshot2(
                t = t,
                agents = emptyList(),
                models = models,
                cards = cards,
                poolCounts = poolCounts,
                sessions = sessions,
            )
        }
    }

    /**
     * Unwraps ContextWrappers until it reaches an Activity or InputMethodService or a wrapper with
     * a null base. An Application is itself a wrapper, so it gets unwrapped to a plain base
     * context; the check below then restores the original context so the Application branch can
     * still match it.
     */
    override fun computeWindowBounds(context: Context, densityProvider: DensityProvider): WindowMetrics? {
        var uiContext = context
        while (uiContext is ContextWrapper && uiContext !is Activity && uiContext !is InputMethodService) {
            val base = uiContext.baseContext ?: break
            uiContext = base
        }
        // Unwrapping ended on a plain context: fall back to the one that was passed in
        if (uiContext !is ContextWrapper) {
            uiContext = context
        }
        if (uiContext is Activity) {
            return computeActivityBounds(uiContext, densityProvider)
        }
        if (uiContext is InputMethodService || uiContext is Application) {
            // Uses the real size of the default display, with its origin at 0,0, and reads the
            // service and density from the original context.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val sizeP = Point()
            display.getRealSize(sizeP)
            return WindowMetrics(Rect(0, 0, sizeP.x, sizeP.y), densityProvider.densityOf(context))
        }
        // Contexts that are none of these report a failure, and the method returns null.
        Errors.fail("Must provide a UiContext or Application Context")
        return null
    }

    /**
     * Only modes 5 and 6 have their own names; every other mode uses the default object string.
     */
    override fun toString(): String {
        return when (mode.toInt()) {
            5 -> "AbsoluteArrangement#Left"
            6 -> "AbsoluteArrangement#Right"
            else -> super.toString()
        }
    }

    /**
     * Double-checked creation: the static instance is read first without a lock, then read again
     * while holding this helper's monitor, so concurrent callers on the same helper create at most
     * one cache. If DisplayLookup.from returns null, the !! throws and the instance stays unset.
     */
    fun getInstance(context: Context): DisplayCache {
        val current = DisplayCache.instance
        if (current != null) {
            return current
        }

        return synchronized(this) {
            val currentLocked = DisplayCache.instance
            if (currentLocked != null) {
                currentLocked
            } else {
                DisplayCache(DisplayLookup.from(context)!!).also {
                    DisplayCache.instance = it
                }
            }
        }
    }
}
