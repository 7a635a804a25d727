/*
 * Composable lambda with two bodies chosen by kind: the first constructor sets kind 0, which
 * renders ProgressContent with the stored weight, tokens and density, and the second sets kind 1,
 * which draws a size-28 circular progress indicator followed by the caption in the colors' ink.
 * Both bodies return VoidResult.INSTANCE.
 */
package unnamed;

public final class RenderLambda implements BinaryFunction {
   public final byte kind;
   public final Object content;
   public final Object arg;
   public final float weight;

   public RenderLambda(float weight, int kind, ActionSet tokens, BackoffPolicy density) {
      this.weight = weight;
      this.content = density;
      this.arg = tokens;
      this.kind = 0;
   }

   public RenderLambda(float weight, GlassColors ui, String caption) {
      this.kind = 1;
      this.weight = weight;
      this.content = ui;
      this.arg = caption;
   }

   @Override
   public Object invoke(Object first, Object second) {
      byte kind = this.kind;
      VoidResult result = VoidResult.INSTANCE;
      Object arg = this.arg;
      Object content = this.content;
      UiComposer composer = (UiComposer)first;
      switch(kind) {
         case 0:
            BackoffPolicy density = (BackoffPolicy)content;
            ActionSet tokens = (ActionSet)arg;
            ((Integer)second).intValue();
            int flag = ComposeFlags.updateChangedFlags(1);
            ProgressContent.render(this.weight, flag, tokens, composer, density);

            break;

         default:
            GlassColors colors = (GlassColors)content;
            String caption = (String)arg;
            int changed = ((Number)second).intValue();
            // Passes bit 0 of changed and whether its low two bits differ from 2; e.g. changed 2
            // gives bit 0 and false, and a false result skips to the group's end.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ComposeModifier center = SizeModifiers.size(BaseModifier.INSTANCE, 28.0f);
               ProgressIndicators.circular(this.weight, center, 0.0f, 0L, composer, 48, 12);
               TextStyleSpec style = ProgressIndicators.captionStyle(composer);
               TextRenderer.drawText(caption, null, colors.ink, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576, 114682);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return result;
   }
}
