package unnamed;

public abstract class AppScopes {

    public static final ValueFlow state = StateFlows.create(EmptyCollection.INSTANCE);
}
