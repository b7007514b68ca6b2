/*
 * Mutable holder of settings, filters, sources and a uri. wrapStreams builds a list of output
 * streams around one base stream.
 */
package unnamed;

import android.net.Uri;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ShareStreamBuilder {
    public StreamSettings settings;
    public ArrayList filters;
    public StreamSourceList sources;
    public Uri uri;

    /**
     * filters and sources must be set before calling, since both are dereferenced. The list always
     * starts with the given stream. With empty filters and no sources, the result holds only that
     * stream.
     */
    public ArrayList wrapStreams(OutputStream outputStream) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(outputStream);
        ArrayList arrayList2 = this.filters;
        if (!arrayList2.isEmpty()) {
            int i = ChainedOutputStream.mode;
            ArrayList arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            if (it.hasNext()) {
                throw IteratorErrors.unexpectedElement(it);
            }
            ChainedOutputStream chainedStream = arrayList3.isEmpty() ^ true ? new ChainedOutputStream(outputStream, arrayList3) : null;
            if (chainedStream != null) {
                arrayList.add(chainedStream);
            }
        }
        Iterator it2 = this.sources.iterator();
        // Only the path with no sources returns a list. It is reversed so the stream added last
        // comes first, e.g. [base, chained] becomes [chained, base].
        if (!it2.hasNext()) {
            Collections.reverse(arrayList);
            return arrayList;
        }
        if (it2.next() == null) {
            OutputStream outputStream2 = (OutputStream) AppHelpers.lastElement(arrayList);
            throw null;
        }
        CacheHelper.fail();
        return null;
    }
}
