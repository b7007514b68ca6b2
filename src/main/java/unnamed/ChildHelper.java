/*
 * Contract for reading child views by index and their start and end positions.
 */
package unnamed;

import android.view.View;

public interface ChildHelper {
    View getChildAt(int index);

    int getChildEnd(View view);

    int getChildStart(View view);

    int getEnd();

    int getStartAfterPadding();
}
