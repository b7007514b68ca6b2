/*
 * Builds kotlinx.serialization serializers on demand for plugin data and navigation keys, picked
 * by an integer kind fixed at construction. Each invoke creates a fresh object and nothing is
 * cached. Kinds 0 to 7 cover plugin lists, string maps and a capability set, except kind 4, which
 * returns the current wall-clock time rather than a serializer, and kinds from 8 on give object
 * serializers for singleton BiliPaiNavKey destinations.
 */
package unnamed;

import com.android.purebilibili.core.plugin.js.BiliPaiJsEnumOption$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsMediaItem$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsModule$$serializer;
import com.android.purebilibili.core.plugin.js.BiliPaiJsParam$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AnimationSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AppearanceSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$AtMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$BottomBarSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$DownloadList;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Dynamic;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Favorite;
import com.android.purebilibili.navigation3.BiliPaiNavKey$History;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Home;
import com.android.purebilibili.navigation3.BiliPaiNavKey$IconSettings;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Inbox;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LikeMe;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LikedVideos;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ListenVideo;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveArea;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveFollowing;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveList;
import com.android.purebilibili.navigation3.BiliPaiNavKey$LiveSearch;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Login;
import com.android.purebilibili.navigation3.BiliPaiNavKey$MainHost;
import com.android.purebilibili.navigation3.BiliPaiNavKey$Onboarding;
import com.android.purebilibili.navigation3.BiliPaiNavKey$OpenSourceLicenses;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Function0 takes no arguments, so the kind field alone decides what invoke produces; callers must
 * cast the Object result to whatever their kind returns.
 */
public final class SerializerFactory implements Function0 {

    public final int kind;

    /**
     * The kind is stored as given with no range check; out-of-range values are accepted and
     * resolved by the default branch.
     */
    public SerializerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // List serializer whose elements use the generated BiliPaiJsMediaItem serializer;
                // the same pattern repeats for params, enum options and modules.
                return new ArrayListSerializer(BiliPaiJsMediaItem$$serializer.INSTANCE);
            case 1:
                // Key and value both use the shared StringSerializer singleton, giving a
                // string-to-string map that decodes into a LinkedHashMap, which keeps entry order.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            case 2:
                return new ArrayListSerializer(BiliPaiJsParam$$serializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(BiliPaiJsEnumOption$$serializer.INSTANCE);
            case 4:
                // A boxed Long of milliseconds since the Unix epoch, read at each call so two
                // invocations can differ; this branch yields no serializer.
                return Long.valueOf(System.currentTimeMillis());
            case 5:
                return new ArrayListSerializer(BiliPaiJsModule$$serializer.INSTANCE);
            case 6:
                // Set serializer whose elements use the PluginCapability companion serializer;
                // decoding yields a LinkedHashSet, so order is kept and duplicate elements
                // collapse.
                return new LinkedHashSetSerializer(PluginCapability.Companion.serializer());
            case 7:
                StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                // Same string-to-string map serializer as kind 1, built as a separate instance.
                return new LinkedHashMapSerializer(stringSerializer2, stringSerializer2);
            // Kinds 8 to 28 and the default follow the nav key names in sorted order, from
            // AnimationSettings at 8 to Onboarding at 28, so the kind for a key can be found by
            // its position in that order.
            case 8:
                // Object serializers encode a singleton with no fields and decode back to the same
                // INSTANCE; the first argument is the serial name, here the dotted qualified name
                // of the nested key, and the empty array means no class annotations.
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AnimationSettings", BiliPaiNavKey$AnimationSettings.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AppearanceSettings", BiliPaiNavKey$AppearanceSettings.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.AtMe", BiliPaiNavKey$AtMe.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.BottomBarSettings", BiliPaiNavKey$BottomBarSettings.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.DownloadList", BiliPaiNavKey$DownloadList.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Dynamic", BiliPaiNavKey$Dynamic.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Favorite", BiliPaiNavKey$Favorite.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.History", BiliPaiNavKey$History.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Home", BiliPaiNavKey$Home.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.IconSettings", BiliPaiNavKey$IconSettings.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Inbox", BiliPaiNavKey$Inbox.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikeMe", BiliPaiNavKey$LikeMe.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LikedVideos", BiliPaiNavKey$LikedVideos.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.ListenVideo", BiliPaiNavKey$ListenVideo.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveArea", BiliPaiNavKey$LiveArea.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveFollowing", BiliPaiNavKey$LiveFollowing.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveList", BiliPaiNavKey$LiveList.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.LiveSearch", BiliPaiNavKey$LiveSearch.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Login", BiliPaiNavKey$Login.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.MainHost", BiliPaiNavKey$MainHost.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.Onboarding", BiliPaiNavKey$Onboarding.INSTANCE, new Annotation[0]);
            // Kind 29 and every value outside 0 to 28 land here, so an unexpected kind yields the
            // OpenSourceLicenses serializer rather than an error.
            default:
                return new ObjectSerializer("com.android.purebilibili.navigation3.BiliPaiNavKey.OpenSourceLicenses", BiliPaiNavKey$OpenSourceLicenses.INSTANCE, new Annotation[0]);
        }
    }
}
