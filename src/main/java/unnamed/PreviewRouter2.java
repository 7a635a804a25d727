package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

import java.time.Instant;
import java.util.List;

/**
 * One function class for many call sites; the byte chosen at construction selects which branch of
 * invoke runs.
 */
public final class PreviewRouter2 implements BinaryFunction {
  public final byte $callsiteIndex;

  public PreviewRouter2(byte b) {
    this.$callsiteIndex = b;
  }

  @Override // unnamed.BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$callsiteIndex) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the integer reaches S, and low bits equal to 2 mean the caller may skip; when S
        // is false the body is skipped through V.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
          PreviewCard.show(null, null, ListConstants.cardContent, composer, 384, 3);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
          HomeTabs.HomeTabsContent(HomeTab.Crew, ListConstants.crewContent, composer2, 54);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
          DecisionComposablesKt.approvalRow(DemoFixtures.sampleDecision, 1, new ApprovalRowState((byte) 6), null, null, null, composer3, 48, 56);
        } else {
          composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
          CheckoutScreensKt.checkoutPreview(0, composer4);
        } else {
          composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 4:
        Composer composer5 = (Composer) obj;
        int intValue5 = ((Integer) obj2).intValue();
        if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
          PreviewSamples2.samplePreview(0, composer5);
        } else {
          composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 5:
        Composer composer6 = (Composer) obj;
        int intValue6 = ((Integer) obj2).intValue();
        if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
          HomeTabs.HomeTabsContent(HomeTab.Build, ListConstants.buildContent, composer6, 54);
        } else {
          composer6.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 6:
        Composer composer7 = (Composer) obj;
        int intValue7 = ((Integer) obj2).intValue();
        if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
          HomeTabs.HomeTabsContent(HomeTab.You, ListConstants.youContent, composer7, 54);
        } else {
          composer7.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 7:
        Composer composer8 = (Composer) obj;
        int intValue8 = ((Integer) obj2).intValue();
        // This branch draws nothing; it only does the skip check.
        if (!((intValue8 & 3) != 2 || !composer8.getSkipping())) {
          composer8.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 8:
        Composer composer9 = (Composer) obj;
        int intValue9 = ((Integer) obj2).intValue();
        if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
          // Reads the remembered slot; on the first pass it is the empty marker, so the callback
          // is created once and stored for later passes.
          Object remembered = composer9.rememberedValue();
          if (remembered == ComposerEmpty.EMPTY) {
            remembered = new JoinTransform((byte) 25);
            composer9.updateRememberedValue(remembered);
          }
          AppUiHelpers.toggleRow("Message gift-cards", true, (Function1) remembered, composer9, 438);
        } else {
          composer9.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 9:
          Composer composer1 = (Composer) obj;
          if ((((Integer) obj2).intValue() & 3) != 2 || !composer1.getSkipping()) {
              TextKt.b("Start without prompts?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 6, 0, 262142);
          } else {
              composer1.skipToGroupEnd();
          }

          return Unit.INSTANCE;
      case 10:
          Composer imageComposer = (Composer) obj;
          int a = ((Integer) obj2).intValue();

          if ((a & 3) != 2 || !imageComposer.getSkipping()) {
              ImageVector config = SharedComposables.defaultIcon();
              IconImage.render(config, imageComposer, 0);
          } else {
              imageComposer.skipToGroupEnd();
          }

          return Unit.INSTANCE;
      case 11:
          Composer iconComposer = (Composer) obj;
          int value = ((Integer) obj2).intValue();

          if ((value & 3) != 2 || !iconComposer.getSkipping()) {
              ImageVector resources = Surface2.homeIcon;
              // The home icon is built only on the first use and kept in a static field, so later
              // calls reuse it; two threads arriving together can each build it.
              if (resources == null) {
                  VectorIconBuilder builder = new VectorIconBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  int id = ResourceIds.DEFAULT;
                  SolidColor brush = SolidColorBrush.of(Color2.Black);
                  PathBuilder path = new PathBuilder((byte) 1);
                  path.i(12.0f, 5.69f);
                  path.h(5.0f, 4.5f);
                  path.n(18.0f);
                  path.f(-2.0f);
                  path.o(-6.0f);
                  path.e(9.0f);
                  path.o(6.0f);
                  path.e(7.0f);
                  path.o(-7.81f);
                  path.h(5.0f, -4.5f);
                  path.i(12.0f, 3.0f);
                  path.g(2.0f, 12.0f);
                  path.f(3.0f);
                  path.o(8.0f);
                  path.f(6.0f);
                  path.o(-6.0f);
                  path.f(2.0f);
                  path.o(6.0f);
                  path.f(6.0f);
                  path.o(-8.0f);
                  path.f(3.0f);
                  path.g(12.0f, 3.0f);
                  path.b();
                  // Adds the finished path with a solid black brush to the 24 by 24 builder before
                  // building.
                  VectorIconBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                  resources = builder.build();
                  Surface2.homeIcon = resources;
              }
              IconImage.render(resources, iconComposer, 0);
          } else {
              iconComposer.skipToGroupEnd();
          }

          return Unit.INSTANCE;
      case 12:
        Composer composer11 = (Composer) obj;
        int intValue11 = ((Integer) obj2).intValue();
        if (!((intValue11 & 3) != 2 || !composer11.getSkipping())) {
          composer11.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 13:
        Composer composer12 = (Composer) obj;
        int intValue12 = ((Integer) obj2).intValue();
        if (!((intValue12 & 3) != 2 || !composer12.getSkipping())) {
          composer12.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 14:
        Composer composer13 = (Composer) obj;
        int intValue13 = ((Integer) obj2).intValue();
        if (!((intValue13 & 3) != 2 || !composer13.getSkipping())) {
          composer13.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 15:
        Composer composer14 = (Composer) obj;
        int intValue14 = ((Integer) obj2).intValue();
        if ((intValue14 & 3) != 2 || !composer14.getSkipping()) {
          CheckoutScreensKt.checkoutScreen(DemoFixtures2.copy(DemoFixtures2.INSTANCE, null, null, null, 127), null, false, false, false, null, composer14, 24576, 46);
        } else {
          composer14.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 16:
        Composer composer15 = (Composer) obj;
        int intValue15 = ((Integer) obj2).intValue();
        if ((intValue15 & 3) != 2 || !composer15.getSkipping()) {
          ClockSource clock = ListUpdater.systemClock();
          Instant systemUtc = Instant.now();
          // Works as a null check on the current time before it is passed on.
          systemUtc.getClass();
          ClockSourceCompanion companion = ClockSource.Companion;
          AgentUsage.codexUsage(clock, "codex", systemUtc, composer15, 48);
        } else {
          composer15.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 17:
        Composer composer16 = (Composer) obj;
        int intValue16 = ((Integer) obj2).intValue();
        if ((intValue16 & 3) != 2 || !composer16.getSkipping()) {
          ClockSource clock2 = ListUpdater.systemClock();
          Instant systemUtc2 = Instant.now();
          systemUtc2.getClass();
          ClockSourceCompanion companion2 = ClockSource.Companion;
          AgentUsage.claudeUsage(clock2, "claude", systemUtc2, composer16, 48);
        } else {
          composer16.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 18:
        Composer composer17 = (Composer) obj;
        int intValue17 = ((Integer) obj2).intValue();
        if ((intValue17 & 3) != 2 || !composer17.getSkipping()) {
          SharedComposables.itemList(ListUtil.singleList(SampleEntry.INSTANCE), 1, 1, SessionUiHelpers.sampleContent, composer17, 3072, 0);
        } else {
          composer17.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 19:
        Composer composer18 = (Composer) obj;
        ((Integer) obj2).intValue();
        // These branches call with a changed mask that has bit 0 set and pass no skip check, so
        // they always run.
        ChatComposer.preview(BitUtil.updateChangedFlags(1), composer18);
        return Unit.INSTANCE;
      case 20:
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Compares the first element of each pair as a version string; the result is what
        // compareVersions returns.
        return VersionCompare.compareVersions((String) pair.getFirst(), (String) pair2.getFirst());
      case 21:
        Pair pair3 = (Pair) obj;
        Pair pair4 = (Pair) obj2;
        // Same comparison as the branch above.
        return VersionCompare.compareVersions((String) pair3.getFirst(), (String) pair4.getFirst());
      case 22:
        ((Integer) obj).intValue();
        KeyedEntry entry = (KeyedEntry) obj2;
        // A null entry throws at getClass.
        if (entry == null) {
          entry.getClass();
        }
        return entry.getKey();
      case 23:
        Composer composer19 = (Composer) obj;
        ((Integer) obj2).intValue();
        DiffViewKt.preview(BitUtil.updateChangedFlags(1), composer19);
        return Unit.INSTANCE;
      case 24:
        Composer composer20 = (Composer) obj;
        ((Integer) obj2).intValue();
        PreviewSamples2.samplePreview(BitUtil.updateChangedFlags(1), composer20);
        return Unit.INSTANCE;
      case 25:
        String str = (String) obj;
        List list = (List) obj2;
        // Both arguments must be non-null; each check throws on null, and nothing else is done.
        if (str == null) {
          str.getClass();
        }
        if (list == null) {
          list.getClass();
        }
        return Unit.INSTANCE;
      case 26:
        Composer composer21 = (Composer) obj;
        ((Integer) obj2).intValue();
        SessionUiHelpers.preview(BitUtil.updateChangedFlags(1), composer21);
        return Unit.INSTANCE;
      case 27:
        Composer composer22 = (Composer) obj;
        ((Integer) obj2).intValue();
        SharedComposables.preview(BitUtil.updateChangedFlags(1), composer22);
        return Unit.INSTANCE;
      case 28:
        Composer composer23 = (Composer) obj;
        int intValue18 = ((Integer) obj2).intValue();
        if ((intValue18 & 3) != 2 || !composer23.getSkipping()) {
          ErrorMessages.specRow("F7.09", "Live Activity", composer23, 0);
        } else {
          composer23.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        // Every index not matched above, including values past 28, lands here.
        Composer composer24 = (Composer) obj;
        ((Integer) obj2).intValue();
        IconsKt.preview(BitUtil.updateChangedFlags(1), composer24);
        return Unit.INSTANCE;
    }
  }

  /**
   * The int argument is ignored; this builds the same object as the one-argument constructor.
   */
  public PreviewRouter2(byte b, int i) {
    this.$callsiteIndex = b;
  }
}
