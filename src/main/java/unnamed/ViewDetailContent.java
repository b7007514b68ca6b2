/*
 * Restart lambda for a composable. It captures every argument of one
 * VideoSectionContent.renderContent call along with six change masks, and when invoked with a
 * composer it repeats that call with the same values. The second argument is only checked to be a
 * non-null Integer, and its value is unused. Fields are passed in declaration order, so adding or
 * reordering a renderContent parameter means changing the field list, the constructor and the
 * invoke call together.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.data.model.response.AiSummaryData;
import com.android.purebilibili.data.model.response.BgmInfo;
import com.android.purebilibili.data.model.response.ViewInfo;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ViewDetailContent implements Function2 {
    /**
     * The 56 fields from here to $spatialDensity map one to one, in order, onto renderContent's
     * leading parameters. This class only reads them in invoke.
     */
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final ViewInfo $viewInfo;
    public final List $photoUrls;
    /**
     * Primitive captures (int, float, boolean) are stored unboxed and passed as they are. The
     * boxed Integer badge counts further down can hold null.
     */
    public final int $currentPhotoIndex;
    /**
     * A raw Set with no element type; only renderContent determines what it holds.
     */
    public final Set $expandedSections;
    public final List $descSegments;
    public final boolean $isEditingDescription;
    public final boolean $isDraggingDescription;
    public final boolean $canEditDescription;
    public final int $minDescriptionLines;
    public final float $descriptionMinHeight;
    public final boolean $showDivider;
    public final boolean $showBadge;
    /**
     * Function0 fields take no arguments, Function1 fields take one and Function2 fields take two.
     * The raw types erase argument types, so a mismatched callback fails with ClassCastException
     * only where it is called.
     */
    public final Function0 $onToggleDescription;
    public final Function0 $onLongPressDescription;
    public final Function0 $onQuickBgmExportEntryClick;
    public final Function0 $onAiQuickExportClick;
    public final Function0 $onRefreshAiSummaryClick;
    public final Function0 $onFollow;
    public final Function1 $onSegmentTap;
    public final Function1 $onPhotoPageChange;
    public final Function2 $onCollaboratorFollow;
    public final Function0 $onStaffSidebarEntryClick;
    public final Function0 $onPartitionEntryClick;
    public final Function0 $onDropdownClick;
    public final Function0 $onDropdownLongClick;
    public final Function1 $onSectionItemClick;
    public final PaddingValues $sectionPadding;
    public final boolean $showCoinAction;
    public final boolean $isCoined;
    public final boolean $showFavoriteAction;
    public final String $videoStatusLabel;
    public final Integer $rankBadgeCount;
    public final Integer $popularityBadgeCount;
    public final boolean $showPopularityBadge;
    public final Function0 $onSubTabClick;
    public final AiSummaryData $aiSummaryData;
    public final AiSummaryPromptState $aiSummaryPromptState;
    public final Function0 $onAiSummaryDraftEdit;
    public final Function0 $onAiSummaryModelClick;
    public final VideoNoteUiState $videoNoteUiState;
    public final Function0 $onVideoNoteGenerate;
    public final Function0 $onVideoNoteRetry;
    public final Function0 $onOpenVideoNoteSheet;
    public final Function1 $onVideoNoteJump;
    public final Function2 $onToggleVideoNoteHistoryExpanded;
    public final BgmInfo $bgmInfo;
    public final List $videoTags;
    public final Function1 $onVideoTagClick;
    public final Function1 $onOpenChildCommentRoot;
    public final String $currentSort;
    public final boolean $isFollowing;
    public final boolean $isFollowedActionEnabled;
    public final boolean $isWatchLaterAdded;
    public final HomeInsets $spatialDensity;
    /**
     * Compose packs three change bits per parameter and ten parameters per int, with bit 0 of each
     * mask outside the parameter slots. 56 parameters therefore need six masks. For example,
     * $listState (parameter 0) sits in bits 1 to 3 of $$changed, and $spatialDensity (parameter
     * 55, slot 5) sits in bits 16 to 18 of $$changed5.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$changed4;
    public final int $$changed5;

    /**
     * Stores each argument unchanged, with no null checks. The list and set references are the
     * caller's own objects, so later changes to them are seen here.
     */
    public ViewDetailContent(
        LazyListState listState,
        Modifier modifier,
        ViewInfo viewInfo,
        List photoUrls,
        int currentPhotoIndex,
        Set expandedSections,
        List descSegments,
        boolean isEditingDescription,
        boolean isDraggingDescription,
        boolean canEditDescription,
        int minDescriptionLines,
        float descriptionMinHeight,
        boolean showDivider,
        boolean showBadge,
        Function0 onToggleDescription,
        Function0 onLongPressDescription,
        Function0 onQuickBgmExportEntryClick,
        Function0 onAiQuickExportClick,
        Function0 onRefreshAiSummaryClick,
        Function0 onFollow,
        Function1 onSegmentTap,
        Function1 onPhotoPageChange,
        Function2 onCollaboratorFollow,
        Function0 onStaffSidebarEntryClick,
        Function0 onPartitionEntryClick,
        Function0 onDropdownClick,
        Function0 onDropdownLongClick,
        Function1 onSectionItemClick,
        PaddingValues sectionPadding,
        boolean showCoinAction,
        boolean isCoined,
        boolean showFavoriteAction,
        String videoStatusLabel,
        Integer rankBadgeCount,
        Integer popularityBadgeCount,
        boolean showPopularityBadge,
        Function0 onSubTabClick,
        AiSummaryData aiSummaryData,
        AiSummaryPromptState aiSummaryPromptState,
        Function0 onAiSummaryDraftEdit,
        Function0 onAiSummaryModelClick,
        VideoNoteUiState videoNoteUiState,
        Function0 onVideoNoteGenerate,
        Function0 onVideoNoteRetry,
        Function0 onOpenVideoNoteSheet,
        Function1 onVideoNoteJump,
        Function2 onToggleVideoNoteHistoryExpanded,
        BgmInfo bgmInfo,
        List videoTags,
        Function1 onVideoTagClick,
        Function1 onOpenChildCommentRoot,
        String currentSort,
        boolean isFollowing,
        boolean isFollowedActionEnabled,
        boolean isWatchLaterAdded,
        HomeInsets spatialDensity,
        int changed,
        int changed1,
        int changed2,
        int changed3,
        int changed4,
        int changed5
    ) {
        this.$listState = listState;
        this.$modifier = modifier;
        this.$viewInfo = viewInfo;
        this.$photoUrls = photoUrls;
        this.$currentPhotoIndex = currentPhotoIndex;
        this.$expandedSections = expandedSections;
        this.$descSegments = descSegments;
        this.$isEditingDescription = isEditingDescription;
        this.$isDraggingDescription = isDraggingDescription;
        this.$canEditDescription = canEditDescription;
        this.$minDescriptionLines = minDescriptionLines;
        this.$descriptionMinHeight = descriptionMinHeight;
        this.$showDivider = showDivider;
        this.$showBadge = showBadge;
        this.$onToggleDescription = onToggleDescription;
        this.$onLongPressDescription = onLongPressDescription;
        this.$onQuickBgmExportEntryClick = onQuickBgmExportEntryClick;
        this.$onAiQuickExportClick = onAiQuickExportClick;
        this.$onRefreshAiSummaryClick = onRefreshAiSummaryClick;
        this.$onFollow = onFollow;
        this.$onSegmentTap = onSegmentTap;
        this.$onPhotoPageChange = onPhotoPageChange;
        this.$onCollaboratorFollow = onCollaboratorFollow;
        this.$onStaffSidebarEntryClick = onStaffSidebarEntryClick;
        this.$onPartitionEntryClick = onPartitionEntryClick;
        this.$onDropdownClick = onDropdownClick;
        this.$onDropdownLongClick = onDropdownLongClick;
        this.$onSectionItemClick = onSectionItemClick;
        this.$sectionPadding = sectionPadding;
        this.$showCoinAction = showCoinAction;
        this.$isCoined = isCoined;
        this.$showFavoriteAction = showFavoriteAction;
        this.$videoStatusLabel = videoStatusLabel;
        this.$rankBadgeCount = rankBadgeCount;
        this.$popularityBadgeCount = popularityBadgeCount;
        this.$showPopularityBadge = showPopularityBadge;
        this.$onSubTabClick = onSubTabClick;
        this.$aiSummaryData = aiSummaryData;
        this.$aiSummaryPromptState = aiSummaryPromptState;
        this.$onAiSummaryDraftEdit = onAiSummaryDraftEdit;
        this.$onAiSummaryModelClick = onAiSummaryModelClick;
        this.$videoNoteUiState = videoNoteUiState;
        this.$onVideoNoteGenerate = onVideoNoteGenerate;
        this.$onVideoNoteRetry = onVideoNoteRetry;
        this.$onOpenVideoNoteSheet = onOpenVideoNoteSheet;
        this.$onVideoNoteJump = onVideoNoteJump;
        this.$onToggleVideoNoteHistoryExpanded = onToggleVideoNoteHistoryExpanded;
        this.$bgmInfo = bgmInfo;
        this.$videoTags = videoTags;
        this.$onVideoTagClick = onVideoTagClick;
        this.$onOpenChildCommentRoot = onOpenChildCommentRoot;
        this.$currentSort = currentSort;
        this.$isFollowing = isFollowing;
        this.$isFollowedActionEnabled = isFollowedActionEnabled;
        this.$isWatchLaterAdded = isWatchLaterAdded;
        this.$spatialDensity = spatialDensity;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$changed4 = changed4;
        this.$$changed5 = changed5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting fails with ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets | 1, which sets the force bit so the replayed call runs its
        // body instead of skipping. Every mask, including the first, passes through
        // updateChangedFlags before being handed on.
        VideoSectionContent.renderContent(this.$listState, this.$modifier, this.$viewInfo, this.$photoUrls, this.$currentPhotoIndex, this.$expandedSections, this.$descSegments, this.$isEditingDescription, this.$isDraggingDescription, this.$canEditDescription, this.$minDescriptionLines, this.$descriptionMinHeight, this.$showDivider, this.$showBadge, this.$onToggleDescription, this.$onLongPressDescription, this.$onQuickBgmExportEntryClick, this.$onAiQuickExportClick, this.$onRefreshAiSummaryClick, this.$onFollow, this.$onSegmentTap, this.$onPhotoPageChange, this.$onCollaboratorFollow, this.$onStaffSidebarEntryClick, this.$onPartitionEntryClick, this.$onDropdownClick, this.$onDropdownLongClick, this.$onSectionItemClick, this.$sectionPadding, this.$showCoinAction, this.$isCoined, this.$showFavoriteAction, this.$videoStatusLabel, this.$rankBadgeCount, this.$popularityBadgeCount, this.$showPopularityBadge, this.$onSubTabClick, this.$aiSummaryData, this.$aiSummaryPromptState, this.$onAiSummaryDraftEdit, this.$onAiSummaryModelClick, this.$videoNoteUiState, this.$onVideoNoteGenerate, this.$onVideoNoteRetry, this.$onOpenVideoNoteSheet, this.$onVideoNoteJump, this.$onToggleVideoNoteHistoryExpanded, this.$bgmInfo, this.$videoTags, this.$onVideoTagClick, this.$onOpenChildCommentRoot, this.$currentSort, this.$isFollowing, this.$isFollowedActionEnabled, this.$isWatchLaterAdded, this.$spatialDensity, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), RecomposeScopeImplKt.updateChangedFlags(this.$$changed3), RecomposeScopeImplKt.updateChangedFlags(this.$$changed4), RecomposeScopeImplKt.updateChangedFlags(this.$$changed5));
        // The replayed call's outcome is not forwarded; the lambda always returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
