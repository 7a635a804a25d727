package unnamed;

import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.LinkedHashMap;

/**
 * The rest of NavRouteContent, out of the build: its kind 2, the Workspace route's content, which
 * composes WorkspaceScreenKt.WorkspaceScreen (the workspace part's screen, out of the build) and
 * reads the requested tab through the entry's SavedStateHandle (AnalyticsLogger, Flow2, gh5, bg3,
 * ObservableFlowSource) with TaskRunner3's kind 5 as its way back. It goes back into NavRouteContent
 * as the Workspace screen comes in, and NavGraphContent's Workspace route then uses NavRouteContent.
 */
public final class NavRouteContent implements ScopedAction {
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		byte b = this.kind;
		Unit unit = Unit.a;
		ColorScheme colorScheme = ComposerEmpty.a;
		Navigator navigator = this.owner;
		switch (b) {
			case 2:
				KnEmptyImpl knEmptyImpl3 = (KnEmptyImpl) obj;
				ListItem it3 = (ListItem) obj2;
				Composer composer3 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl3.getClass();
				it3.getClass();
				// The workspace route and the requested tab both come from the item passed in as
				// the second argument.
				WorkspaceRoute workspaceRoute = (WorkspaceRoute) TopBarHost.L(it3, TypeUtil.a(WorkspaceRoute.class));
				AnalyticsLogger analyticsLogger = (AnalyticsLogger) it3.i0.getValue();
				analyticsLogger.getClass();
				NotificationController notificationController = analyticsLogger.b;
				LinkedHashMap cacheMap = (LinkedHashMap) notificationController.cache;
				// requested_tab is resolved from cache first, then from store. In either map, a
				// missing source is built from ownerMap's entry and written back, so later calls
				// reuse it.
				boolean containsKey = cacheMap.containsKey("requested_tab");
				LinkedHashMap ownerMap = (LinkedHashMap) notificationController.owner;
				Flow2 tabFlow;
				// This branch is taken whenever cache holds the key, even if it maps to null. A
				// null there is replaced the same way as a missing store entry.
				if (containsKey) {
					Object cachedSource = cacheMap.get("requested_tab");
					if (cachedSource == null) {
						if (!ownerMap.containsKey("requested_tab")) {
							// The key is added with a null value, so ownerMap holds it before its
							// entry is read.
							ownerMap.put("requested_tab", null);
						}
						cachedSource = gh5.a(ownerMap.get("requested_tab"));
						cacheMap.put("requested_tab", cachedSource);
					}
					tabFlow = bg3.L((ObservableFlowSource) cachedSource);
				} else {
					LinkedHashMap storeMap = (LinkedHashMap) notificationController.store;
					Object storedSource = storeMap.get("requested_tab");
					if (storedSource == null) {
						if (!ownerMap.containsKey("requested_tab")) {
							ownerMap.put("requested_tab", null);
						}
						storedSource = gh5.a(ownerMap.get("requested_tab"));
						storeMap.put("requested_tab", storedSource);
					}
					tabFlow = bg3.L((ObservableFlowSource) storedSource);
				}
				// The flow's current value is the starting value. The cast allows null, so
				// requestedTab may be null when nothing was ever requested.
				String requestedTab = (String) RegexFinder.o(tabFlow, tabFlow.getValue(), composer3, 0, 0).getValue();
				boolean changed3 = composer3.i(it3);
				Object remembered3 = composer3.P();
				if (changed3 || remembered3 == colorScheme) {
					remembered3 = new TaskRunner3(it3, (byte) 5);
					composer3.m0(remembered3);
				}
				Function0 function0 = (Function0) remembered3;
				boolean changed4 = composer3.i(navigator);
				Object remembered4 = composer3.P();
				if (changed4 || remembered4 == colorScheme) {
					remembered4 = new NavRouteAction(navigator, (byte) 8);
					composer3.m0(remembered4);
				}
				Function0 function02 = (Function0) remembered4;
				// The single | evaluates both checks on every call. A short-circuit || would skip
				// the workspaceRoute check whenever the navigator check returned true.
				boolean changedBoth1 = composer3.i(navigator) | composer3.i(workspaceRoute);
				Object remembered5 = composer3.P();
				if (changedBoth1 || remembered5 == colorScheme) {
					remembered5 = new WorkspaceRouteAction(navigator, workspaceRoute, (byte) 1);
					composer3.m0(remembered5);
				}
				Callback callback = (Callback) remembered5;
				// This action is kept apart from the one above, and each is rebuilt only when
				// navigator or workspaceRoute reports a change.
				boolean changedBoth2 = composer3.i(navigator) | composer3.i(workspaceRoute);
				Object remembered6 = composer3.P();
				if (changedBoth2 || remembered6 == colorScheme) {
					remembered6 = new WorkspaceRouteAction(navigator, workspaceRoute, (byte) 2);
					composer3.m0(remembered6);
				}
				Callback callback2 = (Callback) remembered6;
				boolean changed5 = composer3.i(navigator);
				Object remembered7 = composer3.P();
				if (changed5 || remembered7 == colorScheme) {
					remembered7 = new NavRouteAction(navigator, (byte) 9);
					composer3.m0(remembered7);
				}
				Function0 function03 = (Function0) remembered7;
				boolean changed6 = composer3.i(navigator);
				Object remembered8 = composer3.P();
				if (changed6 || remembered8 == colorScheme) {
					remembered8 = new NavCallbackAction(navigator, (byte) 4);
					composer3.m0(remembered8);
				}
				WorkspaceScreenKt.WorkspaceScreen(workspaceRoute, requestedTab, function0, function02, callback, callback2, function03, false, (Callback) remembered8, composer3, WorkspaceRoute.$stable, 128);
				return unit;
		}
	}
}
