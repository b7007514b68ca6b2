/*
 * Adds nothing to AdapterBase; it only forwards the MessageInstance to the base constructor.
 */
package unnamed;

public final class ReplyPagingSource extends AdapterBase {

    public ReplyPagingSource(MessageInstance videoDetailData) {
        super(videoDetailData);
    }
}
