// The rest of ComposeLambda5: its kinds other than 9 (ProjectsScreensKt.ProjectsContent's restart), moved aside so
// that kind 9 is in the build; they need names the first commit lacks and files out of the build (see its line).
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privinix.mobile.protocol.Approval;

import java.util.List;

/**
 * One lambda class for many composable calls; classId picks the branch and fixes what f$0 and f$1
 * hold.
 */
public final class ComposeLambda5 implements Function2 {
    /**
     * Set once by a constructor and read only by invoke's switch; there are cases for 0, 1, 3 to
     * 8, 10 and 11, and any other value, 2 and 9 included, takes the default branch.
     */
    public final byte $r8$classId;
    /**
     * Passed through to every branch; branches 1, 3 and 6 also use it themselves, to pick a tint,
     * to pick an icon, or to key the remembered toggle.
     */
    public final boolean f$2;
    /**
     * Read in invoke as secondary. Depending on the tag it holds a click action, colours, a label,
     * a modifier or a progress bar state, so its cast changes with the tag.
     */
    public final Object f$0;
    /**
     * Read in invoke as primary and is the branch's main subject, such as an approval item, a
     * label, content, a list or a modifier; branch 3 alone tests it against null.
     */
    public final Object f$1;

    /**
     * Always branch 11, with the click action in f$0 and the modifier in f$1.
     */
    public ComposeLambda5(int i, Function0 onClick, Modifier modifier, boolean flag) {
        this.$r8$classId = 11;
        this.f$2 = flag;
        this.f$0 = onClick;
        this.f$1 = modifier;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        // Note the crossing: f$0 becomes secondary and f$1 becomes primary, so a constructor that
        // stores the subject in f$1 feeds a case that casts primary.
        Object secondary = this.f$0;
        boolean flag = this.f$2;
        Object primary = this.f$1;
        // The cases cast primary and secondary without checks, so the tag and the field types must
        // agree; a mismatch throws ClassCastException when the lambda is invoked.
        switch (b) {
            case 0: {
                ApprovalItem approvalItem = (ApprovalItem) primary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CaptureHelper.ApprovalItemRow(approvalItem, flag, action, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                String str = (String) primary;
                AppColors appColors = (AppColors) secondary;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Skips when the low two bits equal 2, meaning nothing changed and no recompose is
                // forced.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ImageVector imageVector = ApprovalActionLabels.send;
                    // With str "fast" this gives "Send now (steer fast)", which becomes the icon's
                    // content description.
                    String description = Strings.concat("Send now (steer ", str, ")");
                    // When flag is true the send icon gets the accent colour, and when it is false
                    // it gets the muted one.
                    long tint = flag ? appColors.accent : appColors.muted;
                    IconKt.icon(imageVector, description, ModifierSizing.size(ModifierCompanion.instance, 18.0f), tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Approval approval = (Approval) primary;
                AppColors appColors = (AppColors) secondary;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ImageVector imageVector;
                    // With an approval the icon follows its action type and flag is ignored;
                    // without one flag chooses active or inactive.
                    if (approval != null) {
                        ImageVector defaultIcon = ApprovalActionLabels.defaultIcon;
                        imageVector = ApprovalActionLabels.forActionType(approval.getActionType());
                    } else {
                        imageVector = flag ? ApprovalActionLabels.active : ApprovalActionLabels.inactive;
                    }
                    long tint = appColors.iconTint;
                    // This icon is sized 14 and has no content description, unlike branch 1's send
                    // icon.
                    IconKt.icon(imageVector, null, ModifierSizing.size(ComposeUtils.padding(ModifierCompanion.instance, 0.0f, 2.0f, 0.0f, 0.0f, 13), 14.0f), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ApprovalSource approvalSource = (ApprovalSource) primary;
                String str = (String) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ScreenComposables.ApprovalSection(approvalSource, str, flag, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                LogEntries logEntries = (LogEntries) primary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LogComposables.LogSection(logEntries, flag, action, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Function2 content = (Function2) primary;
                String str = (String) secondary;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The switch toggle is rebuilt when content, label or flag changes, so it
                    // never calls with an old value.
                    boolean changed = composer.changed(content) | composer.changed(str) | composer.changed(flag);
                    Object toggle = composer.rememberedValue();
                    // On first composition the slot holds the empty marker, so a toggle is created
                    // even when nothing has changed.
                    if (changed || toggle == ComposerEmpties.empty) {
                        // ActionTask with tag 3 captures content, label and flag as they are when
                        // it is built.
                        toggle = new ActionTask(content, str, flag, (byte) 3);
                        composer.updateRememberedValue(toggle);
                    }
                    RowHelper.switchRow(0, (Function0) toggle, composer, flag);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Branch 7 keeps the action in f$1 and the modifier in f$0, the reverse of branch
                // 11. Because the branch 11 constructor always sets tag 11, a branch 7 instance
                // has to come from another constructor.
                Function1 action = (Function1) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ThemePresets.themePreview(BitUtils.updateChangedFlags(1), action, composer, modifier, flag);
                return unit;
            }
            case 8: {
                ProgramGroup programGroup = (ProgramGroup) primary;
                Function0 action = (Function0) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IconsKt.ProgramGroupRow(programGroup, flag, action, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Modifier modifier = (Modifier) primary;
                ProgressBarState progressBarState = (ProgressBarState) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passes 49 rather than 1, so more parameter bits are marked.
                ProgressBarRenderer.ProgressBar(flag, modifier, progressBarState, composer, BitUtils.updateChangedFlags(49));
                return unit;
            }
            case 11: {
                Function0 action = (Function0) secondary;
                Modifier modifier = (Modifier) primary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AgentUiKt.LoadEarlierButton(BitUtils.updateChangedFlags(1), action, composer, modifier, flag);
                return unit;
            }
            default: {
                // Reached by every tag without its own case. It expects a list in f$1 and a
                // modifier in f$0.
                List list = (List) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChatComponentsKt.WaveformBars(list, flag, modifier, composer, BitUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Branch 4: the source goes to f$1 and the label to f$0.
     */
    public ComposeLambda5(ApprovalSource source, String label, boolean flag, int i) {
        this.$r8$classId = 4;
        this.f$1 = source;
        this.f$0 = label;
        this.f$2 = flag;
    }

    /**
     * Branch 6: content goes to f$1 and the label to f$0, matching case 6's casts, while f$2
     * carries the flag the toggle is keyed on.
     */
    public ComposeLambda5(Function2 content, String label, boolean flag) {
        this.$r8$classId = 6;
        this.f$2 = flag;
        this.f$1 = content;
        this.f$0 = label;
    }

    /**
     * Used for branches that take colours; colors always goes to f$0.
     */
    public ComposeLambda5(Object target, boolean flag, AppColors colors, byte classId) {
        // Fits branch 1, which wants a String in f$1, and branch 3, which wants an Approval or
        // null there; both branches cast f$0 to AppColors.
        this.$r8$classId = classId;
        this.f$1 = target;
        this.f$2 = flag;
        this.f$0 = colors;
    }


    /**
     * The tag decides the casts. For classId 0, target must be an ApprovalItem and extra a
     * Function0; for classId 10, target must be a Modifier and extra a ProgressBarState.
     */
    public ComposeLambda5(boolean flag, Object target, Object extra, int i, byte classId) {
        this.$r8$classId = classId;
        this.f$2 = flag;
        this.f$1 = target;
        this.f$0 = extra;
    }
}
