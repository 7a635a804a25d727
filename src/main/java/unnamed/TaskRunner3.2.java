package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.privinix.mobile.protocol.ConversationItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rest of TaskRunner3, out of the build: its camera form and its kinds but 5, 10, 16 and 20 (a mold edit's host and an item's failed flag as states, a list's iterator; 5: the Workspace route's way to
 * clear the requested tab, NavRouteContent kind 2's, which is in the build); they need CameraX's quirk classes and
 * 35 more classes the first commit lacks and members that built classes lack, and go back into TaskRunner3 as those land.
 */
public final class TaskRunner3 implements Function0 {
    /**
     * Always builds kind 0, the fps-range lookup over cameraProperties. The quirk argument is not
     * stored.
     */
    public TaskRunner3(CameraProperties cameraProperties, AeFpsRangeLegacyQuirk quirk) {
        this.kind = 0;
        this.target = cameraProperties;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // z starts true and is read only by kind 19, which clears it for any status but Failed.
        boolean z = true;
        Object obj = this.target;
        switch (kind) {
            case 0:
                {
                    // Picks the 30 fps range with the lowest minimum; values given in fps * 1000 are scaled down.
                    CameraProperties cameraProperties = (CameraProperties) obj;
                    CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                    key.getClass();
                    Range<Integer>[] rangeArr = (Range[]) ((CharacteristicsReader) cameraProperties).get(key);
                    // A null array and an empty array both give null, the same as finding no 30
                    // fps range.
                    if (rangeArr == null) {
                        return null;
                    }
                    Range range = null;
                    if (rangeArr.length == 0) {
                        return null;
                    }
                    for (Range range2 : rangeArr) {
                        Comparable upper = range2.getUpper();
                        Comparable lower = range2.getLower();
                        // Each bound is scaled on its own, so [15, 30000] becomes [15, 30].
                        // Integer division truncates, so 29970 becomes 29, and that range no
                        // longer counts as a 30 fps range.
                        if (((Number) range2.getUpper()).intValue() >= 1000) {
                            upper = Integer.valueOf(((Number) range2.getUpper()).intValue() / 1000);
                        }
                        if (((Number) range2.getLower()).intValue() >= 1000) {
                            lower = Integer.valueOf(((Number) range2.getLower()).intValue() / 1000);
                        }
                        Range range3 = new Range(lower, upper);
                        Integer num = (Integer) range3.getUpper();
                        // A later range replaces the kept one only if its minimum is strictly
                        // lower, so on a tie the first in the array wins. For [15, 30] and [30,
                        // 30] the result is [15, 30]. The result is null when no scaled range has
                        // an upper of 30.
                        if (num != null && num.intValue() == 30 && (range == null || ((Number) range3.getLower()).intValue() < ((Number) range.getLower()).intValue())) {
                            range = range3;
                        }
                    }
                    return range;
                }
            case 1:
                ((CallbackTask2) obj).callback.invoke();
                return Unit.INSTANCE;
            case 2:
                SessionState4 sessionState4 = (SessionState4) obj;
                // pendingFlag is read before isActive() is called, and its value may be null.
                return new Pair((Boolean) sessionState4.pendingFlag.get(), sessionState4.isActive());
            case 3:
                AnimationVectors.reset(((ResultHolder4) obj).value, null);
                return Unit.INSTANCE;
            case 4:
                return ((StateSource) obj).snapshot();
            case 6:
                ((CaptureRequest2) obj).statusState.getValue();
                return Unit.INSTANCE;
            case 7:
                ((EdgeToEdge2) obj).data.getClass();
                throw new ClassCastException();
            case 8:
                return (ComponentRef) obj;
            case 9:
                return (EventArg) obj;
            case 11:
                Size[] outputSizes = ((CamcorderProfileResolutionQuirk) obj).provider.getOutputSizes(34);
                // A null size array becomes an empty list, so this kind never returns null.
                List asList = outputSizes != null ? Arrays.asList(outputSizes) : EmptyList.INSTANCE;
                if (Logger.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + asList);
                }
                return asList;
            case 12:
                return (ViewPair) ((LazyHolder) obj).holder.get();
            case 13:
                {
                    // Reads the current quirk settings, then enables each quirk whose device condition holds.
                    QuirkInput camera2QuirksInput = (QuirkInput) obj;
                    QuirkRegistry quirkRegistry = QuirkRegistry.INSTANCE;
                    quirkRegistry.getClass();
                    QuirkConfig quirkSettings;
                    try {
                        Object currentValue = ((AtomicReference) quirkRegistry.observable.state).get();
                        Future future = currentValue instanceof DeferredMarker
                                ? new CompletedResult(null, (byte) 1)
                                : WidgetHelpers.wrapNullable(currentValue);
                        quirkSettings = (QuirkConfig) future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                    }
                    quirkSettings.getClass();
                    ArrayList arrayList = new ArrayList<>();
                    CameraProperties cameraProperties = camera2QuirksInput.cameraInfo;
                    // Without camera metadata no lens-facing or hardware-level check can run. An
                    // empty QuirkList is returned and no quirk settings are consulted.
                    if (cameraProperties == null) {
                        if (Logger.isLoggable(6, "CXCP")) {
                            Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                        }
                        return new QuirkList(arrayList);
                    }
                    CharacteristicsReader reader = (CharacteristicsReader) cameraProperties;

                    // A quirk is added only when quirkSettings.isEnabled returns true for its
                    // class, with the device condition as the second argument. The list keeps the
                    // order of these checks.
                    if (quirkSettings.isEnabled(AeFpsRangeLegacyQuirk.class, CameraUtils.isLegacyDevice(cameraProperties))) {
                        arrayList.add(new AeFpsRangeLegacyQuirk(cameraProperties));
                    }

                    // LENS_FACING: 0 is the front camera, 1 the back camera.
                    String manufacturer = Build.MANUFACTURER;
                    manufacturer.getClass();
                    boolean afRegionFlip = false;
                    // Either manufacturer or brand may match, ignoring case, and only below SDK
                    // 33. The lens facing is read only after the device matches.
                    if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                            && Build.VERSION.SDK_INT < 33) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        afRegionFlip = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSettings.isEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                        arrayList.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    CameraUtils.isLegacyDevice(cameraProperties);
                    if (quirkSettings.isEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                        arrayList.add(new AspectRatioLegacyApi21Quirk());
                    }
                    if (quirkSettings.isEnabled(CamcorderProfileResolutionQuirk.class, CameraUtils.isLegacyDevice(cameraProperties))) {
                        arrayList.add(new CamcorderProfileResolutionQuirk(camera2QuirksInput.profile));
                    }

                    String model = Build.MODEL;
                    model.getClass();
                    boolean noResponseWhenEnablingFlash = false;
                    // Each model set is compared in the case it is stored in: this one upper case,
                    // some below lower case. Changing the case here stops every match. Locale.ROOT
                    // keeps the conversion the same under every user locale.
                    if (CameraNoResponseWhenEnablingFlashQuirk.models.contains(model.toUpperCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        noResponseWhenEnablingFlash = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSettings.isEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenEnablingFlash)) {
                        arrayList.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    if (quirkSettings.isEnabled(CaptureSessionStuckQuirk.class, false)) {
                        arrayList.add(new CaptureSessionStuckQuirk());
                    }
                    // The device condition is true, so this quirk and FinalizeSessionOnCloseQuirk
                    // are proposed on every device.
                    if (quirkSettings.isEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        arrayList.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    if (quirkSettings.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraUtils.isLegacyDevice(cameraProperties))) {
                        arrayList.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (quirkSettings.isEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                        arrayList.add(new FinalizeSessionOnCloseQuirk());
                    }

                    // The first matching model prefix decides.
                    boolean flashTooSlow = false;
                    // Once a prefix matches, the lens facing alone sets the result and later
                    // prefixes are not tried.
                    Iterator flashIterator = FlashTooSlowQuirk.models.iterator();
                    while (flashIterator.hasNext()) {
                        String prefix = (String) flashIterator.next();
                        if (!StringHelper.matchesPrefix(model.toUpperCase(Locale.ROOT), prefix, false)) {
                            continue;
                        }
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        flashTooSlow = lensFacing != null && lensFacing.intValue() == 1;
                        break;
                    }
                    if (quirkSettings.isEnabled(FlashTooSlowQuirk.class, flashTooSlow)) {
                        arrayList.add(new FlashTooSlowQuirk());
                    }

                    boolean failWithAutoFlash = false;
                    if (ImageCaptureFailWithAutoFlashQuirk.models.contains(model.toLowerCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        failWithAutoFlash = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSettings.isEnabled(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                        arrayList.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }

                    boolean flashNotFireFront = false;
                    if (ImageCaptureFlashNotFireQuirk.models.contains(model.toLowerCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        flashNotFireFront = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    // Models in otherModels qualify for every lens, while models in models need
                    // the front camera.
                    boolean flashNotFireAny = ImageCaptureFlashNotFireQuirk.otherModels.contains(model.toLowerCase(Locale.ROOT));
                    if (quirkSettings.isEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFireFront || flashNotFireAny)) {
                        arrayList.add(new ImageCaptureFlashNotFireQuirk());
                    }

                    boolean washedOutImage = false;
                    if (ImageCaptureWashedOutImageQuirk.models.contains(model.toUpperCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        washedOutImage = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSettings.isEnabled(ImageCaptureWashedOutImageQuirk.class, washedOutImage)) {
                        arrayList.add(new ImageCaptureWashedOutImageQuirk());
                    }

                    boolean flashUnderexposure = false;
                    if (ImageCaptureWithFlashUnderexposureQuirk.models.contains(model.toLowerCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        flashUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                    }
                    if (quirkSettings.isEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        arrayList.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }

                    String device = Build.DEVICE;
                    device.getClass();
                    if (quirkSettings.isEnabled(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.devices.contains(device.toLowerCase(Locale.ROOT)))) {
                        arrayList.add(new JpegHalCorruptImageQuirk());
                    }

                    // One shared instance is added rather than a new object per call.
                    JpegCaptureDownsizingQuirk jpegCaptureDownsizingQuirk = JpegCaptureDownsizingQuirk.INSTANCE;
                    Set downsizingModels = JpegCaptureDownsizingQuirk.models;
                    boolean jpegDownsizing = false;
                    if (downsizingModels.contains(model.toLowerCase(Locale.ROOT))) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        jpegDownsizing = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSettings.isEnabled(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                        arrayList.add(jpegCaptureDownsizingQuirk);
                    }

                    if (quirkSettings.isEnabled(PreviewOrientationIncorrectQuirk.class, CameraUtils.isLegacyDevice(cameraProperties))) {
                        arrayList.add(new PreviewOrientationIncorrectQuirk());
                    }
                    if (quirkSettings.isEnabled(TextureViewIsClosedQuirk.class, false)) {
                        arrayList.add(new TextureViewIsClosedQuirk());
                    }

                    // The first exactly matching model decides.
                    ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.models;
                    boolean torchFlashRequired = false;
                    for (int index = 0; index < torchModels.size(); index++) {
                        String torchModel = (String) torchModels.get(index);
                        if (!model.toUpperCase(Locale.ROOT).equals(torchModel)) {
                            continue;
                        }
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        torchFlashRequired = lensFacing != null && lensFacing.intValue() == 0;
                        break;
                    }
                    if (quirkSettings.isEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                        arrayList.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }

                    // A pair matches when either manufacturer or brand equals the name and
                    // Build.MODEL equals the model, ignoring case. There is no lens check, so
                    // every camera on a matching device gets the quirk.
                    boolean yuvPixelShift =
                            ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "MotoG3".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) && "Mi A1".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettings.isEnabled(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
                        arrayList.add(new YuvImageOnePixelShiftQuirk());
                    }

                    // Matched the same way as the one-pixel shift list: maker or brand, plus model
                    // ignoring case, with no lens check.
                    boolean previewStretch =
                            ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo")) && "A37F".equalsIgnoreCase(Build.MODEL))
                            || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                    if (quirkSettings.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        arrayList.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }

                    // Any device of this maker qualifies, whatever the model or camera.
                    boolean previewDelay = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                    if (quirkSettings.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                        arrayList.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }

                    // Both the maker and a legacy hardware level are required.
                    boolean quickSuccessiveCaptureFails =
                            (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                            && CameraUtils.isLegacyDevice(cameraProperties);
                    if (quirkSettings.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveCaptureFails)) {
                        arrayList.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }

                    boolean captureFailedWithVideo;
                    // Branches are tried in order and the first hit sets true. The one model tied
                    // to an SDK check qualifies only on SDK 29 exactly. A device matching none of
                    // them falls back to DeviceChecks.isDeviceFlagged().
                    if (ProtocolUiKt.isBluStudioX10() || ProtocolUiKt.isItelW6004() || ProtocolUiKt.isVivo1805() || ProtocolUiKt.isPositivoTwist2Pro()) {
                        captureFailedWithVideo = true;
                    } else {
                        String currentModel = Build.MODEL;
                        if ("pixel 4 xl".equalsIgnoreCase(currentModel) && Build.VERSION.SDK_INT == 29) {
                            captureFailedWithVideo = true;
                        } else if ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "moto e13".equalsIgnoreCase(currentModel)) {
                            captureFailedWithVideo = true;
                        } else if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE))) {
                            captureFailedWithVideo = true;
                        } else if ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                                && StringHelper.matchesPrefix(currentModel, "SM-A536", false)) {
                            captureFailedWithVideo = true;
                        } else {
                            captureFailedWithVideo = DeviceChecks.isDeviceFlagged();
                        }
                    }
                    if (quirkSettings.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailedWithVideo)) {
                        arrayList.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }

                    boolean temporalNoise = false;
                    if ("Pixel 8".equalsIgnoreCase(Build.MODEL)) {
                        Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                        temporalNoise = lensFacing != null && lensFacing.intValue() == 0;
                    }
                    if (quirkSettings.isEnabled(TemporalNoiseQuirk.class, temporalNoise)) {
                        arrayList.add(new TemporalNoiseQuirk());
                    }

                    Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.models;
                    // Evaluation short-circuits, so isDeviceFlagged() runs only when the model is
                    // not in the set.
                    boolean failedForVideoSnapshot =
                            snapshotModels.contains(model.toLowerCase(Locale.ROOT))
                            || DeviceChecks.isDeviceFlagged()
                            || ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "FIG-LX1".equalsIgnoreCase(model));
                    if (quirkSettings.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, failedForVideoSnapshot)) {
                        arrayList.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }

                    if (quirkSettings.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, WidgetHelpers.isSamsungDevice())) {
                        arrayList.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }

                    // The first matching model prefix decides.
                    List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.models;
                    boolean ultraWideUnderexposure = false;
                    if (!ultraWideModels.isEmpty()) {
                        Iterator ultraWideIterator = ultraWideModels.iterator();
                        while (ultraWideIterator.hasNext()) {
                            String prefix = (String) ultraWideIterator.next();
                            if (StringHelper.matchesPrefix(model.toLowerCase(Locale.ROOT), prefix, false)) {
                                Integer lensFacing = (Integer) reader.get(CameraCharacteristics.LENS_FACING);
                                ultraWideUnderexposure = lensFacing != null && lensFacing.intValue() == 1;
                                break;
                            }
                        }
                    }
                    if (quirkSettings.isEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                        arrayList.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }

                    QuirkList quirkList = new QuirkList(arrayList);
                    Logger.log("CameraQuirks", "camera2 CameraQuirks = " + QuirkList.describe(quirkList));
                    return quirkList;
                }
            case 14:
                return (DispatcherProvider) ((ValueSupplier) obj).supplier.get();
            case 15:
                return (ValueSupplier) ((SupplierHolder) obj).supplier.get();
            case 17:
                ((ReportingActivity) obj).reportFullyDrawn();
                return Unit.INSTANCE;
            case 18:
                return ((DatabaseProvider) obj).open(":memory:");
            case 19:
                if (((ActivityGroup) obj).status != LoadStatus.Failed) {
                    z = false;
                }
                return StateFactory.wrap(z);
            case 21:
                ImageKt.release((ResourceReleaser) obj);
                return Unit.INSTANCE;
            case 22:
                return ((Provider2) obj).get();
            case 23:
                ((Closeable2) obj).close();
                return Unit.INSTANCE;
            case 24:
                SpeechController speechController = (SpeechController) obj;
                // Both flags are cleared before the recognizer is destroyed. The recognizer is
                // then nulled, so a second call skips destroy().
                speechController.listening = false;
                speechController.setActive(false);
                SpeechRecognizer speechRecognizer = speechController.recognizer;
                if (speechRecognizer != null) {
                    speechRecognizer.destroy();
                }
                speechController.recognizer = null;
                return Unit.INSTANCE;
            case 25:
                ((FragmentRef) obj).restore();
                return Unit.INSTANCE;
            case 26:
                GlanceWidgetManager glanceWidgetManager = (GlanceWidgetManager) obj;
                WidgetDataStore dataStore;
                // The null check and the creation run under one lock, so concurrent callers share
                // a single static data store. The preferences file is looked up only while no
                // store exists.
                synchronized (GlanceWidgetManager.lock) {
                    dataStore = GlanceWidgetManager.dataStore;
                    if (dataStore == null) {
                        // The old preferences file is removed before the data store is created.
                        File preferencesFile = AppUiHelpers.getPreferencesFile(glanceWidgetManager.context, "GlanceAppWidgetManager");
                        File file = preferencesFile.exists() ? preferencesFile : null;
                        if (file != null) {
                            file.delete();
                        }
                        dataStore = AppManagerDataStores.getAppManagerDataStore2(glanceWidgetManager.context);
                        GlanceWidgetManager.dataStore = dataStore;
                    }
                }
                return dataStore;
            case 27:
                State state = ((FontHolder) obj).fontState;
                // Reading the value is the whole task. A missing state raises
                // IllegalStateException rather than passing silently.
                if (state != null) {
                    state.getValue();
                    return Unit.INSTANCE;
                }
                throw BuilderHelpers.illegalState("Font resolution state is not set.");
            case 28:
                Http2Connection http2Connection = (Http2Connection) obj;
                http2Connection.getClass();
                // A failed ping write closes the connection with PROTOCOL_ERROR for both codes.
                // The task returns Unit either way and never rethrows the IOException.
                try {
                    http2Connection.writer.ping(2, 0, false);
                    return Unit.INSTANCE;
                } catch (IOException e7) {
                    http2Connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e7);
                    return Unit.INSTANCE;
                }
            default:
                // Every kind above 28 lands here. getClass() makes a missing input-method service
                // fail with NullPointerException instead of returning null.
                Object systemService = ((View) ((DatabaseProvider) obj).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
        }
    }
}
