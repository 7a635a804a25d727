/*
 * Packs a render call into a two-argument function. invoke receives a UiComposer and a boxed
 * Integer and, by kind, forwards the stored target, arg and flags to the matching render method,
 * always returning VoidResult.INSTANCE. Each constructor only fills the four fields; the kind
 * decides how target and arg are cast.
 */
package unnamed;

public final class DispatchAdapter implements BinaryFunction {
  public final int flags;
  public final Object target;
  public final Object arg;
  public final byte kind;

  /**
   * Always builds kind 3, the lazy item case.
   */
  public DispatchAdapter(int flags, LazyItemContent target, Object arg) {
    this.kind = 3;
    this.target = target;
    this.flags = flags;
    this.arg = arg;
  }

  public DispatchAdapter(byte kind, int flags, Object target, Object arg) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
    this.flags = flags;
  }

  /**
   * The int before kind is not stored.
   */
  public DispatchAdapter(LazyItemContent target, int flags, Object arg, int ignored, byte kind) {
    this.kind = kind;
    this.target = target;
    this.flags = flags;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    byte kind = this.kind;
    VoidResult unit = VoidResult.INSTANCE;
    int flags = this.flags;
    Object arg = this.arg;
    Object target = this.target;
    // Kinds 1, 2 and the default set bit 0 before normalizing the flags, while kind 0 sets it
    // after. Kinds 4 and 5 pass flags as the item argument and normalize a bare 1.
    switch (kind) {
      case 0: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        ((ItemContent) target).render(arg, composer, BitUtil.normalizeFlags(flags) | 1);
        return unit;
      }
      case 1: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).intValue();
        GitPanelUtils.renderEntry((PanelEntry) target, (BinaryFunction) arg, composer, BitUtil.normalizeFlags(flags | 1));
        return unit;
      }
      case 2: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        GitPanelUtils.renderEntries((PanelEntry[]) target, (BinaryFunction) arg, composer, BitUtil.normalizeFlags(flags | 1));
        return unit;
      }
      case 3: {
        UiComposer composer = (UiComposer) first;
        int intValue = ((Integer) second).intValue();
        // The render runs only if shouldRun allows it, given bit 0 of the Integer and whether its
        // low two bits differ from 2. For example, 2 gives (0, false) and 3 gives (1, true).
        // Otherwise the group is skipped.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
          ((LazyItemContent) target).renderItem(flags, arg, composer, 0);
        } else {
          composer.skipGroup();
        }
        return unit;
      }
      case 4: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        ((ListItemContent) target).renderItem(flags, arg, composer, BitUtil.normalizeFlags(1));
        return unit;
      }
      case 5: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        ((GridItemContent) target).renderItem(flags, arg, composer, BitUtil.normalizeFlags(1));
        return unit;
      }
      default: {
        UiComposer composer = (UiComposer) first;
        ((Integer) second).intValue();
        ((SlotContent) target).render(arg, composer, BitUtil.normalizeFlags(flags | 1));
        return unit;
      }
    }
  }
}
