package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * States under the name the compiled callers use (in a file of its own, so that Kotlin finds it); kind 24, as
 * DecideScreen makes it, is the Decide dialog's shown flag, false at first (rememberSaveable's init).
 */
class StateFactory extends States implements Function0<Object> {
    StateFactory() {
    }

    StateFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return mutableStateOf(Boolean.FALSE);
    }
}
