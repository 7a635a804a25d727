/*
 * An animation spec whose total time is its delay plus its duration, whatever the start, end and
 * velocity vectors are.
 */
package unnamed;

public interface DurationSpec extends AnimationSpec {
    @Override
    default long durationNanos(AnimationVector initial, AnimationVector target, AnimationVector initialVelocity) {
        // Milliseconds become nanoseconds. For example, delay 100 and duration 300 give
        // 400,000,000.
        return (long)(this.delayMillis() + this.durationMillis()) * 1000000L;
    }

    int delayMillis();

    int durationMillis();
}
