/*
 * Turns key events into characters, holding a dead accent key until the next key arrives so the
 * two can combine.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
   public Integer pendingDeadKey;

   public final Integer composeKey(KeyEvent event) {
      int unicodeChar = event.getUnicodeChar();
      // the high bit marks a dead key that combines with the next character
      if ((Integer.MIN_VALUE & unicodeChar) != 0) {
         // Masking off the flag bit keeps only the accent code, which is stored until the
         // following key.
         this.pendingDeadKey = unicodeChar & Integer.MAX_VALUE;
         return null;
      } else {
         Integer pending = this.pendingDeadKey;
         int deadChar;
         if (pending != null) {
            this.pendingDeadKey = null;
            // KeyCharacterMap.getDeadChar returns 0 when the accent and the character have no
            // combined form. The plain character is then returned and the accent is dropped,
            // because pendingDeadKey has already been cleared.
            deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
            Integer combined;
            if (deadChar != 0) {
               combined = deadChar;
            } else {
               combined = null;
            }

            if (combined != null) {
               unicodeChar = combined;
            }
         }

         return unicodeChar;
      }
   }
}
