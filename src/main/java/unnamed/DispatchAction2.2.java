// The rest of DispatchAction2, moved aside so that its kinds 3 and 4 (the program group panel's Open terminal and
// Dismiss, which ProgramStatusContent remembers) are in the build: kinds 0 to 2 run StateStack.run, which the first
// commit lacks (their caller, ChangesSummaryLambda, is out of the build).
package unnamed;

public final class DispatchAction2 implements Action {
   public final byte variant;
   public final Action body;
   public final CoroutineScope2 scope;
   public final Flow source;
   public final Action onDone;

   public DispatchAction2(Action body, CoroutineScope2 scope, Flow source, Action onDone, byte variant) {
      this.variant = variant;
      this.body = body;
      this.scope = scope;
      this.source = source;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke() {
      Unit done = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            StateStack.run(this.scope, this.source, this.onDone, this.body);
            return done;
         case 1:
            StateStack.run(this.scope, this.source, this.onDone, this.body);
            return done;
         case 2:
            StateStack.run(this.scope, this.source, this.onDone, this.body);
            return done;
      }
      return done;
   }
}
