/*
 * Replays a CameraSource and a content lambda into composition, chosen by mode. Mode 0 passes them
 * to of.d and mode 1 to Arrangements.layout. Mode 2, set by the two-argument constructor, draws
 * the content and then one label for each end of a camera selection whose two ends differ. In mode
 * 2 the listener, tap callback and pointer handler are rebuilt only when their key check reports a
 * change or the value read back is ComposerEmpties.EMPTY; otherwise the value read back is reused.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import kotlin.Unit;

public final class PickerContent implements BinaryFunction {
   public final byte mode;
   public final ContentLambda content;
   public final CameraSource state;

   public PickerContent(ContentLambda content, CameraSource state) {
      // Mode 2 reaches the default branch of invoke.
      this.mode = 2;
      this.content = content;
      this.state = state;
   }

   public PickerContent(CameraSource state, ContentLambda content, int changed, byte mode) {
      this.mode = mode;
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Unit result = Unit.INSTANCE;
      CameraSource x = this.state;
      ContentLambda content = this.content;
      switch (mode) {
         case 0: {
            a52 composer = (a52)composerArg;
            ((Integer)changedArg).intValue();
            // changed is only unboxed. Fixed flags built from 49 go to the callee.
            of.d(x, content, composer, BitUtil.changedFlags(49));
            return result;
         }
         case 1: {
            a52 composer = (a52)composerArg;
            ((Integer)changedArg).intValue();
            Arrangements.layout(x, content, composer, BitUtil.changedFlags(49));
            return result;
         }
         default: {
            a52 composer = (a52)composerArg;
            int changed = (Integer)changedArg;
            // The low two bits of changed feed this check: changed 2 passes 0 and false, changed 3
            // passes 1 and true. When the check fails, the else branch makes its single call, V.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // The content is drawn first on every pass that reaches here, whether or not labels
               // follow.
               content.invoke(composer, 0);
               // Labels need an active source, an enabled value of true, and a selection whose
               // first and second differ under null-aware equality. Otherwise control falls
               // through to the empty group at the end.
               if (x.isActive() && (Boolean)x.enabled.getValue()) {
                  CameraSelection selection = x.selection();
                  if (selection == null ? false : !ObjectUtils.equalsNullable(selection.first, selection.second)) {
                     composer.c0(1202520707);
                     CameraSelection selectedZoom = x.selection();
                     // The selection is read again. If it is now null, an empty group is opened
                     // and closed.
                     if (selectedZoom == null) {
                        composer.c0(-1376563746);
                        composer.q(false);
                     } else {
                        composer.c0(-1376563745);
                        composer.c0(1202522235);
                        // Two passes: true for the first side, then false for the second.
                        List sides = Arrangements.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                        int size = sides.size();

                        for (int index = 0; index < size; index++) {
                           boolean isPhotoSelected = (Boolean)sides.get(index);
                           boolean selectionChanged = composer.h(isPhotoSelected);
                           Object cachedListener = composer.P();
                           EmptyMarker empty = ComposerEmpties.EMPTY;
                           // A SelectionHandleDrag capturing the side and source is built only
                           // when the side check reports a change or the slot holds EMPTY.
                           if (selectionChanged || cachedListener == empty) {
                              cachedListener = new SelectionHandleDrag(isPhotoSelected, x);
                              composer.m0(cachedListener);
                           }

                           ProgressListener listener = (ProgressListener)cachedListener;
                           boolean tapChanged = composer.h(isPhotoSelected);
                           Object cachedTap = composer.P();
                           if (tapChanged || cachedTap == empty) {
                              // The first side gets ToggleCallback tag 0 and the second gets tag
                              // 1.
                              cachedTap = isPhotoSelected ? new ToggleCallback(x, (byte)0) : new ToggleCallback(x, (byte)1);
                              composer.m0(cachedTap);
                           }

                           c32 onTap = (c32)cachedTap;
                           ColorValue selectedColor = isPhotoSelected ? selectedZoom.first.value : selectedZoom.second.value;
                           // Stays 0 unless the latest selection, the side's CollectState and the
                           // supplier's Resolver are all non-null. When they are, the width is
                           // measured at that side's offset.
                           float labelWidth = 0.0F;
                           if (isPhotoSelected) {
                              // Uses a fresh selection() read, not selectedZoom.
                              CameraSelection latest = x.selection();
                              if (latest != null) {
                                 CameraSide selectedSide = latest.first;
                                 CollectState collectState = x.stateFor(selectedSide);
                                 if (collectState != null) {
                                    int offset = selectedSide.offset;
                                    Resolver sizing = (Resolver)collectState.supplier.invoke();
                                    if (sizing != null) {
                                       labelWidth = TextMetrics.measure(sizing, offset);
                                    }
                                 }
                              }
                           } else {
                              CameraSelection latest = x.selection();
                              if (latest != null) {
                                 CameraSide otherSide = latest.second;
                                 CollectState collectState = x.stateFor(otherSide);
                                 if (collectState != null) {
                                    int offset = otherSide.offset;
                                    Resolver sizing = (Resolver)collectState.supplier.invoke();
                                    if (sizing != null) {
                                       labelWidth = TextMetrics.measure(sizing, offset);
                                    }
                                 }
                              }
                           }

                           LabelContent label = new LabelContent(onTap);
                           boolean reversed = selectedZoom.reversed;
                           boolean listenerChanged = composer.i(listener);
                           Object cachedHandler = composer.P();
                           // The PointerHandler is rebuilt when the check on the current listener
                           // instance reports a change, or when the slot holds EMPTY.
                           if (listenerChanged || cachedHandler == empty) {
                              cachedHandler = new PointerHandler(listener, (byte)0);
                              composer.m0(cachedHandler);
                           }

                           PointerInputEventHandler handler = (PointerInputEventHandler)cachedHandler;
                           CardRenderer.render(label, isPhotoSelected, selectedColor, reversed, 0L, labelWidth, PointerInputs.attach(ArrangementKeys.EMPTY, listener, handler), composer, 0, 16);
                        }

                        composer.q(false);
                        composer.q(false);
                     }

                     // Closes the group opened before the labels and returns early, skipping the
                     // empty group below.
                     composer.q(false);
                     return result;
                  }
               }

               composer.c0(-1374590254);
               composer.q(false);
            } else {
               composer.V();
            }

            return result;
         }
      }
   }
}
