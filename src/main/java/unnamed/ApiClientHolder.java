/*
 * Holds one PayloadSerializer, set at construction and never replaced.
 */
package unnamed;

public final class ApiClientHolder {
   public final PayloadSerializer client;

   public ApiClientHolder(PayloadSerializer client) {

      super();
      this.client = client;
   }
}
