/*
 * Fills a lazy list scope with the session feed in a fixed order: the integration slot, loading
 * and error states, load-older and stale rows, timeline entries with time headers, the changed
 * divider, then question, approval and resolved lists. Finished, working, stopped, offline and
 * prompt-cache rows follow. Each row is a composable lambda that captures the constructor's values
 * and the thread view, so this function only chooses rows and their order and draws nothing
 * itself. Keys such as "older", "live_card" or "t_" plus an entry key name the keyed rows.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.privinix.mobile.protocol.Agent;
import com.privinix.mobile.protocol.ConversationItem;
import com.privinix.mobile.protocol.ExecutionState;
import com.privinix.mobile.protocol.PromptCache;
import com.privinix.mobile.protocol.Task;

import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Renders the chat transcript into a LazyScope: history lines + time headers,
 * the live agent-working card, the prompt panels, approvals, and results.
 * The integration item sits at the very top (above history/prompts).
 */
public final class SessionRenderer implements Function1 {
	public final ContentSlot integration;
	public final ThreadView threadView;
	public final List items;
	public final String sessionKey;
	public final List previousItems;
	public final Task task;
	public final Agent agent;
	public final boolean live;
	public final TimeFormatter formatter;
	public final String baseUrl;
	public final String locale;
	public final ScopedAction actions;
	public final MutableState actionHandler;

	public SessionRenderer(ContentSlot integration, ThreadView threadView, List items, String sessionKey,
			List previousItems, Task task, Agent agent, boolean live, TimeFormatter formatter, String baseUrl,
			String locale, ScopedAction actions, MutableState actionHandler) {
		this.integration = integration;
		this.threadView = threadView;
		this.items = items;
		this.sessionKey = sessionKey;
		this.previousItems = previousItems;
		this.task = task;
		this.agent = agent;
		this.live = live;
		this.formatter = formatter;
		this.baseUrl = baseUrl;
		this.locale = locale;
		this.actions = actions;
		this.actionHandler = actionHandler;
	}

	@Override
	public final Object invoke(Object obj) {
		LazyListScope scope = (LazyListScope) obj;
		// ── integration (top of feed, above the transcript) ──
		ContentSlot integration = this.integration;
		if (integration != null) {
			ScopedInvoker2 sp2 = new ScopedInvoker2(integration, (byte) 0);
			// Added first, so it sits above every other row whenever the slot is non-null.
			LazyScope.item(scope, "integration", new ComposableLambdaImpl(215832091, true, sp2), 2);
		}
		ThreadView threadView = this.threadView;
		boolean loading = threadView.loading;
		boolean online = threadView.online;
		// These are the thread view's conversation items; they drive the empty checks and the
		// running-tool search. The header loop walks this.items, a separate list of timeline
		// entries.
		List items = threadView.items;
		// ── initial loading ──
		if (loading && items.isEmpty()) {
			LazyScope.item(scope, null, ContentPlaceholders.EMPTY_STATE, 3);
		}
		// ── error (no items yet) ──
		String error = threadView.error;
		if (error != null && items.isEmpty()) {
			LazyScope.item(scope, null,
					new ComposableLambdaImpl(842613093, true, new TextSectionLambda(error, (byte) 0)), 3);
		}
		// ── load older ──
		boolean canLoadOlder = threadView.canLoadOlder;
		TimeFormatter formatter = this.formatter;
		if (canLoadOlder) {
			LazyScope.item(scope, "older", new ComposableLambdaImpl(1606641071,
					true, new ContentLambda8(threadView, formatter, (byte) 2)),
					2);
		}
		// ── stale ──
		if (threadView.stale && !items.isEmpty() && online) {
			LazyScope.item(scope, "stale", ContentPlaceholders.STALE_STATE, 2);
		}
		// ── conversation items ──
		String sessionKey = this.sessionKey;
		List previousItems = this.previousItems;
		Task task = this.task;
		Agent debugName = this.agent;
		ThreadView threadView2 = threadView;
		String previousAt = null;
		Iterator iterator = this.items.iterator();
		String at;
		// Each timeline subtype supplies its timestamp from a different place. A turn uses its
		// first turn item, or null when it has none.
		while (iterator.hasNext()) {
			TimelineEntry visualItem = (TimelineEntry) iterator.next();
			if (visualItem instanceof ResultEntry) {
				ResultEntry resultEntry = (ResultEntry) visualItem;
				at = resultEntry.item.getAt();
			} else if (visualItem instanceof MessageEntry) {
				MessageEntry messageEntry2 = (MessageEntry) visualItem;
				at = messageEntry2.item.getAt();
			} else if (visualItem instanceof DividerEntry) {
				DividerEntry dividerEntry = (DividerEntry) visualItem;
				at = dividerEntry.time;
			} else if (visualItem instanceof TurnEntry) {
				TurnEntry turnEntry = (TurnEntry) visualItem;
				ConversationItem firstOrNull = (ConversationItem) CollectionUtils
						.firstOrNull(turnEntry.turns);
				at = firstOrNull != null ? firstOrNull.getAt() : null;
			} else {
				// Any other entry subtype goes to ErrorUtils.fail, and the method returns null
				// without adding the rows after it.
				if (!(visualItem instanceof ActivityEntry)) {
					ErrorUtils.fail();
					return null;
				}
				at = ((ActivityEntry) visualItem).item.getAt();
			}
			TextPattern timePattern = ActivityGrouper.TEST_PATTERN;
			// Time header when at least 30 minutes passed since the previous timestamp.
			Instant instant = TimeFormats.parseInstant(at);
			if (instant != null) {
				Instant previous = TimeFormats.parseInstant(previousAt);
				// A header appears when no earlier timestamp parses, or when at least 30 whole
				// minutes have passed. toMinutes truncates: 10:00 to 10:29:59 gives 29 and no
				// header, while 10:00 to 10:30 gives 30 and adds one. An earlier timestamp after a
				// later one gives a negative gap and never adds a header.
				if (previous == null || Duration.between(previous, instant).toMinutes() >= 30L) {
					String label = StringConcat.concat(TimeFormats.formatDate(at), " ", TimeFormats.formatTime(at));
					String headerKey = KeyStrings.prefixed("t_", visualItem.getKey());
					LazyScope.item(scope, headerKey, new ComposableLambdaImpl(1396015076,
							true, new TextSectionLambda(label, (byte) 1)),
							2);
				}
			}
			// Entries with no timestamp keep the last known one, so they do not reset the
			// 30-minute gap.
			if (at != null) {
				previousAt = at;
			}
			String key = visualItem.getKey();
			LazyScope.item(scope, key, new ComposableLambdaImpl(591985311,
					true, new ScreenContentLambda4(visualItem,
							threadView2, previousItems, debugName, sessionKey, task, baseUrl,
							formatter)),
					2);
		}
		// ── conversation changed divider ──
		if (sessionKey == null && !previousItems.isEmpty() && task == null) {
			LazyScope.item(scope, "changed", new ComposableLambdaImpl(-2139786003,
					true, new SpacerLambda2(previousItems, formatter, (byte) 2)),
					2);
		}
		// ── question cards ──
		List questions = threadView2.questions;
		// Each of the three lists is emitted with scope.items(count, key, contentType, content),
		// where the key and type lambdas read the same list by index. The byte tags select
		// different behavior within the shared lambda classes.
		ClickCallback questionKeys = new ClickCallback((byte) 13);
		int size = questions.size();
		ItemKeyLambda composable = new ItemKeyLambda(questionKeys,
				questions, (byte) 2);
		ItemTypeLambda factory = new ItemTypeLambda(questions, (byte) 1);
		scope.items(size, composable, factory,
				new ComposableLambdaImpl(802480018, true, new ItemContentLambda(questions,
						threadView2, locale, formatter)));
		// ── approvals ──
		List approvals = threadView2.approvals;
		ClickCallback approvalKeys = new ClickCallback((byte) 14);
		int size2 = approvals.size();
		ItemKeyLambda composable2 = new ItemKeyLambda(approvalKeys,
				approvals, (byte) 3);
		ItemTypeLambda factory2 = new ItemTypeLambda(approvals, (byte) 2);
		scope.items(size2, composable2, factory2,
				new ComposableLambdaImpl(802480018, true, new ApprovalItemLambda(approvals,
						actions, (byte) 0)));
		// ── resolved approvals ──
		List resolved = threadView2.resolved;
		ClickCallback resolvedKeys = new ClickCallback((byte) 15);
		int size3 = resolved.size();
		ItemKeyLambda composable3 = new ItemKeyLambda(resolvedKeys,
				resolved, (byte) 1);
		ItemTypeLambda factory3 = new ItemTypeLambda(resolved, (byte) 0);
		scope.items(size3, composable3, factory3,
				new ComposableLambdaImpl(802480018, true, new ResolvedItemLambda(resolved,
						(byte) 0)));
		// ── task finished ──
		if (task != null) {
			LazyScope.item(scope, "finished", new ComposableLambdaImpl(1087603637,
					true, new ScreenContentLambda(task, threadView2, formatter, (byte) 2)),
					2);
		}
		// ── agent working: live card + stop button, or a single status line ──
		if (threadView2.isExecuting() && debugName != null) {
			int countToolsSinceUser = ActivityGrouper.countToolsSinceUser(items);
			Object obj16 = null;
			ListIterator collection = items.listIterator(items.size());
			while (true) {
				if (!collection.hasPrevious()) {
					obj16 = null;
					break;
				}
				Object it = collection.previous();
				ConversationItem runningTool = (ConversationItem) it;
				if (StringUtils.equal(runningTool.getKind(), "tool") &&
						StringUtils.equal(runningTool.getStatus(), "running")) {
					obj16 = it;
					break;
				}
			}
			ConversationItem runningTool2 = (ConversationItem) obj16;
			boolean live = this.live;
			MutableState actionHandler = this.actionHandler;
			// Live mode adds two rows, the card and the stop control; otherwise a single status
			// line carries the agent and action handler.
			if (live) {
				LazyScope.item(scope, "live_card", new ComposableLambdaImpl(-1718424175,
						true, new LiveCardLambda(runningTool2, debugName, countToolsSinceUser,
								actionHandler)),
						2);
				LazyScope.item(scope, "live_stop", new ComposableLambdaImpl(1019502842,
						true, new ContentLambda8(threadView2, formatter, (byte) 0)),
						2);
			} else {
				LazyScope.item(scope, "live_line", new ComposableLambdaImpl(528395880,
						true, new SpacerLambda2(debugName, actionHandler, (byte) 1)),
						2);
			}
		}
		// ── stopped ──
		if (online) {
			// This reads the execution state from the thread view's own agent, while the null
			// check uses the renderer's agent, so both must be present to show "stopped".
			Agent agent = threadView2.agent;
			ExecutionState execution = agent != null ? agent.getExecution() : null;
			ExecutionState executionState = ExecutionState.Stopped;
			if (execution == executionState && debugName != null) {
				LazyScope.item(scope, "stopped", new ComposableLambdaImpl(-1591245781,
						true, new ComposeBlock(threadView2, previousItems, debugName, formatter,
								(byte) 2)),
						2);
			}
		}
		// ── offline ──
		if (!online) {
			LazyScope.item(scope, "offline", new ComposableLambdaImpl(830507978,
					true, new ContentLambda8(threadView2, formatter, (byte) 1)),
					2);
		}
		// ── prompt cache ──
		if (debugName != null) {
			PromptCache promptCache = debugName.getPromptCache();
			// The cache row needs the renderer's agent, a non-null prompt cache and an online
			// thread.
			if (promptCache != null && online) {
				LazyScope.item(scope, "cache", new ComposableLambdaImpl(-1400847825,
						true, new ApprovalComposables(promptCache, (byte) 1)),
						2);
			}
		}
		return Unit.INSTANCE;
	}
}
