/*
 * Condition whose filterIndex, fixed at construction, picks one Media3 static predicate. apply
 * casts its argument to the type that predicate takes. Indexes 0 to 6 each choose a distinct call,
 * and any other value falls through to Mp4Extractor.e.
 */
package unnamed;

import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;

public final class MetadataFilter implements Condition {
    public final int filterIndex;

    @Override // unnamed.Condition
    public final boolean apply(Object obj) {
        int i = this.filterIndex;
        if (i == 0) {
            return DefaultPreloadManager.k((DefaultPreloadManager.PreloadStatus) obj);
        }
        if (i == 1) {
            return GaplessInfoHolder.a((CommentFrame) obj);
        }
        if (i == 2) {
            return GaplessInfoHolder.b((InternalFrame) obj);
        }
        if (i == 3) {
            return HttpDataSource.a((String) obj);
        }
        if (i == 4) {
            return Mp3Extractor.a((TextInformationFrame) obj);
        }
        if (i == 5) {
            return Mp4Extractor.f((MdtaMetadataEntry) obj);
        }
        // Catches 7 and above as well as negative indexes, e.g. -1 and 42 both reach
        // Mp4Extractor.e.
        if (i != 6) {
            return Mp4Extractor.e((MdtaMetadataEntry) obj);
        }
        // Reached only when the index is exactly 6.
        return Mp4Extractor.b((MdtaMetadataEntry) obj);
    }

    public MetadataFilter(int filterIndex) {
        this.filterIndex = filterIndex;
    }
}
