/*
 * Navigator registered under the name "navigation" that returns a new GraphDestination bound to
 * itself for both kinds of navigator it is asked to create.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavigationPlugin extends GraphNavigator {
    public NavigationPlugin(NavigatorRegistry navigatorProvider) {
        super(navigatorProvider);
    }

    @Override
    public final Callbacks createNavigator() {
        return new GraphDestination(this);
    }

    @Override
    public final ChildNodeState createEntryNavigator() {
        return new GraphDestination(this);
    }
}
