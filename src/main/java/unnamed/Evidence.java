/*
 * Immutable record of a value text, a label and a good flag, with title, body and highlighted
 * holding the same three values; equals, hashCode and toString use only value, label and good.
 */
package unnamed;

public final class Evidence {
   public final String value;
   public final String label;
   public final boolean good;
   /** value, label and good, as the glass Decide pane's evidence card (ScreenContent5 case 16) reads them. */
   public final String title;
   public final String body;
   public final boolean highlighted;

   public Evidence(String value, String label, boolean good) {
      this.value = value;
      this.label = label;
      this.good = good;
      this.title = value;
      this.body = label;
      this.highlighted = good;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Evidence)) {
         return false;
      } else {
         Evidence that = (Evidence)other;
         if (!Equality.areEqual(this.value, that.value)) {
            return false;
         } else if (!Equality.areEqual(this.label, that.label)) {
            return false;
         } else {
            return this.good == that.good;
         }
      }
   }

   @Override
   public int hashCode() {
      // value.hashCode() is called directly, so value must be non-null; good then adds its
      // Boolean.hashCode, 1231 for true and 1237 for false.
      int partial = BuilderHelpers.hashString(this.value.hashCode() * 31, 31, this.label);
      return Boolean.hashCode(this.good) + partial;
   }

   @Override
   public String toString() {
      // The prefix pieces go through HashHelpers.startBuilder, and CoreUtils.appendBool adds good
      // and the closing parenthesis.
      return CoreUtils.appendBool(HashHelpers.startBuilder("Evidence(value=", this.value, ", label=", this.label, ", good="), this.good, ")");
   }
}
