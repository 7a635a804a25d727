/*
 * One Lambda1 with four behaviours, picked by the constructor that built it: each constructor puts
 * its arguments into the untyped first to fourth slots plus flag and fixes variant, and invoke
 * casts the slots back for that variant. Variant 0 sets accessibility semantics for a
 * hold-to-allow control, 1 sets a graphics layer's scale, alpha and origin, and 2 sets two flags
 * and forwards a list item to a handler. Variant 3, taken by the default branch, updates a
 * listener's position and resets an offset. Every branch returns UnitValue.
 */
package unnamed;

public final class StateAction implements Lambda1 {

   public StateAction(String label, boolean flag, Float progress, MutableValue allowed, MutableValue reviewRequest) {

      super();
      this.variant = (byte) 0;
      this.first = label;
      this.flag = flag;
      this.second = progress;
      this.third = allowed;
      this.fourth = reviewRequest;
   }

   public final boolean flag;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final byte variant;

   public StateAction(boolean flag, SettingsHolder settings, MutableValue origin, AnimatedValue scale, AnimatedValue alpha) {

      super();
      this.variant = (byte) 1;
      this.flag = flag;
      this.first = settings;
      // origin goes into third and scale into second, out of parameter order; the casts in
      // invoke's case 1 expect exactly this placement.
      this.third = origin;
      this.second = scale;
      this.fourth = alpha;
   }

   public StateAction(MutableFlag firstFlag, MutableFlag secondFlag, Handler2 handler, boolean flag, Options options) {

      super();
      this.variant = (byte)2;
      this.first = firstFlag;
      this.second = secondFlag;
      this.third = handler;
      this.flag = flag;
      this.fourth = options;
   }

   public StateAction(FlagHolder position, Listener2 listener, boolean flag, CursorPosition cursor, FlagHolder offset) {

      super();
      this.variant = (byte) 3;
      this.first = position;
      this.second = listener;
      this.flag = flag;
      this.third = cursor;
      this.fourth = offset;

   }

   public final Object invoke(Object argument) {
      UnitValue result = UnitValue.INSTANCE;
      boolean flag = this.flag;
      switch (variant) {
         default: {
            Listener2 listener = (Listener2)this.second;
            FlagHolder position = (FlagHolder)this.first;
            CursorPosition cursor = (CursorPosition)this.third;
            FlagHolder offset = (FlagHolder)this.fourth;
            // The encoded position is stored in position before updatePosition runs, because the
            // assignment is evaluated as the call's argument; the offset is then zeroed and the
            // active index cleared to -1.
            listener.updatePosition(cursor, position.value = LongCodec.encode(listener.positionFor(flag)));
            offset.value = 0L;
            listener.activeIndex = -1;
            return result;
         }
         case 1: {
            SettingsHolder settings = (SettingsHolder)this.first;
            ValueHolder origin = (MutableValue)this.third;
            ValueHolder scale = (ValueHolder)this.second;
            ValueHolder alpha = (ValueHolder)this.fourth;
            GraphicsLayerState layer = (GraphicsLayerState)argument;
            ObservableValue visible = settings.visible;
            // These defaults survive only when flag is set: hidden gives scale 0.8 and alpha 0,
            // shown gives scale 1 and alpha 1.
            float scaleY = 0.8F;
            float layerAlpha = 1.0F;
            // without the flag the animated values drive the layer, otherwise the visibility does
            layer.setScaleX(!flag ? ((Number)scale.getValue()).floatValue()
                    : ((Boolean)visible.getValue()).booleanValue() ? 1.0F : 0.8F);
            if (!flag) {
               scaleY = ((Number)scale.getValue()).floatValue();
            } else if ((Boolean)visible.getValue()) {
               scaleY = 1.0F;
            }
            layer.setScaleY(scaleY);
            if (!flag) {
               layerAlpha = ((Number)alpha.getValue()).floatValue();
            } else if (!(Boolean)visible.getValue()) {
               layerAlpha = 0.0F;
            }
            layer.setAlpha(layerAlpha);
            layer.setOrigin(((OriginValue)origin.getValue()).packed);
            return result;
         }
         case 2: {
            MutableFlag firstFlag = (MutableFlag)this.first;
            MutableFlag secondFlag = (MutableFlag)this.second;
            Handler2 handler = (Handler2)this.third;
            Options options = (Options)this.fourth;
            ListItem item = (ListItem)argument;
            // Both flags are set to true before the handler is called, so they are already true
            // while it runs.
            firstFlag.value = true;
            secondFlag.value = true;
            handler.handle(item, flag, options);
            return result;
         }
         case 0: {
            String label = (String)this.first;
            Float progress = (Float)this.second;
            ValueHolder allowed = (MutableValue)this.third;
            MutableValue reviewRequest = (MutableValue)this.fourth;
            SemanticsReceiver semantics = (SemanticsReceiver)argument;
            ComposeHelpers.setRole(semantics, 0);
            ComposeHelpers.setContentDescription(semantics, label);
            String stateText;
            // The state text reads "Allowed" once allowed holds true and asks for the hold until
            // then.
            if (!((Boolean)allowed.getValue()).booleanValue()) {
               stateText = "Hold for 1.2 seconds";
            } else {
               stateText = "Allowed";
            }

            ComposeHelpers.setStateDescription(semantics, stateText);
            // A click action is added only when flag is set and no progress value is given; while
            // progress is present the control has no click semantics.
            if (flag && progress == null) {
               ComposeHelpers.setOnClick(semantics, "Review and allow", new ClickAction(reviewRequest, (byte)26));
            }
            return result;
         }
      }
   }
}
