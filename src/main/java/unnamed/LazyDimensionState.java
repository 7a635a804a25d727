/*
 * Dimension source whose size state is created lazily from an optional provider on first read. It
 * also exposes an active flag that starts false.
 */
package unnamed;

public final class LazyDimensionState implements DimensionSource {
   public c32 sizeProvider;
   public MutableState2 sizeState;
   public final MutableState2 activeState;

   public LazyDimensionState() {
      this.activeState = StateFactory.stateOf(Boolean.FALSE);
   }

   public final long getDimensionValue() {
      MutableState2 current = this.sizeState;
      MutableState2 state = current;
      if (current == null) {
         // the provider is read once, then dropped
         c32 provider = this.sizeProvider;
         DimensionValue value = null;
         if (provider != null) {
            value = (DimensionValue)provider.invoke();
         }

         // If the provider is null or returns null, DimensionValue.DEFAULT is used.
         if (value == null) {
            value = DimensionValue.DEFAULT;
         }

         MutableState2 created = StateFactory.stateOf(value);
         // Once the state exists, later calls skip the provider entirely, even if a new one is
         // assigned.
         this.sizeState = created;
         this.sizeProvider = (c32)null;
         state = created;
      }

      // Reading through the state lets observers of this value see later changes to it.
      return ((DimensionValue)state.getValue()).value();
   }

   public final boolean isActive() {
      return (Boolean)this.activeState.getValue();
   }
}
