/*
 * Provides the shared StateValue INSTANCE, whose toString gives "Active"; the static initializer
 * creates it once.
 */
package unnamed;

public final class ActiveState implements StateValue {

	public static final ActiveState INSTANCE;

	@Override
	public final String toString() {
		return "Active";
	}

	static {
		ActiveState anApartment = new ActiveState();
		INSTANCE = anApartment;
	}

	public ActiveState() {
	}

}
