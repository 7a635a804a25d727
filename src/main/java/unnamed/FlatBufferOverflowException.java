package unnamed;

import java.io.IOException;

/**
 * Indicates that a CodedOutputStream wrapping a flat byte array ran out of space.
 */
public final class FlatBufferOverflowException extends IOException {
   /**
    * Keeps the index error as the cause.
    */
   public FlatBufferOverflowException(final IndexOutOfBoundsException e) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
   }

}
