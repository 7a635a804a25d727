/*
 * Reports whether a camera session configuration is supported. With kind 1 it asks one camera
 * through its CameraDeviceSetup; with kind 0 it asks a list of nested checkers. The list form asks
 * each child in order and returns the first result whose code is nonzero. It falls back to code 0
 * when the list is empty or every child reports 0.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class SessionSupportChecker {
   public final byte kind;
   public final Object value;

   public SessionSupportChecker(CameraManager manager, String cameraId) throws CameraAccessException {
      this.kind = 1;
      // This camera2 call can throw CameraAccessException, which the constructor declares.
      Object setup = manager.getCameraDeviceSetup(cameraId);
      this.value = setup;
   }

   public SessionSupportChecker(ArrayList list) {
      this.kind = 0;
      this.value = list;
   }

   public final SupportResult checkSupport(SessionConfiguration config) throws CameraAccessException {
      byte selected = this.kind;
      Object target = this.value;
      switch (selected) {
         case 0:
            Iterator iterator = ((ArrayList)target).iterator();

            while (iterator.hasNext()) {
               SupportResult result = ((SessionSupportChecker)iterator.next()).checkSupport(config);
               if (result.code != 0) {
                  return result;
               }
            }

            return new SupportResult(0);
         default:
            // Supported maps to code 1 and unsupported to 2, so a single-camera checker never
            // returns 0; a list of them returns its first child's answer.
            int support = ((CameraDevice.CameraDeviceSetup)target).isSessionConfigurationSupported(config) ? 1 : 2;
            String buildDate = System.getProperty("ro.build.date.utc");
            if (buildDate != null) {
               try {
                  Long.parseLong(buildDate);
               } catch (NumberFormatException e) {
               }
            }
            return new SupportResult(support);
      }
   }
}
