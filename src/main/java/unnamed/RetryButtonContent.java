/*
 * Composable content for a retry-style action button, where kind picks the variant. Kind 0 shows
 * "Start again" wired to a RetryAction of kind 1; any other kind shows "Retry" wired to a
 * RetryAction of kind 0. Both branches keep the click action remembered in the composition and
 * then draw a secondary action button with the retry icon.
 */
package unnamed;

public final class RetryButtonContent implements BinaryFunction
{

	public final byte kind;
	public final StoreSource viewModel;

	public RetryButtonContent(StoreSource viewModel, byte kind)
	{
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj1)
	{
		byte b = kind;
		Unit unit = Unit.INSTANCE;
		ColorScheme composerempty = ComposerEmpty.EMPTY;
		StoreSource viewModel = this.viewModel;
		boolean flag = false;
		switch (b)
		{
		case 0:
			Composer composer = (Composer) obj;
			int i = (Integer) obj1;
			// The ternary yields the same boolean as the default branch's (j & 3) != 2, which is
			// false only when the low two bits read 2.
			if (composer.shouldExecute(i & 1, (i & 3) != 2 ? true : flag))
			{
				boolean changed = composer.changedInstance(viewModel);
				Object obj2 = composer.rememberedValue();
				// ComposerEmpty.EMPTY marks a slot with nothing remembered yet. The action is
				// therefore built on first composition and rebuilt only when a different view
				// model instance arrives.
				if (changed || obj2 == composerempty)
				{
					obj2 = new RetryAction(viewModel, (byte) 1);
					composer.updateRememberedValue(obj2);
				}
				Function0 function0 = (Function0) obj2;
				ImageVector icon = JsonBuilders.retryIcon();
				// 3078 fills the changed-mask position and 84 the flags position, the same pair
				// the other branch passes.
				ComposeComponents.actionButton("Start again", function0, null, Emphasis.Secondary, false, icon, 0.0F, composer, 3078, 84);
			} else
			{
				// Nothing needs redrawing, so the composer keeps the previous output.
				composer.skipToGroupEnd();
			}
			return unit;

		default:
			Composer composer1 = (Composer) obj;
			int j = (Integer) obj1;
			if (composer1.shouldExecute(j & 1, (j & 3) != 2))
			{
				boolean changed1 = composer1.changedInstance(viewModel);
				Object obj3 = composer1.rememberedValue();
				if (changed1 || obj3 == composerempty)
				{
					obj3 = new RetryAction(viewModel, (byte) 0);
					composer1.updateRememberedValue(obj3);
				}
				Function0 function0 = (Function0) obj3;
				ImageVector icon = JsonBuilders.retryIcon();
				ComposeComponents.actionButton("Retry", function0, null, Emphasis.Secondary, false, icon, 0.0F, composer1, 3078, 84);
			} else
			{
				composer1.skipToGroupEnd();
			}
			return unit;
		}
	}
}
