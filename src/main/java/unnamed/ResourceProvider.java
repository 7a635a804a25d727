/*
 * Resolves host names to lists; createRequest wraps this provider and params in a DnsLookupTask.
 */
package unnamed;

import java.util.List;

public interface ResourceProvider {

  ResourceProvider defaultFactory = new DefaultResourceProvider();

  default DnsLookupTask createRequest(LookupParams params) {
    return new DnsLookupTask(TaskDefaults.DEFAULT, this, params);
  }

  List resolve(String hostname);
}
