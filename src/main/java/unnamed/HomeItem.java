/*
 * Value object pairing a host, a workspace and a bucket, with field-based equals, hashCode and
 * toString.
 */
package unnamed;

import com.privinix.mobile.protocol.Workspace;

public final class HomeItem {
   public final HostRef host;
   public final Workspace workspace;
   public final BucketRef bucket;
   public static final int $stable;

   public HomeItem(HostRef host, Workspace workspace, BucketRef bucket) {
      super();
      this.host = host;
      this.workspace = workspace;
      this.bucket = bucket;
   }

   /** The workspace screen's form: its host is the session, which is a HostRef. */
   public HomeItem(HostConnection host, Workspace workspace, BucketRef bucket) {
      // Throws ClassCastException if the connection is not a HostRef.
      this((HostRef) host, workspace, bucket);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HomeItem) {
            HomeItem it = (HomeItem)other;
            // The bucket compares by reference, while host and workspace use equals. A null host
            // or workspace throws NullPointerException.
            if (this.host.equals(it.host) && this.workspace.equals(it.workspace) && this.bucket == it.bucket) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example, hashes h, w and b give (h*31 + w)*31 + b. A null field throws.
      int result = this.host.hashCode() * 31;
      result = (result + this.workspace.hashCode()) * 31;
      return result + this.bucket.hashCode();
   }

   @Override
   public final String toString() {
      return "HomeItem(host=" + this.host + ", workspace=" + this.workspace + ", bucket=" + this.bucket + ")";
   }

   static {
      $stable = 0;
      int hostStable = HostRef.$stable;
   }
}
