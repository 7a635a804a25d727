/*
 * Exposes forty-seven long duration slots as public static final fields with matching static
 * getters. Most slots read their value straight from DurationTokens, while several alias an
 * earlier slot of this class, so those pairs always hold equal values. Fields are initialized in
 * textual order during class initialization, and every alias points to a slot declared above it.
 * The class is abstract and holds only statics, so it is used without instances.
 */
package unnamed;

public abstract class DurationConstants {
   /**
    * Aliases below read an earlier slot by its qualified name. If one were moved above its source,
    * it would read the default 0 during class initialization, unless both values are compile-time
    * constants.
    */
   public static final long durationSlot1 = DurationTokens.durationSlot1;
   public static final long durationSlot2 = DurationTokens.durationSlot2;
   public static final long durationSlot3 = DurationTokens.durationSlot3;
   public static final long durationSlot4 = DurationTokens.durationSlot4;
   public static final long durationSlot5 = DurationTokens.durationSlot5;
   public static final long durationSlot6 = DurationTokens.durationSlot6;
   public static final long durationSlot7 = DurationTokens.durationSlot7;
   public static final long durationSlot8 = DurationTokens.durationSlot8;
   public static final long durationSlot9 = DurationTokens.durationSlot9;
   public static final long durationSlot10 = DurationTokens.durationSlot10;
   public static final long durationSlot11 = DurationTokens.durationSlot11;
   /**
    * Slot 12 repeats slot 11's value, so changing slot 11's token changes both.
    */
   public static final long durationSlot12 = DurationConstants.durationSlot11;
   public static final long durationSlot13 = DurationTokens.durationSlot13;
   public static final long durationSlot14 = DurationTokens.durationSlot14;
   public static final long durationSlot15 = DurationTokens.durationSlot15;
   /**
    * Slot 16 repeats slot 15's value rather than reading a token of its own.
    */
   public static final long durationSlot16 = DurationConstants.durationSlot15;
   public static final long durationSlot17 = DurationTokens.durationSlot17;
   /**
    * Slot 18 takes slot 7's value rather than a token of its own.
    */
   public static final long durationSlot18 = DurationConstants.durationSlot7;
   public static final long durationSlot19 = DurationTokens.durationSlot19;
   public static final long durationSlot20 = DurationTokens.durationSlot20;
   public static final long durationSlot21 = DurationTokens.durationSlot21;
   /**
    * Slot 22 repeats slot 21's value.
    */
   public static final long durationSlot22 = DurationConstants.durationSlot21;
   public static final long durationSlot23 = DurationTokens.durationSlot23;
   public static final long durationSlot24 = DurationTokens.durationSlot24;
   public static final long durationSlot25 = DurationTokens.durationSlot25;
   public static final long durationSlot26 = DurationTokens.durationSlot26;
   public static final long durationSlot27 = DurationTokens.durationSlot27;
   /**
    * Slot 28 repeats slot 27's value.
    */
   public static final long durationSlot28 = DurationConstants.durationSlot27;
   /**
    * Slot 29 reaches back to slot 5 and shares its value.
    */
   public static final long durationSlot29 = DurationConstants.durationSlot5;
   public static final long durationSlot30 = DurationTokens.durationSlot30;
   public static final long durationSlot31 = DurationTokens.durationSlot31;
   public static final long durationSlot32 = DurationTokens.durationSlot32;
   /**
    * Slot 33 repeats slot 32's value.
    */
   public static final long durationSlot33 = DurationConstants.durationSlot32;
   public static final long durationSlot34 = DurationTokens.durationSlot34;
   /**
    * Slot 35 reaches back to slot 1 and shares its value.
    */
   public static final long durationSlot35 = DurationConstants.durationSlot1;
   /**
    * Slot 36 copies slot 35, which itself copies slot 1, so all three end up equal. This chain
    * holds only because slot 35 is assigned before slot 36.
    */
   public static final long durationSlot36 = DurationConstants.durationSlot35;
   public static final long durationSlot37 = DurationTokens.durationSlot37;
   public static final long durationSlot38 = DurationTokens.durationSlot38;
   public static final long durationSlot39 = DurationTokens.durationSlot39;
   public static final long durationSlot40 = DurationTokens.durationSlot40;
   public static final long durationSlot41 = DurationTokens.durationSlot41;
   public static final long durationSlot42 = DurationTokens.durationSlot42;
   public static final long durationSlot43 = DurationTokens.durationSlot43;
   public static final long durationSlot44 = DurationTokens.durationSlot44;
   public static final long durationSlot45 = DurationTokens.durationSlot45;
   /**
    * Slot 46 repeats slot 45's value.
    */
   public static final long durationSlot46 = DurationConstants.durationSlot45;
   public static final long durationSlot47 = DurationTokens.durationSlot47;

   /**
    * The getters are listed in string order of their numbers (1, 10, 11 through 19, then 2, 20 and
    * so on), not numeric order. Each one simply returns its field, so a slot reads the same
    * through the field or the getter.
    */
   public static final long getDurationSlot1() {
      return durationSlot1;
   }

   public static final long getDurationSlot10() {
      return durationSlot10;
   }

   public static final long getDurationSlot11() {
      return durationSlot11;
   }

   /**
    * Returns slot 11's value, since slot 12 aliases it.
    */
   public static final long getDurationSlot12() {
      return durationSlot12;
   }

   public static final long getDurationSlot13() {
      return durationSlot13;
   }

   public static final long getDurationSlot14() {
      return durationSlot14;
   }

   public static final long getDurationSlot15() {
      return durationSlot15;
   }

   public static final long getDurationSlot16() {
      return durationSlot16;
   }

   public static final long getDurationSlot17() {
      return durationSlot17;
   }

   /**
    * Returns slot 7's value, since slot 18 aliases it.
    */
   public static final long getDurationSlot18() {
      return durationSlot18;
   }

   public static final long getDurationSlot19() {
      return durationSlot19;
   }

   public static final long getDurationSlot2() {
      return durationSlot2;
   }

   public static final long getDurationSlot20() {
      return durationSlot20;
   }

   public static final long getDurationSlot21() {
      return durationSlot21;
   }

   public static final long getDurationSlot22() {
      return durationSlot22;
   }

   public static final long getDurationSlot23() {
      return durationSlot23;
   }

   public static final long getDurationSlot24() {
      return durationSlot24;
   }

   public static final long getDurationSlot25() {
      return durationSlot25;
   }

   public static final long getDurationSlot26() {
      return durationSlot26;
   }

   public static final long getDurationSlot27() {
      return durationSlot27;
   }

   public static final long getDurationSlot28() {
      return durationSlot28;
   }

   /**
    * Returns slot 5's value, since slot 29 aliases it.
    */
   public static final long getDurationSlot29() {
      return durationSlot29;
   }

   public static final long getDurationSlot3() {
      return durationSlot3;
   }

   public static final long getDurationSlot30() {
      return durationSlot30;
   }

   public static final long getDurationSlot31() {
      return durationSlot31;
   }

   public static final long getDurationSlot32() {
      return durationSlot32;
   }

   public static final long getDurationSlot33() {
      return durationSlot33;
   }

   public static final long getDurationSlot34() {
      return durationSlot34;
   }

   public static final long getDurationSlot35() {
      return durationSlot35;
   }

   /**
    * Returns slot 1's value through the chain 36 to 35 to 1.
    */
   public static final long getDurationSlot36() {
      return durationSlot36;
   }

   public static final long getDurationSlot37() {
      return durationSlot37;
   }

   public static final long getDurationSlot38() {
      return durationSlot38;
   }

   public static final long getDurationSlot39() {
      return durationSlot39;
   }

   public static final long getDurationSlot4() {
      return durationSlot4;
   }

   public static final long getDurationSlot40() {
      return durationSlot40;
   }

   public static final long getDurationSlot41() {
      return durationSlot41;
   }

   public static final long getDurationSlot42() {
      return durationSlot42;
   }

   public static final long getDurationSlot43() {
      return durationSlot43;
   }

   public static final long getDurationSlot44() {
      return durationSlot44;
   }

   public static final long getDurationSlot45() {
      return durationSlot45;
   }

   public static final long getDurationSlot46() {
      return durationSlot46;
   }

   public static final long getDurationSlot47() {
      return durationSlot47;
   }

   public static final long getDurationSlot5() {
      return durationSlot5;
   }

   public static final long getDurationSlot6() {
      return durationSlot6;
   }

   public static final long getDurationSlot7() {
      return durationSlot7;
   }

   public static final long getDurationSlot8() {
      return durationSlot8;
   }

   public static final long getDurationSlot9() {
      return durationSlot9;
   }
}
