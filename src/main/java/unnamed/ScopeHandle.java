package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The decision callback that ExpandableState holds as scope: kotlin's (Boolean) -> Unit under the
 * name its callers use (ToggleAction2 invokes it with false for deny, true for approve).
 */
public interface ScopeHandle extends Function1 {
}
