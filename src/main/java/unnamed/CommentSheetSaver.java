/*
 * An adapter subclass that only passes the given r59 instance up to AdapterBase.
 */
package unnamed;

public final class CommentSheetSaver extends AdapterBase {
    public CommentSheetSaver(final r59 instance) {
        super(instance);
    }
}
