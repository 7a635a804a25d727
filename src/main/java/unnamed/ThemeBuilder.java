/*
 * Edits a ThemeBuilderState held in the inherited instance field. Each setter calls copyOnWrite
 * first and only then applies the fill or stroke to that instance, so changes land on the copy.
 */
package unnamed;

public final class ThemeBuilder extends BaseEntry implements Copyable {

    @Override
    public final Owner getDescriptor() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneEntry();
    }

    public final void setFill(MutableBuilder fill) {
        copyOnWrite();
        ((ThemeBuilderState) this.instance).applyFill(fill);
    }

    public final void setStroke(StrokeSpec stroke) {
        copyOnWrite();
        ((ThemeBuilderState) this.instance).applyStroke(stroke);
    }

    public ThemeBuilder(Owner owner) {
        super(owner);
    }
}
