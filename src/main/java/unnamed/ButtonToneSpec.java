/*
 * Immutable ToneSpec pairing two Tone values, first and second, fixed at construction.
 */
package unnamed;

public final class ButtonToneSpec implements ToneSpec {
    public final Tone first;
    public final Tone second;

    public ButtonToneSpec(Tone first, Tone second) {
        this.first = first;
        this.second = second;
    }
}
