/*
 * Orders values with the supplied Collator and, only when the collator reports a tie, breaks it by
 * comparing the root-locale lowercase forms of both values.
 */
package unnamed;
import java.text.Collator;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveComparator implements Comparator {
  public final Collator collator;

  public CaseInsensitiveComparator(Collator collator) {
    this.collator = collator;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int compare = this.collator.compare(obj, obj2);
    if (compare != 0) {
      return compare;
    }
    // The tie-break casts both arguments to String, so non-String values that the collator calls
    // equal throw ClassCastException here.
    String lowerCase = ((String) obj).toLowerCase(Locale.ROOT);
    String lowerCase2 = ((String) obj2).toLowerCase(Locale.ROOT);
    return lowerCase.compareTo(lowerCase2);
  }
}
