/*
 * Loading this class runs ModuleInit.ensureLoaded through its static initializer, once per class
 * loader.
 */
package unnamed;

public final class StaticInitHolder implements ModuleMarker {
  static {
    ModuleInit.ensureLoaded();
  }
}
