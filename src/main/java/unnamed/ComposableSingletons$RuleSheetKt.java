package unnamed;

import kotlin.jvm.functions.Function2;

/** The rule sheet's composable singletons under the name RuleScreens reads them by: the command dialog's title. */
public final class ComposableSingletons$RuleSheetKt {
    public static final Function2 confirmTitle = new RuleSheetTitle("Add a command");
}
