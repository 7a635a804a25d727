package unnamed;

/**
 * The rest of PreviewRouter2, out of the build: its kinds (and the default) that draw the gallery's
 * screens whose composables or sample data the first commit lacks or holds out of the build (see
 * build/out-of-build.txt). They go back into PreviewRouter2.invoke's switch as those land.
 */
final class PreviewRouter2Rest {
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$callsiteIndex) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 0 of the integer reaches S, and low bits equal to 2 mean the caller may skip; when S
        // is false the body is skipped through V.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
          PreviewCard.show(null, null, ListConstants.cardContent, composer, 384, 3);
        } else {
          composer.V();
        }
        return Unit.a;
      case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
          HomeTabs.HomeTabsContent(HomeTab.Crew, ListConstants.crewContent, composer2, 54);
        } else {
          composer2.V();
        }
        return Unit.a;
      case 2:
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Integer) obj2).intValue();
        if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
          DecisionComposablesKt.approvalRow(DemoFixtures.sampleDecision, 1, new ApprovalRowState((byte) 6), null, null, null, composer3, 48, 56);
        } else {
          composer3.V();
        }
        return Unit.a;
      case 3:
        Composer composer4 = (Composer) obj;
        int intValue4 = ((Integer) obj2).intValue();
        if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
          CheckoutScreensKt.checkoutPreview(0, composer4);
        } else {
          composer4.V();
        }
        return Unit.a;
      case 4:
        Composer composer5 = (Composer) obj;
        int intValue5 = ((Integer) obj2).intValue();
        if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2)) {
          PreviewSamples2.samplePreview(0, composer5);
        } else {
          composer5.V();
        }
        return Unit.a;
      case 5:
        Composer composer6 = (Composer) obj;
        int intValue6 = ((Integer) obj2).intValue();
        if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2)) {
          HomeTabs.HomeTabsContent(HomeTab.Build, ListConstants.buildContent, composer6, 54);
        } else {
          composer6.V();
        }
        return Unit.a;
      case 8:
        Composer composer9 = (Composer) obj;
        int intValue9 = ((Integer) obj2).intValue();
        if (composer9.S(intValue9 & 1, (intValue9 & 3) != 2)) {
          // Reads the remembered slot; on the first pass it is the empty marker, so the callback
          // is created once and stored for later passes.
          Object remembered = composer9.P();
          if (remembered == ComposerEmpty.EMPTY) {
            remembered = new JoinTransform((byte) 25);
            composer9.m0(remembered);
          }
          AppUiHelpers.toggleRow("Message gift-cards", true, (Callback) remembered, composer9, 438);
        } else {
          composer9.V();
        }
        return Unit.a;
      case 9:
          Composer composer1 = (Composer) obj;
          if (composer1.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
              TextKt.b("Start without prompts?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 6, 0, 262142);
          } else {
              composer1.V();
          }

          return Unit.a;
      case 10:
          Composer imageComposer = (Composer) obj;
          int a = ((Integer) obj2).intValue();

          if (imageComposer.S(a & 1, (a & 3) != 2)) {
              ImageVector config = SharedComposables.defaultIcon();
              IconImage.render(config, imageComposer, 0);
          } else {
              imageComposer.V();
          }

          return Unit.a;
      case 11:
          Composer iconComposer = (Composer) obj;
          int value = ((Integer) obj2).intValue();

          if (iconComposer.S(value & 1, (value & 3) != 2)) {
              ImageVector resources = Surface2.homeIcon;
              // The home icon is built only on the first use and kept in a static field, so later
              // calls reuse it; two threads arriving together can each build it.
              if (resources == null) {
                  ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  int id = ResourceIds.DEFAULT;
                  SolidColorBrush brush = new SolidColorBrush(PackedColor.Black);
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
                  ImageVectorBuilder.addPath(builder, path.a, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                  resources = builder.build();
                  Surface2.homeIcon = resources;
              }
              IconImage.render(resources, iconComposer, 0);
          } else {
              iconComposer.V();
          }

          return Unit.a;
      case 15:
        Composer composer14 = (Composer) obj;
        int intValue14 = ((Integer) obj2).intValue();
        if (composer14.S(intValue14 & 1, (intValue14 & 3) != 2)) {
          CheckoutScreensKt.checkoutScreen(DemoFixtures2.copy(DemoFixtures2.INSTANCE, null, null, null, 127), null, false, false, false, null, composer14, 24576, 46);
        } else {
          composer14.V();
        }
        return Unit.a;
      case 16:
        Composer composer15 = (Composer) obj;
        int intValue15 = ((Integer) obj2).intValue();
        if (composer15.S(intValue15 & 1, (intValue15 & 3) != 2)) {
          ClockSource clock = ListUpdater.systemClock();
          Instant systemUtc = Instant.now();
          // Works as a null check on the current time before it is passed on.
          systemUtc.getClass();
          ClockSourceCompanion companion = ClockSource.Companion;
          AgentUsage.codexUsage(clock, "codex", systemUtc, composer15, 48);
        } else {
          composer15.V();
        }
        return Unit.a;
      case 17:
        Composer composer16 = (Composer) obj;
        int intValue16 = ((Integer) obj2).intValue();
        if (composer16.S(intValue16 & 1, (intValue16 & 3) != 2)) {
          ClockSource clock2 = ListUpdater.systemClock();
          Instant systemUtc2 = Instant.now();
          systemUtc2.getClass();
          ClockSourceCompanion companion2 = ClockSource.Companion;
          AgentUsage.claudeUsage(clock2, "claude", systemUtc2, composer16, 48);
        } else {
          composer16.V();
        }
        return Unit.a;
      case 18:
        Composer composer17 = (Composer) obj;
        int intValue17 = ((Integer) obj2).intValue();
        if (composer17.S(intValue17 & 1, (intValue17 & 3) != 2)) {
          SharedComposables.itemList(ListUtil.singleList(SampleEntry.INSTANCE), 1, 1, SessionUiHelpers.sampleContent, composer17, 3072, 0);
        } else {
          composer17.V();
        }
        return Unit.a;
      case 19:
        Composer composer18 = (Composer) obj;
        ((Integer) obj2).intValue();
        // These branches call with a changed mask that has bit 0 set and pass no skip check, so
        // they always run.
        ChatComposer.preview(BitUtil.updateChangedFlags(1), composer18);
        return Unit.a;
      case 20:
        Pair pair = (Pair) obj;
        Pair pair2 = (Pair) obj2;
        // Compares the first element of each pair as a version string; the result is what
        // compareVersions returns.
        return VersionCompare.compareVersions((String) pair.X, (String) pair2.X);
      case 21:
        Pair pair3 = (Pair) obj;
        Pair pair4 = (Pair) obj2;
        // Same comparison as the branch above.
        return VersionCompare.compareVersions((String) pair3.X, (String) pair4.X);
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
        return Unit.a;
      case 24:
        Composer composer20 = (Composer) obj;
        ((Integer) obj2).intValue();
        PreviewSamples2.samplePreview(BitUtil.updateChangedFlags(1), composer20);
        return Unit.a;
      case 26:
        Composer composer21 = (Composer) obj;
        ((Integer) obj2).intValue();
        SessionUiHelpers.preview(BitUtil.updateChangedFlags(1), composer21);
        return Unit.a;
      case 27:
        Composer composer22 = (Composer) obj;
        ((Integer) obj2).intValue();
        SharedComposables.preview(BitUtil.updateChangedFlags(1), composer22);
        return Unit.a;
      case 28:
        Composer composer23 = (Composer) obj;
        int intValue18 = ((Integer) obj2).intValue();
        if (composer23.S(intValue18 & 1, (intValue18 & 3) != 2)) {
          ErrorMessages.specRow("F7.09", "Live Activity", composer23, 0);
        } else {
          composer23.V();
        }
        return Unit.a;
      default:
        // Every index not matched above, including values past 28, lands here.
        Composer composer24 = (Composer) obj;
        ((Integer) obj2).intValue();
        IconsKt.preview(BitUtil.updateChangedFlags(1), composer24);
        return Unit.a;
    }
  }
}
