/*
 * Defers one of two media calls until get() runs: the chosen constructor sets kind and fills the
 * shared source, state, extra and index slots, whose meaning depends on that kind. get() casts the
 * slots back to the types its branch needs.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.dash.manifest.Representation;
import androidx.media3.exoplayer.dash.offline.DashDownloader;

import java.util.List;

public final class MediaSupplier implements ValueSupplier {
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object extra;
    public final int index;

    public MediaSupplier(SimpleBasePlayer player, SimpleBasePlayer.State state, List mediaItems, int index) {
        this.kind = 1;
        this.source = player;
        this.state = state;
        this.extra = mediaItems;
        this.index = index;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        int index = this.index;
        Object extra = this.extra;
        Object state = this.state;
        Object source = this.source;
        // Kind 0 comes only from the DashDownloader constructor; kind 1, from the player
        // constructor, is handled by the default branch.
        switch (kind) {
            case 0:
                return DashDownloader.b((DashDownloader) source, (DataSource) state, index, (Representation) extra);
            default:
                return SimpleBasePlayer.I((SimpleBasePlayer) source, (SimpleBasePlayer.State) state, (List) extra, index);
        }
    }

    public MediaSupplier(DashDownloader downloader, DataSource dataSource, int representationCount, Representation representation) {
        this.kind = 0;
        this.source = downloader;
        this.state = dataSource;
        // The count shares the index slot, which get() passes as the third argument for kind 0.
        this.index = representationCount;
        this.extra = representation;
    }
}
