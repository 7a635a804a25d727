package unnamed;

import kotlin.reflect.KFunction;

/** A function reference (`::back`) that the pairing screen remembers as an action. */
public interface ActionBinding extends KFunction<Object> {
}
