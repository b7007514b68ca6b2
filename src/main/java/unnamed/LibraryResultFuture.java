/*
 * Captures a library session, a controller, a parent id and library params. When applied to a
 * LibraryResult from an earlier asynchronous step, it hands all five to a Callback helper on
 * MediaLibrarySession and returns that helper's future. This makes it a chaining step in a
 * ListenableFuture pipeline.
 */
package unnamed;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryResultFuture implements AsyncFunction {

    public final MediaSession.ControllerInfo controller;

    public final MediaLibraryService.MediaLibrarySession session;

    public final String parentId;

    public final MediaLibraryService.LibraryParams params;

    /**
     * The constructor takes the session first, but apply passes the controller first to the
     * helper, so argument order differs between the two.
     */
    public LibraryResultFuture(MediaLibraryService.MediaLibrarySession session, MediaSession.ControllerInfo controllerInfo, String parentId, MediaLibraryService.LibraryParams params) {

        this.controller = controllerInfo;

        this.session = session;

        this.parentId = parentId;

        this.params = params;
    }

    @Override
    public final ListenableFuture apply(Object result) {

        MediaSession.ControllerInfo controller = this.controller;

        MediaLibraryService.MediaLibrarySession session = this.session;

        String parentId = this.parentId;

        MediaLibraryService.LibraryParams params = this.params;

        // The incoming result is cast to LibraryResult; any other type fails with
        // ClassCastException before the helper runs.
        ListenableFuture future = MediaLibraryService.MediaLibrarySession.Callback.a(controller, session, parentId, params, (LibraryResult) result);

        return future;
    }
}
