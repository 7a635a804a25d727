/*
 * Stores every argument of one LineCards.showLineDetail call so invoke can replay it with the
 * Composer it receives, ignoring its second argument and returning Unit.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.time.Instant;

public final class RecordUpdater implements Function2 {
   public final boolean pinned;
   public final Integer count;
   public final Function1 kind;
   public final Function0 onChange;
   public final String note;
   public final short level;
   public final Instant createdAt;
   public final RunActions priority;
   public final LineView key;
   public final String label;
   public final int flags;
   public final boolean enabled;

   /**
    * The parameter order matches showLineDetail's, with flags and level last; level is narrowed to
    * short, so 70000 is kept as 4464.
    */
   public RecordUpdater(
      LineView key,
      Instant createdAt,
      String label,
      Function1 kind,
      RunActions priority,
      boolean enabled,
      String note,
      Integer count,
      Function0 onChange,
      boolean pinned,
      int flags,
      int level
   ) {
      this.key = key;
      this.createdAt = createdAt;
      this.label = label;
      this.kind = kind;
      this.priority = priority;
      this.enabled = enabled;
      this.note = note;
      this.count = count;
      this.onChange = onChange;
      this.pinned = pinned;
      this.flags = flags;
      this.level = (short) level;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // flags gets its low bit set before updateChangedFlags, so 4 becomes 5, and level goes in as
      // the final argument after the composer and this mask.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      LineCards.showLineDetail(
         this.key,
         this.createdAt,
         this.label,
         this.kind,
         this.priority,
         this.enabled,
         this.note,
         this.count,
         this.onChange,
         this.pinned,
         composer,
         changed,
         this.level
      );
      return Unit.INSTANCE;
   }
}
