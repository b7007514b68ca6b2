/*
 * No-argument callback that runs one of two note handlers with the view model, UI state, edit and
 * delete callbacks and note state captured at construction, and returns that handler's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.android.purebilibili.feature.video.ui.section.VideoNoteSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoNoteSectionLambda implements Function0 {
    public final int branch;
    public final GestureViewModel viewModel;
    public final VideoNoteUiState uiState;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final MutableState noteState;

    public VideoNoteSectionLambda(GestureViewModel viewModel, VideoNoteUiState uiState, Function1 onEdit, Function1 onDelete, MutableState noteState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke() {
        // branch 0 selects handleNoteAction and every other value selects
        // handleNoteActionAlternate, with the same arguments in both cases.
        return this.branch != 0 ? VideoNoteSectionKt.handleNoteActionAlternate(this.viewModel, this.uiState, this.onEdit, this.onDelete, this.noteState) : VideoNoteSectionKt.handleNoteAction(this.viewModel, this.uiState, this.onEdit, this.onDelete, this.noteState);
    }
}
