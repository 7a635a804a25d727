package unnamed;

/**
 * Small helpers that AppUiHelpers calls under this name: string joining, the start of an icon path and
 * the operator characters its code tokenizer groups.
 */
public class CommonHelpers {
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A path builder whose first step moves to (x, y). */
    public static PathNodeBuilder pathStartingAt(float x, float y) {
        PathNodeBuilder path = new PathNodeBuilder((byte) 0);
        path.moveTo(x, y);
        return path;
    }

    /** The characters that make up an operator in code: runs of them form one token. */
    public static boolean isOperatorChar(char c) {
        return "+-*/%=<>!&|^~?:".indexOf(c) >= 0;
    }
}
