/*
 * Groups static one-line wrappers around Android platform calls: display cutout insets, menu
 * shortcut config, locale digit strings, notification Person and actions, async Handlers, Icon
 * fields, the main executor, precomputed text params, job network, baseline height and the process
 * name. Most methods forward a single call and return its result unchanged. The two Person methods
 * copy name, icon, URI, key, bot and important flags between the platform Person and the app's
 * PersonInfo holder in opposite directions. The Icon accessors accept Object and cast, so any
 * non-Icon argument throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidCompatHelper {
    /**
     * This method and the three after it return one safe inset each from the cutout, in pixels as
     * the platform reports them.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * Returns the platform's list as a raw List; callers cast elements themselves.
     */
    public static List getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static Person toPerson(PersonInfo personInfo) {
        // The icon goes through h(null) only when PersonInfo has one, so a missing icon stays null
        // instead of throwing.
        Person.Builder important = new Person.Builder().setName(personInfo.name).setIcon(personInfo.icon != null ? personInfo.icon.h(null) : null).setUri(personInfo.uri).setKey(personInfo.key).setBot(personInfo.bot).setImportant(personInfo.important);
        return important.build();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Makes the same call as createAsyncHandler; the looper passed in decides which thread handles
     * messages.
     */
    public static Handler createAsyncMainHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Casts to Icon, so a non-Icon argument fails with ClassCastException.
     */
    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextLayoutSource textLayoutSource) {
        return textLayoutSource.getTextMetricsParams();
    }

    /**
     * Builds the inverse of toPerson, copying the same six values into a fresh PersonInfo.
     */
    public static PersonInfo fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat iconCompat = null;
        if (person.getIcon() != null) {
            // Converts the platform icon only when present, leaving PersonInfo.icon null
            // otherwise.
            iconCompat = IconCompat.b(person.getIcon());
        }
        String uri = person.getUri();
        String key = person.getKey();
        boolean isBot = person.isBot();
        boolean isImportant = person.isImportant();
        PersonInfo personInfo = new PersonInfo();
        personInfo.name = name;
        personInfo.icon = iconCompat;
        personInfo.uri = uri;
        personInfo.key = key;
        personInfo.bot = isBot;
        personInfo.important = isImportant;
        return personInfo;
    }

    public static void touchNetwork(JobParameters jobParameters) {
        // Calls getNetwork and discards the result; nothing is returned.
        jobParameters.getNetwork();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static String getProcessName() {
        String processName = Application.getProcessName();
        // getClass throws NullPointerException when the platform returns null, so callers never
        // receive a null name.
        processName.getClass();
        return processName;
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        // Uses 0, the platform's SEMANTIC_ACTION_NONE, so the action carries no semantic meaning.
        builder.setSemanticAction(0);
    }
}
