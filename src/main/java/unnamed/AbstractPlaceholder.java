/*
 * Abstract binder base that also implements RemoteCallbackInterface; its marker constant is zero.
 */
package unnamed;

public abstract class AbstractPlaceholder extends BinderBase implements RemoteCallbackInterface {
    public static final int DEFAULT_CONSTRUCTOR_MARKER;

    static {
        DEFAULT_CONSTRUCTOR_MARKER = 0;
    }
}
