/*
 * Keeps the working state of FavoriteViewModel.loadFolderContent across suspensions. The folder
 * id, keyword, page index, cursor, limiter, folder and total are stored here between steps. On
 * resume, invokeSuspend saves the delivered result and enters loadFolderContent again with this
 * object.
 */
package unnamed;

import com.android.purebilibili.data.model.response.FavFolder;
import com.android.purebilibili.feature.list.FavoriteViewModel;

import kotlin.coroutines.Continuation;

public final class FavoriteFolderContentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long folderId;

    public String keyword;

    public int pageIndex;

    public Object result;

    public int stateFlags;

    public int label;

    public final FavoriteViewModel viewModel;

    public FolderCursor cursor;

    public ContentLimiter tokenHolder;

    public FavFolder folder;

    public Long total;

    public FavoriteFolderContentContinuation(FavoriteViewModel viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption, so loadFolderContent reuses this object
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadFolderContent(0, 0L, null, this);
    }
}
