/*
 * Answers host lookups by delegating to SystemResolver.INSTANCE, either directly as a list or
 * wrapped in a LookupTask with the default lookup context; toString reports Dns.SYSTEM.
 */
package unnamed;

import java.util.List;

public final class SystemDns implements ResourceProvider {
   @Override
   public final List lookup(String hostname) {
      PlatformHolder platform = PlatformHolder.INSTANCE;
      return SystemResolver.INSTANCE.lookup(hostname);
   }

   @Override
   public final LookupTask resolve(LookupRequest request) {
      PlatformHolder platform = PlatformHolder.INSTANCE;
      SystemResolver resolver = SystemResolver.INSTANCE;
      return new LookupTask(LookupContexts.defaultContext, resolver, request);
   }

   @Override
   public final String toString() {
      return "Dns.SYSTEM";
   }
}
