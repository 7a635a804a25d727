package unnamed;

/** DelayKt's clip and scroll forwarders under the callers' name. */
public class ScrollClip extends DelayKt {
}
