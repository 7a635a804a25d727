/*
 * Tries each delegate factory in array order. newMessage returns the first supporting factory's
 * message and throws when none supports the type.
 */
package unnamed;

public final class CompositeFactory implements MessageFactory {
   public MessageFactory[] factories;

   @Override
   public final MessageLayout newMessage(Class messageType) {
      // Later factories are never asked once an earlier one supports the type.
      for (MessageFactory f : this.factories) {
         if (f.supports(messageType)) {
            return f.newMessage(messageType);
         }
      }

      // Also reached when factories is empty.
      throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
   }

   @Override
   public final boolean supports(Class messageType) {
      MessageFactory[] f = this.factories;
      for (MessageFactory element : f) {
         if (element.supports(messageType)) {
            return true;
         }
      }

      return false;
   }
}
