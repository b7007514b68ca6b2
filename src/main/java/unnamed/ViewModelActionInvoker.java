/*
 * One-argument callback that applies its argument to a receiver held by ReceiverFunctionRef, with
 * caseIndex choosing the receiver type and action. Indices 0 to 4 call SettingsViewModel setters,
 * 5 sets the play mode through PlaylistManager, 6 to 8 call MusicViewModel, 9 calls
 * VideoCommentViewModel.likeComment and 10 sets PagerDragState scrolling; these return Unit.
 * Indices 11 to 28 return the colour spec's highestSurface for a DynamicScheme, and any other
 * index returns HomeViewModel's videoItemKey. The receiver and argument types must match the
 * index, or the casts throw ClassCastException.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;
import com.materialkolor.scheme.DynamicScheme;

import kotlin.jvm.functions.Function1;

public final class ViewModelActionInvoker extends ReceiverFunctionRef implements Function1 {
    /**
     * Set at construction; with the argument's type, it decides which branch runs.
     */
    public final /* synthetic */ int caseIndex;

    /**
     * The first six arguments go unchanged to ReceiverFunctionRef; only the last becomes
     * caseIndex.
     */
    public /* synthetic */ ViewModelActionInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                TransitionMode transitionMode = (TransitionMode) obj;
                // A null argument throws NullPointerException here, before the receiver is cast;
                // the other reference-typed cases follow the same pattern.
                transitionMode.getClass();
                ((SettingsViewModel) this.receiver).setVideoSharedTransitionSpeed(transitionMode);
                return unitValue;
            case 1:
                ColorStyle colorStyle = (ColorStyle) obj;
                colorStyle.getClass();
                ((SettingsViewModel) this.receiver).setThemeColorStyle(colorStyle);
                return unitValue;
            case 2:
                ColorSpec colorSpec = (ColorSpec) obj;
                colorSpec.getClass();
                ((SettingsViewModel) this.receiver).setThemeColorSpec(colorSpec);
                return unitValue;
            case 3:
                Md3ColorSource md3ColorSource = (Md3ColorSource) obj;
                md3ColorSource.getClass();
                ((SettingsViewModel) this.receiver).setMd3ColorSource(md3ColorSource);
                return unitValue;
            case 4:
                HomeFeedCardWidthPreset homeFeedCardWidthPreset = (HomeFeedCardWidthPreset) obj;
                homeFeedCardWidthPreset.getClass();
                ((SettingsViewModel) this.receiver).setHomeFeedCardWidthPreset(homeFeedCardWidthPreset);
                return unitValue;
            case 5:
                PlayMode playMode = (PlayMode) obj;
                playMode.getClass();
                ((PlaylistManager) this.receiver).getClass();
                PlaylistManager.setPlayMode(playMode);
                return unitValue;
            // Numeric arguments are unboxed through Number, so any boxed numeric type is accepted
            // and narrowed to long here; null throws NullPointerException.
            case 6:
                ((MusicViewModel) this.receiver).adjustLyricsOffset(((Number) obj).longValue());
                return unitValue;
            case 7:
                String query = (String) obj;
                query.getClass();
                ((MusicViewModel) this.receiver).searchLyrics(query);
                return unitValue;
            // Narrowed to int, so a Long or Double argument is truncated before it is passed on.
            case 8:
                ((MusicViewModel) this.receiver).selectLyricsCandidate(((Number) obj).intValue());
                return unitValue;
            // The comment id arrives as any Number and is passed on as a long.
            case 9:
                ((VideoCommentViewModel) this.receiver).likeComment(((Number) obj).longValue());
                return unitValue;
            // Unboxed from Boolean; a non-Boolean argument throws ClassCastException.
            case 10:
                ((PagerDragState) this.receiver).setScrolling(((Boolean) obj).booleanValue());
                return unitValue;
            case 11:
                // These branches return the value of highestSurface instead of Unit.
                DynamicScheme chartState = (DynamicScheme) obj;
                chartState.getClass();
                // Cases 11 to 28 run identical code: cast the receiver to the colour spec and return
                // its highest surface. They differ only in the index chosen at construction.
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState);
            case 12:
                DynamicScheme chartState2 = (DynamicScheme) obj;
                chartState2.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState2);
            case 13:
                DynamicScheme chartState3 = (DynamicScheme) obj;
                chartState3.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState3);
            case 14:
                DynamicScheme chartState4 = (DynamicScheme) obj;
                chartState4.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState4);
            case 15:
                DynamicScheme chartState5 = (DynamicScheme) obj;
                chartState5.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState5);
            case 16:
                DynamicScheme chartState6 = (DynamicScheme) obj;
                chartState6.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState6);
            case 17:
                DynamicScheme chartState7 = (DynamicScheme) obj;
                chartState7.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState7);
            case 18:
                DynamicScheme chartState8 = (DynamicScheme) obj;
                chartState8.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState8);
            case 19:
                DynamicScheme chartState9 = (DynamicScheme) obj;
                chartState9.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState9);
            case 20:
                DynamicScheme chartState10 = (DynamicScheme) obj;
                chartState10.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState10);
            case 21:
                DynamicScheme chartState11 = (DynamicScheme) obj;
                chartState11.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState11);
            case 22:
                DynamicScheme chartState12 = (DynamicScheme) obj;
                chartState12.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState12);
            case 23:
                DynamicScheme chartState13 = (DynamicScheme) obj;
                chartState13.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState13);
            case 24:
                DynamicScheme chartState14 = (DynamicScheme) obj;
                chartState14.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState14);
            case 25:
                DynamicScheme chartState15 = (DynamicScheme) obj;
                chartState15.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState15);
            case 26:
                DynamicScheme chartState16 = (DynamicScheme) obj;
                chartState16.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState16);
            case 27:
                DynamicScheme chartState17 = (DynamicScheme) obj;
                chartState17.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState17);
            case 28:
                DynamicScheme chartState18 = (DynamicScheme) obj;
                chartState18.getClass();
                return ((com.materialkolor.dynamiccolor.ColorSpec) this.receiver).highestSurface(chartState18);
            // Any index outside 0 to 28, negative ones included, ends here.
            default:
                VideoItem videoItem = (VideoItem) obj;
                videoItem.getClass();
                // Returns the key computed by HomeViewModel, not Unit.
                return ((HomeViewModel) this.receiver).videoItemKey(videoItem);
        }
    }
}
