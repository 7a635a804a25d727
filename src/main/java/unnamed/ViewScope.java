package unnamed;

/**
 * A callable that carries the view scope role.
 */
public interface ViewScope extends KCallable {
}
