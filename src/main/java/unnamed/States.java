/*
 * Wraps Compose runtime state, saveable and effect calls as static Java methods that take the
 * Composer as an explicit argument. Most methods are aliases that funnel into a few core ones:
 * each plain state alias ends in mutableStateOf, the saveable aliases in rememberSaveable, and the
 * effect aliases in effect or launchedEffect. Those two choose LaunchedEffect or DisposableEffect
 * from the block's runtime type. The subclasses at the end only give the same statics other names,
 * and FlowStates adds one more alias.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * mutableStateOf, rememberUpdatedState and rememberSaveable under the names the compiled callers
 * use (Compose runtime family; Java, as the remembering ones are composables that Kotlin can't
 * hand a Composer to), and the effects: LaunchedEffect for a suspend block (a Function2 on the
 * scope), DisposableEffect for a Function1 on the DisposableEffectScope. rememberUpdatedState's and
 * collectAsState's states are the MutableStates they remember.
 */
public class States {
    public static MutableState mutableStateOf(Object value) {
        // Structural equality means writing a value equal (by equals) to the current one does not
        // invalidate the readers of the state.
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
        // The cast holds only because the object this returns is a MutableState at runtime. A
        // changed mask of 0 tells Compose nothing is known about the argument, so it compares the
        // value itself.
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
        // The last argument is Kotlin's default mask. Bit 2 marks the saver and bit 4 the key as
        // defaulted (2 + 4 = 6), so the null saver and null key passed here are ignored in favour
        // of the defaults.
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
        // Mask 4 defaults only the key, so the saver passed by the caller is the one used (unlike
        // rememberSaveable's 6).
        return RememberSaveableKt.rememberSaveable(inputs, (Saver) saver, null, (Function0<Object>) init, composer, changed, 4);
    }

    /** rememberSaveable(inputs, stateSaver, init): the saver saves the state's value. */
    public static MutableState rememberSaveableState(Object[] inputs, Object saver, Function0 init, Composer composer) {
        return SaveableStates.rememberSaveableState(inputs, (Saver) saver, init, composer);
    }

    public static String cannotBeSavedMessage(Object value) {
        return RememberSaveableKt.generateCannotBeSavedErrorMessage(value);
    }

    public static MutableState collectAsState(Object flow, Composer composer) {
        // EmptyCoroutineContext makes the collection run in the composition's own coroutine
        // context. The trailing 0, 0 are the changed flags and the default mask, so no parameter
        // is defaulted.
        return (MutableState) SnapshotStateKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        // Only the argument order differs here; the block and key are passed on to the key-first
        // effect overload.
        effect(key, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        // A Function2 is taken as a suspend block (scope plus continuation) and becomes a
        // LaunchedEffect restarted when either key changes. Anything else is cast to Function1, so
        // a block of neither type throws ClassCastException.
        if (block instanceof Function2) {
            EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key1, key2, (Function1) block, composer, 0);
        }
    }

    public static void effect(Object block, Composer composer, Object key) {
        // With the Composer moved to the third argument, this call binds to the effect(key, block,
        // composer) overload and not to itself.
        effect(key, block, composer);
    }

    public static void effect(Object key, Object block, Composer composer) {
        // This is the same type dispatch as the two-key launchedEffect, with one key.
        if (block instanceof Function2) {
            EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
        } else {
            EffectsKt.DisposableEffect(key, (Function1) block, composer, 0);
        }
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect(key1, key2, block, composer);
    }

    public static void runEffect(Object block, Composer composer, Object key) {
        effect(key, block, composer);
    }

    public static void disposableEffect(Object key, Object block, Composer composer) {
        effect(key, block, composer);
    }

    public static void sideEffect(Function0 block, Composer composer) {
        // SideEffect runs the block after every successful composition, not once per key.
        EffectsKt.SideEffect(block, composer, 0);
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // Mask 1 defaults the first parameter, the context-supplying lambda, so the null here is
        // ignored. The scope is cancelled when this call leaves the composition.
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }
}

class StateFactories extends States {
}

class FlowStates extends States {
    /** collectAsState as SearchPanel names it. */
    public static MutableState collect(Object flow, Composer composer) {
        // This forwards to collectAsState, so the state returned is the MutableState that
        // collectAsState remembers.
        return collectAsState(flow, composer);
    }
}

class StateFlows extends States {
}
