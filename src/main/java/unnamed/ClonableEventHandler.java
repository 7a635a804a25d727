/*
 * A final BaseEntry that clones itself through cloneBuilder and appends each sent LogEvent to its
 * EventLog instance, calling copyOnWrite before every append.
 */
package unnamed;

public final class ClonableEventHandler extends BaseEntry implements Copyable {
   @Override
   public Owner getDefaultInstance() {
      return this.defaultInstance;
   }

   @Override
   public Object clone() {
      return cloneBuilder();
   }

   public final void sendEvent(LogEvent event) {
      this.copyOnWrite();
      ((EventLog)this.instance).add(event);
   }

   public ClonableEventHandler(Owner p) {
      super(p);
   }
}
