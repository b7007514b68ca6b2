/*
 * Builds the description string for a CompleterFuture from the completer held in its reference
 * field l. When l.get() yields null, a fixed message is returned in place of the tag.
 */
package unnamed;

public final class CompleterDescription extends CompletableSignal {

    public final CompleterFuture reference;

    public CompleterDescription(CompleterFuture reference) {
        this.reference = reference;
    }

    @Override
    public final String g() {
        CompleterRequest completer = (CompleterRequest) reference.l.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.a + "]";
    }


}
