package unnamed;

/** What ButtonToneSpec, a pair of tones, is a kind of. */
public interface ToneSpec {
}
