package unnamed;

/** A when that matched no branch (Errors.noWhenBranchMatched under the name ApprovalUi and PrivinixUiHelpers call). */
public final class n03 {
    public static void h() {
        Errors.noWhenBranchMatched();
    }
}
