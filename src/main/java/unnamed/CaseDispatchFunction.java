/*
 * A single callback whose behavior is fixed by the selector byte given at construction. Selector 0
 * turns a check result into a pending check in the shared state cell, or continues. Selector 1
 * forwards a Boolean confirmation, and any other selector forwards submitted text. Those last two
 * first reset the state cell to PendingCheck.None, which clears whatever selector 0 set.
 */
package unnamed;

public final class CaseDispatchFunction implements Callback {
   public final byte selector;
   public final MergeCheckCallbacks callbacks;
   public final StateCell state;

   public CaseDispatchFunction(MergeCheckCallbacks callbacks, StateCell state, byte selector) {
      this.selector = selector;
      this.callbacks = callbacks;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      byte selector = this.selector;
      PendingCheck none = PendingCheck.None;
      UnitResult unit = UnitResult.INSTANCE;
      StateCell state = this.state;
      MergeCheckCallbacks callbacks = this.callbacks;
      switch (selector) {
         case 0: {
            // A null value throws NullPointerException at getClass.
            CheckResult result = (CheckResult) value;
            result.getClass();
            // MergeRequired is matched by equality with its singleton and DiscardRequired by type.
            // Any other result leaves the state untouched and calls onContinue with null.
            if (result.equals(MergeRequired.INSTANCE)) {
               state.setValue(PendingCheck.CheckMerge);
            } else if (result instanceof DiscardRequired) {
               state.setValue(PendingCheck.CheckDiscard);
            } else {
               callbacks.onContinue.invoke(null);
            }
            return unit;
         }
         case 1: {
            Boolean confirmed = (Boolean) value;
            confirmed.getClass();
            // The pending check is cleared before the callback runs.
            state.setValue(none);
            callbacks.onConfirm.invoke(confirmed);
            return unit;
         }
         default: {
            String text = (String) value;
            text.getClass();
            state.setValue(none);
            callbacks.onSubmit.invoke(text);
            return unit;
         }
      }
   }
}
