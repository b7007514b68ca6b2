/*
 * Runs one of six MainActivity actions chosen by an int fixed at construction. The actions are:
 * moving the mini player into picture-in-picture, opening the mini player's current live room or
 * video as a full route, setting the audio-playing flag, and setting the background-play flag. The
 * first two actions re-read activity.miniPlayerManager before each use and throw an
 * uninitialized-property exception if it is still null. Every branch returns Unit.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Rational;

import com.android.purebilibili.MainActivity;
import com.android.purebilibili.navigation.VideoRoute;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    /**
     * 0 enters picture-in-picture, 1 opens the mini player's content, 2 and 3 set audio playing to
     * true or false, 4 enables background play, and any other value disables it.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts empty and is replaced only when Uri.encode returns a non-null uploader name. This
        // means the uname parameter built in case 1 is never the text "null".
        String encodedName = "";
        switch (this.action) {
            case 0:
                MainActivity mainActivity = this.activity;
                MiniPlayerManager miniPlayerManager = mainActivity.miniPlayerManager;
                // The field is checked again before every later use instead of being held in one
                // local. Each access therefore throws the same uninitialized-property exception if
                // the field is null at that moment.
                if (miniPlayerManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                    throw null;
                }
                // Picture-in-picture starts only when shouldEnterPip() is true and a player
                // exists. Otherwise the action does nothing and returns Unit.
                if (miniPlayerManager.shouldEnterPip()) {
                    MiniPlayerManager miniPlayerManager1 = mainActivity.miniPlayerManager;
                    if (miniPlayerManager1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    if (miniPlayerManager1.getPlayer() != null) {
                        MiniPlayerManager miniPlayerManager2 = mainActivity.miniPlayerManager;
                        if (miniPlayerManager2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                            throw null;
                        }
                        // The flag is turned on before the params are built. If any step in the
                        // try block throws, the catch sets it back to false, so it does not stay
                        // true after a failed switch.
                        miniPlayerManager2.setPictureInPicture(true);
                        try {
                            // The aspect ratio is always a fixed 16:9, whatever the player's video
                            // size is. The actions come from PipActions.create with the current
                            // player and the activity.
                            PictureInPictureParams.Builder actions = new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9));
                            MiniPlayerManager miniPlayerManager3 = mainActivity.miniPlayerManager;
                            if (miniPlayerManager3 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                                throw null;
                            }
                            PictureInPictureParams.Builder actions2 = actions.setActions(PipActions.create(miniPlayerManager3.getPlayer(), mainActivity));
                            // The extra options are applied only on API 31 (Build.VERSION_CODES.S)
                            // and above. On older devices the builder is used without them.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                BlurEffects.applySdk31Options(actions2);
                            }
                            mainActivity.enterPictureInPictureMode(actions2.build());
                        } catch (Exception e) {
                            MiniPlayerManager miniPlayerManager4 = mainActivity.miniPlayerManager;
                            if (miniPlayerManager4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                                throw null;
                            }
                            miniPlayerManager4.setPictureInPicture(false);
                            // A failure is always logged to Logcat together with the exception. A
                            // copy with the stack trace appended goes to LogWriter only when
                            // LogConfig has level E enabled. In both cases the exception is
                            // swallowed and the action still returns Unit.
                            String message = "小窗切换画中画失败\n".concat(ThrowableUtils.stackTraceString(e));
                            Log.e("MainActivity", "小窗切换画中画失败", e);
                            if (LogConfig.isLevelEnabled("E")) {
                                LogWriter.write("E", "MainActivity", message);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                MainActivity mainActivity2 = this.activity;
                MiniPlayerManager miniPlayerManager5 = mainActivity2.miniPlayerManager;
                if (miniPlayerManager5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                    throw null;
                }
                boolean isLive = miniPlayerManager5.isLive();
                MiniPlayerManager miniPlayerManager6 = mainActivity2.miniPlayerManager;
                // A live stream opens a live route, and anything else is treated as a video
                // identified by bvid.
                if (isLive) {
                    if (miniPlayerManager6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    // The room id, title and uploader name are all read before dismiss() is
                    // called, so the route uses the values the mini player held when the action
                    // ran.
                    long longValue = miniPlayerManager6.liveRoomId.getLongValue();
                    MiniPlayerManager miniPlayerManager7 = mainActivity2.miniPlayerManager;
                    if (miniPlayerManager7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    String title = miniPlayerManager7.getTitle();
                    MiniPlayerManager miniPlayerManager8 = mainActivity2.miniPlayerManager;
                    if (miniPlayerManager8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    String uploaderName = miniPlayerManager8.uploaderName.getValue();
                    MiniPlayerManager miniPlayerManager9 = mainActivity2.miniPlayerManager;
                    if (miniPlayerManager9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    miniPlayerManager9.dismiss();
                    Long roomId = Long.valueOf(longValue);
                    // A null encoded result becomes an empty string. For example, room 123, title
                    // "a b" and a null uploader give "live/123?title=a%20b&uname=&site=bilibili".
                    String encodedTitle = Uri.encode(title);
                    if (encodedTitle == null) {
                        encodedTitle = "";
                    }
                    String encodedUploader = Uri.encode(uploaderName);
                    if (encodedUploader != null) {
                        encodedName = encodedUploader;
                    }
                    mainActivity2.navigateTo("live/" + roomId + "?title=" + encodedTitle + "&uname=" + encodedName + "&site=bilibili");
                } else {
                    if (miniPlayerManager6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                        throw null;
                    }
                    String bvid = miniPlayerManager6.getBvid();
                    // With no bvid, nothing happens: the mini player is neither dismissed nor
                    // navigated away from.
                    if (bvid != null) {
                        MiniPlayerManager miniPlayerManager10 = mainActivity2.miniPlayerManager;
                        if (miniPlayerManager10 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                            throw null;
                        }
                        // The navigating-to-detail flag is set before dismiss() is called, so the
                        // manager already has it when it is dismissed.
                        miniPlayerManager10.setNavigatingToDetail(true);
                        MiniPlayerManager miniPlayerManager11 = mainActivity2.miniPlayerManager;
                        if (miniPlayerManager11 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                            throw null;
                        }
                        miniPlayerManager11.dismiss();
                        MiniPlayerManager miniPlayerManager12 = mainActivity2.miniPlayerManager;
                        if (miniPlayerManager12 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("miniPlayerManager");
                            throw null;
                        }
                        long cid = miniPlayerManager12.cid.getLongValue();
                        Set set = BilibiliLinks.ALLOWED_HOSTS;
                        // The route is built from the bvid, the cid read above and an empty third
                        // argument.
                        mainActivity2.navigateTo(VideoRoute.INSTANCE.createRoute(bvid, cid, ""));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Cases 2 to 5 only forward a fixed boolean to the activity and never touch
                // miniPlayerManager.
                this.activity.setAudioPlaying(true);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.activity.setAudioPlaying(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.activity.setBackgroundPlayEnabled(true);
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.setBackgroundPlayEnabled(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
