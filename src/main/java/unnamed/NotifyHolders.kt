package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.privinix.mobile.protocol.DeepLink
import java.util.concurrent.ConcurrentHashMap

/** What a notification button does; the receiver decodes it from [NotifyCommand.toDeepLink]. */
interface NotifyAction

/** Opens the notification's deep link. */
object OpenAction : NotifyAction

/** Sends the inline reply to the agent as a prompt. */
data class PromptAction(@JvmField val id: String) : NotifyAction

/** Sends the inline reply as the answer to question [id]. */
data class AnswerAction(@JvmField val id: String) : NotifyAction

/** Picks option [index] of question [id]. */
data class ChooseAction(@JvmField val id: String, @JvmField val index: Int, @JvmField val label: String) : NotifyAction

/** The nine kinds of notification, one channel each, in the order the settings and summaries use. */
enum class NotificationKind(
    @JvmField val channelId: String,
    @JvmField val channelName: String,
    @JvmField val accentColor: Int,
    @JvmField val priority: Int,
) {
    Approvals("approvals", "Approvals", 0xFFE0A030.toInt(), NotificationManager.IMPORTANCE_HIGH),
    Questions("questions", "Questions", 0xFF3D7DE0.toInt(), NotificationManager.IMPORTANCE_HIGH),
    Failures("help", "Agents needing help", 0xFFD04040.toInt(), NotificationManager.IMPORTANCE_HIGH),
    Completed("finished", "Finished tasks", 0xFF40A060.toInt(), NotificationManager.IMPORTANCE_DEFAULT),
    ProgramAttention("program_needs", "Programs needing you", 0xFFE07030.toInt(), NotificationManager.IMPORTANCE_HIGH),
    ProgramDone("program_finished", "Finished programs", 0xFF30A0A0.toInt(), NotificationManager.IMPORTANCE_DEFAULT),
    Cache("cache", "Prompt caches", 0xFF9060D0.toInt(), NotificationManager.IMPORTANCE_DEFAULT),
    Machine("load", "Host load", 0xFF808080.toInt(), NotificationManager.IMPORTANCE_DEFAULT),
    Updates("updates", "Updates", 0xFF6080A0.toInt(), NotificationManager.IMPORTANCE_LOW);

    companion object {
        /** Creates one channel per kind; called at start. */
        @JvmStatic
        fun createChannels(context: Context) {
            if (Build.VERSION.SDK_INT < 26) return
            val manager = context.getSystemService(NotificationManager::class.java)
            for (kind in entries) manager!!.createNotificationChannel(NotificationChannel(kind.channelId, kind.channelName, kind.priority))
        }
    }
}

/** One notification to show: its kind, texts, key (the tag after the host id), link and buttons. */
class NotificationSpec(
    val kind: NotificationKind,
    val title: String,
    val text: String?,
    val key: String,
    val link: DeepLink,
    val icon: String?,
    val detail: String?,
    val actions: List<NotifyAction>,
) {
    /** The decompiled callers' form: [mask] marks the arguments left to their defaults (null). */
    constructor(kind: NotificationKind, title: String, text: String?, key: String, link: DeepLink, icon: String?, detail: String?, actions: List<NotifyAction>?, mask: Int) :
        this(kind, title, text, key, link, icon, detail, actions ?: emptyList())
}

/** A host as the notifications know it: the tag prefix [id], the name shown and whether its sequences persist. */
class SettingsRef(@JvmField val id: String, @JvmField val name: String, @JvmField val inMemory: Boolean)

/** Labels and rules for the notification buttons. */
object ActionLabels {
    @JvmStatic fun needsInput(action: NotifyAction?): Boolean = action is PromptAction || action is AnswerAction

    @JvmStatic fun title(action: NotifyAction): String = when (action) {
        is DecideEvent -> if (action.allow) "Allow" else "Deny"
        is PromptAction -> "Reply"
        is AnswerAction -> "Answer"
        is ChooseAction -> action.label
        else -> "Open"
    }

    @JvmStatic fun doneText(action: NotifyAction): String = when (action) {
        is DecideEvent -> if (action.allow) "Allowed" else "Denied"
        is PromptAction -> "Sent"
        is AnswerAction -> "Answered"
        is ChooseAction -> "Answered: " + action.label
        else -> ""
    }
}

object ActionFilters {
    /** Inline replies need API 24; with requireUnlock only API 31+ can hold a button behind the lock. */
    @JvmStatic fun visibleActions(sdk: Int, actions: List<NotifyAction>, requireUnlock: Boolean): List<NotifyAction> =
        actions.filter { it == OpenAction || ((sdk >= 24 || !ActionLabels.needsInput(it)) && (!requireUnlock || sdk >= 31)) }

    @JvmStatic fun label(action: NotifyAction, kind: NotificationKind): String = ActionLabels.title(action)
}

/** Posts and cancels the app's notifications; each is known by its tag, under id 1. */
class NotificationPoster(private val manager: NotificationManagerCompat) {
    fun post(tag: String, notification: Notification) = manager.notify(tag, 1, notification)
    fun cancel(tag: String) = manager.cancel(tag, 1)

    companion object {
        @JvmStatic fun from(context: Context) = NotificationPoster(NotificationManagerCompat.from(context))
    }
}

/** NotificationCompat.Builder with the argument-less setters the controller calls. */
class AlertBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    fun applyDefaults() = apply { setSmallIcon(android.R.drawable.stat_notify_chat) }
    fun setAutoCancel() = setAutoCancel(true)
    fun setOnlyAlertOnce() = setOnlyAlertOnce(true)
    fun setGroupSummary() = setGroupSummary(true)
    fun setGroupAlertChildren() = setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
    fun setStyle(style: ExpandedStyle) = setStyle(style.style)
}

/** Kind 0 a big-text style, kind 1 an inbox style. */
class ExpandedStyle(kind: Byte) {
    @JvmField val style: NotificationCompat.Style = if (kind.toInt() == 0) NotificationCompat.BigTextStyle() else NotificationCompat.InboxStyle()
    fun bigText(text: String) { (style as NotificationCompat.BigTextStyle).bigText(text) }
    fun setTitle(title: String) { (style as NotificationCompat.InboxStyle).setBigContentTitle(title) }
    fun addLine(line: String) { (style as NotificationCompat.InboxStyle).addLine(line) }
}

class ActionBuilder(title: String, intent: PendingIntent) {
    private val builder = NotificationCompat.Action.Builder(0, title, intent)
    private var reply = false
    fun addRemoteInput(input: RemoteInput) { builder.addRemoteInput(input); reply = true }
    fun setAllowReplies() { builder.setAllowGeneratedReplies(true) }
    /** An action with a text field is a reply; the others carry no semantic action. */
    fun setSemanticAction() {
        builder.setSemanticAction(if (reply) NotificationCompat.Action.SEMANTIC_ACTION_REPLY else NotificationCompat.Action.SEMANTIC_ACTION_NONE)
    }
    fun setNoUserInterface() { builder.setShowsUserInterface(false) }
    fun setAuthenticationRequired(required: Boolean) { builder.setAuthenticationRequired(required) }
    fun build(): NotificationCompat.Action = builder.build()
}

/** The inline reply field; NotifyActionReceiver reads its result under "reply". */
class InputBuilder(kind: Byte) {
    private val builder = RemoteInput.Builder("reply")
    fun setLabel(label: String) { builder.setLabel(label) }
    fun build(): RemoteInput = builder.build()
}

/** Large icons, one solid placeholder per agent kind. */
object IconCache {
    @JvmField val CACHE = ConcurrentHashMap<String, Bitmap>()

    @JvmStatic fun load(context: Context, kind: String?): Bitmap = CACHE.getOrPut(kind ?: "") {
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF000000.toInt() or ((kind ?: "").hashCode() and 0x7F7F7F)) }
    }
}

object NotificationPolicy {
    /** Screen privacy hides the details on the lock screen (the public version shows instead). */
    @JvmStatic fun visibility(settings: AppSettings): Int =
        if (settings.screenPrivacy) NotificationCompat.VISIBILITY_PRIVATE else NotificationCompat.VISIBILITY_PUBLIC
}


object ArrayOps {
    @JvmStatic fun <T> toList(items: Array<T>) = items.toList()
    @JvmStatic fun <T> filterNotNull(items: Array<T?>): ArrayList<T> = ArrayList(items.filterNotNull())
}

/** Newest first by post time. */
class TimestampComparator(kind: Byte) : Comparator<StatusBarNotification> {
    override fun compare(a: StatusBarNotification, b: StatusBarNotification) = b.postTime.compareTo(a.postTime)
}

/** A failure helper; also the connection card's state of a computer it can't reach (ConnectionState: [StatusOffline]). */
abstract class Unreachable : ConnectionState {
    companion object {
        @JvmStatic fun fail(): Nothing = throw IllegalStateException("unreachable")
        /** A when over a sealed class that met none of its branches (AppUiHelpers.StartingStatus' launch phase). */
        @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
    }
}

object PrefixMatcher {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}

object KeyUtils {
    /** A notification's tag: the host id followed by the key. */
    @JvmStatic fun join(hostId: String, key: String) = hostId + key
}

/** The host ids known to the app; a host's notifications are told apart from another's whose id extends it. */
object KnownKeys {
    @JvmField val ids: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmStatic fun all(): Iterable<String> = ids
}

/** Lets a terminal program notify at most once per status change of the same run. */
class Metric(kind: Byte) {
    private val last = ConcurrentHashMap<String, Long>()
    fun shouldNotify(hostId: String, terminalId: String, recordId: String?): Boolean {
        val now = System.currentTimeMillis()
        val previous = last.put("$hostId/$terminalId/$recordId", now)
        return previous == null || now - previous > 2_000L
    }
}



object StringParts {
    @JvmStatic fun concat3(a: String, b: String, c: String) = a + b + c
    @JvmStatic fun concat(a: String, b: String) = a + b
}

/** Shortening and capitalising for the texts of program notifications. */
object NotifyTexts {
    /** The first commit's PrivinixUiHelpers.truncateText (whitespace runs made one space, then cut with an ellipsis). */
    @JvmStatic fun truncateText(max: Int, text: String?): String = PrivinixUiHelpers.truncateText(max, text)
    @JvmStatic fun capitalizeFirst(text: String?): String = text.orEmpty().replaceFirstChar { it.uppercase() }
}

/** The texts of an approval notification; [actionLabel] names what Allow does, null when it can't be told. */
class ApprovalText(@JvmField val title: String, @JvmField val body: String, @JvmField val detail: String?, @JvmField val actionLabel: String?) {
    companion object {
        /** What an approval does (ApprovalPrompts.actionSummary), the first line of ApprovalUi.buildApprovalDetails. */
        @JvmStatic fun summary(approval: com.privinix.mobile.protocol.Approval): String = ApprovalPrompts.actionSummary(approval)
    }
}

object ApprovalTexts {
    @JvmStatic
    fun describe(approval: com.privinix.mobile.protocol.Approval, workspaceName: String, agentName: String, summary: String?): ApprovalText {
        val what = approval.title.ifBlank { summary.orEmpty() }
        val detail = approval.command ?: approval.files.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: approval.detail ?: approval.reason
        val actionLabel = approval.command?.let { "run" } ?: if (approval.files.isNotEmpty()) "edit" else approval.tool ?: approval.actionType
        return ApprovalText("$workspaceName \u00b7 $agentName needs approval", what, detail, actionLabel)
    }
}

object Permissions {
    @JvmStatic fun checkSelf(context: Context, permission: String): Int = androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}

/** The empty list under the callers' name. */
object EmptyItems : List<Nothing> by emptyList()

/**
 * Holds back CatchUpWorker while the app is in the foreground: its own links already receive the
 * hosts' events then.
 */
object BackgroundWorkGuard {
    val blocked: Boolean get() = ForegroundState.inForeground
}
