/*
 * Holds every argument for one ChatComposer.renderComposer call and replays that call when invoked
 * with a Composer, which makes it a restartable block of the composer UI. The constructor copies
 * all values into final fields. invoke casts its first argument to the Composer and ignores the
 * second. It passes the fields to renderComposer in the same order and returns Unit. The four
 * trailing int masks go through BitUtil.changedFlags, and only the first mask gets its low bit set
 * before that.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.privinix.mobile.protocol.Agent;

import java.util.List;

public final class AgentSettingsContent implements BinaryFunction {
    public final Agent $agent;
    public final String $agentName;
    public final boolean $canSend;
    public final String $composer;
    public final PreferenceStore $composerDrafts$delegate$inlined;
    public final ScopedAction $dispatcher;
    public final Function1 $onAttach;
    public final Function0 $onCancel$delegate$inlined;
    public final Modifier $composerFocusRequester;
    public final List $models;
    public final boolean $streaming;
    public final Function1 $onPermissionChanged;
    public final Function1 $onModelSelected;
    public final List $permissionModes;
    public final Function1 $onSlashCommand;
    public final float $settingsRadius;
    public final String $hint;
    public final List $slashCommands;
    public final Function1 $feedback;
    public final Function0 $copyLastReply;
    public final Function0 $onOpenSettings;
    public final boolean $canSend$delegate$inlined;
    /**
     * The three change masks and the default mask are kept from construction and go back to
     * renderComposer as parameters. They are not recomputed, so each replay reports the same
     * change and default state as the original call.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * Each argument is stored in the field of the same position. That position order matches the
     * renderComposer parameter order in invoke, so reordering either side swaps values between
     * same-typed parameters without any compile error.
     */
    public AgentSettingsContent(Agent agent, String str, boolean z, String str2, PreferenceStore composerDrafts, ScopedAction dispatcher,
            Function1 callback, Function0 onCancel, Modifier composerFocusRequester, List list, boolean z2,
            Function1 callback2, Function1 onModelSelected, List list2, Function1 callback3, float settingsRadius,
            String str3, List list3, Function1 callback4, Function0 copyLastReply, Function0 onOpenSettings, boolean z3,
            int i, int i2, int i3, int i4) {
        this.$agent = agent;
        this.$agentName = str;
        this.$canSend = z;
        this.$composer = str2;
        this.$composerDrafts$delegate$inlined = composerDrafts;
        this.$dispatcher = dispatcher;
        this.$onAttach = callback;
        this.$onCancel$delegate$inlined = onCancel;
        this.$composerFocusRequester = composerFocusRequester;
        this.$models = list;
        this.$streaming = z2;
        this.$onPermissionChanged = callback2;
        this.$onModelSelected = onModelSelected;
        this.$permissionModes = list2;
        this.$onSlashCommand = callback3;
        this.$settingsRadius = settingsRadius;
        this.$hint = str3;
        this.$slashCommands = list3;
        this.$feedback = callback4;
        this.$copyLastReply = copyLastReply;
        this.$onOpenSettings = onOpenSettings;
        this.$canSend$delegate$inlined = z3;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask is ORed with 1 before BitUtil.changedFlags; the other two go through
        // changedFlags as stored. The default mask is passed with no change at all.
        ChatComposer.renderComposer(this.$agent, this.$agentName, this.$canSend, this.$composer, this.$composerDrafts$delegate$inlined, this.$dispatcher, this.$onAttach, this.$onCancel$delegate$inlined, this.$composerFocusRequester, this.$models, this.$streaming, this.$onPermissionChanged, this.$onModelSelected, this.$permissionModes, this.$onSlashCommand, this.$settingsRadius, this.$hint, this.$slashCommands, this.$feedback, this.$copyLastReply, this.$onOpenSettings, this.$canSend$delegate$inlined, composer, BitUtil.changedFlags(this.$$changed | 1), BitUtil.changedFlags(this.$$changed1), BitUtil.changedFlags(this.$$changed2), this.$$default);
        // invoke produces no value of its own, so the Unit singleton is the result.
        return Unit.INSTANCE;
    }
}
