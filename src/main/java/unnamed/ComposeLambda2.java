package unnamed;

public final class ComposeLambda2 implements BinaryFunction {
    public final byte switchId;
    public final Object second;
    public final Object first;
    public final Action modifier;
    public final byte changedBits;
    public final byte defaultBits;

    public ComposeLambda2(String statusDetail, Action onResume, String title, int changedBits, int defaultBits) {
        this.switchId = 2;
        this.second = statusDetail;
        this.modifier = onResume;
        this.first = title;
        this.changedBits = (byte) changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte switchValue = this.switchId;
        Unit unit = Unit.INSTANCE;
        byte updatedCount = this.changedBits;
        Object localContext = this.first;
        Object onHelp = this.second;
        Action onClick = this.modifier;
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
            default:
                String linesList = (String) onHelp;
                String description = (String) localContext;
                Composer currentValue = (Composer) obj;
                ((Integer) obj2).getClass();
                TournamentViews.ScreenHeader(linesList, onClick, description, currentValue, BitUtil.updateFlags(updatedCount | 1), this.defaultBits);
                return unit;
        }
    }

    public ComposeLambda2(Action modifier, Object first, Object second, int changedBits, int defaultBits, byte switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedBits = (byte) changedBits;
        this.defaultBits = (byte) defaultBits;
    }
}
