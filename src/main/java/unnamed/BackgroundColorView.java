/*
 * Mirrors a host ViewGroup's background color into a shared BackgroundColorState. When the system
 * reports a configuration change, it reads the host's background and takes its color if it is a
 * ColorDrawable, or 0 otherwise (including no background). It then stores that value and notifies
 * the state's listeners.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final BackgroundColorState state;
    public final ViewGroup host;

    public BackgroundColorView(BackgroundColorState backgroundColorState, Context context, ViewGroup viewGroup) {
        super(context);
        this.state = backgroundColorState;
        this.host = viewGroup;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        BackgroundColorState backgroundColorState = this.state;
        ArrayList listeners = backgroundColorState.listeners;
        ViewGroup viewGroup = this.host;
        Drawable background = viewGroup.getBackground();
        int color = 0;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        // Listeners run only when the color differs from the stored one, so a configuration change
        // that leaves the color alone notifies nobody.
        if (backgroundColorState.backgroundColor != color) {
            backgroundColorState.backgroundColor = color;
            for (int index = listeners.size() - 1; index >= 0; index--) {
                ((BackgroundColorListener) listeners.get(index)).onBackgroundColorChanged(color);
            }
        }
    }
}
