/*
 * Supplies enter/exit animation values for a one-argument callback, using the owner node's
 * transitions. Kind 0 maps a state transition to an animation spec. Every other kind maps a
 * visibility phase to a packed color.
 */
package unnamed;

public final class EnterExitSpec extends ArityLambda implements Callback {

    public final byte kind;
    public final EnterExitNode owner;

    public EnterExitSpec(EnterExitNode node, byte kind) {
      super(1);
      this.kind = kind;
      this.owner = node;
    }

    @Override
    public final Object invoke(Object value) {
      switch (this.kind) {
        default:
          // Phases with ordinal 0 and 1 give transparent, and ordinal 2 gives the owner's exit
          // target color. Any other ordinal reports no match and returns null.
          int ordinal = ((VisibilityPhase) value).ordinal();
          long color;
          switch (ordinal) {
            case 0:
              TransitionData enterData = this.owner.enter.data;
              color = PackedColor.Transparent;
              return new PackedColor(color);
            case 1:
              enterData = this.owner.enter.data;
              TransitionData exitData = this.owner.exit.data;
              color = PackedColor.Transparent;
              return new PackedColor(color);
            case 2:
              exitData = this.owner.exit.data;
              color = this.owner.exitTarget.color;
              return new PackedColor(color);
            default:
              ErrorUtils.noMatch();
              return null;
          }
        case 0:
          // All three cases resolve to EnterExitDefaults.spec: pre-enter to visible, visible to
          // post-exit, and any other transition.
          StateTransition transition = (StateTransition) value;
          VisibilityPhase preEnter = VisibilityPhase.PreEnter;
          VisibilityPhase visible = VisibilityPhase.Visible;
          boolean entering = transition.isTransitioning(preEnter, visible);
          AnimSpec spec;
          if (entering) {
            TransitionData enterData = this.owner.enter.data;
            spec = EnterExitDefaults.spec;
          } else {
            boolean exiting = transition.isTransitioning(visible, VisibilityPhase.PostExit);
            if (exiting) {
              TransitionData exitData = this.owner.exit.data;
              spec = EnterExitDefaults.spec;
            } else {
              spec = EnterExitDefaults.spec;
            }
          }

          return spec;
      }
    }
}
