package unnamed;

/** The node keys under the name IconsKt reads them by (its own file, so that kotlinc finds it from source). */
public class ComposeNodeKeys extends ln4 {
    /** IconsKt.StatusIcon's badge corner. */
    public static final androidx.compose.ui.Alignment bottomEnd = androidx.compose.ui.Alignment.Companion.getBottomEnd();
    /** ProgramStatusContent's sheet column: its rows from the start. */
    public static final androidx.compose.ui.Alignment.Horizontal firstBoxKey = androidx.compose.ui.Alignment.Companion.getStart();
    /** ProgramStatusContent's header column: the icon, title and state centred. */
    public static final androidx.compose.ui.Alignment.Horizontal secondBoxKey = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
