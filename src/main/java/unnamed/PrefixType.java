/*
 * A fixed set of named constants, each pairing a name with a group byte from 0 to 11. The 41
 * constants span 12 groups: group 1 holds the SHA names, group 8 ENABLED, DISABLED and DESTROYED,
 * and group 9 five names. The other groups reuse TINK, CRUNCHY, NO_PREFIX and, in groups 0 and 7,
 * LEGACY. toString prints the bare name for groups 0 to 11 and wraps any other group's name in
 * angle brackets.
 */
package unnamed;

public final class PrefixType {
   /**
    * The same name recurs across groups, and equals is not overridden. TINK_GROUP0 and TINK_GROUP2
    * are therefore distinct objects that compare unequal even though both print "TINK".
    */
   public static final PrefixType TINK_GROUP0 = new PrefixType("TINK", (byte)0);
   public static final PrefixType CRUNCHY_GROUP0 = new PrefixType("CRUNCHY", (byte)0);
   public static final PrefixType LEGACY_GROUP0 = new PrefixType("LEGACY", (byte)0);
   public static final PrefixType NO_PREFIX_GROUP0 = new PrefixType("NO_PREFIX", (byte)0);
   public static final PrefixType SHA1_GROUP1 = new PrefixType("SHA1", (byte)1);
   public static final PrefixType SHA224_GROUP1 = new PrefixType("SHA224", (byte)1);
   public static final PrefixType SHA256_GROUP1 = new PrefixType("SHA256", (byte)1);
   public static final PrefixType SHA384_GROUP1 = new PrefixType("SHA384", (byte)1);
   public static final PrefixType SHA512_GROUP1 = new PrefixType("SHA512", (byte)1);
   public static final PrefixType TINK_GROUP2 = new PrefixType("TINK", (byte)2);
   public static final PrefixType CRUNCHY_GROUP2 = new PrefixType("CRUNCHY", (byte)2);
   public static final PrefixType NO_PREFIX_GROUP2 = new PrefixType("NO_PREFIX", (byte)2);
   public static final PrefixType TINK_GROUP3 = new PrefixType("TINK", (byte)3);
   public static final PrefixType CRUNCHY_GROUP3 = new PrefixType("CRUNCHY", (byte)3);
   public static final PrefixType NO_PREFIX_GROUP3 = new PrefixType("NO_PREFIX", (byte)3);
   public static final PrefixType TINK_GROUP4 = new PrefixType("TINK", (byte)4);
   public static final PrefixType CRUNCHY_GROUP4 = new PrefixType("CRUNCHY", (byte)4);
   public static final PrefixType NO_PREFIX_GROUP4 = new PrefixType("NO_PREFIX", (byte)4);
   public static final PrefixType TINK_GROUP5 = new PrefixType("TINK", (byte)5);
   public static final PrefixType CRUNCHY_GROUP5 = new PrefixType("CRUNCHY", (byte)5);
   public static final PrefixType NO_PREFIX_GROUP5 = new PrefixType("NO_PREFIX", (byte)5);
   public static final PrefixType TINK_GROUP6 = new PrefixType("TINK", (byte)6);
   public static final PrefixType CRUNCHY_GROUP6 = new PrefixType("CRUNCHY", (byte)6);
   public static final PrefixType NO_PREFIX_GROUP6 = new PrefixType("NO_PREFIX", (byte)6);
   public static final PrefixType TINK_GROUP7 = new PrefixType("TINK", (byte)7);
   public static final PrefixType CRUNCHY_GROUP7 = new PrefixType("CRUNCHY", (byte)7);
   public static final PrefixType LEGACY_GROUP7 = new PrefixType("LEGACY", (byte)7);
   public static final PrefixType NO_PREFIX_GROUP7 = new PrefixType("NO_PREFIX", (byte)7);
   public static final PrefixType ENABLED_GROUP8 = new PrefixType("ENABLED", (byte)8);
   public static final PrefixType DISABLED_GROUP8 = new PrefixType("DISABLED", (byte)8);
   public static final PrefixType DESTROYED_GROUP8 = new PrefixType("DESTROYED", (byte)8);
   public static final PrefixType UNKNOWN_KEYMATERIAL_GROUP9 = new PrefixType("UNKNOWN_KEYMATERIAL", (byte)9);
   public static final PrefixType SYMMETRIC_GROUP9 = new PrefixType("SYMMETRIC", (byte)9);
   public static final PrefixType ASYMMETRIC_PRIVATE_GROUP9 = new PrefixType("ASYMMETRIC_PRIVATE", (byte)9);
   public static final PrefixType ASYMMETRIC_PUBLIC_GROUP9 = new PrefixType("ASYMMETRIC_PUBLIC", (byte)9);
   public static final PrefixType REMOTE_GROUP9 = new PrefixType("REMOTE", (byte)9);
   public static final PrefixType TINK_GROUP10 = new PrefixType("TINK", (byte)10);
   public static final PrefixType NO_PREFIX_GROUP10 = new PrefixType("NO_PREFIX", (byte)10);
   public static final PrefixType TINK_GROUP11 = new PrefixType("TINK", (byte)11);
   public static final PrefixType CRUNCHY_GROUP11 = new PrefixType("CRUNCHY", (byte)11);
   public static final PrefixType NO_PREFIX_GROUP11 = new PrefixType("NO_PREFIX", (byte)11);
   /**
    * variant holds the group byte; it affects only the toString format, and name is the text
    * printed.
    */
   public final byte variant;
   public final String name;

   /**
    * The constructor is public, so instances outside the listed constants, including groups beyond
    * 11, can be created.
    */
   public PrefixType(String name, byte variant) {
      this.variant = variant;
      this.name = name;
   }

   @Override
   public final String toString() {
      // Every group from 0 to 11 returns the name unchanged. Any other byte falls to the bracketed
      // form; for example, new PrefixType("X", (byte) 12) prints "<X>".
      switch (this.variant) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
         case 10:
         case 11:
            return this.name;
         default:
            StringBuilder builder = new StringBuilder("<");
            builder.append(this.name);
            builder.append('>');
            return builder.toString();
      }
   }
}
