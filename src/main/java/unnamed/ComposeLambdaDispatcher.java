/*
 * Packs many small lambdas into one class. The kind byte picks a branch in invoke, and first and
 * second carry the captured values that each branch casts back to its own types. Most branches are
 * composable bodies that receive a composer and an integer flag. Kinds 0 and 8 instead take a
 * ListResolver and constraints and return a measure result, and kinds 5, 13, 14, 16 and 17 take
 * other argument types. The three constructors differ only in argument order, so a caller must
 * store each value in the slot its kind reads.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class ComposeLambdaDispatcher implements BinaryFunction {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ComposeLambdaDispatcher(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the ContentLambda as second, which is the slot kinds 0 and 1 read it from.
     */
    public ComposeLambdaDispatcher(ContentLambda contentLambda, Object obj, byte b) {
        this.kind = b;
        this.second = contentLambda;
        this.first = obj;
    }

    public ComposeLambdaDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch reads its captures from these two locals. The cast a branch applies fixes
        // the type its constructor caller must have stored.
        Object obj3 = this.second;
        Object obj4 = this.first;
        Unit obj5 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Background background = (Background) obj4;
                ContentLambda contentLambda = (ContentLambda) obj3;
                ListResolver listResolver = (ListResolver) obj;
                ConstraintSizes vy0Var = (ConstraintSizes) obj2;
                // The scope pairs the incoming resolver with the constraint value vy0Var.a, and
                // the same value is then passed to g.
                BoxConstraintsScope u20Var = new BoxConstraintsScope(listResolver, vy0Var.a);
                // Wraps the content in a kind-1 dispatcher so the lambda gets BoxConstraintsScope built from the
                // same resolver and constraints.
                return background.g(listResolver, listResolver.R(new ContentLambda(-431986394, true, new ComposeLambdaDispatcher(contentLambda, u20Var, (byte) 1)), obj5), vy0Var.a);
            case 1:
                ContentLambda contentLambda2 = (ContentLambda) obj3;
                BoxConstraintsScope u20Var2 = (BoxConstraintsScope) obj4;
                a52 composer = (a52) obj;
                int intValue1 = ((Integer) obj2).intValue();
                // Passes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 give (0, false) and flags 3 give (1, true). When S returns
                // false, the body is skipped through V.
                if (composer.S(intValue1 & 1, (intValue1 & 3) != 2)) {
                    contentLambda2.c(u20Var2, composer, 0);
                } else {
                    composer.V();
                }
                return obj5;
            case 2:
                List list = (List) obj4;
                Collection collection = (Collection) obj3;
                a52 composer2 = (a52) obj;
                ((Integer) obj2).getClass();
                // As in the other getClass branches, the incoming integer is ignored and a fixed
                // flag is passed.
                fr2.Q(list, collection, composer2, BitUtil.updateChangedFlags(1));
                return obj5;
            case 3:
                String str = (String) obj4;
                ComposeModifier composeModifier = (ComposeModifier) obj3;
                a52 composer3 = (a52) obj;
                ((Integer) obj2).getClass();
                // The flag built from 385 is fixed for this call site, whatever integer the caller
                // passed.
                vr4.c(str, composeModifier, composer3, BitUtil.updateChangedFlags(385));
                return obj5;
            case 4:
                WorkspaceViewModel workspaceViewModel = (WorkspaceViewModel) obj4;
                Callback callback = (Callback) obj3;
                a52 composer4 = (a52) obj;
                ((Integer) obj2).getClass();
                GitPanelUtils.ChangesContent(workspaceViewModel, callback, composer4, BitUtil.updateChangedFlags(9));
                return obj5;
            case 5:
                rn4 rn4Var = (rn4) obj4;
                jc5 jc5Var = (jc5) obj3;
                int intValue = ((Integer) obj).intValue();
                // Dispatches on the runtime type of the second argument. An et0 goes to rn4Var.f,
                // and an lq4 does nothing. An e52 or a Slot is first passed with the index to
                // bg3.A0 and then gets its own call. Any other type is ignored.
                if (obj2 instanceof et0) {
                    et0 et0Var = (et0) obj2;
                    rn4Var.f.c(et0Var);
                } else if (!(obj2 instanceof lq4)) {
                    if (obj2 instanceof e52) {
                        bg3.A0(jc5Var, intValue, obj2);
                        rn4Var.e((e52) obj2);
                    } else if (obj2 instanceof Slot) {
                        bg3.A0(jc5Var, intValue, obj2);
                        ((Slot) obj2).c();
                    }
                }
                return obj5;
            case 6:
                p03 p03Var = (p03) obj4;
                BinaryFunction binaryFunction = (BinaryFunction) obj3;
                a52 composer5 = (a52) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The active flag is read from p03Var.g on each run and is recorded through f0
                    // and h before the branch. The result of h selects the removal path below.
                    Boolean active = (Boolean) p03Var.g.getValue();
                    boolean isActive = active;
                    composer5.f0(active);
                    boolean h = composer5.h(isActive);
                    if (isActive) {
                        binaryFunction.invoke(composer5, 0);
                    } else {
                        // Signals through rv0.a if composer5.l is non-zero, since deactivation
                        // must come before any node is emitted.
                        if (composer5.l != 0) {
                            rv0.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Does nothing when composer5.S is set. Otherwise, if h reported a change,
                        // the group range from G's g and h is handed to bg3.B0 and G is advanced
                        // with t. If h reported no change, U is called.
                        if (!composer5.S) {
                            if (h) {
                                fc5 fc5Var = composer5.G;
                                int i = fc5Var.g;
                                int i2 = fc5Var.h;
                                xt0 xt0Var = composer5.M;
                                xt0Var.getClass();
                                xt0Var.d(false);
                                xt0Var.b.s.b0(yx3.c);
                                bg3.B0(i, i2, composer5.s);
                                composer5.G.t();
                            } else {
                                composer5.U();
                            }
                        }
                    }
                    // Clears the y and z marker once G's position i reaches z, so the marker does
                    // not carry past this group.
                    if (composer5.y && composer5.G.i == composer5.z) {
                        composer5.z = -1;
                        composer5.y = false;
                    }
                    // Runs on both the active and the inactive path.
                    composer5.q(false);
                } else {
                    composer5.V();
                }
                return obj5;
            case 7:
                d33 d33Var = (d33) obj4;
                c33 c33Var = (c33) obj3;
                a52 composer6 = (a52) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer6.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    e33 e33Var = (e33) d33Var.b.invoke();
                    int i3 = c33Var.c;
                    Object obj6 = c33Var.a;
                    // The cached index c33Var.c is used only if it is in range and still holds key
                    // a. Otherwise the item is looked up by key. For example, a cached 3 in a list
                    // of 3 items fails the range check, so e runs on the key. A result of -1
                    // leaves the cache at 3.
                    if (i3 >= e33Var.a() || !e33Var.b(i3).equals(obj6)) {
                        i3 = e33Var.e(obj6);
                        if (i3 != -1) {
                            c33Var.c = i3;
                        }
                    }
                    if (i3 != -1) {
                        // The found and not-found outcomes each use their own constant group key.
                        composer6.c0(-1664741271);
                        ComposerSetters.c(e33Var, d33Var.a, i3, c33Var.a, composer6, 0);
                        composer6.q(false);
                    } else {
                        composer6.c0(-1664505826);
                        composer6.q(false);
                    }
                    boolean i4 = composer6.i(c33Var);
                    Object P = composer6.P();
                    // A new f5 is built only when c33Var changed or no value is stored yet.
                    // Otherwise the stored one in P is reused.
                    if (i4 || P == ComposerEmpty.a) {
                        P = new f5(c33Var, (byte) 20);
                        composer6.m0(P);
                    }
                    // The effect is keyed on the item key obj6, not on its index, so moving the
                    // item within the list does not change the key.
                    States.effect(obj6, (Callback) P, composer6);
                } else {
                    composer6.V();
                }
                return obj5;
            case 8:
                d33 d33Var2 = (d33) obj4;
                LayoutMeasurePolicy layoutMeasurePolicy = (LayoutMeasurePolicy) obj3;
                ListResolver listResolver2 = (ListResolver) obj;
                ConstraintSizes vy0Var2 = (ConstraintSizes) obj2;
                // Measures through an h33 built from the captured d33Var and the incoming
                // resolver, passing the constraint value through.
                return layoutMeasurePolicy.measure(new h33(d33Var2, listResolver2), vy0Var2.a);
            case 9:
                ContentLambda contentLambda3 = (ContentLambda) obj3;
                ContentStateHolder contentStateHolder = (ContentStateHolder) obj4;
                a52 composer7 = (a52) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // Same skip check as kind 1. The content receives the captured ContentStateHolder.
                if (composer7.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    contentLambda3.c(contentStateHolder, composer7, 0);
                } else {
                    composer7.V();
                }
                return obj5;
            case 10:
                ListItem listItem = (ListItem) obj4;
                ContentLambda contentLambda4 = (ContentLambda) obj3;
                a52 composer8 = (a52) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer8.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Provides three values derived from the same listItem, one per key, around
                    // contentLambda4. The trailing 8 is a fixed flag.
                    GitPanelUtils.provideNestedContents(new ki4[]{ContextKeys.KEY.getElement(listItem), ib3.a.a(listItem), nb3.a.a(listItem)}, contentLambda4, composer8, 8);
                } else {
                    composer8.V();
                }
                return obj5;
            case 11:
                Style style = (Style) obj4;
                ContentLambda contentLambda5 = (ContentLambda) obj3;
                a52 composer9 = (a52) obj;
                ((Integer) obj2).getClass();
                BitUtil.b(style, contentLambda5, composer9, BitUtil.updateChangedFlags(49));
                return obj5;
            case 12:
                ListItem listItem2 = (ListItem) obj4;
                KnEmptyImpl knEmptyImpl = (KnEmptyImpl) obj3;
                a52 composer10 = (a52) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // When the body runs, the item's Y is cast to bt0 and its c0 is given knEmptyImpl
                // and the item.
                if (composer10.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ((bt0) listItem2.Y).c0.j(knEmptyImpl, listItem2, composer10, 0);
                } else {
                    composer10.V();
                }
                return obj5;
            case 13:
                it3 it3Var = (it3) obj4;
                ft3 ft3Var = (ft3) obj3;
                ai0 ai0Var = (ai0) obj;
                r92 r92Var = (r92) obj2;
                i03 i03Var = it3Var.r0;
                // If i03Var.K() holds, the two arguments are stored as M0 and L0 and the observer
                // runs it3Var with the shared it3.T0 and ft3Var, which clears P0. Otherwise only
                // P0 is set to true, and M0 and L0 keep their old values.
                if (i03Var.K()) {
                    it3Var.M0 = ai0Var;
                    it3Var.L0 = r92Var;
                    x04 snapshotObserver = ((ye) l03.a(i03Var)).getSnapshotObserver();
                    et3 et3Var = it3.T0;
                    snapshotObserver.a.d(it3Var, et3Var, ft3Var);
                    it3Var.P0 = false;
                } else {
                    it3Var.P0 = true;
                }
                return obj5;
            case 14:
                FloatBox floatBox = (FloatBox) obj4;
                LazyListStateAdapter lazyListStateAdapter = (LazyListStateAdapter) obj3;
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // Turns an absolute position into a delta from floatBox.value and adds back only
                // what e returns. For example, with value 10 and an incoming 25 the delta is 15.
                // If e returns 12, value becomes 22 and the next call with 25 sees a delta of 3.
                // The second float is only null-checked.
                float f = floatValue - floatBox.value;
                float e = lazyListStateAdapter.delegate.e(f);
                floatBox.value += e;
                return obj5;
            case 15:
                ComposeModifier composeModifier2 = (ComposeModifier) obj4;
                ContentLambda contentLambda6 = (ContentLambda) obj3;
                a52 composer11 = (a52) obj;
                ((Integer) obj2).getClass();
                StateFactory.k(composeModifier2, contentLambda6, composer11, BitUtil.updateChangedFlags(49));
                return obj5;
            case 16:
                SessionScope sessionScope = (SessionScope) obj4;
                StateProvider2 stateProvider2 = (StateProvider2) obj3;
                rr5 rr5Var = (rr5) obj;
                Context context = (Context) obj2;
                boolean h2 = sessionScope.h();
                AnnotatedText k = sessionScope.k();
                IntConstants mappedSelection = null;
                // str2 stays null when k returns null.
                String str2 = k != null ? k.Y : null;
                IntConstants selection = sessionScope.v;
                // Without a selection, mappedSelection stays null. With one, the long holds two
                // ints in its high and low 32 bits. Each int is mapped through b.h and repacked
                // with ComposerSetters.e. For example, 0x0000000300000007 maps the values 3 and 7.
                if (selection != null) {
                    long packed = selection.a;
                    long mapped = ComposerSetters.e(sessionScope.b.h((int) (packed >> 32)), sessionScope.b.h((int) (packed & 0xffffffffL)));
                    mappedSelection = new IntConstants(mapped);
                }
                y94.a(rr5Var, context, h2, str2, mappedSelection, sessionScope.i, new ActionHandler(sessionScope, stateProvider2, context, (byte) 6));
                return obj5;
            case 17:
                Listener2 listener2 = (Listener2) obj4;
                StateProvider2 stateProvider22 = (StateProvider2) obj3;
                rr5 rr5Var2 = (rr5) obj;
                Context context2 = (Context) obj2;
                boolean m = listener2.m();
                d36 d36Var = listener2.a;
                // Makes the same call as kind 16, but the text and selection come from d() of
                // listener2.a. The a0 value is wrapped without mapping.
                y94.a(rr5Var2, context2, m, d36Var.d().Z, new IntConstants(d36Var.d().a0), listener2.f, new ActionHandler(listener2, stateProvider22, context2, (byte) 9));
                return obj5;
            default:
                wo0 wo0Var = (wo0) obj4;
                ContentLambda contentLambda7 = (ContentLambda) obj3;
                a52 composer12 = (a52) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer12.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Every kind outside 0 to 17 lands here. Fifteen styles are read from l56, and
                    // each appears twice in the i56 constructor in the same order. They appear
                    // first transformed by LocalAppColors.b and then as they are.
                    nx5 textStyle = l56.d;
                    nx5 textStyle2 = l56.e;
                    nx5 textStyle3 = l56.f;
                    nx5 textStyle4 = l56.g;
                    nx5 textStyle5 = l56.h;
                    nx5 textStyle6 = l56.i;
                    nx5 textStyle7 = l56.m;
                    nx5 textStyle8 = l56.n;
                    nx5 textStyle9 = l56.o;
                    nx5 textStyle10 = l56.a;
                    nx5 textStyle11 = l56.b;
                    nx5 textStyle12 = l56.c;
                    nx5 textStyle13 = l56.j;
                    nx5 textStyle14 = l56.k;
                    nx5 textStyle15 = l56.l;
                    ag3.b(wo0Var, null, new i56(LocalAppColors.b(textStyle), LocalAppColors.b(textStyle2), LocalAppColors.b(textStyle3), LocalAppColors.b(textStyle4), LocalAppColors.b(textStyle5), LocalAppColors.b(textStyle6), LocalAppColors.b(textStyle7), LocalAppColors.b(textStyle8), LocalAppColors.b(textStyle9), LocalAppColors.b(textStyle10), LocalAppColors.b(textStyle11), LocalAppColors.b(textStyle12), LocalAppColors.b(textStyle13), LocalAppColors.b(textStyle14), LocalAppColors.b(textStyle15), textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15), contentLambda7, composer12, 0);
                } else {
                    composer12.V();
                }
                return obj5;
        }
    }
}
