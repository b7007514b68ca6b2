/*
 * Each setter calls copyOnWrite, then casts the held message to PlayerSettingsMessage and writes
 * one field. setStartValue writes the mode and setEndValue writes the kind.
 */
package unnamed;

public final class PlayerSettingsAdapter extends AdapterBase {
    public PlayerSettingsAdapter(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void setStartValue(int i) {
        copyOnWrite();
        ((PlayerSettingsMessage) this.message).setMode(i);
    }

    public final void setEndValue(int i) {
        copyOnWrite();
        ((PlayerSettingsMessage) this.message).setKind(i);
    }
}
