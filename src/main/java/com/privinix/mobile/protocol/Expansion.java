/*
 * Pairs a text with a list of missing strings, and compares and hashes instances by both values.
 */
package com.privinix.mobile.protocol;

import java.util.List;

import unnamed.ObjectUtils;

public final class Expansion {
   private final String text;
   private final List<String> missing;

   public Expansion(String text, List<String> missing) {
      this.text = text;
      this.missing = missing;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof Expansion)) {
         return false;
      }
      Expansion other = (Expansion) o;
      if (!ObjectUtils.areEqual(text, other.text)) {
         return false;
      }
      if (!ObjectUtils.areEqual(missing, other.missing)) {
         return false;
      }
      return true;
   }

   public final String getText() {
      return text;
   }

   public final List<String> getMissing() {
      return missing;
   }

   @Override
   public int hashCode() {
      // Computes text.hashCode() * 31 + missing.hashCode() to match equals on both fields; both
      // fields must be non-null, or this throws NullPointerException.
      int result = text.hashCode() * 31;
      return missing.hashCode() + result;
   }

   @Override
   public String toString() {
      // Prints the list with its own toString, for example Expansion(text=hi, missing=[name]).
      return "Expansion(text=" + text + ", missing=" + missing + ")";
   }
}
