/*
 * Holds one shared ContentLambda, built once in the static initializer around
 * SlotFunction.INSTANCE.
 */
package unnamed;

public abstract class NavBarContent
{

    public static final ContentLambda content;

    static
    {
        SlotFunction slot = SlotFunction.INSTANCE;
        content = new ContentLambda(-91331245, false, slot);
    }
}
