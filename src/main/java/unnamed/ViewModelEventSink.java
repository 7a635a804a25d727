/*
 * A one-argument callback that turns a UI value into an action on the client's dispatcher.
 * eventKind decides how the value is cast and which lambda type and code wrap it. Boolean kinds
 * use FlagUpdateLambda: 0 with code 16, 2 with 17, 9 with 21, 10 with 23 and the default with 22.
 * Float kinds 4 and 8 use ContextUsageLambda codes 2 and 3, and int kind 7 uses ScrollAction 7.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.WorkspaceTab;

public final class ViewModelEventSink implements Function1 {
   public final byte eventKind;
   public final ApiClient sink;

   public ViewModelEventSink(ApiClient sink, byte eventKind) {
      this.eventKind = eventKind;
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ApiClient sink = this.sink;
      // The cast matches eventKind; a value of another type throws ClassCastException, and a null
      // boxed number or boolean throws NullPointerException when unboxed.
      switch (this.eventKind) {
         case 0: {
            boolean enabled = (Boolean) value;
            sink.dispatcher.dispatch(new FlagUpdateLambda((byte)16, enabled));
            return unit;
         }
         case 1: {
            String text = (String) value;
            // getClass() makes a null string throw NullPointerException before anything is
            // dispatched; kinds 3 and 5 do the same for their values.
            text.getClass();
            sink.dispatcher.dispatch(new StringLambda(text, (byte)22));
            return unit;
         }
         case 2: {
            boolean enabled = (Boolean) value;
            sink.dispatcher.dispatch(new FlagUpdateLambda((byte)17, enabled));
            return unit;
         }
         case 3: {
            CursorStyle cursorStyle = (CursorStyle) value;
            cursorStyle.getClass();
            sink.dispatcher.dispatch(new ValueLambda(cursorStyle, (byte)7));
            return unit;
         }
         case 4: {
            float amount = (Float) value;
            sink.dispatcher.dispatch(new ContextUsageLambda(amount, (byte)2));
            return unit;
         }
         case 5: {
            BellMode bellMode = (BellMode) value;
            bellMode.getClass();
            sink.dispatcher.dispatch(new ValueLambda(bellMode, (byte)6));
            return unit;
         }
         case 6: {
            WorkspaceTab tab = (WorkspaceTab) value;
            // Kind 6 passes the tab to ValueLambda code 8 without a null check.
            sink.dispatcher.dispatch(new ValueLambda(tab, (byte)8));
            return unit;
         }
         case 7: {
            int amount = (Integer) value;
            sink.dispatcher.dispatch(new ScrollAction((byte)7, amount));
            return unit;
         }
         case 8: {
            float amount = (Float) value;
            sink.dispatcher.dispatch(new ContextUsageLambda(amount, (byte)3));
            return unit;
         }
         case 9: {
            boolean enabled = (Boolean) value;
            sink.dispatcher.dispatch(new FlagUpdateLambda((byte)21, enabled));
            return unit;
         }
         case 10: {
            boolean enabled = (Boolean) value;
            sink.dispatcher.dispatch(new FlagUpdateLambda((byte)23, enabled));
            return unit;
         }
         // The default covers every eventKind other than 0 to 10, including negative bytes, and
         // treats the value as a boolean flag with code 22.
         default: {
            boolean enabled = (Boolean) value;
            sink.dispatcher.dispatch(new FlagUpdateLambda((byte)22, enabled));
            return unit;
         }
      }
   }
}
