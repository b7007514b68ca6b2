/*
 * Parcelable base that carries a parent state and uses the shared EMPTY_STATE marker when there is
 * none. The object constructor rejects null and stores EMPTY_STATE as null. writeToParcel writes
 * the stored parent, and the Parcel constructor turns a null read back into EMPTY_STATE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState2 implements Parcelable {

  public static final EmptyState EMPTY_STATE = new EmptyState();
  public static final Creator<SavedState2> CREATOR = new SavedStateCreator(0);
  public final Parcelable superState;

  public SavedState2() {
    this.superState = null;
  }

  public SavedState2(Parcelable superState) {
    if (superState == null) {
      ErrorReporter.raise("superState must not be null");
      throw null;
    }
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.superState, flags);
  }

  public SavedState2(Parcel source, ClassLoader loader) {
    Parcelable superState = source.readParcelable(loader);
    this.superState = superState == null ? EMPTY_STATE : superState;
  }
}
