/*
 * Bundles five three-argument callbacks in one class, chosen by the id given at construction;
 * apply always returns Unit. Ids 0 to 2 are composable bodies that test their changed bits with
 * shouldExecute and either emit content or call skipToGroupEnd. Id 3 and every other id only cast
 * their arguments and do no other work.
 */
package unnamed;

import com.privinix.mobile.R;
import com.privinix.mobile.protocol.Approval;

public final class ScreenLambda implements TriFunction {
	public final byte $id;

	public ScreenLambda(byte id) {
		this.$id = id;
	}

	// Each id selects a different body sharing this class.
	@Override
	public final Object apply(Object first, Object second, Object third) {
		byte id = this.$id;
		boolean fallback = false;
		Unit unit = Unit.INSTANCE;
		switch (id) {
			case 0:
				ColumnScope2 columnScope = (ColumnScope2) first;
				Composer composer = (Composer) second;
				int intValue = (Integer) third;
				columnScope.getClass();
				// The second argument is true unless bit 16 is set without bit 1 within mask 17,
				// e.g. flags 16 give false and 0 gives true.
				if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
					CheckoutScreensKt.CartPreview(0, composer);
					break;
				} else {
					composer.skipToGroupEnd();
					break;
				}
			case 1:
				ComposeScope scopex = (ComposeScope) first;
				Composer composer2 = (Composer) second;
				int intValue2 = (Integer) third;
				scopex.getClass();
				// When neither bit 2 nor bit 4 is set, the scope's change state is folded in
				// first: 4 if changed, 2 if not.
				if ((intValue2 & 6) == 0) {
					intValue2 |= composer2.changed(scopex) ? 4 : 2;
				}
				// With fallback false this reduces to (flags & 19) != 18, so flags 18 skip while
				// 22 run.
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18 ? true : fallback)) {
					String str = DemoFixtures2.readOutput;
					CheckoutScreensKt.TerminalPane(str, "Type into the terminal", ComposeScope.modifierFor(scopex, ArrangementKeys.INSTANCE), false, false, composer2, 54, 24);
					break;
				} else {
					composer2.skipToGroupEnd();
					break;
				}
			case 2:
				DefaultScopeFactory defaultScopeFactory = (DefaultScopeFactory) first;
				Composer composer3 = (Composer) second;
				int intValue3 = (Integer) third;
				defaultScopeFactory.getClass();
				if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
					ApprovalKt.ApprovalIcon(new DrawableResource(R.drawable.ic_droidtty_mark), null, ModifierHelpers.size(26.0f), 0, null, composer3, 48, 24);
					ModifierHolder modifierHolder = ModifierHolder.INSTANCE;
					// An 8-unit padded spacer separates the icon from the text.
					ModifierHelpers.Spacer(ModifierHelpers.padding(modifierHolder, 8.0f), composer3, 0);
					TextStyle textStyle = TypographyHolder.body;
					long sp = DpKt.sp(13);
					TextSizeHolder textSizeHolder = new TextSizeHolder(sp);
					HoverState hoverState = new HoverState();
					TextKt.Text("Open Droidtty to load usage", null, new TextArgs(textStyle, textSizeHolder, null, hoverState, 108), 0, composer3, 6, 10);
					break;
				} else {
					composer3.skipToGroupEnd();
					break;
				}
			case 3:
				ContentScope contentScope = (ContentScope) first;
				String text = (String) second;
				String secondText = (String) third;
				contentScope.getClass();
				text.getClass();
				secondText.getClass();
				break;
			default:
				Approval approval = (Approval) first;
				((Boolean) second).booleanValue();
				String value = (String) third;
				approval.getClass();
				break;
		}
		return unit;
	}
}
