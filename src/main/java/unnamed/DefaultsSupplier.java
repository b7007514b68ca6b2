/*
 * Returns one of many unrelated values through a single Function0, with the branch fixed by the
 * int given at construction. Cases 0 to 5, 25 to 28 and the default return the childSerializer or
 * secondChildSerializer results of response models. Cases 7 to 12 build kotlinx serialization
 * serializers, and case 6 builds a table of settings entries. Cases 13 to 24 supply Compose
 * shapes, helper results, and constants returned after touching composition-local holders. Nothing
 * is cached, so every invoke call reruns its branch and each branch that constructs objects
 * returns a new instance. Callers receive Object and must cast it to the type of the branch their
 * index selects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.android.purebilibili.core.theme.ShapeKt;
import com.android.purebilibili.data.model.response.SeriesArchivesData;
import com.android.purebilibili.data.model.response.SeriesItem;
import com.android.purebilibili.data.model.response.SessionListData;
import com.android.purebilibili.data.model.response.SessionMessage;
import com.android.purebilibili.data.model.response.SongStreamData;
import com.android.purebilibili.data.model.response.SpaceAggregateArchive;
import com.android.purebilibili.data.model.response.SpaceAggregateArchiveItem;
import com.android.purebilibili.data.model.response.SpaceAggregateArticleSection;
import com.android.purebilibili.data.model.response.SpaceAggregateAudioSection;
import com.valentinilk.shimmer.ShimmerThemeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Function0 is used raw, so the result of invoke is untyped. A supplier is only useful to code
 * that knows which index it was built with.
 */
public final class DefaultsSupplier implements Function0 {
   /**
    * Branch selector, fixed for the life of the instance. Values 0 to 28 pick a named case, and
    * every other int, negatives included, falls to the default branch.
    */
   public final int index;

   /**
    * No range check is done here. An out-of-range index is accepted and only shows up later as the
    * result of the default branch.
    */
   public DefaultsSupplier(int index) {
      this.index = index;
   }

   /**
    * Evaluates the selected branch on every call rather than once, so any cost or object creation
    * in a branch is repeated for each call.
    */
   public final Object invoke() {
      // Every case returns directly, so control never falls through from one case into the next.
      switch (this.index) {
         case 0:
            // Cases 0 and 1 read the same model through two different accessors. Case 0 maps to
            // secondChildSerializer and case 1 to childSerializer, so swapping them changes which
            // serializer callers get.
            return SeriesArchivesData.secondChildSerializer();
         case 1:
            return SeriesArchivesData.childSerializer();
         case 2:
            // The pairing is reversed relative to cases 0 and 1: here case 2 is childSerializer
            // and case 3 is secondChildSerializer.
            return SeriesItem.childSerializer();
         case 3:
            return SeriesItem.secondChildSerializer();
         case 4:
            return SessionListData.childSerializer();
         case 5:
            return SessionMessage.childSerializer();
         case 6:
            // Builds a fresh read-only list of 160 entries on each call: 52 appearance, 41
            // playback, 27 gesture, 24 danmaku and 16 navigation keys, grouped by category in that
            // order. Each entry pairs a key with its category and an int from 0 to 3. Code that
            // walks or indexes the list sees the appearance keys first. A new key belongs in its
            // category's block, with the matching category constant.
            return CollectionsKt.listOf(new KeyedSetting[]{
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_1, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_2, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_3, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_4, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_5, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_6, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_7, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_8, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_9, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_10, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_11, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_12, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_13, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_14, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_15, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_16, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_17, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_18, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_19, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_20, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_21, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_22, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_23, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_24, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_25, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_26, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_27, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_28, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_29, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_30, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_31, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_32, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_33, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_34, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_35, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_36, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_37, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_38, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_39, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_40, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_41, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_42, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_43, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_44, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_45, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_46, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_47, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_48, SettingsCategory.APPEARANCE, 3),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_49, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_50, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_51, SettingsCategory.APPEARANCE, 0),
               new KeyedSetting(SettingsKeys.APPEARANCE_KEY_52, SettingsCategory.APPEARANCE, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_1, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_2, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_3, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_4, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_5, SettingsCategory.PLAYBACK, 1),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_6, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_7, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_8, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_9, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_10, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_11, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_12, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_13, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_14, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_15, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_16, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_17, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_18, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_19, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_20, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_21, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_22, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_23, SettingsCategory.PLAYBACK, 3),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_24, SettingsCategory.PLAYBACK, 3),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_25, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_26, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_27, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_28, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_29, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_30, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_31, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_32, SettingsCategory.PLAYBACK, 1),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_33, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_34, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_35, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_36, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_37, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_38, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_39, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_40, SettingsCategory.PLAYBACK, 0),
               new KeyedSetting(SettingsKeys.PLAYBACK_KEY_41, SettingsCategory.PLAYBACK, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_1, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_2, SettingsCategory.GESTURE, 1),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_3, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_4, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_5, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_6, SettingsCategory.GESTURE, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_7, SettingsCategory.GESTURE, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_8, SettingsCategory.GESTURE, 1),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_9, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_10, SettingsCategory.GESTURE, 1),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_11, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_12, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_13, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_14, SettingsCategory.GESTURE, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_15, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_16, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_17, SettingsCategory.GESTURE, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_18, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_19, SettingsCategory.GESTURE, 2),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_20, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_21, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_22, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_23, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_24, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_25, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_26, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.GESTURE_KEY_27, SettingsCategory.GESTURE, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_1, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_2, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_3, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_4, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_5, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_6, SettingsCategory.DANMAKU, 2),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_7, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_8, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_9, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_10, SettingsCategory.DANMAKU, 1),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_11, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_12, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_13, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_14, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_15, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_16, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_17, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_18, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_19, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_20, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_21, SettingsCategory.DANMAKU, 3),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_22, SettingsCategory.DANMAKU, 0),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_23, SettingsCategory.DANMAKU, 2),
               new KeyedSetting(SettingsKeys.DANMAKU_KEY_24, SettingsCategory.DANMAKU, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_1, SettingsCategory.NAVIGATION, 3),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_2, SettingsCategory.NAVIGATION, 3),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_3, SettingsCategory.NAVIGATION, 3),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_4, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_5, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_6, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_7, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_8, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_9, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_10, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_11, SettingsCategory.NAVIGATION, 2),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_12, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_13, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_14, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_15, SettingsCategory.NAVIGATION, 0),
               new KeyedSetting(SettingsKeys.NAVIGATION_KEY_16, SettingsCategory.NAVIGATION, 2)});
         case 7:
            // The string becomes the serial name in the descriptor, and values() supplies the
            // constants in declaration order. Constants are encoded by name, so renaming a
            // constant changes the encoded form.
            return EnumsKt.createSimpleEnumSerializer("com.android.purebilibili.feature.settings.SettingsRootCategory", SettingsRootCategory.values());
         case 8:
            // Cases 8 through 12 each yield a serializer for a map from String keys to JsonElement
            // values. Decoding goes into a LinkedHashMap, so the key order of the input is kept.
            // Each call builds a new instance, so callers should compare by structure, not
            // identity.
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
         case 9:
            // Same map serializer as case 8. Editing one of these five cases does not affect the
            // others.
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
         case 10:
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
         case 11:
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
         case 12:
            // Last of the five identical map cases. Any index from 8 to 12 gives the same kind of
            // result.
            return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
         case 13:
            // Returns whatever defaultAppShapes builds. This is the only shapes case taken from
            // the app's own theme package rather than from a material library.
            return ShapeKt.defaultAppShapes();
         case 14:
            // The int 31 is the Kotlin default-argument mask with bits 0 to 4 set, so each of the
            // five null arguments is replaced by that parameter's declared default. The last null
            // is only a placeholder argument.
            return new Shapes(null, null, null, null, null, 31, null);
         case 15:
            // The result of the material3 helper is returned unchanged.
            return ShapesKt.a();
         case 16:
            // Fully qualified because the imports already bind the simple name ShapesKt to the
            // material3 class. This call goes to the material package instead.
            return androidx.compose.material.ShapesKt.a();
         case 17: {
            // Reading the holder's field forces its class initialization
            ProvidableCompositionLocal local = OptionalValueLocals.local;
            // After the holder is initialized, null is the supplied value. A caller cannot tell
            // this null apart from an absent result.
            return null;
         }
         case 18: {
            // Cases 18 and 19 read the same holder field. Whichever runs first triggers that
            // holder's initialization, unless something else already did. The local variable is
            // not used after the read.
            ProvidableCompositionLocal local = StateLocals.local;
            // Returns null once the holder has been touched.
            return null;
         }
         case 19: {
            ProvidableCompositionLocal local = StateLocals.local;
            // Returns false, autoboxed because invoke returns Object. A caller casting to Boolean
            // gets false, not null.
            return false;
         }
         case 20:
            // The shimmer library helper's result is returned as is.
            return ShimmerThemeKt.a();
         case 21:
            // The material3 helper's result is returned as is.
            return ShortNavigationBarKt.a();
         case 22: {
            // Touches the holder to force its initialization, then returns 0.5 as a boxed Float.
            // Callers must cast to Float or Number, not Double.
            ProvidableCompositionLocal local = FractionLocals.local;
            return 0.5F;
         }
         case 23:
            // This SnackbarHostKt is the material class named in the imports. Case 24 calls the
            // material3 class with the same simple name.
            return SnackbarHostKt.g();
         case 24:
            // Fully qualified to reach the material3 class, because the imported simple name
            // points to the material package.
            return androidx.compose.material3.SnackbarHostKt.d();
         case 25:
            // Cases 25 through 28 and the default each return one response model's childSerializer
            // result with no further work.
            return SongStreamData.childSerializer();
         case 26:
            return SpaceAggregateArchive.childSerializer();
         case 27:
            return SpaceAggregateArchiveItem.childSerializer();
         case 28:
            return SpaceAggregateArticleSection.childSerializer();
         // Catches index 29 and every other value outside 0 to 28, including negatives. An
         // unmatched index does not fail here but yields this serializer instead.
         default:
            return SpaceAggregateAudioSection.childSerializer();
      }
   }
}
