package unnamed;

/**
 * Supplies content, either built through the continuation or read directly, along with a style.
 */
public interface ContentProvider2 extends Scope {
    Object createContent(i01 continuation);

    Object getContent();

    ActiveCall getStyle();
}
