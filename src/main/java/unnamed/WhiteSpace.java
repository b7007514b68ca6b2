/*
 * A ScriptType whose toString always returns WHITE_SPACE, whatever name the constructor received.
 */
package unnamed;

public final class WhiteSpace extends ScriptType {

    public WhiteSpace(int index, String name, boolean flag) {
        super(index, name, flag);
    }

    @Override
    public final String toString() {
        return "WHITE_SPACE";
    }
}
