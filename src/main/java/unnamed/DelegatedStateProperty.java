/*
 * A read-only property backed by an animation. Each read passes the controller's current segment
 * through the selectors before reading the animated value.
 */
package unnamed;

public final class DelegatedStateProperty implements ch5 {
   public final KeyRef owner;
   public final k36 animation;
   public Callback specSelector;
   public Callback valueSelector;

   public DelegatedStateProperty(KeyRef owner, k36 animation, Callback specSelector, Callback valueSelector) {
      this.owner = owner;
      this.animation = animation;
      this.specSelector = specSelector;
      this.valueSelector = valueSelector;
   }

   public final void update(StateSegment segment, Object extra, UpdateOptions options) {
      // The value selector maps the segment's target state to the animation's target value.
      Object target = this.valueSelector.invoke(segment.targetState());
      // While seeking, both the initial and the target value go to the animation with the spec.
      // Otherwise only the target goes, together with the extra and options arguments.
      if (this.owner.controller.isSeeking()) {
         // both the start and the end value follow the segment
         this.animation.g(this.valueSelector.invoke(segment.initialState()), target, (TransitionSpec)this.specSelector.invoke(segment));
      } else {
         this.animation.h(target, (TransitionSpec)this.specSelector.invoke(segment), extra, options);
      }
   }

   @Override
   public final Object getValue() {
      // The update runs on every read with null extra and options, so the value always reflects
      // the current segment.
      this.update(this.owner.controller.currentSegment(), (Object)null, (UpdateOptions)null);
      return this.animation.g0.getValue();
   }
}
