/*
 * A family of single-argument callbacks selected by kind: each case casts its argument to the type
 * it expects. It then either builds a value (query parts, command text, settings copies,
 * onboarding steps, list keys, text-processing apps) or applies a side effect such as
 * accessibility semantics, dismissing a popup or setting a flag, and returns Unit. Several cases
 * only call getClass, so they fail on null, and then return Unit. The kind is fixed per instance,
 * so each instance always takes the same branch.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.privinix.mobile.protocol.DeviceInfo;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.privinix.mobile.protocol.PairingUri;
import com.privinix.mobile.protocol.ProgramStatus;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class UiActionFunction implements Function1 {
  public final byte kind;

  public UiActionFunction(byte kind) {
    this.kind = kind;
  }

  /**
   * An Uninhabited argument selects kind 19, whose branch always throws a ClassCastException
   * naming the argument's class.
   */
  public UiActionFunction(Uninhabited value) {
    this.kind = 19;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = kind;
    Unit unit = Unit.INSTANCE;
    switch (b) {
      case 0:
        Pair pair = (Pair) obj;
        pair.getClass();
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        Charset charset = StandardCharsets.UTF_8;
        String encode = UrlEncoder.encode(str2);
        encode.getClass();
        // Builds key=value with the value encoded and any plus signs turned into %20; if the
        // encoder gives "a+b" for "a b", the pair ("q", "a b") yields "q=a%20b".
        return BuilderHelpers.concat3(str, "=", StringHelper.replace(encode, "+", "%20"));
      case 1:
        String str3 = (String) obj;
        str3.getClass();
        // Prefixes a shell prompt only when the text has no run of two spaces: "ls -la" becomes "$
        // ls -la", while "a  b" is returned unchanged.
        return !StringHelper.containsText(str3, "  ", false)
            ? "$ ".concat(str3)
            : str3;
      case 2:
        SemanticsPropertyReceiver applyA11y = (SemanticsPropertyReceiver) obj;
        applyA11y.getClass();
        ComposeHelpers.label(applyA11y, "Copy command");
        return unit;
      case 3:
        SemanticsPropertyReceiver applyA11y2 = (SemanticsPropertyReceiver) obj;
        applyA11y2.getClass();
        ComposeHelpers.setRole(applyA11y2);
        return unit;
      case 4:
        SemanticsPropertyReceiver applyA11y3 = (SemanticsPropertyReceiver) obj;
        applyA11y3.getClass();
        ComposeHelpers.label(applyA11y3, "Back");
        return unit;
      case 5:
        AppSettings appSettings = (AppSettings) obj;
        appSettings.getClass();
        // Cases 5, 6 and 9 make the same copy call and differ only in the NotificationLevel
        // passed: Asked, PrimerPending and Never; every other argument is identical in all three.
        return AppSettings.copy(
            appSettings,
            null,
            0.0f,
            false,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            0,
            0.0f,
            null,
            0,
            null,
            null,
            false,
            false,
            false,
            false,
            false,
            NotificationLevel.Asked,
            false,
            false,
            0.0f,
            0.0f,
            null,
            false,
            false,
            -536870913,
            31);
      case 6:
        AppSettings appSettings2 = (AppSettings) obj;
        appSettings2.getClass();
        return AppSettings.copy(
            appSettings2,
            null,
            0.0f,
            false,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            0,
            0.0f,
            null,
            0,
            null,
            null,
            false,
            false,
            false,
            false,
            false,
            NotificationLevel.PrimerPending,
            false,
            false,
            0.0f,
            0.0f,
            null,
            false,
            false,
            -536870913,
            31);
      case 7:
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeFor(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
          Object item = arrayList.get(index);
          index++;
          String str4 = (String) item;
          // Exact names are matched first, so "welcome" through "notify" map to their singleton
          // steps. A string containing "found:" becomes a FoundStep with that prefix removed, e.g.
          // "found:abc" gives FoundStep("abc"). Every remaining string becomes a StepLink after
          // removing "link:", e.g. "link:xyz" gives StepLink("xyz").
          arrayList2.add(
              ObjectUtils.matches(str4, "welcome")
                  ? WelcomeStep.INSTANCE
                  : ObjectUtils.matches(str4, "install")
                      ? InstallStep.INSTANCE
                      : ObjectUtils.matches(str4, "add")
                          ? AddStep.INSTANCE
                          : ObjectUtils.matches(str4, "scan")
                              ? ScanStep.INSTANCE
                              : ObjectUtils.matches(str4, "notify")
                                  ? NotifyStep.INSTANCE
                                  : StringHelper.containsText(str4, "found:", false)
                                      ? new FoundStep(PrefixUtils.removePrefix(str4, "found:"))
                                      : new StepLink(PrefixUtils.removePrefix(str4, "link:")));
        }
        return arrayList2;
      case 8:
        UiAction uiAction = (UiAction) obj;
        uiAction.getClass();
        KClass classRef = ClassRefs.of(uiAction.getClass());
        FoundStep foundStep = uiAction instanceof FoundStep ? (FoundStep) uiAction : null;
        // The key pairs the step's class with the FoundStep value, or null for any other step, so
        // two FoundSteps differ by value while any other step class yields a single key.
        return new Pair(classRef, foundStep != null ? foundStep.value : null);
      case 9:
        AppSettings appSettings3 = (AppSettings) obj;
        NotificationLevel notificationLevel = NotificationLevel.Never;
        return AppSettings.copy(
            appSettings3,
            null,
            0.0f,
            false,
            null,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            0,
            0,
            0.0f,
            null,
            0,
            null,
            null,
            false,
            false,
            false,
            false,
            false,
            notificationLevel,
            false,
            false,
            0.0f,
            0.0f,
            null,
            false,
            false,
            -536870913,
            31);
      case 10:
        SemanticsPropertyReceiver applyA11y4 = (SemanticsPropertyReceiver) obj;
        applyA11y4.getClass();
        ComposeHelpers.setRole(applyA11y4);
        return unit;
      case 11:
        SemanticsPropertyReceiver applyA11y5 = (SemanticsPropertyReceiver) obj;
        applyA11y5.getClass();
        ComposeHelpers.label(applyA11y5, "Example notifications");
        return unit;
      case 12:
        SemanticsPropertyReceiver applyA11y6 = (SemanticsPropertyReceiver) obj;
        applyA11y6.getClass();
        ComposeHelpers.setLevel(applyA11y6, 1);
        return unit;
      case 13:
        SemanticsPropertyReceiver applyA11y7 = (SemanticsPropertyReceiver) obj;
        applyA11y7.getClass();
        ComposeHelpers.setLevel(applyA11y7, 0);
        return unit;
      case 14:
        ((SemanticsPropertyReceiver) obj).getClass();
        return unit;
      case 15:
        return PairingUri.toQueryPart((Pair) obj);
      case 16:
        ((DeviceInfo) obj).getClass();
        return unit;
      case 17:
        SemanticsPropertyReceiver applyA11y8 = (SemanticsPropertyReceiver) obj;
        applyA11y8.getClass();
        ComposeHelpers.label(applyA11y8, "Search projects or folders");
        return unit;
      case 18:
        SemanticsPropertyReceiver applyA11y9 = (SemanticsPropertyReceiver) obj;
        applyA11y9.getClass();
        ComposeHelpers.label(applyA11y9, "Folder path");
        return unit;
      case 19:
        // Always throws, reporting the argument's runtime class; a null argument would instead
        // fail at getClass with a NullPointerException.
        throw new ClassCastException(obj.getClass().getName());
      case 20:
        PopupView popup = (PopupView) obj;
        // Dismisses only while the popup is still attached to a window; for a detached popup the
        // call does nothing.
        if (popup.isAttachedToWindow()) {
          popup.dismiss();
        }
        return unit;
      case 21:
        FlagSet flagSet = (FlagSet) obj;
        flagSet.getClass();
        // Cases 21 and 22 are identical: both mark the flag set expanded.
        flagSet.expanded = true;
        return unit;
      case 22:
        FlagSet flagSet2 = (FlagSet) obj;
        flagSet2.getClass();
        flagSet2.expanded = true;
        return unit;
      case 23:
        SemanticsPropertyReceiver applyA11y10 = (SemanticsPropertyReceiver) obj;
        applyA11y10.getClass();
        ComposeHelpers.setRole(applyA11y10);
        return unit;
      case 24:
        ((Boolean) obj).getClass();
        return unit;
      case 25:
        ((Boolean) obj).getClass();
        return unit;
      case 26:
        Void unused = (Void) obj;
        // Ignores its argument and always returns the shared EmptyLambda.
        return EmptyLambda.INSTANCE;
      case 27:
        Context context = (Context) obj;
        // Lists activities that accept text/plain PROCESS_TEXT intents, queried with flags 0,
        // keeping the order the package manager returns.
        List<ResolveInfo> queryIntentActivities =
            context
                .getPackageManager()
                .queryIntentActivities(
                    new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"),
                    0);
        ArrayList arrayList3 = new ArrayList(queryIntentActivities.size());
        for (ResolveInfo resolveInfo : queryIntentActivities) {
          // Other apps' activities must be exported and their permission, if any, granted.
          if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (!activityInfo.exported) {
              continue;
            }
            String str5 = activityInfo.permission;
            if (str5 != null && context.checkSelfPermission(str5) != 0) {
              continue;
            }
          }
          // Entries from this app's own package skip both checks and are always kept.
          arrayList3.add(resolveInfo);
        }
        return arrayList3;
      case 28:
        DebugRecord debugRecord = (DebugRecord) obj;
        debugRecord.getClass();
        String str6 = debugRecord.host;
        ProgramStatus programStatus = debugRecord.p;
        // Forms a key host|terminalId|recordId, e.g. host "h" with terminal "t1" and record "r2"
        // gives "h|t1|r2".
        return str6
            + "|"
            + programStatus.getTerminalId()
            + "|"
            + programStatus.getRecordId();
      default:
        ((SemanticsPropertyReceiver) obj).getClass();
        return unit;
    }
  }
}
