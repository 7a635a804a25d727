package unnamed;

public final class FrameTimerHolder {

   public static final FrameTimer DEFAULT_TIMER;

   static {
      FrameTimer timer = new FrameTimer((byte) 12, 0);
      // The delegate is only created where the platform supports it.
      timer.delegate = PlatformChecks.isSupported() ? timer.createDelegate() : null;
      DEFAULT_TIMER = timer;
   }
}
