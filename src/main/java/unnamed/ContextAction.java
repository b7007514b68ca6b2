/*
 * Runs one of eleven context-bound actions chosen by kind and returns Unit, or a value for some
 * kinds. The kinds cover: restarting the app through its launch intent, entering
 * picture-in-picture with a square aspect ratio, writing logs, resolving two data files, returning
 * the results of ImageSources.a and ImageSources.b, opening app settings screens, and showing
 * short toasts. Any kind outside 0 to 10 falls to the default toast. The same instance can be
 * invoked repeatedly, since it keeps no state beyond kind and context.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Rational;
import android.widget.Toast;

import coil.decode.ImageSources;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity = null;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                // getClass() fails fast with a NullPointerException when the context is null.
                context.getClass();
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // With no launch intent for this package, nothing is started and Unit is still
                // returned.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(268468224);
                    Context context2 = context;
                    // Only an Activity context is finished, with its task affinity, before the
                    // relaunch; other contexts just start the intent.
                    if (!(context2 instanceof Activity)) {
                        context2 = null;
                    }
                    Activity activity2 = (Activity) context2;
                    if (activity2 != null) {
                        activity2.finishAffinity();
                    }
                    context.startActivity(launchIntentForPackage);
                }
                return unitValue;
            case 1:
                // Walks down ContextWrapper base contexts until an Activity turns up; a context
                // that is neither ends the walk with activity still null.
                while (true) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    } else {
                        if (!(context instanceof ContextWrapper)) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                        context.getClass();
                    }
                }
                // Skipped when no Activity was found or it is already in picture-in-picture, so
                // repeated calls do not re-enter the mode.
                if (activity != null && !activity.isInPictureInPictureMode()) {
                    PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                            .setAspectRatio(new Rational(1, 1));
                    // The extra picture-in-picture setup from BlurEffects runs only on API 31 and
                    // above; older devices get just the 1:1 ratio.
                    if (Build.VERSION.SDK_INT >= 31) {
                        BlurEffects.configurePictureInPicture(builder);
                    }
                    activity.enterPictureInPictureMode(builder.build());
                }
                return unitValue;
            case 2:
                // Kinds 2 and 9 do the same thing.
                LogWriter.write(context);
                return unitValue;
            case 3:
                // Kinds 3 and 4 return the File itself rather than Unit, after its parent
                // directory has been ensured.
                File s = ThrowableUtils.resolveFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                AppRuntimeHelper.ensureParentDirectory(s);
                return s;
            case 4:
                File s2 = ThrowableUtils.resolveFile(context, "firebaseSessions/sessionDataStore.data");
                AppRuntimeHelper.ensureParentDirectory(s2);
                return s2;
            case 5:
                return ImageSources.a(context);
            case 6:
                return ImageSources.b(context);
            case 7:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                intent.addFlags(268435456);
                context.startActivity(intent);
                return unitValue;
            case 8:
                Toast.makeText(context, "\u5df2\u79fb\u9664\u8d26\u53f7", 0).show();
                return unitValue;
            case 9:
                LogWriter.write(context);
                return unitValue;
            case 10:
                // API 31 and later open the open-by-default settings page, and older versions open
                // the app details page. Any failure to start either shows a toast instead of
                // propagating.
                try {
                    if (Build.VERSION.SDK_INT >= 31) {
                        Intent intent2 = new Intent("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS");
                        intent2.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent2);
                    } else {
                        Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent3.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent3);
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "\u65e0\u6cd5\u6253\u5f00\u8bbe\u7f6e", 0).show();
                }
                return unitValue;
            // Every unmatched kind, negative values included, ends here.
            default:
                Toast.makeText(context, "\u6682\u4e0d\u652f\u6301\u79c1\u4fe1", 0).show();
                return unitValue;
        }
    }
}
