package unnamed;

import com.android.purebilibili.data.model.response.VideoItem;
import com.android.purebilibili.feature.audio.viewmodel.MusicViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Routes many bound method references through one Function1 class. caseIndex picks the receiver
 * method, and the receiver's runtime type must match what that case casts it to.
 */
public final class ViewModelActionInvoker extends ReceiverFunctionRef implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick an explicit case. Any other value, including a
     * negative one, falls to the HomeViewModel/VideoItem default.
     */
    public final /* synthetic */ int caseIndex;

    /**
     * The last argument becomes caseIndex. The first six are handed to ReceiverFunctionRef
     * unchanged.
     */
    public /* synthetic */ ViewModelActionInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.caseIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Setter cases return this shared Unit instance. The chart cases and the default return
        // the callee's own result instead.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                TransitionMode transitionMode = (TransitionMode) obj;
                // getClass() acts as a null check. A null argument throws NullPointerException
                // before the setter runs, and later cases use the same pattern.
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
                ((PlayerSettings) this.receiver).getClass();
                PlayerSettings.setPlayMode(playMode);
                return unitValue;
            case 6:
                ((MusicViewModel) this.receiver).adjustLyricsOffset(((Number) obj).longValue());
                return unitValue;
            case 7:
                String query = (String) obj;
                query.getClass();
                ((MusicViewModel) this.receiver).searchLyrics(query);
                return unitValue;
            case 8:
                ((MusicViewModel) this.receiver).selectLyricsCandidate(((Number) obj).intValue());
                return unitValue;
            case 9:
                ((VideoCommentViewModel) this.receiver).likeComment(((Number) obj).longValue());
                return unitValue;
            case 10:
                ((PagerDragState) this.receiver).setScrolling(((Boolean) obj).booleanValue());
                return unitValue;
            case 11:
                ChartState chartState = (ChartState) obj;
                chartState.getClass();
                // Cases 11 to 28 run identical code: cast the receiver to ChartSettings and return
                // its transform result. They differ only in the index chosen at construction.
                return ((ChartSettings) this.receiver).transform(chartState);
            case 12:
                ChartState chartState2 = (ChartState) obj;
                chartState2.getClass();
                return ((ChartSettings) this.receiver).transform(chartState2);
            case 13:
                ChartState chartState3 = (ChartState) obj;
                chartState3.getClass();
                return ((ChartSettings) this.receiver).transform(chartState3);
            case 14:
                ChartState chartState4 = (ChartState) obj;
                chartState4.getClass();
                return ((ChartSettings) this.receiver).transform(chartState4);
            case 15:
                ChartState chartState5 = (ChartState) obj;
                chartState5.getClass();
                return ((ChartSettings) this.receiver).transform(chartState5);
            case 16:
                ChartState chartState6 = (ChartState) obj;
                chartState6.getClass();
                return ((ChartSettings) this.receiver).transform(chartState6);
            case 17:
                ChartState chartState7 = (ChartState) obj;
                chartState7.getClass();
                return ((ChartSettings) this.receiver).transform(chartState7);
            case 18:
                ChartState chartState8 = (ChartState) obj;
                chartState8.getClass();
                return ((ChartSettings) this.receiver).transform(chartState8);
            case 19:
                ChartState chartState9 = (ChartState) obj;
                chartState9.getClass();
                return ((ChartSettings) this.receiver).transform(chartState9);
            case 20:
                ChartState chartState10 = (ChartState) obj;
                chartState10.getClass();
                return ((ChartSettings) this.receiver).transform(chartState10);
            case 21:
                ChartState chartState11 = (ChartState) obj;
                chartState11.getClass();
                return ((ChartSettings) this.receiver).transform(chartState11);
            case 22:
                ChartState chartState12 = (ChartState) obj;
                chartState12.getClass();
                return ((ChartSettings) this.receiver).transform(chartState12);
            case 23:
                ChartState chartState13 = (ChartState) obj;
                chartState13.getClass();
                return ((ChartSettings) this.receiver).transform(chartState13);
            case 24:
                ChartState chartState14 = (ChartState) obj;
                chartState14.getClass();
                return ((ChartSettings) this.receiver).transform(chartState14);
            case 25:
                ChartState chartState15 = (ChartState) obj;
                chartState15.getClass();
                return ((ChartSettings) this.receiver).transform(chartState15);
            case 26:
                ChartState chartState16 = (ChartState) obj;
                chartState16.getClass();
                return ((ChartSettings) this.receiver).transform(chartState16);
            case 27:
                ChartState chartState17 = (ChartState) obj;
                chartState17.getClass();
                return ((ChartSettings) this.receiver).transform(chartState17);
            case 28:
                ChartState chartState18 = (ChartState) obj;
                chartState18.getClass();
                return ((ChartSettings) this.receiver).transform(chartState18);
            default:
                // Covers every index outside 0 to 28. The receiver must be a HomeViewModel and the
                // argument a non-null VideoItem.
                VideoItem videoItem = (VideoItem) obj;
                videoItem.getClass();
                return ((HomeViewModel) this.receiver).videoItemKey(videoItem);
        }
    }
}
