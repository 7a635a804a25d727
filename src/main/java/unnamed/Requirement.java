package unnamed;

/**
 * The notification presets: the kinds each turns on. The You page names them Requirement; the
 * notifications page's preset list names them AlertPreset, the settings' match EntryMatch and the
 * pick DraftValue, the names of the types this enum implements.
 */
public enum Requirement implements AlertPreset, EntryMatch, DraftValue {
    /** Every kind of notification. */
    Everything("Everything"),
    /** Only approvals, questions, failures and blocked programs. */
    Needed("Only what needs you");

    public final String label;

    Requirement(String label) {
        this.label = label;
    }

    /** The preset whose kinds are exactly the ones the settings turn on, or null (custom). */
    public static Requirement matching(AppSettings settings) {
        boolean needsYou = settings.notifyApprovals && settings.notifyQuestions && settings.notifyFailures
                && settings.notifyPrograms && settings.notifyProgramBlocked;
        boolean[] rest = {settings.notifyCompletions, settings.notifyProgramError, settings.notifyProgramDone,
                settings.notifyCache, settings.notifyMachine, settings.notifyUpdates};
        boolean all = true;
        boolean none = true;
        for (boolean on : rest) {
            all &= on;
            none &= !on;
        }
        if (needsYou && all) return Everything;
        if (needsYou && none) return Needed;
        return null;
    }
}
