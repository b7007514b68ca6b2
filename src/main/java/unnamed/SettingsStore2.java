/*
 * Static helpers that turn stored setting values into usable form. They read JSON and
 * comma-separated text into maps and sets, turn nullable integers into theme enums with fallbacks,
 * and map glass levels to numeric scales. No helper keeps state between calls. Each works only on
 * its arguments, apart from the data-store and flow lookups, which delegate to SettingsManager and
 * BangumiPlayerOverlayKt. The mappers that switch on ordinal depend on the declaration order of
 * those enums.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.core.theme.AndroidNativeVariant;
import com.android.purebilibili.core.theme.UiPreset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

public abstract class SettingsStore2 {
   /**
    * delegates[0] describes the settingsDataStore property; the store is SettingsManager's.
    */
   public static final kotlin.reflect.KProperty[] delegates = {new kotlin.jvm.internal.PropertyReference1Impl(SettingsStore2.class, "settingsDataStore",
         "getSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   /**
    * Final, and assigned true in the static block.
    */
   public static final boolean ENABLED;

   static {
      ENABLED = true;
   }

   /**
    * Returns an empty map for null or blank text. It also returns one when the text as a whole
    * cannot be read as a JSON object, because that failure is caught and replaced by the empty
    * fallback.
    */
   public static final Map parseEntries(String raw) {
      Map result = kotlin.collections.MapsKt.emptyMap();
      Object fallback = result;
      if (raw != null && !kotlin.text.StringsKt.isBlank(raw)) {
         Object parsed;
         try {
            Iterable<Map.Entry<String, JsonElement>> entries = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(raw))
                  .entrySet();
            Collection pairs = new ArrayList<>();
            // Entries whose key is not a number or whose value is not a known kind are skipped.
            for (Map.Entry<String, JsonElement> entry : entries) {
               String key = entry.getKey();
               JsonElement value = entry.getValue();
               // A key that does not parse as a long, such as "abc", drops its entry.
               Long id = kotlin.text.StringsKt.toLongOrNull(key);
               ValuePair pair = null;
               if (id != null) {
                  Object kindResult;
                  try {
                     // This fails for a value that is not a JSON primitive, or whose content is
                     // not exactly the name of an EntryKind constant. The failure becomes null and
                     // the entry is skipped, so the rest of the map is still built.
                     kindResult = EntryKind.valueOf(JsonElementKt.getJsonPrimitive(value).getContent());
                  } catch (Throwable e) {
                     kindResult = new kotlin.Result.Failure(e);
                  }
                  if (kindResult instanceof kotlin.Result.Failure) {
                     kindResult = null;
                  }
                  EntryKind kind = (EntryKind) kindResult;
                  if (kind != null) {
                     pair = new ValuePair(id, kind);
                  }
               }
               if (pair != null) {
                  pairs.add(pair);
               }
            }
            parsed = MapBuilders.toMap(pairs);
         } catch (Throwable e) {
            parsed = new kotlin.Result.Failure(e);
         }
         if (!(parsed instanceof kotlin.Result.Failure)) {
            fallback = parsed;
         }
         result = (Map) fallback;
      }
      return result;
   }

   /**
    * Splits on commas, trims each piece and drops blank ones, so " a, b,,a " gives the set {"a",
    * "b"}. null gives an empty set.
    */
   public static final Set parseCommaList(String raw) {
      if (raw != null) {
         Iterable parts = kotlin.text.StringsKt.split(raw, new String[]{","}, false, 0);
         ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
         for (String part : (Iterable<String>) parts) {
            trimmed.add(kotlin.text.StringsKt.trim((CharSequence) part).toString());
         }
         ArrayList nonBlank = new ArrayList<>();
         int size = trimmed.size();
         int i = 0;
         while (i < size) {
            Object item = trimmed.get(i);
            i++;
            if (!kotlin.text.StringsKt.isBlank((String) item)) {
               nonBlank.add(item);
            }
         }
         return CollectionsKt.toSet(nonBlank);
      }
      return SetsKt.emptySet();
   }

   public static final androidx.datastore.core.DataStore getSettingsDataStore(Context context) {
      // Null check on context before delegating to SettingsManager.
      context.getClass();
      return SettingsManager.INSTANCE.getSettingsDataStore(context);
   }

   // The speed a long press on a player plays at (2.0 until one is stored).
   public static final kotlinx.coroutines.flow.Flow<Float> getAxisRatio(Context context) {
      return BangumiPlayerOverlayKt.longPressSpeedFlow(context);
   }

   // Clamps to [0.25, 1] and picks the nearest quarter step.
   public static final float snapToQuarter(float x) {
      // A NaN input passes coerceIn unchanged. Every distance is then NaN, Float.compare returns
      // 0, and 0.25 is returned.
      float clamped = kotlin.ranges.RangesKt.coerceIn(x, 0.25F, 1.0F);
      float[] steps = {0.25F, 0.5F, 0.75F, 1.0F};
      float best = steps[0];
      float bestDistance = Math.abs(best - clamped);
      int i = 1;
      while (true) {
         float candidate = steps[i];
         float distance = Math.abs(candidate - clamped);
         // The strict comparison keeps the earlier step on a tie, so 0.375, equally far from 0.25
         // and 0.5, snaps to 0.25.
         if (Float.compare(bestDistance, distance) > 0) {
            best = candidate;
            bestDistance = distance;
         }
         if (i == 3) {
            return best;
         }
         i++;
      }
   }

   /**
    * A null value stands for MATERIAL3's own value. A value of 2 returns MATERIAL3 without
    * searching, and any value that no entry carries also falls back to MATERIAL3.
    */
   public static final AndroidNativeVariant toNativeVariant(Integer value) {
      int intValue;
      if (value != null) {
         intValue = value;
      } else {
         intValue = AndroidNativeVariant.MATERIAL3.getValue();
      }
      if (intValue == 2) {
         return AndroidNativeVariant.MATERIAL3;
      }
      Iterator iterator = AndroidNativeVariant.getEntries().iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((AndroidNativeVariant) found).getValue() != intValue);
      AndroidNativeVariant variant = (AndroidNativeVariant) found;
      if (variant == null) {
         return AndroidNativeVariant.MATERIAL3;
      }
      return variant;
   }

   /**
    * LiquidGlassMode ordinals 0, 1 and 2 map to 0.42, 0.52 and 0.62, so this depends on declaration
    * order.
    */
   public static final float scaleFor(LiquidGlassMode level) {
      // A null level fails with NullPointerException on ordinal().
      int ordinal = level.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return 0.62F;
            }
            ErrorReporter.noWhenBranchMatched();
            return 0.0F;
         }
         return 0.52F;
      }
      return 0.42F;
   }

   public static final boolean isPresetCompatible(FollowMode followMode, UiPreset preset) {
      // The preset is only null-checked. The result depends on followMode alone: true for ordinals
      // 0 and 1, false for ordinal 2.
      followMode.getClass();
      preset.getClass();
      int ordinal = followMode.ordinal();
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal == 2) {
            return false;
         }
         ErrorReporter.noWhenBranchMatched();
         return false;
      }
      return true;
   }

   /**
    * A non-null value always wins and is matched against FollowMode.value, falling back to
    * FOLLOW_PRESET when no entry matches. legacyEnabled counts only when value is null: FALSE
    * gives ALWAYS_OFF, while TRUE or null gives FOLLOW_PRESET.
    */
   public static final FollowMode toFollowMode(Integer value, Boolean legacyEnabled) {
      FollowMode fallback = FollowMode.FOLLOW_PRESET;
      if (value != null) {
         int intValue = value;
         Iterator iterator = FollowMode.entryList.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while (((FollowMode) found).value != intValue);
         FollowMode mode = (FollowMode) found;
         if (mode == null) {
            return fallback;
         }
         return mode;
      }
      if (kotlin.jvm.internal.Intrinsics.areEqual(legacyEnabled, Boolean.FALSE)) {
         return FollowMode.ALWAYS_OFF;
      }
      return fallback;
   }

   /**
    * ThemeStyle2 ordinals 0 and 1 map to BALANCED and ordinal 2 maps to CLEAR.
    */
   public static final LiquidGlassMode mapToLevel(ThemeStyle2 style) {
      int ordinal = style.ordinal();
      LiquidGlassMode balanced = LiquidGlassMode.BALANCED;
      if (ordinal != 0 && ordinal != 1) {
         if (ordinal == 2) {
            return LiquidGlassMode.CLEAR;
         }
         ErrorReporter.noWhenBranchMatched();
         // An ordinal outside 0 to 2 reaches noWhenBranchMatched and then returns null.
         return null;
      }
      return balanced;
   }

   // Maps t in [0, 1] linearly into the range that belongs to the level.
   public static final float interpolate(LiquidGlassMode level, float t) {
      level.getClass();
      // The input is clamped first, so t = 2 acts as 1. For level ordinal 1 with t = 0.5, the
      // result is 0.34 + (0.66 - 0.34) * 0.5 = 0.5. The three ranges leave gaps, so no level
      // yields values between 0.32 and 0.34 or between 0.66 and 0.68.
      float clamped = kotlin.ranges.RangesKt.coerceIn(t, 0.0F, 1.0F);
      int ordinal = level.ordinal();
      ValuePair range;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               ErrorReporter.noWhenBranchMatched();
               return 0.0F;
            }
            Float start = 0.68F;
            Float end = 1.0F;
            range = new ValuePair(start, end);
         } else {
            Float start = 0.34F;
            Float end = 0.66F;
            range = new ValuePair(start, end);
         }
      } else {
         Float start = 0.0F;
         Float end = 0.32F;
         range = new ValuePair(start, end);
      }
      float start = ((Number) range.first).floatValue();
      return kotlin.ranges.RangesKt.coerceIn((((Number) range.second).floatValue() - start) * clamped + start, 0.0F, 1.0F);
   }

   public static final UiPreset toUiPreset(Integer value) {
      // A null value stands for MD3's value, but a value that matches no entry yields IOS rather
      // than MD3, so null and an unmatched value give different presets.
      int intValue = value != null ? value.intValue() : UiPreset.MD3.getValue();
      Iterator iterator = UiPreset.getEntries().iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }
         found = iterator.next();
      } while (((UiPreset) found).getValue() != intValue);
      UiPreset preset = (UiPreset) found;
      if (preset == null) {
         return UiPreset.IOS;
      }
      return preset;
   }
}
