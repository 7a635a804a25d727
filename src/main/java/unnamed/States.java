package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * mutableStateOf, rememberUpdatedState and rememberSaveable under the names the compiled callers
 * use (Compose runtime family; Java, as the remembering ones are composables that Kotlin can't
 * hand a Composer to). rememberUpdatedState's state is the MutableState it remembers.
 */
public class States {
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState create(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState newState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static MutableState derivedStateOf(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /** rememberSaveable(inputs, init) with the default saver and key. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver) null, null, (Function0<Object>) init, composer, changed, 6);
    }

    public static Object rememberKeyed(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberState(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object saveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberRestorable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, saver, init) with the default key. */
    public static Object rememberWithSource(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver) saver, null, (Function0<Object>) init, composer, changed, 4);
    }

    public static MutableState rememberSaveableState(Object[] inputs, Object saver, Function0 init, Composer composer) {
        return (MutableState) rememberWithSource(inputs, saver, init, composer, 0);
    }

    public static String cannotBeSavedMessage(Object value) {
        return RememberSaveableKt.generateCannotBeSavedErrorMessage(value);
    }
}

class StateFactory extends States {
}
