package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * States under the name the compiled callers use (in a file of its own, so that Kotlin finds it); kind 24, as
 * DecideScreen makes it, is the Decide dialog's shown flag, false at first (rememberSaveable's init); wrap is
 * mutableStateOf under the name rememberSaveable's init and restore lambdas call (TaskRunner3 kinds 10 and 20).
 */
class StateFactory extends States implements Function0<Object> {
    StateFactory() {
    }

    StateFactory(byte kind) {
    }

    static MutableState wrap(Object value) {
        return mutableStateOf(value);
    }

    @Override
    public Object invoke() {
        return mutableStateOf(Boolean.FALSE);
    }
}
