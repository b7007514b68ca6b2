/*
 * Media3 DataSource.Factory that wraps an OkHttp factory and registers
 * PlaybackMediaCache.cacheListener as a transfer listener on every data source it creates.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

public final class TransferListenerDataSourceFactory implements DataSource.Factory {
    public final OkHttpDataSource.Factory upstreamFactory;

    public TransferListenerDataSourceFactory(OkHttpDataSource.Factory upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public final DataSource createDataSource() {
        DataSource dataSource = this.upstreamFactory.createDataSource();
        // The listener is attached before the source is returned, so it sees every transfer the
        // caller starts on it.
        dataSource.addTransferListener(PlaybackMediaCache.cacheListener);
        return dataSource;
    }
}
