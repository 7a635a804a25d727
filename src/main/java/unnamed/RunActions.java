/*
 * Holds the nine callbacks that a run screen's controls invoke, plus three extra fields that alias
 * two of those callbacks. The constructor rejects null callbacks before it stores anything.
 * Equality, hashing and the string form use only the nine constructor arguments. The aliases
 * always match onRead and onDiff, so leaving them out loses nothing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RunActions {
  public final Function0 onBack;
  public final Function0 onStop;
  public final Function1 onNote;
  public final Function1 onContinue;
  public final Function2 onSendBack;
  public final Function1 onMerge;
  public final Function1 onRead;
  public final Function0 onDiff;
  public final Function1 onTerminal;
  /** onRead and onDiff under the names a station's Read and Open taps call them by (CallbackInvoker2, LineTask kind 3). */
  public final Function1 callback;
  public final Function1 planHandler;
  public final Function0 defaultHandler;

  public RunActions(Function0 onBack, Function0 onStop, Function1 onNote, Function1 onContinue, Function2 onSendBack, Function1 onMerge, Function1 onRead, Function0 onDiff, Function1 onTerminal) {
    // Calling getClass on each argument throws NullPointerException for a null callback before any
    // field is assigned.
    onBack.getClass();
    onStop.getClass();
    onNote.getClass();
    onContinue.getClass();
    onSendBack.getClass();
    onMerge.getClass();
    onRead.getClass();
    onDiff.getClass();
    onTerminal.getClass();
    this.onBack = onBack;
    this.onStop = onStop;
    this.onNote = onNote;
    this.onContinue = onContinue;
    this.onSendBack = onSendBack;
    this.onMerge = onMerge;
    this.onRead = onRead;
    this.onDiff = onDiff;
    this.onTerminal = onTerminal;
    // callback and planHandler always hold the same object as onRead, and defaultHandler holds the
    // same object as onDiff.
    this.callback = onRead;
    this.planHandler = onRead;
    this.defaultHandler = onDiff;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RunActions)) {
      return false;
    }
    RunActions runActions = (RunActions) obj;
    // Checks the nine primary callbacks in declaration order and stops at the first mismatch. The
    // aliased fields are derived from these, so they are not compared.
    return ObjectUtils.areEqual(this.onBack, runActions.onBack) && ObjectUtils.areEqual(this.onStop, runActions.onStop) && ObjectUtils.areEqual(this.onNote, runActions.onNote) && ObjectUtils.areEqual(this.onContinue, runActions.onContinue) && ObjectUtils.areEqual(this.onSendBack, runActions.onSendBack) && ObjectUtils.areEqual(this.onMerge, runActions.onMerge) && ObjectUtils.areEqual(this.onRead, runActions.onRead) && ObjectUtils.areEqual(this.onDiff, runActions.onDiff) && ObjectUtils.areEqual(this.onTerminal, runActions.onTerminal);
  }

  @Override
  public final int hashCode() {
    // Mixes the same nine fields that equals compares, using 31 as the multiplier in the CoreUtils
    // helpers. It starts from onBack's hash times 31 and adds onTerminal's hash last. Objects that
    // are equal therefore get equal hashes.
    return this.onTerminal.hashCode() + CoreUtils.hashAndScale(CoreUtils.hashAndScaleOther(this.onRead, CoreUtils.hashAndScaleOther(this.onMerge, (this.onSendBack.hashCode() + CoreUtils.hashAndScaleOther(this.onContinue, CoreUtils.hashAndScaleOther(this.onNote, CoreUtils.hashAndScale(this.onBack.hashCode() * 31, 31, this.onStop), 31), 31)) * 31, 31), 31), 31, this.onDiff);
  }

  @Override
  public final String toString() {
    // Lists only the nine primary callbacks. The three aliases are left out.
    return "RunActions(onBack=" + this.onBack + ", onStop=" + this.onStop + ", onNote=" + this.onNote + ", onContinue=" + this.onContinue + ", onSendBack=" + this.onSendBack + ", onMerge=" + this.onMerge + ", onRead=" + this.onRead + ", onDiff=" + this.onDiff + ", onTerminal=" + this.onTerminal + ")";
  }
}
