package unnamed;

public abstract class LayoutDefaults {
   /**
    * Metrics built with argument 0, shared by all users.
    */
   public static final LayoutMetrics DEFAULT_METRICS = new LayoutMetrics(0);

}
