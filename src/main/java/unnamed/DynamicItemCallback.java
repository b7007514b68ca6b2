/*
 * Zero-argument callback that hands a dynamic item's id string to a stored one-argument function
 * and returns Unit. All three index branches make the same call, so index does not change the
 * result.
 */
package unnamed;

import com.android.purebilibili.data.model.response.DynamicItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final
class DynamicItemCallback implements Function0 {
  public final
  int index;
  public final
  Function1 callback;
  public final
  DynamicItem item;

  public DynamicItemCallback(
    Function1 function1,
    DynamicItem dynamicItem,
    int n
  ) {
    this.index      = n;
    this.callback   = function1;
    this.item       = dynamicItem;
  }

  @Override
  public final Object invoke() {
    // Unit is returned because a Kotlin Function0 caller expects a value.
    kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
    switch (this.index) {
      case 0: {
        this.callback.invoke(this.item.getId_str());
        return unitValue;
      }
      case 1: {
        this.callback.invoke(this.item.getId_str());
        return unitValue;
      }
      default: {
        this.callback.invoke(this.item.getId_str());
        return unitValue;
      }
    }
  }
}
