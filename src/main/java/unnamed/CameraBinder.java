/*
 * Binds use cases to a lifecycle owner through a shared CameraProviderCore, and refuses while the
 * provider reports concurrent mode; DEFAULT wraps a core built with kind 3.
 */
package unnamed;

import android.os.Trace;

import java.util.Arrays;

public final class CameraBinder {
   public static final CameraBinder DEFAULT = new CameraBinder(new CameraProviderCore((byte)3));
   public final CameraProviderCore controller;

   public CameraBinder(CameraProviderCore controller) {
      this.controller = controller;
   }

   public final void bindToLifecycle(LifecycleHost lifecycleOwner, CameraChooser cameraSelector, CameraUseCase... useCases) {
      CameraProviderCore controller = this.controller;
      // The varargs array is copied before tracing starts, so later changes by the caller don't
      // reach the binding group.
      CameraUseCase[] useCaseCopy = Arrays.copyOf(useCases, useCases.length);
      Trace.beginSection(UiUtil.traceLabel("CX:bindToLifecycle"));
      try {
         CameraInstance cameraX = (CameraInstance)controller.cameraX;
         int mode = 0;
         // With no camera instance the mode stays 0 and binding goes ahead; an instance without a
         // component throws instead.
         if (cameraX != null) {
            CameraComponent component = cameraX.component;
            if (component == null) {
               throw new IllegalStateException("CameraX not initialized yet.");
            }
            ModeTracker tracker = (ModeTracker)component.modeTracker;
            synchronized (tracker.lock) {
               mode = tracker.modeFlag ? 2 : 0;
            }
         }
         if (mode == 2) {
            throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
         }
         // Mode 1 is applied only after the concurrent check passes, then the copied use cases are
         // bound as one group.
         controller.applyMode(1);
         CameraProviderCore.bind(controller, lifecycleOwner, cameraSelector, new BindingGroup(ArrayOps.toList(useCaseCopy), EmptyValues.INSTANCE));
      } finally {
         Trace.endSection();
      }
   }
}
