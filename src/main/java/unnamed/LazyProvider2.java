/*
 * Lazy value chosen by mode. Mode 0 formats the owner's session key through SessionFormatter.
 */
package unnamed;

public final class LazyProvider2 implements Function0 {
   public final byte mode;
   public final ScreenOwner owner;

   public LazyProvider2(ScreenOwner jb, byte mode) {
      super();
      this.mode = mode;
      this.owner = jb;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      ScreenOwner owner = this.owner;
      switch(mode) {
      case 0:
         SessionFormatter companion = SessionKey.Companion;
         return SessionFormatter.format(owner.state.sessionKey);
      // Any mode other than 0 returns a new EmptyState.
      default:
         ScreenState state = owner.state;
         EmptyState result = new EmptyState();
         String label = state.source.label;
         return result;
      }
   }
}
