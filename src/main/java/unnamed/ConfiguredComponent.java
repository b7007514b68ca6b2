/*
 * Keeps a config and passes its base part to the parent constructor.
 */
package unnamed;

public abstract class ConfiguredComponent extends ViewModelBase {

  public final ComponentConfig config;

  public ConfiguredComponent(ComponentConfig c) {
    super(c.base);
    this.config = c;
  }
}
