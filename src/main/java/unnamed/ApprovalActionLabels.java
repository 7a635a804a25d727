/*
 * Holds shared icons for the connection banner and terminal button, and turns approval action
 * codes into display labels.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import com.privinix.mobile.protocol.WorkspaceTab;

public abstract class ApprovalActionLabels {
    /** The workspace's connection banner's icons: pair again (the pairing scan) and retry. */
    public static final ImageVector pairIcon = IconAssets.scanIcon();
    /**
     * Reads the Material filled Refresh icon through its Kotlin extension getter, which Java calls
     * as a static method taking Icons.Filled.
     */
    public static final ImageVector retryIcon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    /** ProgramStatusContent's Open terminal button: the terminal icon. */
    public static final ImageVector shellIcon = TerminalIcons.TERMINAL;


    /**
     * Matching is exact and case-sensitive, so "git_push" gives "Git push" but "Git_Push" falls
     * through.
     */
    public static String getActionLabel(String action) {
        // A Java switch on a null String throws NullPointerException, so null is screened out
        // first.
        if (action != null) {
            switch (action) {
                case "shell":
                    return "Shell command";
                case "file_edit":
                    return "Edit file";
                case "file_write":
                    return "Write file";
                case "file_delete":
                    return "Delete file";
                case "git_push":
                    return "Git push";
                case "network":
                    return "Network access";
                case "package_install":
                    return "Install packages";
                case "deploy":
                    return "Deploy";
                case "mcp":
                    return "MCP tool";
            }
        }
        // Both null and unrecognised codes end here.
        return "Action";
    }
}
