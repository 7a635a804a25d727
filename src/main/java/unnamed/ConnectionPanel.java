/*
 * Two composable bodies, chosen by kind. Kind 0 provides the context, the view model's owner, its
 * saved bundle and its store as composition locals, then renders a kind 1 instance inside them.
 * Kind 1 waits for a produced boolean, then collects a remembered flow of content and draws it at
 * the remembered size, showing a loading indicator while nothing is ready. Both branches of kind 1
 * end by registering a side effect for the view model.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.Context;
import android.os.Bundle;

public final class ConnectionPanel implements BinaryFunction {

    /**
     * Set only by the constructors: (viewModel, context) gives 1 and (context, viewModel) gives 0,
     * so argument order alone selects the body.
     */
    public final byte kind;
    public final Context context;
    public final PanelViewModel viewModel;

    public ConnectionPanel(PanelViewModel viewModel, Context context) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        PanelViewModel viewModel = this.viewModel;
        switch (k) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of obj2 equal 2, the caller reported no change; if
                    // skipping is also allowed, the group is left as it was.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LocalBinding contextBinding = OwnerLocals.context.provides(context);
                        LocalBinding ownerBinding = OwnerLocals.owner.provides(viewModel.owner);
                        ProvidableCompositionLocal bundleLocal = BundleLocals.savedBundle;
                        // A null saved bundle is replaced by Bundle.EMPTY, so this local always
                        // holds a bundle.
                        Bundle savedState = (Bundle) viewModel.savedState.getValue();
                        // The inner content is a kind 1 instance over the same viewModel and
                        // context, built through the (viewModel, context) constructor.
                        UiFunctions.provideLocals(
                                new LocalBinding[]{
                                        contextBinding,
                                        ownerBinding,
                                        bundleLocal.provides(savedState == null ? Bundle.EMPTY : savedState),
                                        OwnerLocals.store.provides(viewModel.storeState.getValue())
                                },
                                UiHelpers.composableLambda(
                                        -1811403166,
                                        new ConnectionPanel(viewModel, context),
                                        composer
                                ),
                                composer,
                                56
                        );
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The size state is created once per slot, starting at PackedSize(0L). It
                        // is read below as the size passed to the content.
                        Object sizeValue = composer.rememberedValue();
                        Object empty = ComposerEmpties.EMPTY;
                        if (sizeValue == empty) {
                            sizeValue = StateFactory.mutableState(new PackedSize(0L));
                            composer.updateRememberedValue(sizeValue);
                        }
                        MutableState resultState = (MutableState) sizeValue;
                        Boolean initialValue = Boolean.FALSE;
                        // The producer is rebuilt when viewModel or context changes, and it is
                        // also handed the size state.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object producer = composer.rememberedValue();
                        Unit shown = null;
                        if (changed || producer == empty) {
                            producer = new SuspendBlock(viewModel, context, resultState, null);
                            composer.updateRememberedValue(producer);
                        }
                        // Until the producer yields true (its starting value is false), only the
                        // loading indicator is shown.
                        if ((Boolean) StateProducers.produce((BinaryFunction) producer, composer, initialValue).getValue()) {
                            composer.startReplaceGroup(-1541018146);
                            Object flow = composer.rememberedValue();
                            // The flow is built only when the slot is empty, so a later change of
                            // viewModel or context does not rebuild it. It uses the view model's
                            // source and owner with the SUSPEND overflow policy.
                            if (flow == empty) {
                                HostSource source = viewModel.source;
                                HostOwner owner = viewModel.owner;
                                SuspendBlock block = new SuspendBlock(source, context, owner, null);
                                OverflowPolicy overflow = OverflowPolicy.SUSPEND;
                                EmptyContext emptyContext = EmptyContext.INSTANCE;
                                flow = new ChannelBackedFlow(block, emptyContext, -2, overflow);
                                composer.updateRememberedValue(flow);
                            }
                            BinaryFunction content = (BinaryFunction) FlowStates.collectAsState(
                                    (FlowSource) flow,
                                    null,
                                    composer,
                                    48,
                                    2
                            ).getValue();
                            // Null content leaves shown null, which falls through to the loading
                            // indicator below.
                            if (content == null) {
                                composer.startReplaceGroup(-1540889931);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1540889930);
                                HostScheduler scheduler = viewModel.scheduler;
                                // The content is drawn with the size read from the size state and
                                // with the view model's scheduler.
                                PanelViews.content(
                                        0,
                                        ((PackedSize) resultState.getValue()).value,
                                        content,
                                        composer,
                                        scheduler
                                );
                                composer.endReplaceGroup();
                                shown = unit;
                            }
                            // shown is set only when content was drawn, so this indicator covers
                            // exactly the null-content case.
                            if (shown == null) {
                                composer.startReplaceGroup(-1296630672);
                                LoadingViews.indicator(0, composer);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1296636252);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1540810446);
                            LoadingViews.indicator(0, composer);
                            composer.endReplaceGroup();
                        }
                        // The side-effect lambda is rebuilt only when viewModel changes, and it is
                        // registered after both the produced and the not-yet-produced branch.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object effect = composer.rememberedValue();
                        if (viewModelChanged || effect == empty) {
                            effect = new HostLambda(viewModel, (byte) 6);
                            composer.updateRememberedValue(effect);
                        }
                        DrawHelpers.sideEffect((Function0) effect, composer);
                    }
                    return unit;
                }
        }
    }

    public ConnectionPanel(Context context, PanelViewModel viewModel) {
        this.kind = 0;
        this.context = context;
        this.viewModel = viewModel;
    }
}
