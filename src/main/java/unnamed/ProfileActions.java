/*
 * Function1 bound to a ProfileViewModel and a Context, offering two actions chosen by id. Id 0
 * removes a stored account identified by the Long argument. Any other id deletes a profile dynamic
 * described by a DynamicDeleteAction. Both actions pass callbacks built from the same context and
 * return Unit.
 */
package unnamed;

import android.content.Context;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class ProfileActions implements Function1 {

    public final int id;
    public final ProfileViewModel model;
    public final Context context;

    public ProfileActions(ProfileViewModel model, Context context, int i) {
        this.id = i;
        this.model = model;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // The argument is cast to Long; the two callback objects are built around the
                // context captured at construction.
                this.model.removeStoredAccount((Long) obj, new ContextAction(this.context, 8), new WindowActionCallback(this.context, 6));
                return unit;
            default:
                DynamicDeleteAction it = (DynamicDeleteAction) obj;
                // Null check on the delete request before it reaches the view model.
                it.getClass();
                this.model.deleteProfileDynamic(it, new ToastOrIconAction(this.context, 8));
                return unit;
        }
    }
}
