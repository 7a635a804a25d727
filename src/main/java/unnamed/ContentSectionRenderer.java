/*
 * Renders one of two variants of the same section, chosen by caseIndex: 0 takes the first branch
 * and any other value takes the second. Each branch remembers a StateAction over sessionState,
 * wraps tokenHandler in a ScreenContent4, and hands both to dt.d. The two branches differ only in
 * the byte codes and integer constants they pass.
 */
package unnamed;

public final class ContentSectionRenderer implements Function2 {
   public final byte caseIndex;
   public final MutableState sessionState;
   public final GlassColors tokenHandler;

   public ContentSectionRenderer(MutableState sessionState, GlassColors tokenHandler, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.sessionState = sessionState;
      this.tokenHandler = tokenHandler;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte index = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      t54 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      boolean shouldRun = false;
      GlassColors colors = this.tokenHandler;
      MutableState state = this.sessionState;
      Object remembered;
      Composer composer;
      int changed;
      switch (index) {
         case 0:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // Example: changed = 2 gives (2 & 1) = 0 and (2 & 3) = 2, so shouldRun stays false,
            // while 0, 1 or 3 set it true.
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            // When S returns false the body is skipped and the composer moves to the group end, so
            // nothing is remembered or emitted.
            if (composer.S(changed & 1, shouldRun)) {
               remembered = composer.rememberedValue();
               // The action is built only while the slot still holds the empty sentinel, so it
               // keeps the state captured on first composition and its identity stays stable
               // across recompositions.
               if (remembered == empty) {
                  remembered = new StateAction(state, (byte)10);
                  composer.updateRememberedValue(remembered);
               }

               dt.d((Function0)remembered, null, false, null, null, null, bg3.z0(-1288804073, new ScreenContent4(colors, (byte)9), composer), composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         default:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if ((changed & 1) != 0 || (changed & 3) != 2) {
               shouldRun = true;
            }

            if (composer.S(changed & 1, shouldRun)) {
               remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new StateAction(state, (byte)21);
                  composer.updateRememberedValue(remembered);
               }

               dt.d((Function0)remembered, null, false, null, null, null, bg3.z0(420611167, new ScreenContent4(colors, (byte)19), composer), composer, 805306374, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
      }
   }
}
