/*
 * Two shared constants, built once when the class initializes.
 */
package unnamed;

public abstract class Defaults {

  public static final MultiLambda DEFAULT_ID = new MultiLambda((byte) 13);
  public static final long DEFAULT_FLAGS = LayoutConstraints.make(0, 0, 0, 0, 15);
}
