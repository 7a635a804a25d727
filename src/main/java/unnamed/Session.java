/*
 * Session contract covering start, configure, handle access, mode and stop. onEvent does nothing
 * by default. DEFAULT is a shared implementation.
 */
package unnamed;

public interface Session {

  void start();

  void configure(SessionConfigData sessionConfig);

  SessionHandle getSession();

  void setSession(SessionHandle session);

  void stop();

  void setMode(int mode);

  default void onEvent(ScreenFlashWrapper event) {
  }

  DefaultSessionImpl DEFAULT = new DefaultSessionImpl();
}
