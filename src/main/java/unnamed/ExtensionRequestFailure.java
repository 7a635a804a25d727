/*
 * Request failure for one frame of a session: it keeps the session metadata and the frame number,
 * and reports no captured image, reason code 0 and no unwrapped value for any type. Equality
 * covers both fields.
 */
package unnamed;

public final class ExtensionRequestFailure implements RequestFailure {
   public final Session mRequestMetadata;
   public final long mFrameNumber;

   public ExtensionRequestFailure(Session requestMetadata, long frameNumber) {
      mRequestMetadata = requestMetadata;
      mFrameNumber = frameNumber;
   }

   @Override
   public boolean wasImageCaptured() {
      return false;
   }

   @Override
   public int getReasonCode() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o instanceof ExtensionRequestFailure) {
         ExtensionRequestFailure that = (ExtensionRequestFailure) o;
         if (Equality.areEqual(mRequestMetadata, that.mRequestMetadata)) {
            return mFrameNumber == that.mFrameNumber;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      // The constant false and the reason 0 enter the hash, so only metadata and frame number vary
      // it; metadata must be non-null since its hashCode is called directly.
      int withCaptured = BuilderHelpers.hashBool(mRequestMetadata.hashCode() * 31, 31, false);
      int withFrame = HashHelpers.hashLong(mFrameNumber, withCaptured, 31);
      return Integer.hashCode(0) + withFrame;
   }

   @Override
   public Object unwrapAs(TypeToken type) {
      return null;
   }

   @Override
   public String toString() {
      // The frame number appears as FrameNumberFormat formats it, not as a raw long.
      return "ExtensionRequestFailure(requestMetadata=" + mRequestMetadata
         + ", wasImageCaptured=false, frameNumber=" + FrameNumberFormat.format(mFrameNumber)
         + ", reason=0)";
   }
}
