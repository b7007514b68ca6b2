/*
 * Immutable UI state holding 31 values: three feed collections, loading and error flags, category
 * and sub-category selections, refresh keys and counts, a recommend-old-content anchor, and
 * today-watch settings. A new state comes from copy$default, which takes replacement values plus a
 * bit mask choosing which fields to carry over from an existing state. equals, hashCode and
 * toString each walk every field in declaration order, so two states compare equal only when all
 * 31 fields match. A field added here must also be added to the constructor, copy$default, equals,
 * hashCode and toString to keep them consistent.
 */
package unnamed;

public final class HomeUiState {
   /**
    * Must be non-null, because hashCode dereferences it without a null check. The same holds for
    * liveRooms, followedLiveRooms, categoryStates, popularCategoryStates, user, currentCategory,
    * liveSubCategory, popularSubCategory, followingMids, dissolvingVideos, todayWatchMode and
    * todayWatchCardConfig.
    */
   public final ActionStats videos;
   public final ActionStats liveRooms;
   public final ActionStats followedLiveRooms;
   public final boolean isLoading;
   /**
    * Nullable: hashCode counts a null as 0 and equals compares it null-safely. The same holds for
    * refreshMessage, refreshNewItemsCount, recommendOldContentAnchorBvid,
    * recommendOldContentStartIndex, todayWatchPlan and todayWatchError.
    */
   public final String error;
   public final ParameterMap categoryStates;
   public final ParameterMap popularCategoryStates;
   public final LazyListState2 user;
   /**
    * equals compares this field by reference with !=, not with equals(), and does the same for
    * liveSubCategory, popularSubCategory and todayWatchMode, so only the very same instance
    * matches.
    */
   public final FeedCategory currentCategory;
   public final FeedFilter liveSubCategory;
   public final FeedState popularSubCategory;
   public final long refreshKey;
   public final ViewerStats followingMids;
   public final int messageUnreadCount;
   public final int displayedTabIndex;
   public final String refreshMessage;
   /**
    * Boxed so it can be null; equals checks it with Intrinsics.areEqual, which compares two
    * non-null values with equals() rather than by identity.
    */
   public final Integer refreshNewItemsCount;
   /**
    * This and refreshNewItemsHandledKey are kept side by side and both take part in equals and
    * hashCode, so changing only one of them still gives a distinct state.
    */
   public final long refreshNewItemsKey;
   public final long refreshNewItemsHandledKey;
   public final String recommendOldContentAnchorBvid;
   public final Integer recommendOldContentStartIndex;
   public final long recommendOldContentRevealKey;
   public final ViewerStats dissolvingVideos;
   public final SortOrder todayWatchMode;
   public final FilterType todayWatchPlan;
   public final boolean todayWatchLoading;
   public final String todayWatchError;
   public final boolean todayWatchPluginEnabled;
   public final boolean todayWatchCollapsed;
   /**
    * equals calls equals() on this field directly, so it must be non-null on the receiving state.
    */
   public final LoadingState3 todayWatchCardConfig;
   public final boolean undoAvailable;

   public HomeUiState(ActionStats videos, ActionStats liveRooms, ActionStats followedLiveRooms, boolean isLoading, String error, ParameterMap categoryStates, ParameterMap popularCategoryStates, LazyListState2 user, FeedCategory currentCategory, FeedFilter liveSubCategory, FeedState popularSubCategory, long refreshKey, ViewerStats followingMids, int messageUnreadCount, int displayedTabIndex, String refreshMessage, Integer refreshNewItemsCount, long refreshNewItemsKey, long refreshNewItemsHandledKey, String recommendOldContentAnchorBvid, Integer recommendOldContentStartIndex, long recommendOldContentRevealKey, ViewerStats dissolvingVideos, SortOrder todayWatchMode, FilterType todayWatchPlan, boolean todayWatchLoading, String todayWatchError, boolean todayWatchPluginEnabled, boolean todayWatchCollapsed, LoadingState3 todayWatchCardConfig, boolean undoAvailable) {
      this.videos = videos;
      this.liveRooms = liveRooms;
      this.followedLiveRooms = followedLiveRooms;
      this.isLoading = isLoading;
      this.error = error;
      this.categoryStates = categoryStates;
      this.popularCategoryStates = popularCategoryStates;
      this.user = user;
      this.currentCategory = currentCategory;
      this.liveSubCategory = liveSubCategory;
      this.popularSubCategory = popularSubCategory;
      this.refreshKey = refreshKey;
      this.followingMids = followingMids;
      this.messageUnreadCount = messageUnreadCount;
      this.displayedTabIndex = displayedTabIndex;
      this.refreshMessage = refreshMessage;
      this.refreshNewItemsCount = refreshNewItemsCount;
      this.refreshNewItemsKey = refreshNewItemsKey;
      this.refreshNewItemsHandledKey = refreshNewItemsHandledKey;
      this.recommendOldContentAnchorBvid = recommendOldContentAnchorBvid;
      this.recommendOldContentStartIndex = recommendOldContentStartIndex;
      this.recommendOldContentRevealKey = recommendOldContentRevealKey;
      this.dissolvingVideos = dissolvingVideos;
      this.todayWatchMode = todayWatchMode;
      this.todayWatchPlan = todayWatchPlan;
      this.todayWatchLoading = todayWatchLoading;
      this.todayWatchError = todayWatchError;
      this.todayWatchPluginEnabled = todayWatchPluginEnabled;
      this.todayWatchCollapsed = todayWatchCollapsed;
      this.todayWatchCardConfig = todayWatchCardConfig;
      this.undoAvailable = undoAvailable;
   }

   // Each set bit of mask keeps the matching field of state instead of the passed value.
   public static HomeUiState copy$default(HomeUiState state, ActionStats videos, ActionStats liveRooms, ActionStats followedLiveRooms, boolean isLoading, String error, ParameterMap categoryStates, ParameterMap popularCategoryStates, LazyListState2 user, FeedCategory currentCategory, FeedFilter liveSubCategory, FeedState popularSubCategory, long refreshKey, ViewerStats followingMids, int messageUnreadCount, int displayedTabIndex, String refreshMessage, Integer refreshNewItemsCount, long refreshNewItemsKey, long refreshNewItemsHandledKey, String recommendOldContentAnchorBvid, Integer recommendOldContentStartIndex, long recommendOldContentRevealKey, ViewerStats dissolvingVideos, SortOrder todayWatchMode, FilterType todayWatchPlan, boolean todayWatchLoading, String todayWatchError, boolean todayWatchPluginEnabled, boolean todayWatchCollapsed, LoadingState3 todayWatchCardConfig, boolean undoAvailable, int mask) {
      // Bit i, counting from 0, maps to the (i+1)-th field. Mask 1 keeps videos, 8 keeps
      // isLoading, and 9 keeps both; mask 0 uses every passed value as given.
      if ((mask & 1) != 0) {
         videos = state.videos;
      }

      if ((mask & 2) != 0) {
         liveRooms = state.liveRooms;
      }

      if ((mask & 4) != 0) {
         followedLiveRooms = state.followedLiveRooms;
      }

      if ((mask & 8) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 16) != 0) {
         error = state.error;
      }

      if ((mask & 32) != 0) {
         categoryStates = state.categoryStates;
      }

      if ((mask & 64) != 0) {
         popularCategoryStates = state.popularCategoryStates;
      }

      if ((mask & 128) != 0) {
         user = state.user;
      }

      if ((mask & 256) != 0) {
         currentCategory = state.currentCategory;
      }

      if ((mask & 512) != 0) {
         liveSubCategory = state.liveSubCategory;
      }

      if ((mask & 1024) != 0) {
         popularSubCategory = state.popularSubCategory;
      }

      if ((mask & 2048) != 0) {
         refreshKey = state.refreshKey;
      }

      if ((mask & 4096) != 0) {
         followingMids = state.followingMids;
      }

      if ((mask & 8192) != 0) {
         messageUnreadCount = state.messageUnreadCount;
      }

      if ((mask & 16384) != 0) {
         displayedTabIndex = state.displayedTabIndex;
      }

      if ((mask & 32768) != 0) {
         refreshMessage = state.refreshMessage;
      }

      if ((mask & 65536) != 0) {
         refreshNewItemsCount = state.refreshNewItemsCount;
      }

      if ((mask & 131072) != 0) {
         refreshNewItemsKey = state.refreshNewItemsKey;
      }

      if ((mask & 262144) != 0) {
         refreshNewItemsHandledKey = state.refreshNewItemsHandledKey;
      }

      if ((mask & 524288) != 0) {
         recommendOldContentAnchorBvid = state.recommendOldContentAnchorBvid;
      }

      if ((mask & 1048576) != 0) {
         recommendOldContentStartIndex = state.recommendOldContentStartIndex;
      }

      if ((mask & 2097152) != 0) {
         recommendOldContentRevealKey = state.recommendOldContentRevealKey;
      }

      if ((mask & 4194304) != 0) {
         dissolvingVideos = state.dissolvingVideos;
      }

      if ((mask & 8388608) != 0) {
         todayWatchMode = state.todayWatchMode;
      }

      if ((mask & 16777216) != 0) {
         todayWatchPlan = state.todayWatchPlan;
      }

      if ((mask & 33554432) != 0) {
         todayWatchLoading = state.todayWatchLoading;
      }

      if ((mask & 67108864) != 0) {
         todayWatchError = state.todayWatchError;
      }

      if ((mask & 134217728) != 0) {
         todayWatchPluginEnabled = state.todayWatchPluginEnabled;
      }

      if ((mask & 268435456) != 0) {
         todayWatchCollapsed = state.todayWatchCollapsed;
      }

      if ((mask & 536870912) != 0) {
         todayWatchCardConfig = state.todayWatchCardConfig;
      }

      // 1073741824 is 2^30, the bit for the 31st and last field. Only the int's sign bit is left,
      // so one more field could use it and any further field would not fit in the mask.
      if ((mask & 1073741824) != 0) {
         undoAvailable = state.undoAvailable;
      }

      // Values go to the constructor in declaration order. A mask of 2147483647, which sets bits 0
      // to 30, rebuilds a field-for-field copy of state.
      return new HomeUiState(videos, liveRooms, followedLiveRooms, isLoading, error, categoryStates, popularCategoryStates, user, currentCategory, liveSubCategory, popularSubCategory, refreshKey, followingMids, messageUnreadCount, displayedTabIndex, refreshMessage, refreshNewItemsCount, refreshNewItemsKey, refreshNewItemsHandledKey, recommendOldContentAnchorBvid, recommendOldContentStartIndex, recommendOldContentRevealKey, dissolvingVideos, todayWatchMode, todayWatchPlan, todayWatchLoading, todayWatchError, todayWatchPluginEnabled, todayWatchCollapsed, todayWatchCardConfig, undoAvailable);
   }

   /**
    * Returns the stored user reference itself, with no copy.
    */
   public final LazyListState2 getUser() {
      return this.user;
   }

   /**
    * Checks the fields in declaration order and returns false at the first mismatch. Nullable and
    * collection-like fields go through Intrinsics.areEqual, while user and todayWatchCardConfig
    * call equals() directly. Any field compared here must also feed hashCode, or equal states
    * could hash differently.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeUiState)) {
         return false;
      } else {
         HomeUiState state = (HomeUiState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videos, state.videos)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.liveRooms, state.liveRooms)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.followedLiveRooms, state.followedLiveRooms)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.categoryStates, state.categoryStates)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.popularCategoryStates, state.popularCategoryStates)) {
            return false;
         } else if (!this.user.equals(state.user)) {
            return false;
         } else if (this.currentCategory != state.currentCategory) {
            return false;
         } else if (this.liveSubCategory != state.liveSubCategory) {
            return false;
         } else if (this.popularSubCategory != state.popularSubCategory) {
            return false;
         } else if (this.refreshKey != state.refreshKey) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.followingMids, state.followingMids)) {
            return false;
         } else if (this.messageUnreadCount != state.messageUnreadCount) {
            return false;
         } else if (this.displayedTabIndex != state.displayedTabIndex) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refreshMessage, state.refreshMessage)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.refreshNewItemsCount, state.refreshNewItemsCount)) {
            return false;
         } else if (this.refreshNewItemsKey != state.refreshNewItemsKey) {
            return false;
         } else if (this.refreshNewItemsHandledKey != state.refreshNewItemsHandledKey) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recommendOldContentAnchorBvid, state.recommendOldContentAnchorBvid)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recommendOldContentStartIndex, state.recommendOldContentStartIndex)) {
            return false;
         } else if (this.recommendOldContentRevealKey != state.recommendOldContentRevealKey) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dissolvingVideos, state.dissolvingVideos)) {
            return false;
         } else if (this.todayWatchMode != state.todayWatchMode) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.todayWatchPlan, state.todayWatchPlan)) {
            return false;
         } else if (this.todayWatchLoading != state.todayWatchLoading) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.todayWatchError, state.todayWatchError)) {
            return false;
         } else if (this.todayWatchPluginEnabled != state.todayWatchPluginEnabled) {
            return false;
         } else if (this.todayWatchCollapsed != state.todayWatchCollapsed) {
            return false;
         } else if (!this.todayWatchCardConfig.equals(state.todayWatchCardConfig)) {
            return false;
         } else {
            // Reached only when the other 30 fields all match, so undoAvailable alone decides the
            // result.
            return this.undoAvailable != state.undoAvailable ? false : true;
         }
      }
   }

   /**
    * Uses the usual multiply-by-31 accumulation: each step adds a field's hash to the running
    * value and multiplies by 31, with null fields counted as 0. Boolean, long and int fields go
    * through ComposeErrors.hashBoolean and the GeneralHelpers combine helpers, which receive the
    * running value and 31.
    */
   @Override
   public final int hashCode() {
      // Starts from videos alone. For example, if videos.hashCode() is 2, result is 62 before
      // liveRooms is added.
      int result = this.videos.hashCode() * 31;
      result = (this.liveRooms.hashCode() + result) * 31;
      result = ComposeErrors.hashBoolean((this.followedLiveRooms.hashCode() + result) * 31, 31, this.isLoading);
      String error = this.error;
      result = (result + (error == null ? 0 : error.hashCode())) * 31;
      result = (this.categoryStates.hashCode() + result) * 31;
      result = (this.popularCategoryStates.hashCode() + result) * 31;
      result = (this.user.hashCode() + result) * 31;
      // equals compares currentCategory by identity, and identical instances have the same hash,
      // so states that are equal by equals also hash alike here.
      result = (this.currentCategory.hashCode() + result) * 31;
      result = (this.liveSubCategory.hashCode() + result) * 31;
      result = GeneralHelpers.combineHashLong((this.popularSubCategory.hashCode() + result) * 31, 31, this.refreshKey);
      result = (this.followingMids.hashCode() + result) * 31;
      result = GeneralHelpers.combineHashInt(this.messageUnreadCount, result, 31);
      result = GeneralHelpers.combineHashInt(this.displayedTabIndex, result, 31);
      String refreshMessage = this.refreshMessage;
      result = (result + (refreshMessage == null ? 0 : refreshMessage.hashCode())) * 31;
      Integer refreshNewItemsCount = this.refreshNewItemsCount;
      // The inner call folds in refreshNewItemsKey first, then the outer call folds
      // refreshNewItemsHandledKey onto that result, matching field order.
      result = GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong((result + (refreshNewItemsCount == null ? 0 : refreshNewItemsCount.hashCode())) * 31, 31, this.refreshNewItemsKey), 31, this.refreshNewItemsHandledKey);
      String anchorBvid = this.recommendOldContentAnchorBvid;
      result = (result + (anchorBvid == null ? 0 : anchorBvid.hashCode())) * 31;
      Integer startIndex = this.recommendOldContentStartIndex;
      result = GeneralHelpers.combineHashLong((result + (startIndex == null ? 0 : startIndex.hashCode())) * 31, 31, this.recommendOldContentRevealKey);
      result = (this.dissolvingVideos.hashCode() + result) * 31;
      result = (this.todayWatchMode.hashCode() + result) * 31;
      FilterType todayWatchPlan = this.todayWatchPlan;
      result = ComposeErrors.hashBoolean((result + (todayWatchPlan == null ? 0 : todayWatchPlan.hashCode())) * 31, 31, this.todayWatchLoading);
      String todayWatchError = this.todayWatchError;
      // Adds todayWatchError (null counts as 0), then folds in todayWatchPluginEnabled and then
      // todayWatchCollapsed, innermost call first.
      result = ComposeErrors.hashBoolean(ComposeErrors.hashBoolean((result + (todayWatchError != null ? todayWatchError.hashCode() : 0)) * 31, 31, this.todayWatchPluginEnabled), 31, this.todayWatchCollapsed);
      result = (this.todayWatchCardConfig.hashCode() + result) * 31;
      // The last field is added without another multiply. Boolean.hashCode gives 1231 for true and
      // 1237 for false, so with a running value R the result is R + 1231 or R + 1237.
      return Boolean.hashCode(this.undoAvailable) + result;
   }

   /**
    * Builds "HomeUiState(name=value, ...)" with all 31 fields in declaration order. Null fields
    * print as "null" through StringBuilder.append.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HomeUiState(videos=");
      builder.append(this.videos);
      builder.append(", liveRooms=");
      builder.append(this.liveRooms);
      builder.append(", followedLiveRooms=");
      builder.append(this.followedLiveRooms);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", categoryStates=");
      builder.append(this.categoryStates);
      builder.append(", popularCategoryStates=");
      builder.append(this.popularCategoryStates);
      builder.append(", user=");
      builder.append(this.user);
      builder.append(", currentCategory=");
      builder.append(this.currentCategory);
      builder.append(", liveSubCategory=");
      builder.append(this.liveSubCategory);
      builder.append(", popularSubCategory=");
      builder.append(this.popularSubCategory);
      builder.append(", refreshKey=");
      builder.append(this.refreshKey);
      builder.append(", followingMids=");
      builder.append(this.followingMids);
      builder.append(", messageUnreadCount=");
      builder.append(this.messageUnreadCount);
      // BuilderAppender.appendMixed receives the labels and values for displayedTabIndex and then
      // refreshMessage, so the next append continues with the refreshNewItemsCount label.
      BuilderAppender.appendMixed(builder, ", displayedTabIndex=", this.displayedTabIndex, ", refreshMessage=", this.refreshMessage);
      builder.append(", refreshNewItemsCount=");
      builder.append(this.refreshNewItemsCount);
      builder.append(", refreshNewItemsKey=");
      builder.append(this.refreshNewItemsKey);
      // The refreshNewItemsHandledKey label and value, then the label whose value the next line appends.
      builder.append(", refreshNewItemsHandledKey=").append(this.refreshNewItemsHandledKey).append(", recommendOldContentAnchorBvid=");
      builder.append(this.recommendOldContentAnchorBvid);
      builder.append(", recommendOldContentStartIndex=");
      builder.append(this.recommendOldContentStartIndex);
      builder.append(", recommendOldContentRevealKey=");
      builder.append(this.recommendOldContentRevealKey);
      builder.append(", dissolvingVideos=");
      builder.append(this.dissolvingVideos);
      builder.append(", todayWatchMode=");
      builder.append(this.todayWatchMode);
      builder.append(", todayWatchPlan=");
      builder.append(this.todayWatchPlan);
      builder.append(", todayWatchLoading=");
      builder.append(this.todayWatchLoading);
      builder.append(", todayWatchError=");
      builder.append(this.todayWatchError);
      builder.append(", todayWatchPluginEnabled=");
      builder.append(this.todayWatchPluginEnabled);
      builder.append(", todayWatchCollapsed=");
      builder.append(this.todayWatchCollapsed);
      builder.append(", todayWatchCardConfig=");
      builder.append(this.todayWatchCardConfig);
      builder.append(", undoAvailable=");
      builder.append(this.undoAvailable);
      // Closes the parenthesis opened by the initial "HomeUiState(" label.
      builder.append(")");
      return builder.toString();
   }
}
