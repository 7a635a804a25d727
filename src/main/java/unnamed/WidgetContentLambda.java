/*
 * Composable widget content: it captures the items, styling objects, timestamp, context and
 * elevation. On each call, it either emits a surface in the current LocalPalette whose body is a
 * LimitsListContent built from those captures, or skips the group. It returns Unit in both cases.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.ArrayList;

public final class WidgetContentLambda implements Function2 {

   public final Context context;
   public final float elevation;
   public final ArrayList items;
   public final AgentKind palette;
   public final ColorPalette shapes;
   public final Instant timestamp;
   public final TypographySet typography;
   public final ShapeSet widgetId;


   public WidgetContentLambda(ArrayList items, AgentKind palette, ColorPalette shapes, Instant timestamp, TypographySet typography, ShapeSet widgetId, Context context, float elevation) {
      this.items = items;
      this.palette = palette;
      this.shapes = shapes;
      this.timestamp = timestamp;
      this.typography = typography;
      this.widgetId = widgetId;
      this.context = context;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Passes bit 0 of changed, and whether the low two bits of changed differ from 2, to
      // shouldExecute; a false answer skips the group.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         LimitsListContent content = new LimitsListContent(this.items, this.palette, this.shapes, this.timestamp, this.typography, this.widgetId, this.context, this.elevation);
         Surfaces.surface(Palettes.current(Locals.LocalPalette), 0, 0, ComposeUtils.composableLambda(708744310, content, composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
