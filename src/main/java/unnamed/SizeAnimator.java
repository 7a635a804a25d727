/*
 * Interface for applying a float-valued size animation to a Modifier. applyDefault is a shortcut
 * that calls animate with shouldWrap set to true.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public interface SizeAnimator {
    Modifier animate(Modifier modifier, float value, boolean shouldWrap);

    static Modifier applyDefault(SizeAnimator sizeAnimator, Modifier modifier, float value) {
        return sizeAnimator.animate(modifier, value, true);
    }
}
