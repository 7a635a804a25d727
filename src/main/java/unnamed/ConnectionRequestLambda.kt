package unnamed

import com.privinix.mobile.protocol.HostLink
import kotlinx.coroutines.CoroutineScope

/**
 * Two suspend bodies sharing one class, chosen by [mode]:
 * 0 transforms the list held in one holder and stores the result in another;
 * 1 sends an approval request over the given host link.
 */
public class ConnectionRequestLambda private constructor(
    private val mode: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Arguments are stored out of order: items in first, target in second, source in third; invoke
     * reads them back by those slots.
     */
    public constructor(source: ItemSource, items: ValueHolder, target: ValueHolder) :
        this(0, items, target, source)

    public constructor(request: ApprovalRequest, label: String, detail: String) :
        this(1, request, label, detail)

    /**
     * In mode 0 the argument is ignored and Unit is returned; in mode 1 it must be a HostLink.
     */
    override suspend fun invoke(arg: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val target = second as ValueHolder
                val source = third as ItemSource
                // Items are read when invoked, not when constructed, so later changes to the
                // holder are seen.
                val items = (first as ValueHolder).value as List<*>
                val result = runScoped(ListTransformLambda(items, source, null, 16))
                target.value = result as List<*>
                return Unit
            }
            else -> {
                val link = arg as HostLink
                val request = first as ApprovalRequest
                val label = second as String
                val detail = third as String
                // Only the approval inside the request is sent on; the request itself goes to the
                // reply lambda with label and detail.
                return requestApproveOnce(link, request.approval, ApprovalReplyLambda(label, request, detail, 9))
            }
        }
    }
}
