/*
 * Combines three inputs into one value, as a four-argument suspend lambda whose caseIndex selects
 * the combination. invoke copies the three values into the fields of a fresh instance and runs its
 * body straight away; neither body suspends. Case 0 turns a list of cling devices, a list of SSDP
 * devices and a map of device details keyed by location into a DeviceSettingsResult that holds one
 * display list and two id-to-device maps. The other case merges a SettingsDraft, a ValuePair and
 * ToggleFlags into a single SettingsUiState.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DeviceSettingsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int caseIndex;
    /**
     * Holds the three inputs between invoke and invokeSuspend; their types depend on caseIndex.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * i is the arity handed to SuspendLambda; invoke always passes 4, for three values plus the
     * continuation.
     */
    public DeviceSettingsCoroutine(int i, int caseIndex, Continuation continuation) {
        super(i, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object settingsDraft, Object valuePair, Object toggleFlags) {
        int n = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (n) {
            case 0: {
                List list = (List) obj;
                List list2 = (List) settingsDraft;
                Map map = (Map) valuePair;
                // A fresh instance for each call keeps the inputs of separate calls apart, because
                // the fields are mutable.
                DeviceSettingsCoroutine coroutine = new DeviceSettingsCoroutine(4, 0, (Continuation) toggleFlags);
                coroutine.first = list;
                coroutine.second = list2;
                coroutine.third = map;
                return coroutine.invokeSuspend(unitValue);
            }
            default: {
                SettingsDraft settingsDraft2 = (SettingsDraft) obj;
                ValuePair valuePair2 = (ValuePair) settingsDraft;
                ToggleFlags toggleFlags2 = (ToggleFlags) valuePair;
                DeviceSettingsCoroutine coroutine = new DeviceSettingsCoroutine(4, 1, (Continuation) toggleFlags);
                coroutine.first = settingsDraft2;
                coroutine.second = valuePair2;
                coroutine.third = toggleFlags2;
                return coroutine.invokeSuspend(unitValue);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) this.first;
                List list2 = (List) this.second;
                Map map = (Map) this.third;
                ResultKt.throwOnFailure(obj);
                // Calling getClass() on each input throws NullPointerException at once if any of
                // them is null.
                list.getClass();
                list2.getClass();
                map.getClass();
                // SSDP devices are only used when no cling device was found
                Iterable filteredSsdp;
                if (!list.isEmpty()) {
                    filteredSsdp = kotlin.collections.EmptyList.INSTANCE;
                } else {
                    // Devices that repeat a location are dropped and the first one seen is kept,
                    // so two devices at the same location yield one entry.
                    HashSet seenLocations = new HashSet();
                    ArrayList uniqueDevices = new ArrayList();
                    for (Object element : list2) {
                        if (seenLocations.add(((SsdpDevice) element).location)) {
                            uniqueDevices.add(element);
                        }
                    }
                    ArrayList entries = new ArrayList();
                    for (Object element : uniqueDevices) {
                        SsdpDevice item = (SsdpDevice) element;
                        DeviceDetail detail = (DeviceDetail) map.get(item.location);
                        // A device is listed only if its details were fetched and include an icon
                        // URL; all others are skipped.
                        if (detail != null && detail.iconUrl != null) {
                            // The name falls back from the friendly name to the server string and
                            // then to the fixed "DLNA Device", and a blank value counts as missing
                            // at each step.
                            String name = detail.friendlyName;
                            if (StringsKt.isBlank(name)) name = null;
                            if (name == null) {
                                name = item.server;
                                if (StringsKt.isBlank(name)) name = "DLNA Device";
                            }
                            // The model type uses modelName when it is non-blank, else the part of
                            // st after its first ':' (all of st when there is no colon), else
                            // location; for example, an st of "a:b:c" gives "b:c".
                            String key = detail.modelName;
                            String modelType;
                            if (key != null && !StringsKt.isBlank(key)) {
                                modelType = key;
                            } else {
                                modelType = StringsKt.substringAfter(item.st, ":", item.st);
                                if (StringsKt.isBlank(modelType)) modelType = item.location;
                            }
                            entries.add(new SsdpEntry(item, name, modelType));
                        }
                    }
                    filteredSsdp = entries;
                }
                // collectionSizeOrDefault returns the input's size when it is a Collection and 10
                // otherwise, so it serves only as a capacity hint.
                List clingItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ClingDevice device : (List<ClingDevice>) list) {
                    clingItems.add(DeviceItemMapper.toClingItem(device));
                }
                List ssdpItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredSsdp, 10));
                for (SsdpEntry entry : (Iterable<SsdpEntry>) filteredSsdp) {
                    ssdpItems.add(DeviceItemMapper.toSsdpItem(entry));
                }
                // Cling items come first, followed by SSDP items, each group in input order.
                List items = CollectionsKt.plus(clingItems, ssdpItems);
                // The map capacity is derived from the expected entry count and never set below
                // 16.
                int clingCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
                if (clingCapacity < 16) {
                    clingCapacity = 16;
                }
                LinkedHashMap clingMap = new LinkedHashMap(clingCapacity);
                for (ClingDevice device : (List<ClingDevice>) list) {
                    // toClingItem runs again here only to get the id, so the keys match the ids in
                    // items; if two devices share an id, the later one is kept.
                    clingMap.put(DeviceItemMapper.toClingItem(device).id, device);
                }
                int ssdpCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filteredSsdp, 10));
                if (ssdpCapacity < 16) {
                    ssdpCapacity = 16;
                }
                LinkedHashMap ssdpMap = new LinkedHashMap(ssdpCapacity);
                for (SsdpEntry entry : (Iterable<SsdpEntry>) filteredSsdp) {
                    // Values in the SSDP map are the raw SsdpDevice objects, not the entries with
                    // their derived names.
                    ssdpMap.put(DeviceItemMapper.toSsdpItem(entry).id, entry.device);
                }
                return new DeviceSettingsResult(items, clingMap, ssdpMap);
            }
            default: {
                SettingsDraft draft = (SettingsDraft) this.first;
                ValuePair valuePair = (ValuePair) this.second;
                ToggleFlags flags = (ToggleFlags) this.third;
                ResultKt.throwOnFailure(obj);
                // Passes the draft fields through unchanged and takes the String and
                // CacheBreakdown from the ValuePair and six toggles from ToggleFlags; the argument
                // order has to match the SettingsUiState constructor exactly.
                return new SettingsUiState(
                        draft.uiPreset, draft.androidNativeVariant, draft.hwDecode,
                        draft.themeMode, draft.darkThemeStyle, draft.appLanguage,
                        draft.dynamicColor, draft.md3ColorSource, draft.md3CustomColorHex,
                        draft.colorStyle, draft.colorSpec, draft.appFontSizePreset,
                        draft.appFontFileName, draft.appFontDisplayName, draft.appUiScalePreset,
                        draft.appDpiOverridePercent, draft.bgPlay, draft.gestureSensitivity,
                        draft.themeColorIndex, draft.appIcon, draft.isBottomBarFloating,
                        draft.bottomBarLabelMode, draft.headerBlurEnabled,
                        draft.bottomBarBlurEnabled, draft.blurIntensity, draft.displayMode,
                        draft.cardAnimationEnabled, draft.cardTransitionEnabled,
                        draft.videoSharedTransitionSpeed, draft.videoSharedTransitionCustomDurationMillis,
                        draft.smartVisualGuardEnabled,
                        (String) valuePair.first, (CacheBreakdown) valuePair.second,
                        flags.auto1080p, flags.autoSkipOpEd, flags.prefetchVideo,
                        flags.doubleTapLike, flags.sponsorBlockEnabled, flags.sponsorBlockAutoSkip,
                        draft.hapticFeedbackEnabled, draft.topBarLiquidGlassEnabled,
                        draft.homeSearchLiquidGlassEnabled, draft.bottomBarLiquidGlassEnabled,
                        draft.bottomBarSearchEnabled, draft.bottomBarSearchAutoExpandMode,
                        draft.bottomBarSearchLayoutMode, draft.androidNativeLiquidGlassEnabled,
                        draft.liquidGlassStyle, draft.liquidGlassMode,
                        draft.liquidGlassStrength, draft.liquidGlassRefraction,
                        draft.liquidGlassCardEnabled, draft.liquidGlassNavEnabled,
                        draft.gridColumnCount, draft.homeFeedCardWidthPreset);
            }
        }
    }
}
