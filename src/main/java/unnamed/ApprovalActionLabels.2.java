/*
 * Maps approval-action strings and workspace tabs to vector icons, and publishes a fixed set of
 * icon constants that the JVM fills once during class initialisation. Most icons come from getters
 * on other classes. The rest are built here from path data: each first reads a static holder field
 * on another class, builds only when that holder is null, then writes the new instance back, so
 * the holder and this class share one object. getTabIcon only reads constants the static block has
 * already set. getActionIcon builds its deploy icon lazily on its first call rather than at class
 * load.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import com.privinix.mobile.protocol.WorkspaceTab;

/**
 * Holds only static members: label and icon lookups for approval actions and workspace tabs, plus
 * shared icon constants.
 */
public abstract class ApprovalActionLabels {

    /**
     * Returns the icon for an approval action key, using the same keys as getActionLabel. Null or
     * unknown keys get dl4.X().
     */
    public static ImageVector getActionIcon(String action) {
        // A switch on a null String throws NullPointerException, so this test sends null straight
        // to the default return at the end instead.
        if (action != null) {
            // Keys match by String.equals, so they are exact and case-sensitive: "Shell" or "
            // shell" finds no case and gets the default icon.
            switch (action) {
                case "shell":
                    // Shares its source with TERMINAL_ICON in the static block.
                    return Delimiters.getShellIcon();
                case "file_edit":
                    // bg3 also holds the difference icon in bg3.n, which the static block reads
                    // and may fill.
                    return bg3.l0();
                case "file_write":
                    return pi2.K();
                case "file_delete":
                    // DeviceUtils supplies both this icon and the one for "mcp", through separate
                    // getters.
                    return DeviceUtils.getFileDeleteIcon();
                case "git_push":
                    return Surface2.getGitPushIcon();
                case "network":
                    return HostUiSupport.getPublicIcon();
                case "package_install":
                    return hh2.G();
                // The braces give builder, brush and path a scope of their own inside the switch,
                // so these names cannot clash with locals in any other case.
                case "deploy": {
                    // Built on first use and cached in its holder field.
                    ImageVector cached = TopBarHost.rocketLaunchIconCache;
                    // Once the cache is set, every later deploy call returns here and none of the
                    // path work below runs again.
                    if (cached != null) return cached;
                    // Apart from the name, these arguments match the static block's Outlined.*
                    // builders, so this lazily built icon is set up like the ones built at class
                    // load.
                    IconBuilder builder = new IconBuilder("Outlined.RocketLaunch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int resourceId = PathFill.nonZero;
                    // Every icon built in this class uses this same solid black brush, made afresh
                    // for each build.
                    SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
                    // Begins from a helper given the first point (6, 15), where some icons in the
                    // static block begin with new PathBuilder((byte) 1) instead; both forms end by
                    // passing path.a to addPath.
                    PathBuilder path = ExceptionKt.startPath(6.0f, 15.0f);
                    path.d(-0.83f, 0.0f, -1.58f, 0.34f, -2.12f, 0.88f);
                    path.c(2.7f, 17.06f, 2.0f, 22.0f, 2.0f, 22.0f);
                    path.l(4.94f, -0.7f, 6.12f, -1.88f);
                    path.c(8.66f, 19.58f, 9.0f, 18.83f, 9.0f, 18.0f);
                    path.c(9.0f, 16.34f, 7.66f, 15.0f, 6.0f, 15.0f);
                    path.b();
                    path.i(6.71f, 18.71f);
                    path.d(-0.28f, 0.28f, -2.17f, 0.76f, -2.17f, 0.76f);
                    path.l(0.47f, -1.88f, 0.76f, -2.17f);
                    path.c(5.47f, 17.11f, 5.72f, 17.0f, 6.0f, 17.0f);
                    path.d(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.c(7.0f, 18.28f, 6.89f, 18.53f, 6.71f, 18.71f);
                    ExceptionKt.closeMoveAndLine(path, 17.42f, 13.65f, 17.42f, 13.65f);
                    path.d(6.36f, -6.36f, 4.24f, -11.31f, 4.24f, -11.31f);
                    path.l(-4.95f, -2.12f, -11.31f, 4.24f);
                    path.h(-2.49f, -0.5f);
                    path.c(7.21f, 5.95f, 6.53f, 6.16f, 6.05f, 6.63f);
                    path.g(2.0f, 10.69f);
                    path.h(5.0f, 2.14f);
                    path.g(11.17f, 17.0f);
                    path.h(2.14f, 5.0f);
                    path.h(4.05f, -4.05f);
                    path.d(0.47f, -0.47f, 0.68f, -1.15f, 0.55f, -1.81f);
                    BuilderHelpers.lineCloseAndMove(path, 17.42f, 13.65f, 7.41f, 10.83f);
                    path.g(5.5f, 10.01f);
                    path.h(1.97f, -1.97f);
                    path.h(1.44f, 0.29f);
                    path.c(8.34f, 9.16f, 7.83f, 10.03f, 7.41f, 10.83f);
                    path.b();
                    path.i(13.99f, 18.5f);
                    path.h(-0.82f, -1.91f);
                    path.d(0.8f, -0.42f, 1.67f, -0.93f, 2.49f, -1.5f);
                    ExceptionKt.relativeLineLineAndClose(path, 0.29f, 1.44f, 13.99f, 18.5f);
                    path.i(16.0f, 12.24f);
                    path.d(-1.32f, 1.32f, -3.38f, 2.4f, -4.04f, 2.73f);
                    path.h(-2.93f, -2.93f);
                    path.d(0.32f, -0.65f, 1.4f, -2.71f, 2.73f, -4.04f);
                    path.d(4.68f, -4.68f, 8.23f, -3.99f, 8.23f, -3.99f);
                    path.k(20.68f, 7.56f, 16.0f, 12.24f);
                    path.b();
                    path.i(15.0f, 11.0f);
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.l(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.l(-2.0f, 0.9f, -2.0f, 2.0f);
                    path.k(13.9f, 11.0f, 15.0f, 11.0f);
                    path.b();
                    // The arguments after the brush are identical in every addPath call in this
                    // class; only the path data and the brush instance change from icon to icon.
                    VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                    // The assignment expression yields the stored instance, so this call and every
                    // later "deploy" lookup return the same object.
                    return TopBarHost.rocketLaunchIconCache = builder.b();
                }
                case "mcp":
                    return DeviceUtils.getMcpIcon();
            }
        }
        // Default for null and unrecognised actions. "deploy" is the only case in this switch
        // whose icon is built inline.
        return dl4.X();
    }

    /**
     * Returns the fixed icon for a workspace tab. The values come from static fields that class
     * initialisation sets before this method can run.
     */
    public static ImageVector getTabIcon(WorkspaceTab tab) {
        // A null tab throws NullPointerException from the switch itself, before any case is tried.
        switch (tab) {
            // Each case returns a static final, so repeated calls for one tab give the same
            // instance, and the JVM's class-initialisation rules make those values visible to any
            // thread that reaches this method.
            case Agent:
                return AGENT_ICON;
            // Diff returns whatever the static block took from bg3.n or built and stored there
            // itself.
            case Diff:
                return DIFFERENCE_ICON;
            case Files:
                return FILES_ICON;
            // The Preview tab shows the web icon rather than an icon of its own.
            case Preview:
                return WEB_ICON;
            case Terminal:
                return TERMINAL_ICON;
            // Events maps to the timeline icon.
            case Events:
                return TIMELINE_ICON;
            default:
                // Reached only for a WorkspaceTab constant with no case above. If
                // reportUnreachable returns, the caller receives null, so each new tab needs its
                // own case.
                ErrorUtils.reportUnreachable();
                return null;
        }
    }

    /**
     * Static field initialisers and static blocks run in source order, so this call runs before
     * anything in the static block below.
     */
    public static final ImageVector AGENT_ICON = GitPanelUtils.buildAutoAwesomeIcon();
    /**
     * These are blank finals, so every path through the static block below must assign each
     * exactly once or the class will not compile. That is why each cached-or-built icon goes
     * through a local before its single assignment.
     */
    public static final ImageVector DIFFERENCE_ICON;
    public static final ImageVector FILES_ICON;
    public static final ImageVector WEB_ICON;
    public static final ImageVector TERMINAL_ICON;
    public static final ImageVector TIMELINE_ICON;
    /**
     * This field and every one after it are not read by either method in this class; only the six
     * tab icons feed getTabIcon.
     */
    public static final ImageVector CALL_SPLIT_ICON;
    public static final ImageVector SECONDARY_ICON;
    public static final ImageVector PLAIN_ICON;
    public static final ImageVector CLOUD_OFF_ICON;
    public static final ImageVector CHAT_ICON;
    public static final ImageVector SEND_ICON;
    public static final ImageVector STOP_CIRCLE_ICON;
    public static final ImageVector BACKUP_ICON;
    public static final ImageVector LINK_OFF_ICON;
    public static final ImageVector DONE_ALL_ICON;
    public static final ImageVector TOP_BAR_ICON;
    public static final ImageVector STATUS_ICON;
    public static final ImageVector STATUS_ALT_ICON;
    public static final ImageVector ACTION_ALT_ICON;
    public static final ImageVector MATCH_ICON;

    // Icons are built once and cached in their holder fields; later lookups reuse the cached instance.
    static {
        // Reading the holder once into a local keeps the null test and the final assignment on one
        // value. An exception anywhere in this block fails class initialisation with
        // ExceptionInInitializerError, and any later use of the class then throws
        // NoClassDefFoundError.
        ImageVector differenceIcon = bg3.n;
        if (differenceIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.Difference", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = new PathBuilder((byte) 1);
            path.i(18.0f, 23.0f);
            path.e(4.0f);
            path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            path.n(7.0f);
            path.f(2.0f);
            path.o(14.0f);
            path.f(14.0f);
            path.n(23.0f);
            path.b();
            path.i(14.5f, 7.0f);
            path.n(5.0f);
            path.f(-2.0f);
            path.o(2.0f);
            path.f(-2.0f);
            path.o(2.0f);
            path.f(2.0f);
            path.o(2.0f);
            path.f(2.0f);
            path.n(9.0f);
            path.f(2.0f);
            path.n(7.0f);
            path.e(14.5f);
            path.b();
            ExceptionKt.moveAndCorner(path, 16.5f, 13.0f, -6.0f, 2.0f);
            path.f(6.0f);
            path.n(13.0f);
            path.b();
            path.i(15.0f, 1.0f);
            path.e(8.0f);
            path.c(6.9f, 1.0f, 6.01f, 1.9f, 6.01f, 3.0f);
            path.g(6.0f, 17.0f);
            path.d(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
            path.e(19.0f);
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.n(7.0f);
            path.g(15.0f, 1.0f);
            path.b();
            path.i(19.0f, 17.0f);
            path.e(8.0f);
            path.n(3.0f);
            path.f(6.17f);
            path.g(19.0f, 7.83f);
            path.n(17.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            differenceIcon = builder.b();
            // Writing the new instance back means a later null check of bg3.n, in this class or
            // elsewhere, finds it set and skips building a second copy.
            bg3.n = differenceIcon;
        }
        // Holds either the instance already in bg3.n or the one just built and stored there. On
        // both paths the field and the holder end up referring to the same object.
        DIFFERENCE_ICON = differenceIcon;
        // Like AGENT_ICON, this comes from a GitPanelUtils builder rather than from a holder read
        // here.
        FILES_ICON = GitPanelUtils.buildFolderOpenIcon();
        // Same read, build-if-null, write-back pattern as the difference icon, with
        // RangeUtils.webIconCache as the holder.
        ImageVector webIcon = RangeUtils.webIconCache;
        if (webIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.Web", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = new PathBuilder((byte) 1);
            path.i(20.0f, 4.0f);
            path.e(4.0f);
            path.c(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f);
            path.g(2.0f, 18.0f);
            path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.f(16.0f);
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.n(6.0f);
            path.c(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
            path.b();
            path.i(4.0f, 9.0f);
            path.f(10.5f);
            path.o(3.5f);
            path.e(4.0f);
            path.n(9.0f);
            path.b();
            path.i(4.0f, 14.5f);
            path.f(10.5f);
            path.n(18.0f);
            path.g(4.0f, 18.0f);
            path.n(14.5f);
            path.b();
            path.i(20.0f, 18.0f);
            path.h(-3.5f, 0.0f);
            path.n(9.0f);
            path.e(20.0f);
            path.n(18.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            webIcon = builder.b();
            RangeUtils.webIconCache = webIcon;
        }
        WEB_ICON = webIcon;
        // Same source as getActionIcon("shell"), so the terminal tab and shell approvals show the
        // same icon.
        TERMINAL_ICON = Delimiters.getShellIcon();
        // RegexFinder.timelineIconCache is the holder here; RegexFinder also supplies MATCH_ICON
        // at the end of this block.
        ImageVector timelineIcon = RegexFinder.timelineIconCache;
        if (timelineIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.Timeline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPath(23.0f, 8.0f);
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.d(-0.18f, 0.0f, -0.35f, -0.02f, -0.51f, -0.07f);
            path.h(-3.56f, 3.55f);
            path.c(16.98f, 13.64f, 17.0f, 13.82f, 17.0f, 14.0f);
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.l(-2.0f, -0.9f, -2.0f, -2.0f);
            path.d(0.0f, -0.18f, 0.02f, -0.36f, 0.07f, -0.52f);
            path.h(-2.55f, -2.55f);
            path.c(10.36f, 10.98f, 10.18f, 11.0f, 10.0f, 11.0f);
            path.d(-0.18f, 0.0f, -0.36f, -0.02f, -0.52f, -0.07f);
            path.h(-4.55f, 4.56f);
            path.c(4.98f, 15.65f, 5.0f, 15.82f, 5.0f, 16.0f);
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.l(-2.0f, -0.9f, -2.0f, -2.0f);
            path.l(0.9f, -2.0f, 2.0f, -2.0f);
            path.d(0.18f, 0.0f, 0.35f, 0.02f, 0.51f, 0.07f);
            path.h(4.56f, -4.55f);
            path.c(8.02f, 9.36f, 8.0f, 9.18f, 8.0f, 9.0f);
            path.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
            path.l(2.0f, 0.9f, 2.0f, 2.0f);
            path.d(0.0f, 0.18f, -0.02f, 0.36f, -0.07f, 0.52f);
            path.h(2.55f, 2.55f);
            path.c(14.64f, 12.02f, 14.82f, 12.0f, 15.0f, 12.0f);
            path.d(0.18f, 0.0f, 0.36f, 0.02f, 0.52f, 0.07f);
            path.h(3.55f, -3.56f);
            path.c(19.02f, 8.35f, 19.0f, 8.18f, 19.0f, 8.0f);
            path.d(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
            path.k(23.0f, 6.9f, 23.0f, 8.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            timelineIcon = builder.b();
            RegexFinder.timelineIconCache = timelineIcon;
        }
        TIMELINE_ICON = timelineIcon;
        // vr4.p is this icon's holder; vr4 also supplies PLAIN_ICON and holds the inbox icon in
        // vr4.r.
        ImageVector callSplitIcon = vr4.p;
        if (callSplitIcon == null) {
            // Only the two AutoMirrored.* icons in this class pass true in this argument; the
            // Outlined.* ones pass false.
            IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.CallSplit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPathWithRelativeLine(14.0f, 4.0f, 2.29f, 2.29f);
            path.h(-2.88f, 2.88f);
            path.h(1.42f, 1.42f);
            path.h(2.88f, -2.88f);
            path.g(20.0f, 10.0f);
            path.g(20.0f, 4.0f);
            path.f(-6.0f);
            path.b();
            path.i(10.0f, 4.0f);
            path.g(4.0f, 4.0f);
            path.o(6.0f);
            path.h(2.29f, -2.29f);
            path.h(4.71f, 4.7f);
            path.g(11.0f, 20.0f);
            path.f(2.0f);
            path.o(-8.41f);
            ExceptionKt.relativeLineLineAndClose(path, -5.29f, -5.3f, 10.0f, 4.0f);
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            callSplitIcon = builder.b();
            vr4.p = callSplitIcon;
        }
        CALL_SPLIT_ICON = callSplitIcon;
        // The return value is dropped; the call is kept only for its effect during class
        // initialisation.
        GitPanelUtils.buildAccountTreeIcon();
        // SECONDARY_ICON and PLAIN_ICON come straight from getters, so nothing is cached or built
        // in this class for them.
        SECONDARY_ICON = StateFactory.getSecondaryIcon();
        PLAIN_ICON = vr4.D();
        // AnimationVectors holds this icon's cache and also provides warmUpAnimations, which is
        // called further down.
        ImageVector cloudOffIcon = AnimationVectors.cloudOffIconCache;
        if (cloudOffIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPath(24.0f, 15.0f);
            path.d(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
            path.c(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
            path.d(-1.33f, 0.0f, -2.57f, 0.36f, -3.65f, 0.97f);
            path.h(1.49f, 1.49f);
            path.c(10.51f, 6.17f, 11.23f, 6.0f, 12.0f, 6.0f);
            path.d(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
            path.o(0.5f);
            path.e(19.0f);
            path.d(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
            path.d(0.0f, 0.99f, -0.48f, 1.85f, -1.21f, 2.4f);
            path.h(1.41f, 1.41f);
            path.d(1.09f, -0.92f, 1.8f, -2.27f, 1.8f, -3.81f);
            ExceptionKt.closeMoveAndLine(path, 4.41f, 3.86f, 3.0f, 5.27f);
            path.h(2.77f, 2.77f);
            path.f(-0.42f);
            path.c(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
            path.d(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
            path.f(11.73f);
            path.h(2.0f, 2.0f);
            ExceptionKt.relativeLineLineAndClose(path, 1.41f, -1.41f, 4.41f, 3.86f);
            path.i(6.0f, 18.0f);
            path.d(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
            path.l(1.79f, -4.0f, 4.0f, -4.0f);
            path.f(1.73f);
            path.h(8.0f, 8.0f);
            path.e(6.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            cloudOffIcon = builder.b();
            AnimationVectors.cloudOffIconCache = cloudOffIcon;
        }
        CLOUD_OFF_ICON = cloudOffIcon;
        // Only fills the vr4.r holder; no field of this class keeps the result.
        if (vr4.r == null) {
            // With no local and no final field involved, the built result goes straight into
            // vr4.r, so a non-null holder skips this whole block.
            IconBuilder builder = new IconBuilder("Outlined.Inbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPathWithLine(19.0f, 3.0f, 5.0f, 3.0f);
            path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            path.o(14.0f);
            path.d(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            path.f(14.0f);
            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.g(21.0f, 5.0f);
            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            ExceptionKt.closeMoveAndLine(path, 19.0f, 19.0f, 5.0f, 19.0f);
            path.o(-3.0f);
            path.f(3.56f);
            path.d(0.69f, 1.19f, 1.97f, 2.0f, 3.45f, 2.0f);
            path.l(2.75f, -0.81f, 3.45f, -2.0f);
            path.g(19.0f, 16.0f);
            path.o(3.0f);
            path.b();
            path.i(19.0f, 14.0f);
            path.f(-4.99f);
            path.d(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
            path.l(-2.0f, -0.9f, -2.0f, -2.0f);
            path.g(5.0f, 14.0f);
            path.g(5.0f, 5.0f);
            path.f(14.0f);
            path.o(9.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            vr4.r = builder.b();
        }
        // Runs once during class initialisation, which the JVM completes before other code can use
        // this class's static members.
        AnimationVectors.warmUpAnimations();
        // Like warmUpAnimations, its result, if any, is not kept; in source order it runs after
        // the inbox build and before CHAT_ICON is read.
        JsonBuilders.prepareBuilders();
        // RangeUtils supplies this getter as well as webIconCache, which was read above.
        CHAT_ICON = RangeUtils.getChatIcon();
        // This fills the ep2.b holder, but SEND_ICON is then read through
        // PrivinixUiHelpers.getSendIcon(), not from this builder.
        if (ep2.b == null) {
            IconBuilder builder = new IconBuilder("AutoMirrored.Outlined.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPathWithRelativeLine(4.01f, 6.03f, 7.51f, 3.22f);
            path.h(-7.52f, -1.0f);
            path.h(0.01f, -2.22f);
            path.j(7.5f, 8.72f);
            path.g(4.0f, 17.97f);
            path.o(-2.22f);
            path.h(7.51f, -1.0f);
            path.i(2.01f, 3.0f);
            path.g(2.0f, 10.0f);
            path.h(15.0f, 2.0f);
            path.h(-15.0f, 2.0f);
            path.h(0.01f, 7.0f);
            ExceptionKt.twoLinesAndClose(path, 23.0f, 12.0f, 2.01f, 3.0f);
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            ep2.b = builder.b();
        }
        // Unlike the other holders in this block, the ep2.b result is not assigned here; the icon
        // comes through a separate getter.
        SEND_ICON = PrivinixUiHelpers.getSendIcon();
        // NavGraphs.stopCircleIcon is the holder; the same null check and write-back keep one
        // shared instance between it and STOP_CIRCLE_ICON.
        ImageVector stopCircleIcon = NavGraphs.stopCircleIcon;
        if (stopCircleIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.StopCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPath(12.0f, 2.0f);
            path.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.d(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
            path.l(10.0f, -4.48f, 10.0f, -10.0f);
            path.c(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
            path.b();
            path.i(12.0f, 20.0f);
            path.d(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
            path.l(3.58f, -8.0f, 8.0f, -8.0f);
            path.l(8.0f, 3.58f, 8.0f, 8.0f);
            path.k(16.42f, 20.0f, 12.0f, 20.0f);
            path.b();
            path.i(16.0f, 16.0f);
            path.e(8.0f);
            path.n(8.0f);
            path.f(8.0f);
            path.n(16.0f);
            path.b();
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            stopCircleIcon = builder.b();
            NavGraphs.stopCircleIcon = stopCircleIcon;
        }
        STOP_CIRCLE_ICON = stopCircleIcon;
        // Read from ep2.t(); ep2 is also the class whose b holder was filled for the send icon
        // above.
        BACKUP_ICON = ep2.t();
        // Called only for its effect, with nothing it returns stored; it runs before the link-off
        // and done-all icons are read.
        ComposerSetters.applyDefaults();
        // Delimiters.linkOffIconCache is the holder; Delimiters also supplies TERMINAL_ICON and
        // the shell action icon.
        ImageVector linkOffIcon = Delimiters.linkOffIconCache;
        if (linkOffIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = new PathBuilder((byte) 1);
            path.i(14.39f, 11.0f);
            path.g(16.0f, 12.61f);
            path.n(11.0f);
            path.b();
            ExceptionKt.moveAndCorner(path, 17.0f, 7.0f, -4.0f, 1.9f);
            path.f(4.0f);
            path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
            path.d(0.0f, 1.27f, -0.77f, 2.37f, -1.87f, 2.84f);
            path.h(1.4f, 1.4f);
            path.c(21.05f, 15.36f, 22.0f, 13.79f, 22.0f, 12.0f);
            path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
            path.b();
            path.i(2.0f, 4.27f);
            path.h(3.11f, 3.11f);
            path.c(3.29f, 8.12f, 2.0f, 9.91f, 2.0f, 12.0f);
            path.d(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
            path.f(4.0f);
            path.o(-1.9f);
            path.e(7.0f);
            path.d(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
            path.d(0.0f, -1.59f, 1.21f, -2.9f, 2.76f, -3.07f);
            path.g(8.73f, 11.0f);
            path.e(8.0f);
            path.o(2.0f);
            path.f(2.73f);
            path.g(13.0f, 15.27f);
            path.n(17.0f);
            path.f(1.73f);
            path.h(4.01f, 4.01f);
            path.h(1.41f, -1.41f);
            ExceptionKt.twoLinesAndClose(path, 3.41f, 2.86f, 2.0f, 4.27f);
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            linkOffIcon = builder.b();
            Delimiters.linkOffIconCache = linkOffIcon;
        }
        LINK_OFF_ICON = linkOffIcon;
        // ComposeRuntime.doneAllIconCache is the holder for the last icon this block builds
        // inline.
        ImageVector doneAllIcon = ComposeRuntime.doneAllIconCache;
        if (doneAllIcon == null) {
            IconBuilder builder = new IconBuilder("Outlined.DoneAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int resourceId = PathFill.nonZero;
            SolidColor brush = SolidColorBrush.of(ColorBox.BLACK);
            PathBuilder path = ExceptionKt.startPathWithRelativeLine(18.0f, 7.0f, -1.41f, -1.41f);
            path.h(-6.34f, 6.34f);
            ExceptionKt.relativeLineLineAndClose(path, 1.41f, 1.41f, 18.0f, 7.0f);
            path.i(22.24f, 5.59f);
            path.g(11.66f, 16.17f);
            path.g(7.48f, 12.0f);
            path.h(-1.41f, 1.41f);
            path.g(11.66f, 19.0f);
            path.h(12.0f, -12.0f);
            path.h(-1.42f, -1.41f);
            path.b();
            path.i(0.41f, 13.41f);
            path.g(6.0f, 19.0f);
            path.h(1.41f, -1.41f);
            ExceptionKt.twoLinesAndClose(path, 1.83f, 12.0f, 0.41f, 13.41f);
            VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
            doneAllIcon = builder.b();
            ComposeRuntime.doneAllIconCache = doneAllIcon;
        }
        DONE_ALL_ICON = doneAllIcon;
        // TopBarHost also owns rocketLaunchIconCache, which getActionIcon fills on the first
        // "deploy" lookup.
        TOP_BAR_ICON = TopBarHost.getTopBarIcon();
        // The result of ep2.u() is not kept; it runs between TOP_BAR_ICON and STATUS_ICON in
        // source order.
        ep2.u();
        // STATUS_ICON and STATUS_ALT_ICON both come from of, read in that order.
        STATUS_ICON = of.B();
        STATUS_ALT_ICON = of.C();
        // dl4 also supplies the default icon that getActionIcon returns for null or unknown
        // actions, through a different method.
        ACTION_ALT_ICON = dl4.Y();
        // This is the last of the twenty blank finals; once it is set, every static final in the
        // class holds its value before initialisation ends.
        MATCH_ICON = RegexFinder.getMatchIcon();
    }
}
