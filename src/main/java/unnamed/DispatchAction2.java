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
         case 3:
            LaunchKt.launch$default(this.scope, null, null, new SuspendStep(this.source, null, (byte) 10), 3).attach(new BodyRunner(this.onDone, this.body, (byte) 1));
            return done;
         default:
            this.body.invoke();
            DefaultValueSupplier supplier = new DefaultValueSupplier((byte) 4);
            LaunchKt.launch$default(this.scope, null, null, new SuspendStep(this.source, null, (byte) 10), 3).attach(new BodyRunner(this.onDone, supplier, (byte) 1));
            return done;
      }
   }
}
