package unnamed;

/**
 * The rest of ActionRunner2, out of the build: its kinds 0 and 2, which nothing creates yet. They
 * go back into ActionRunner2.invoke's switch as the names they need land.
 */
final class ActionRunner2Rest {
   public final Object invoke(WorkspaceViewModel host, byte variant) {
      switch(variant){
         case 2:
             // Only this branch returns a value: a state for the ship-on or ship-off animation.
             return StateFactory.create(AnimationVectors.of(host.route.getShip() ? ShipOn.INSTANCE : ShipOff.INSTANCE));
         case 0:
             byte kind = 16;
             // Sends "Continue" with no items.
             Confirmation confirmation = new Confirmation(kind);
             host.sendMessage("Continue", EmptyItems.INSTANCE, false, confirmation);
      }
      return null;
   }
}
