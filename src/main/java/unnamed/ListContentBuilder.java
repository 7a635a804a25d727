package unnamed;

/** LazyListScope.item under the callers' name. */
public final class ListContentBuilder extends LazyScope {
}
