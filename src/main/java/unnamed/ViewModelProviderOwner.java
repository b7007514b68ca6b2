/*
 * Bundles a view model store, a default factory and creation extras, all fixed at construction and
 * returned unchanged by the getters. The store comes from one owner, the factory from another or a
 * shared application factory.
 */
package unnamed;

import android.app.Application;

public final class ViewModelProviderOwner implements ViewModelOwner, CreationExtrasOwner {
    public final ModelStore viewModelStore;
    public final CreationExtrasHolder creationExtras;
    public final ViewModelFactory defaultFactory;

    public ViewModelProviderOwner(ViewModelOwner viewModelStoreOwner, CreationExtrasOwner creationExtrasOwner, Application application, CreationExtrasHolder creationExtras) {
        // The store is read once here, so a later change on the owner is not seen.
        this.viewModelStore = viewModelStoreOwner.getModelStore();
        ViewModelFactory factory;
        // Falls back to the shared application factory when the owner supplies none
        if (creationExtrasOwner == null || (factory = creationExtrasOwner.getDefaultFactory()) == null) {
            // The shared holder is created on first need with the application given then; later
            // fallbacks reuse it whatever application they pass.
            if (ViewModelFactoryHolder.instance == null) {
                ViewModelFactoryHolder.instance = new ViewModelFactoryHolder(application);
            }
            factory = ViewModelFactoryHolder.instance;
        }
        this.defaultFactory = factory;
        this.creationExtras = creationExtras;
    }

    @Override
    public final ModelStore getModelStore() {
        return this.viewModelStore;
    }

    @Override
    public final ExtrasBase getExtras() {
        return this.creationExtras;
    }

    @Override
    public final ViewModelFactory getDefaultFactory() {
        return this.defaultFactory;
    }
}
