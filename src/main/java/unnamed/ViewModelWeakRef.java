/*
 * Keeps a BiometricViewModel only through a weak reference, so this holder does not keep it from
 * being garbage collected.
 */
package unnamed;

import androidx.biometric.BiometricViewModel;

import java.lang.ref.WeakReference;

public final class ViewModelWeakRef extends ModelRefBase {
    public final WeakReference modelRef;

    public ViewModelWeakRef(BiometricViewModel biometricViewModel) {
        this.modelRef = new WeakReference(biometricViewModel);
    }
}
