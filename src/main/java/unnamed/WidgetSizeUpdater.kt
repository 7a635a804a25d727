/*
 * Runs one of two suspended jobs chosen by kind, with every input passed as an untyped field and
 * cast on use. Kind 0 builds app-widget options from a list of sizes, picks a size mode and runs a
 * WidgetUpdateTask with the resulting render request. Other kinds request a folder as a Project
 * through the repository client with a 15000 ms timeout. On success they report the project to a
 * callback, on failure they publish an error message, and in both cases they then set a UI flag to
 * false.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF

import com.privinix.mobile.protocol.Project

import java.util.ArrayList

import kotlin.coroutines.Continuation

/**
 * Корутина с двумя вариантами по kind: 0 — обновление виджета с учётом размеров, иначе — добавление папки.
 */
class WidgetSizeUpdater(
    val source: Any?,
    val subject: Any?,
    val extra: Any?,
    val handler: Any?,
    val target: Any?,
    val context: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val session = handler as SessionHandle
                val sizeValues = subject as List<WidgetSize>?
                val widget = source as WidgetHost
                val collector = receiver as FlowCollector2
                var options = extra as Bundle?

                if (sizeValues != null) {
                    if (sizeValues.isEmpty()) {
                        // The return after the failure call means an empty list never reaches
                        // sizeValues[0].
                        Preconditions.fail("There must be at least one size")
                        return
                    }

                    var minimum = sizeValues[0].packed
                    var maximum = sizeValues[0].packed

                    // Reduces all sizes to a per-axis bounding pair: sizes 100x300 and 200x150
                    // give a minimum of 100x150 and a maximum of 200x300, so neither bound has to
                    // match an input size.
                    for (size in sizeValues) {
                        val value = size.packed
                        minimum = SizePacking.pack(
                            minOf(
                                WidgetSize.width(minimum),
                                WidgetSize.width(value),
                            ),
                            minOf(
                                WidgetSize.height(minimum),
                                WidgetSize.height(value),
                            ),
                        )
                        maximum = SizePacking.pack(
                            maxOf(
                                WidgetSize.width(maximum),
                                WidgetSize.width(value),
                            ),
                            maxOf(
                                WidgetSize.height(maximum),
                                WidgetSize.height(value),
                            ),
                        )
                    }

                    val baseOptions = Bundle().apply {
                        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, WidgetSize.width(minimum).toInt())
                        putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, WidgetSize.height(minimum).toInt())
                        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, WidgetSize.width(maximum).toInt())
                        putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, WidgetSize.height(maximum).toInt())

                        // The exact size list is added only on API 31 and up, so older versions
                        // receive only the min and max bounds.
                        if (Build.VERSION.SDK_INT >= 31) {
                            putParcelableArrayList(
                                AppWidgetManager.OPTION_APPWIDGET_SIZES,
                                ArrayList<SizeF>(
                                    sizeValues.map {
                                        SizeF(
                                            WidgetSize.width(it.packed),
                                            WidgetSize.height(it.packed),
                                        )
                                    },
                                ),
                            )
                        }
                    }

                    // Caller-supplied options are copied over the computed ones, so any key
                    // present in both keeps the caller's value.
                    if (options != null) baseOptions.putAll(options)
                    options = baseOptions
                }

                // The session's current mode is kept only when no sizes were given and it is exact
                // or the widget is not size-aware; supplying sizes always selects the single
                // default.
                val sizeMode =
                    if (sizeValues == null && (session.currentSizeMode() is ExactSizeMode || !WidgetSupport.isSizeAware(widget))) {
                        session.currentSizeMode()
                    } else {
                        SizeModeDefaults.single
                    }
                val request = WidgetRenderRequest(session, widget, options, target as ComponentName, sizeMode, 8)
                Scopes.runScoped(WidgetUpdateTask(request, widget, context as Context, collector, null, 1))
            }

            else -> {
                val path = subject as String
                val repository = source as HostRepository
                val folder = extra as String
                // Any throwable from the request or from the Project cast becomes a failure result
                // instead of leaving this coroutine.
                val result = runCatching {
                    repository.client.request(path, 15000L, FolderRequestTask(folder, null, 1)) as Project
                }

                val onAdded = handler as (String, Project) -> Unit
                result.onSuccess { onAdded(path, it) }

                // The error state changes only on failure, while the context UiState below is set
                // to false in both outcomes.
                val errorState = target as UiState
                val error = result.exceptionOrNull()
                if (error != null) {
                    errorState.value = ErrorText.describe("Couldn't add that folder", error)
                }

                (context as UiState).value = false
            }
        }
    }
}
