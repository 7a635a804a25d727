package unnamed;

/**
 * The rest of ComposeLambda2, out of the build: its kinds 0 (StepsJoiner.StepIndicator's restart) and 1
 * (ApprovalKt.ApprovalButtons' restart), whose composables the first commit lacks. They go back into
 * ComposeLambda2.invoke's switch as those names land.
 */
final class ComposeLambda2Rest {
    public final Object invoke(Object obj, Object obj2) {
        switch (switchValue) {
            case 0:
                Integer countedValue = (Integer) localContext;
                String listOfLines = (String) onHelp;
                Composer bs = (Composer) obj;
                ((Integer) obj2).getClass();
                StepsJoiner.StepIndicator(onClick, countedValue, listOfLines, bs, BitUtil.updateFlags(updatedCount | 1), this.defaultBits);
                return unit;
            case 1:
                Action harvestClick = (Action) localContext;
                Action allowClick = (Action) onHelp;
                Composer iterator = (Composer) obj;
                ((Integer) obj2).getClass();
                ApprovalKt.ApprovalButtons(onClick, harvestClick, allowClick, iterator, BitUtil.updateFlags(updatedCount | 1), this.defaultBits);
                return unit;
        }
    }
}
