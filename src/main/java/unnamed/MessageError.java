/*
 * AppException subtype that carries only a message string.
 */
package unnamed;

public final class MessageError extends AppException {
  public MessageError(String msg) {
    super(msg);
  }
}
