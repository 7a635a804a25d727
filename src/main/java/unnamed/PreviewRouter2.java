/*
 * Two-argument function that dispatches on the stored $callsiteIndex byte. Kinds 6, 7, 12, 13 and
 * 14 treat the arguments as a Composer and an Integer changed flag, and kind 25 treats them as a
 * String and a List. Every path, including unmatched indices, returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.time.Instant;
import java.util.List;

public final class PreviewRouter2 implements BinaryFunction {
  public final byte $callsiteIndex;

  public PreviewRouter2(byte b) {
    this.$callsiteIndex = b;
  }

  @Override // unnamed.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$callsiteIndex) {
      case 6:
        Composer composer7 = (Composer) obj;
        int intValue7 = ((Integer) obj2).intValue();
        // The group is skipped only when the low two bits of the flag equal 2 and the composer is
        // skipping. For example, flag 2 with skipping skips the group, while flag 3, or a composer
        // that is not skipping, draws the You tab with ListConstants.youContent and flag 54.
        if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
          HomeTabs.HomeTabsContent(Tab.You, ListConstants.youContent, composer7, 54);
        } else {
          composer7.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 7:
        Composer composer8 = (Composer) obj;
        int intValue8 = ((Integer) obj2).intValue();
        // Kinds 7, 12, 13 and 14 emit nothing; they only skip the group under the same test.
        if ((intValue8 & 3) == 2 && composer8.getSkipping()) {
          composer8.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 12:
        Composer composer11 = (Composer) obj;
        int intValue11 = ((Integer) obj2).intValue();
        if ((intValue11 & 3) == 2 && composer11.getSkipping()) {
          composer11.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 13:
        Composer composer12 = (Composer) obj;
        int intValue12 = ((Integer) obj2).intValue();
        if ((intValue12 & 3) == 2 && composer12.getSkipping()) {
          composer12.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 14:
        Composer composer13 = (Composer) obj;
        int intValue13 = ((Integer) obj2).intValue();
        if ((intValue13 & 3) == 2 && composer13.getSkipping()) {
          composer13.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 25:
        String str = (String) obj;
        List list = (List) obj2;
        // Kind 25 only requires both arguments to be non-null; getClass on null throws
        // NullPointerException, and nothing else is done with them.
        if (str == null) {
          str.getClass();
        }
        if (list == null) {
          list.getClass();
        }
        return Unit.INSTANCE;
    }
    // The other kinds and the default are in PreviewRouter2.2.java, out of the build.
    return Unit.INSTANCE;
  }

  public PreviewRouter2(byte b, int i) {
    this.$callsiteIndex = b;
  }
}
