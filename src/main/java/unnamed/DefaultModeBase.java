/*
 * Abstract mode joining BaseMode with ModeSpec; MODE_NONE is 0.
 */
package unnamed;

public abstract class DefaultModeBase extends BaseMode implements ModeSpec {
   public static final int MODE_NONE = 0;
}
