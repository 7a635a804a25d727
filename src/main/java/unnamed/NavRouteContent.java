/*
 * Renders one navigation destination per instance, choosing the branch of invoke by the kind byte;
 * invoke receives an animation scope, a back-stack entry, a composer and a number. Each branch
 * wraps the entry and reads any route arguments it needs. It then remembers the callbacks it hands
 * to its screen so they survive recomposition, calls that screen's composable and returns Unit.
 * Every remembered callback closes over the shared navigator, and within each branch the remember
 * blocks run in a fixed order.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.StateFlow;

import com.privinix.mobile.ui.nav.AddProjectRoute;
import com.privinix.mobile.ui.nav.DevicesRoute;
import com.privinix.mobile.ui.nav.ForemanRoute;
import com.privinix.mobile.ui.nav.WorkspaceRoute;

import java.util.LinkedHashMap;

/**
 * Kinds 0 to 5 each have their own branch, and every other value falls through to the last branch.
 */
public final class NavRouteContent implements ScopedAction {
	// Selects which navigation destination this content renders.
	public final byte kind;
	/**
	 * All callbacks created here share this navigator, and it is also the key that decides when
	 * they are rebuilt.
	 */
	public final Navigator owner;

	/**
	 * The kind is read once per invoke call and never changes afterwards.
	 */
	public NavRouteContent(Navigator owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Arguments arrive untyped and are cast in every branch, so a wrong type fails with
	 * ClassCastException before anything is composed; the number is read and then discarded.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		// Each remember block rebuilds its callback when its key changed or when the stored value
		// is this same object from ComposerEmpty.a.
		Object colorScheme = ComposerEmpty.a;
		Navigator navigator = this.owner;
		switch (b) {
			case 0:
				AnimatedContentScope knEmptyImpl = (AnimatedContentScope) obj;
				ListItem it = new ListItem((NavBackStackEntry) obj2);
				Composer composer = (Composer) obj3;
				((Number) obj4).intValue();
				// These getClass calls throw NullPointerException when the scope is null; the
				// wrapper was created just above, so its call never throws.
				knEmptyImpl.getClass();
				it.getClass();
				// Compose matches rememberedValue to call order, so each branch must run its
				// remember blocks in the same sequence on every composition; reordering or
				// skipping one would hand a block another block's stored callback.
				boolean changed1 = composer.changedInstance(navigator);
				Object remembered1 = composer.rememberedValue();
				if (changed1 || remembered1 == colorScheme) {
					remembered1 = new NavigateAction(navigator, (byte) 1);
					composer.updateRememberedValue(remembered1);
				}
				// The header receives a NavigateAction built with byte 1, and branch 1 does the
				// same with byte 2 for the checkout content.
				WidgetHelpers.projectsHeader((Function0) remembered1, composer, 0);
				return unit;
			case 1:
				AnimatedContentScope knEmptyImpl2 = (AnimatedContentScope) obj;
				ListItem it2 = new ListItem((NavBackStackEntry) obj2);
				Composer composer2 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl2.getClass();
				it2.getClass();
				boolean changed2 = composer2.changedInstance(navigator);
				Object remembered2 = composer2.rememberedValue();
				if (changed2 || remembered2 == colorScheme) {
					remembered2 = new NavigateAction(navigator, (byte) 2);
					composer2.updateRememberedValue(remembered2);
				}
				CheckoutScreen.content((Function0) remembered2, composer2, 0);
				return unit;
			case 2:
				AnimatedContentScope knEmptyImpl3 = (AnimatedContentScope) obj;
				ListItem it3 = new ListItem((NavBackStackEntry) obj2);
				Composer composer3 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl3.getClass();
				it3.getClass();
				// The workspace route comes from TopBarHost.L applied to the wrapped entry, and it
				// also keys the two route actions below.
				WorkspaceRoute workspaceRoute = (WorkspaceRoute) TopBarHost.L(it3, TypeUtil.a(WorkspaceRoute.class));
				SavedStateHandle analyticsLogger = it3.entry.getSavedStateHandle();
				// The requested tab as the entry's saved state flow: null while nothing was requested.
				StateFlow tabFlow = analyticsLogger.getStateFlow("requested_tab", null);
				// Only the current string is passed on, so WorkspaceScreen receives null when no
				// tab was requested.
				String requestedTab = (String) RegexFinder.o(tabFlow, tabFlow.getValue(), composer3, 0, 0).getValue();
				// Unlike the other blocks, this one is keyed on the wrapped entry instead of the
				// navigator.
				boolean changed3 = composer3.changedInstance(it3);
				Object remembered3 = composer3.rememberedValue();
				if (changed3 || remembered3 == colorScheme) {
					remembered3 = new TaskRunner3(it3, (byte) 5);
					composer3.updateRememberedValue(remembered3);
				}
				Function0 function0 = (Function0) remembered3;
				boolean changed4 = composer3.changedInstance(navigator);
				Object remembered4 = composer3.rememberedValue();
				if (changed4 || remembered4 == colorScheme) {
					remembered4 = new NavRouteAction(navigator, (byte) 8);
					composer3.updateRememberedValue(remembered4);
				}
				Function0 function02 = (Function0) remembered4;
				// Bitwise | makes both changedInstance calls run every time, whereas || would skip
				// the route check whenever the navigator changed and leave the composer's recorded
				// route out of step.
				boolean changedBoth1 = composer3.changedInstance(navigator) | composer3.changedInstance(workspaceRoute);
				Object remembered5 = composer3.rememberedValue();
				if (changedBoth1 || remembered5 == colorScheme) {
					// Both WorkspaceRouteAction callbacks take the navigator and the route and
					// differ only in the byte: 1 here and 2 in the next block.
					remembered5 = new WorkspaceRouteAction(navigator, workspaceRoute, (byte) 1);
					composer3.updateRememberedValue(remembered5);
				}
				Callback callback = (Callback) remembered5;
				boolean changedBoth2 = composer3.changedInstance(navigator) | composer3.changedInstance(workspaceRoute);
				Object remembered6 = composer3.rememberedValue();
				if (changedBoth2 || remembered6 == colorScheme) {
					remembered6 = new WorkspaceRouteAction(navigator, workspaceRoute, (byte) 2);
					composer3.updateRememberedValue(remembered6);
				}
				Callback callback2 = (Callback) remembered6;
				boolean changed5 = composer3.changedInstance(navigator);
				Object remembered7 = composer3.rememberedValue();
				if (changed5 || remembered7 == colorScheme) {
					remembered7 = new NavRouteAction(navigator, (byte) 9);
					composer3.updateRememberedValue(remembered7);
				}
				Function0 function03 = (Function0) remembered7;
				boolean changed6 = composer3.changedInstance(navigator);
				Object remembered8 = composer3.rememberedValue();
				if (changed6 || remembered8 == colorScheme) {
					remembered8 = new NavCallbackAction(navigator, (byte) 4);
					composer3.updateRememberedValue(remembered8);
				}
				// The last remembered callback is cast to Callback at the call, and the boolean
				// and the two trailing integers are literals.
				WorkspaceScreenKt.WorkspaceScreen(workspaceRoute, requestedTab, function0, function02, callback, callback2, function03, false, (Callback) remembered8, composer3, WorkspaceRoute.$stable, 128);
				return unit;
			case 3:
				AnimatedContentScope knEmptyImpl4 = (AnimatedContentScope) obj;
				ListItem it4 = new ListItem((NavBackStackEntry) obj2);
				Composer composer4 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl4.getClass();
				it4.getClass();
				// The host id from the devices route is the only route value this panel receives,
				// and its two callbacks are NavRouteAction with bytes 12 and 13.
				String hostId = ((DevicesRoute) TopBarHost.L(it4, TypeUtil.a(DevicesRoute.class))).getHostId();
				boolean changed7 = composer4.changedInstance(navigator);
				Object remembered9 = composer4.rememberedValue();
				if (changed7 || remembered9 == colorScheme) {
					remembered9 = new NavRouteAction(navigator, (byte) 12);
					composer4.updateRememberedValue(remembered9);
				}
				Function0 function04 = (Function0) remembered9;
				boolean changed8 = composer4.changedInstance(navigator);
				Object remembered10 = composer4.rememberedValue();
				if (changed8 || remembered10 == colorScheme) {
					remembered10 = new NavRouteAction(navigator, (byte) 13);
					composer4.updateRememberedValue(remembered10);
				}
				HostPanelKt.HostSessionPanel(hostId, function04, (Function0) remembered10, composer4, 0);
				return unit;
			case 4:
				AnimatedContentScope knEmptyImpl5 = (AnimatedContentScope) obj;
				ListItem it5 = new ListItem((NavBackStackEntry) obj2);
				Composer composer5 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl5.getClass();
				it5.getClass();
				boolean changed9 = composer5.changedInstance(navigator);
				Object remembered11 = composer5.rememberedValue();
				if (changed9 || remembered11 == colorScheme) {
					// This branch reads no route argument; it builds five callbacks of three
					// types, all keyed on the navigator alone, and passes them to
					// ModifierUtil.screen in creation order.
					remembered11 = new ProjectNavigationAction(navigator, (byte) 1);
					composer5.updateRememberedValue(remembered11);
				}
				BinaryFunction binaryFunction = (BinaryFunction) remembered11;
				boolean changed10 = composer5.changedInstance(navigator);
				Object remembered12 = composer5.rememberedValue();
				if (changed10 || remembered12 == colorScheme) {
					remembered12 = new NavRouteAction(navigator, (byte) 15);
					composer5.updateRememberedValue(remembered12);
				}
				Function0 function05 = (Function0) remembered12;
				boolean changed11 = composer5.changedInstance(navigator);
				Object remembered13 = composer5.rememberedValue();
				if (changed11 || remembered13 == colorScheme) {
					remembered13 = new NavCallbackAction(navigator, (byte) 5);
					composer5.updateRememberedValue(remembered13);
				}
				// NavCallbackAction is cast to Function1 here but to Callback in the workspace
				// branch, so the same class is consumed through two interfaces.
				Function1 callback3 = (Function1) remembered13;
				boolean changed12 = composer5.changedInstance(navigator);
				Object remembered14 = composer5.rememberedValue();
				if (changed12 || remembered14 == colorScheme) {
					remembered14 = new NavRouteAction(navigator, (byte) 16);
					composer5.updateRememberedValue(remembered14);
				}
				Function0 function06 = (Function0) remembered14;
				boolean changed13 = composer5.changedInstance(navigator);
				Object remembered15 = composer5.rememberedValue();
				if (changed13 || remembered15 == colorScheme) {
					remembered15 = new NavRouteAction(navigator, (byte) 17);
					composer5.updateRememberedValue(remembered15);
				}
				ModifierUtil.screen(binaryFunction, function05, callback3, function06, (Function0) remembered15, composer5, 0);
				return unit;
			case 5:
				AnimatedContentScope knEmptyImpl6 = (AnimatedContentScope) obj;
				ListItem it6 = new ListItem((NavBackStackEntry) obj2);
				Composer composer6 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl6.getClass();
				it6.getClass();
				// Like the devices branch, this one passes a host id from its route, along with a
				// NavRouteAction and a ProjectNavigationAction, both built with byte 0.
				String hostId2 = ((AddProjectRoute) TopBarHost.L(it6, TypeUtil.a(AddProjectRoute.class))).getHostId();
				boolean changed14 = composer6.changedInstance(navigator);
				Object remembered16 = composer6.rememberedValue();
				if (changed14 || remembered16 == colorScheme) {
					remembered16 = new NavRouteAction(navigator, (byte) 0);
					composer6.updateRememberedValue(remembered16);
				}
				Function0 function07 = (Function0) remembered16;
				boolean changed15 = composer6.changedInstance(navigator);
				Object remembered17 = composer6.rememberedValue();
				if (changed15 || remembered17 == colorScheme) {
					remembered17 = new ProjectNavigationAction(navigator, (byte) 0);
					composer6.updateRememberedValue(remembered17);
				}
				WorkspacePickerKt.showWorkspaceSelector(hostId2, function07, (BinaryFunction) remembered17, composer6, 0);
				return unit;
			// Any kind outside 0 to 5 lands here, including negative bytes.
			default:
				AnimatedContentScope knEmptyImpl7 = (AnimatedContentScope) obj;
				ListItem it7 = new ListItem((NavBackStackEntry) obj2);
				Composer composer7 = (Composer) obj3;
				((Number) obj4).intValue();
				knEmptyImpl7.getClass();
				it7.getClass();
				boolean changed16 = composer7.changedInstance(navigator);
				Object remembered18 = composer7.rememberedValue();
				if (changed16 || remembered18 == colorScheme) {
					remembered18 = new NavRouteAction(navigator, (byte) 14);
					composer7.updateRememberedValue(remembered18);
				}
				// The route is read inside the argument list after the remember block, so the
				// callback slot is consumed first, and the route's add-rule value is passed last.
				ForemanScreenKt.ForemanScreen(0, (Function0) remembered18, composer7, ((ForemanRoute) TopBarHost.L(it7, TypeUtil.a(ForemanRoute.class))).getAddRule());
				return unit;
		}
	}
}
