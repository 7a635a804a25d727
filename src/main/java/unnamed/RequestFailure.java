/*
 * Failed-request contract: whether an image was captured, and an int reason code.
 */
package unnamed;

public interface RequestFailure extends Unwrappable {

   boolean wasImageCaptured();

   int getReasonCode();
}
