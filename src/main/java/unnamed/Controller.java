/*
 * Declares three no-argument commands, start, stop and cancel, for implementers to supply.
 */
package unnamed;

public interface Controller {

  void start();

  void stop();

  void cancel();
}
