/*
 * A three-argument function object whose variant byte selects among behaviours that share one
 * bound receiver. Variants 1 and 2 forward an element to a cancellable state's callback. Variants
 * 0, 3 and any other value send an approval decision for a workspace view model over its host
 * link. The first constructor binds a cancellable state and records the reference name that
 * matches the variant, while the second constructor takes every reference detail from the caller.
 */
package unnamed;

import com.privinix.mobile.protocol.Approval;
import com.privinix.mobile.protocol.HostLink;

public final class CancellationCallback extends FunctionReferenceBase implements TriFunction {
    public final byte variant;

    public CancellationCallback(CancellableState cancellableState, byte b) {
        // Variant 2 gets the channel-result reference name and signature; every other variant gets
        // the plain one.
        super(3, cancellableState, CancellableState.class, b != 2 ? "onCancellationImplDoNotCall" : "onCancellationChannelResultImplDoNotCall", b != 2 ? "onCancellationImplDoNotCall(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V" : "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V", 0);
        this.variant = b;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Variant 0 builds a connection request from the decide item and the two strings.
                // It launches the decision handler with the flag set to true, but only if the
                // repository has a link for the view model's host; with no link, nothing happens.
                DecideItem decideItem = (DecideItem) obj;
                String str = (String) obj2;
                String str2 = (String) obj3;
                decideItem.getClass();
                // The receiver must be a workspace view model here, so these variants need the
                // general constructor; a cancellable state receiver makes this cast throw.
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) this.receiver;
                workspaceViewModel.getClass();
                Approval approval = decideItem.getApproval();
                ConnectionRequestLambda tp = new ConnectionRequestLambda(decideItem, str, str2, null);
                HostLink link = workspaceViewModel.hostRepository.linkFor(workspaceViewModel.hostId);
                if (link != null) {
                    Coroutines.launch(Coroutines.scopeOf(workspaceViewModel), null, null, new ApprovalDecisionHandler(workspaceViewModel, approval, tp, link, true, null), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                // The throwable is not read; the element in the second argument goes to the
                // receiver's callback through callSafely with the given context.
                Throwable th = (Throwable) obj;
                ExecutionContext context = (ExecutionContext) obj3;
                Callback callback = ((CancellableState) this.receiver).callback;
                callback.getClass();
                ActionUtils.callSafely(callback, obj2, context);
                return UnitValue.INSTANCE;
            case 2:
                Throwable th2 = (Throwable) obj;
                // Here the element arrives wrapped in a ResultBox; it is unboxed first and must be
                // non-null, or getClass throws.
                Object obj4 = ((ResultBox) obj2).value;
                ExecutionContext context2 = (ExecutionContext) obj3;
                Callback callback2 = ((CancellableState) this.receiver).callback;
                callback2.getClass();
                Object unbox = ResultBox.unbox(obj4);
                unbox.getClass();
                ActionUtils.callSafely(callback2, unbox, context2);
                return UnitValue.INSTANCE;
            case 3:
                Approval approval2 = (Approval) obj;
                // Variant 3 passes the caller's flag into both the response and the handler,
                // unlike variants 0 and default, which always pass true.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                String str3 = (String) obj3;
                approval2.getClass();
                WorkspaceViewModel workspaceViewModel2 = (WorkspaceViewModel) this.receiver;
                workspaceViewModel2.getClass();
                ApprovalResponseLambda tn = new ApprovalResponseLambda(booleanValue, approval2, str3, null);
                HostLink link2 = workspaceViewModel2.hostRepository.linkFor(workspaceViewModel2.hostId);
                if (link2 != null) {
                    Coroutines.launch(Coroutines.scopeOf(workspaceViewModel2), null, null, new ApprovalDecisionHandler(workspaceViewModel2, approval2, tn, link2, booleanValue, null), 3);
                }
                return UnitValue.INSTANCE;
            default:
                // Same steps as variant 0.
                DecideItem decideItem2 = (DecideItem) obj;
                String str4 = (String) obj2;
                String str5 = (String) obj3;
                decideItem2.getClass();
                WorkspaceViewModel workspaceViewModel3 = (WorkspaceViewModel) this.receiver;
                workspaceViewModel3.getClass();
                Approval approval3 = decideItem2.getApproval();
                ConnectionRequestLambda tp2 = new ConnectionRequestLambda(decideItem2, str4, str5, null);
                HostLink link3 = workspaceViewModel3.hostRepository.linkFor(workspaceViewModel3.hostId);
                if (link3 != null) {
                    Coroutines.launch(Coroutines.scopeOf(workspaceViewModel3), null, null, new ApprovalDecisionHandler(workspaceViewModel3, approval3, tp2, link3, true, null), 3);
                }
                return UnitValue.INSTANCE;
        }
    }

    public CancellationCallback(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }
}
