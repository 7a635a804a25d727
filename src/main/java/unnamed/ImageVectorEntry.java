/*
 * Value type that pairs an image vector with an int of configuration flags, compared and hashed by
 * both fields.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another entry whose vectors are equal and whose
        // flags match exactly.
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry other = (ImageVectorEntry) obj;
                if (this.imageVector.equals(other.imageVector) && this.configFlags == other.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The vector hash is multiplied by 31 and the flags added: a vector hash of 2 with flags 5
        // gives 2 * 31 + 5 = 67.
        int result = this.imageVector.hashCode();
        return Integer.hashCode(this.configFlags) + (result * 31);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
