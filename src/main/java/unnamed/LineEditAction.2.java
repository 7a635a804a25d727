// The rest of LineEditAction: its kind 0, drawMessageCard's restart (ReviewComposables.lineEditor here), moved aside so that
// kind 1 (drawNeedsYouHeader's restart) is in the build; it goes back as drawMessageCard (DecisionComposablesKt.2) lands.
package unnamed;

public final class LineEditAction implements BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (b) {
            case 0:
                ReviewComposables.lineEditor(target, source, composer, RequestInput.changedFlags(7));
                return unit;
        }
    }
}
