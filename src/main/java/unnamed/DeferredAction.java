/*
 * Runs one of five deferred actions, chosen by the kind byte, against a receiver supplied at
 * invoke time. The target and argument fields are cast to different types in each branch, so the
 * kind must match the constructor's objects. Kinds 0 and 3 append explanatory text to an item
 * scope. Kinds 1 and 2 attach a string or bundle record to a widget event. The default branch
 * measures text and places it at the current scroll offset.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.privinix.mobile.protocol.ProgramStatus;
import com.privinix.mobile.protocol.Rationale;

import java.util.Locale;

public final class DeferredAction implements Callback {

    public final byte kind;

    public final Object target;

    public final Object argument;

    /**
     * An extra number whose meaning depends on the kind: an earlier or extra item count, a record
     * id, or a scroll input.
     */
    public final int count;

    public DeferredAction(byte kind, int count, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.count = count;
    }

    @Override
    public final Object invoke(Object receiver) {
      switch (this.kind) {
        case 0: {
          ActionKind actionKind = (ActionKind) this.target;
          Rationale rationale = (Rationale) this.argument;
          ItemScope scope = (ItemScope) receiver;
          // Adds a gap before the text line. With count 2 the line ends in ", and 2 earlier", and
          // with count 0 that suffix is left off. Locale.ROOT keeps the lowercasing the same on
          // every device locale.
          ScopeItems.addGap(scope, 0);
          ScopeItems.addText(
              scope, "Why "
                  + Labels.kindLabel(actionKind).toLowerCase(Locale.ROOT)
                  + ": "
                  + Labels.rationaleText(rationale)
                  + (this.count > 0 ? ", and " + this.count + " earlier" : ""));
          return UnitValue.INSTANCE;
        }
        case 1: {
          WidgetUpdater widgetUpdater = (WidgetUpdater) this.target;
          String s = (String) this.argument;
          WidgetEventBuilder eventBuilder = (WidgetEventBuilder) receiver;
          MessageBuilder recordBuilder = StringRecord.newBuilder();
          String className = widgetUpdater.getClass().getCanonicalName();
          // Each write to the builder's instance is preceded by prepareMutation, which readies the
          // instance for changes.
          recordBuilder.prepareMutation();
          ((StringRecord) recordBuilder.instance).setClassName(className);
          recordBuilder.prepareMutation();
          ((StringRecord) recordBuilder.instance).setId(this.count);
          recordBuilder.prepareMutation();
          ((StringRecord) recordBuilder.instance).setValue(s);
          StringRecord record = (StringRecord) recordBuilder.build();
          eventBuilder.prepareMutation();
          ((WidgetEvent) eventBuilder.instance).setStringRecord(record);
          return UnitValue.INSTANCE;
        }
        case 2: {
          WidgetUpdater widgetUpdater = (WidgetUpdater) this.target;
          Bundle bundle = (Bundle) this.argument;
          WidgetEventBuilder eventBuilder = (WidgetEventBuilder) receiver;
          MessageBuilder recordBuilder = BundleRecord.newBuilder();
          String className = widgetUpdater.getClass().getCanonicalName();
          recordBuilder.prepareMutation();
          ((BundleRecord) recordBuilder.instance).setClassName(className);
          recordBuilder.prepareMutation();
          ((BundleRecord) recordBuilder.instance).setId(this.count);
          // The bundle is flattened to bytes through a Parcel, and the Parcel is recycled right
          // after marshall. The bytes are then copied into the record's data field.
          Parcel parcel = Parcel.obtain();
          bundle.writeToParcel(parcel, 0);
          byte[] bytes = parcel.marshall();
          parcel.recycle();
          ByteData data = ByteDataFactory.copyFrom(bytes, 0, bytes.length);
          recordBuilder.prepareMutation();
          ((BundleRecord) recordBuilder.instance).setData(data);
          BundleRecord record = (BundleRecord) recordBuilder.build();
          eventBuilder.prepareMutation();
          ((WidgetEvent) eventBuilder.instance).setBundleRecord(record);
          return UnitValue.INSTANCE;
        }
        case 3: {
          ProgramStatus status = (ProgramStatus) this.target;
          String detail = (String) this.argument;
          ItemScope scope = (ItemScope) receiver;
          ScopeItems.addGap(scope, 0);
          // Produces "title: description", then ". detail" only when detail is not blank, then ".
          // N more" only when count is above 0.
          ScopeItems.addText(
              scope,
              StatusTitles.titleOf(status)
                  + ": "
                  + StatusDescriptions.describe(status)
                  + (TextChecks.isBlank(detail) ? "" : ". " + detail)
                  + (this.count > 0 ? ". " + this.count + " more" : ""));
          return UnitValue.INSTANCE;
        }
        default: {
          TextScrollLayout layout = (TextScrollLayout) this.target;
          SizedNode sized = (SizedNode) this.argument;
          TextLayoutNode node = (TextLayoutNode) receiver;
          int pad = layout.padding;
          ScrollPosition drawer = layout.scrollPosition;
          TextMapping mapping = layout.transformedText;
          // The provider may return null, and then measurement gets a null layout result.
          ResultRef2 ref = (ResultRef2) layout.layoutResultProvider.invoke();
          Measurement measurement = RangeUtils.measure(
              node, pad, mapping, ref != null ? ref.value : null, false, sized.width);
          // Updates the vertical scroll state from the measurement, count and node height. The
          // node is then placed shifted up by the rounded scroll offset.
          drawer.update(Axis.Vertical, measurement, this.count, sized.height);
          TextLayoutNode.placeRtlAware(
              node, sized, 0, Math.round(-drawer.offset.get()));
          return UnitValue.INSTANCE;
        }
      }
    }

    /**
     * Takes the same fields in a different parameter order and always stores the updater as
     * target.
     */
    public DeferredAction(WidgetUpdater updater, int count, Object argument, byte kind) {
      this.kind = kind;
      this.target = updater;
      this.count = count;
      this.argument = argument;
    }
}
