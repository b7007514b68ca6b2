package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.android.purebilibili.feature.profile.ProfileViewModel
import dev.chrisbanes.haze.HazeState

/**
 * Profile 内容区域
 */
@Composable
fun ProfileScreenContent2(
    profileState: UserSuccess,
    profileViewModel: ProfileViewModel,
    isOwnProfile: Boolean,
    tabs: List<*>,
    onEditClick: () -> Unit,
    onBackClick: () -> Unit,
    isCompact: Boolean,
    onFollowClick: () -> Unit,
    tabContent: @Composable (Any?) -> Unit,
    onTabSelected: (Any) -> Unit,
    onShareClick: () -> Unit,
    onMessageClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSignChanged: (String) -> Unit,
    context: Context,
    onSheetContent: (ProfileSheetType, () -> Unit) -> Unit,
    onWallpaperClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    hazeState: HazeState,
    windowSize: WindowSizeClassInfo,
    sheetVisible: MutableState<Boolean>,
    innerPadding: PaddingValues
) {
    val user = profileState.user
    
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val statData = profileState.space
        val myCardConfig = profileState.editableAccount
        
        // The background goes first in the Box, so everything after it draws on top.
        ProfileBackgroundLayer(user, profileViewModel, isOwnProfile)
        
        // Remembered per view model, so the callbacks keep the same identity across
        // recompositions.
        val onTabSelect = remember(profileViewModel) { profileViewModel::selectProfileSpaceTab }
        val onSignChange = remember(profileViewModel) { profileViewModel::updateProfileSign }
        // case 19 of the hub UiActionInvoker (out: its other cases call other parts' names and R8-renamed library members)
        val onEdit = remember(profileViewModel, onEditClick) { 
            { profileViewModel.logout(); onEditClick() }
        }
        val onWall = remember { StateAction(sheetVisible, 20) }
        // Rebuilt whenever onTabSelected or profileState changes, so it holds the current state.
        // case 20 of UiActionInvoker; the account is the state's, beside its user
        val onTabSelectedSafe = remember(onTabSelected, profileState) { 
            { onTabSelected(profileState.editableAccount) }
        }
        
        // Recreated only when the view model or context changes.
        // case 1 of ProfileActions (out: its case 0 waits on the hubs ContextAction and WindowActionCallback); its
        // ToastOrIconAction(context, 8) shows the result as a short toast
        val tabActions = remember(profileViewModel, context) {
             { action: DynamicDeleteAction ->
                 profileViewModel.deleteProfileDynamic(action) { _, message -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
             }
        }

        val isWidthNotCompact = windowSize.isWidthNotCompact

        // Arguments are positional, so their order must match ProfileContent's parameter list
        // exactly.
        ProfileContent(
                profileViewModel,
                user,
                statData,
                myCardConfig,
                tabs,
                onTabSelect,
                onSignChange,
                onEdit,
                onWall,
                onBackClick,
                isCompact,
                onFollowClick,
                tabContent,
                onTabSelectedSafe,
                onShareClick,
                onMessageClick,
                onSettingsClick,
                onSignChanged,
                tabActions,
                onSheetContent,
                onWallpaperClick,
                scrollBehavior,
                onRefresh,
                onDismiss,
                hazeState,
                innerPadding,
                isWidthNotCompact
            )
    }
}
