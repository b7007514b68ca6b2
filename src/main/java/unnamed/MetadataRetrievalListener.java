/*
 * Adapter that forwards a retrieval task's two outcomes to the MetadataRetrieverInternal it was
 * built with. A failure goes to its static k method with the exception, and a successful
 * preparation goes to its static a method with the track groups and timeline.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetrieverInternal;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrievalListener implements MetadataRetrieverInternal.RetrievalTask.OnPreparedListener, MetadataRetrieverInternal.RetrievalTask.OnFailureListener {
    public final MetadataRetrieverInternal a;

    public MetadataRetrievalListener(MetadataRetrieverInternal metadataRetrieverInternal) {
        this.a = metadataRetrieverInternal;
    }

    @Override
    public void onFailure(Exception e) {
        MetadataRetrieverInternal.k(this.a, e);
    }

    @Override
    public void onPrepared(TrackGroupArray trackGroupArray, Timeline timeline) {
        MetadataRetrieverInternal.a(this.a, trackGroupArray, timeline);
    }
}
