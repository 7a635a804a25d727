/*
 * Wraps a preview target in a SurfaceHolderState and hands that holder the Surface to draw into.
 * kind records which constructor ran: 0 for a SurfaceTexture wrapped in a new Surface, and 1 for
 * an external surface routed through a capture pipeline.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;

public final class ViewfinderSurfaceHolder {
  /** 0 when backed by a SurfaceTexture, 1 when backed by a capture pipeline. */
  public final byte kind;
  public final SurfaceHolderState holder;
  public final Object delegate;

  public boolean attached;

  public ViewfinderSurfaceHolder(SurfaceTexture previewSurfaceTexture) {
    this.kind = 0;
    this.delegate = previewSurfaceTexture;
    this.holder = new SurfaceHolderState(new HolderAction(this, (byte) 21));

    Surface surface = new Surface(previewSurfaceTexture);
    this.holder.setSurface(surface);
  }

  public ViewfinderSurfaceHolder(Surface surface, int width, int height, CapturePipeline captureProcessorPipeline) {
    this.kind = 1;
    SurfaceHolderState previewSurfaceHolder;
    String attachedClassSimpleName = "ViewfinderExternalSurfaceHolder-" + this.hashCode();
    // On API 29 and above, the given pipeline is wrapped with the size and a name made
    // per-instance by hashCode. Older versions use the shared fallback pipeline and ignore width,
    // height and the given pipeline.
    if (Build.VERSION.SDK_INT >= 29) {
      this.delegate = new SizedCapturePipeline(
              captureProcessorPipeline, width, height, attachedClassSimpleName);
    } else {
      this.delegate = Defaults.FALLBACK_PIPELINE;
    }

    // Prefer the pipeline's own input surface, falling back to the given one.
    Surface inputSurface = ((CapturePipeline) this.delegate).inputSurface();
    if (inputSurface == null) {
      inputSurface = surface;
    }
    previewSurfaceHolder = new SurfaceHolderState(new ActionHandler(this, inputSurface, surface, (byte) 11));
    this.holder = previewSurfaceHolder;

    previewSurfaceHolder.setSurface(inputSurface);
  }

}
