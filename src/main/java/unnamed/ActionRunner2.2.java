package unnamed;

/**
 * The rest of ActionRunner2, out of the build: its kind 2, which nothing creates (see
 * build/out-of-build.txt).
 */
final class ActionRunner2Rest {
   public final Object invoke(WorkspaceViewModel host, byte variant) {
      switch(variant){
         case 2:
             // Only this branch returns a value: a state for the ship-on or ship-off animation.
             return StateFactory.create(AnimationVectors.of(host.route.getShip() ? ShipOn.INSTANCE : ShipOff.INSTANCE));
      }
      return null;
   }
}
