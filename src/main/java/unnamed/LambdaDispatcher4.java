/*
 * A single Function1 whose behaviour is chosen by kind when it is built. invoke casts the stored
 * receiver and the argument to the types that kind expects, then forwards them to a text-field,
 * serializer, video-card, player or WebDav settings helper and returns that helper's result. Cases
 * 6 and 9 instead write the argument's bounds in the root layout into the receiver and return
 * Unit. An argument whose runtime type does not match the kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.WideNavigationRailStateImpl;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import com.android.purebilibili.feature.home.components.cards.VideoCardKt;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt$ElegantVideoCard$cardCoordsRef$1$1;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt$ElegantVideoCard$coverCoordsRef$1$1;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt$ElegantVideoCard$menuButtonCoordsRef$1$1;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt$ElegantVideoCard$titleCoordsRef$1$1;
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.section.VideoGestureMotionSpec;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.TripleSerializer;

/**
 * Lambda 调度器 4
 *
 * <p>根据 kind 分发到不同的回调处理
 */
public final class LambdaDispatcher4 implements Function1 {

    /** 类型 */
    public final int kind;

    /** 持有对象 */
    public final Object receiver;

    /**
     * kind is fixed here for the object's life. Values 0 to 10 each have their own branch, and any
     * other value falls through to the default branch.
     */
    public LambdaDispatcher4(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                // 文本框滚动位置回调
                return TextFieldScrollKt.a((TextFieldScrollerPosition) receiver, (Float) p);
            }

            case 1: {
                // TripleSerializer 描述符构建
                return TripleSerializer.a((TripleSerializer) receiver, (ClassSerialDescriptorBuilder) p);
            }

            // Cases 2 to 5 share one shape: the receiver is the coordinates holder for one part of
            // the elegant video card, either the card, cover, title or menu button, and p is that
            // part's LayoutCoordinates.
            case 2: {
                // 记录卡片坐标
                return VideoCardKt.updateCardCoords((VideoCardKt$ElegantVideoCard$cardCoordsRef$1$1) receiver, (LayoutCoordinates) p);
            }

            case 3: {
                // 记录封面坐标
                return VideoCardKt.updateCoverCoords((VideoCardKt$ElegantVideoCard$coverCoordsRef$1$1) receiver, (LayoutCoordinates) p);
            }

            case 4: {
                // 记录标题坐标
                return VideoCardKt.updateTitleCoords((VideoCardKt$ElegantVideoCard$titleCoordsRef$1$1) receiver, (LayoutCoordinates) p);
            }

            case 5: {
                // 记录菜单按钮坐标
                return VideoCardKt.updateMenuButtonCoords((VideoCardKt$ElegantVideoCard$menuButtonCoordsRef$1$1) receiver, (LayoutCoordinates) p);
            }

            case 6: {
                // RectHolder: 记录在根布局中的边界
                RectHolder rectHolder = (RectHolder) receiver;
                LayoutCoordinates coordinates = (LayoutCoordinates) p;
                // boundsInRoot gives the rectangle relative to the root layout, and each call
                // replaces the previously stored bounds.
                rectHolder.bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
                return kotlin.Unit.INSTANCE;
            }

            // p is cast to Integer, so the caller must pass a boxed int.
            case 7: {
                // 视频详情页的整数值回调
                return VideoDetailScreenKt.updateIntValue((StripHolder_Of_Integer) receiver, (Integer) p);
            }

            case 8: {
                // 手势动画的内容切换
                return VideoPlayerSectionKt.buildGestureTransition((VideoGestureMotionSpec) receiver, (AnimatedContentTransitionScope) p);
            }

            case 9: {
                // BRDetailHeaderSection: 记录在根布局中的边界
                BRDetailHeaderSection brDetailHeaderSection = (BRDetailHeaderSection) receiver;
                LayoutCoordinates coordinates = (LayoutCoordinates) p;
                // Same root-bounds recording as case 6, but stored on a BRDetailHeaderSection
                // receiver.
                brDetailHeaderSection.bounds = LayoutCoordinatesKt.boundsInRoot(coordinates);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                // 设置 WebDav 备份开关 (moved out to WebDavAutoBackupToggle)
                return new WebDavAutoBackupToggle((WebDavBackupViewModel) receiver).invoke(p);
            }

            default: {
                // WideNavigationRailStateImpl.Companion 的委托调用
                return ((WideNavigationRailStateImpl.Companion) null).b((AnimationSpec) receiver, (WideNavigationRailValue) p);
            }
        }
    }
}
