/*
 * Value holder extending LineBase. The constructor sets template, source, info and order once, and
 * the three overrides return them unchanged, with getTemplate exposing the Template as a
 * RequestInput. order is a boxed Integer, so it can be null.
 */
package unnamed;

public final class LineItem extends LineBase {
    public final Info info;
    public final Integer order;
    public final Source source;
    public final Template template;

    @Override // unnamed.LineBase
    public final Info getInfo() {
        return this.info;
    }

    @Override // unnamed.LineBase
    public final Integer getOrder() {
        return this.order;
    }

    @Override // unnamed.LineBase
    public final RequestInput getTemplate() {
        return this.template;
    }

    public LineItem(Template template, Source source, Info info, Integer num) {
        this.template = template;
        this.source = source;
        this.info = info;
        this.order = num;
    }
}
