/*
 * Gathers notification settings in mutable fields and a backing Notification, then turns them into
 * a platform Notification in build. build passes this builder to an EmojiMetadataHolder and lets
 * the optional NotificationStyle apply itself to that holder. It then builds through the holder's
 * Notification.Builder and lets the style overwrite the content, big and heads-up views and add
 * compat extras. setStyle links the style back to this builder, setFlag edits the backing flags
 * bitmask, and setLargeIcon scales oversized bitmaps on older API levels.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import com.android.purebilibili.R;

import java.util.ArrayList;

public final class NotificationBuilderCompat {
    public CharSequence contentTitle;
    public CharSequence contentText;
    public Bundle extras;
    public final ArrayList actions = new ArrayList<>();
    public final Context context;
    public final ArrayList customActions;
    public boolean isForeground;
    public IconCompat largeIcon;
    /**
     * Backing Notification that the constructor and setFlag write to directly.
     */
    public final Notification notification = new Notification();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList invisibleActions = new ArrayList<>();
    public boolean showWhen = true;
    public boolean isGroupSummary = false;
    public int color = 0;
    public boolean useChronometer = false;
    public int priority = 0;
    public boolean localOnly = false;
    public NotificationStyle style = null;
    public CharSequence contentInfo = null;
    public PendingIntent contentIntent = null;
    public int number = 0;
    public int progress = 0;
    public int visibility = 0;
    public boolean onlyAlertOnce = false;
    public String groupKey = null;
    public String channelId;
    public final boolean allowSystemActions;

    /**
     * Caps text at 5120 characters. Null or shorter text is returned unchanged, while a
     * 6000-character text yields its first 5120 characters.
     */
    public static CharSequence limitText(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        EmojiMetadataHolder holder = new EmojiMetadataHolder(this);
        NotificationBuilderCompat builder = (NotificationBuilderCompat) holder.builder;
        NotificationStyle currentStyle = builder.style;
        if (currentStyle != null) {
            currentStyle.apply(holder);
        }
        RemoteViews remoteViewsMakeContentView = currentStyle != null ? currentStyle.makeContentView(holder) : null;
        Notification notificationBuild = ((Notification.Builder) holder.notificationBuilder).build();
        if (remoteViewsMakeContentView != null) {
            // A style's content view replaces whatever the platform build produced; with no style,
            // or a null view, the built one stays.
            notificationBuild.contentView = remoteViewsMakeContentView;
        }
        RemoteViews remoteViewsMakeBigContentView;
        if (currentStyle != null && (remoteViewsMakeBigContentView = currentStyle.makeBigContentView(holder)) != null) {
            notificationBuild.bigContentView = remoteViewsMakeBigContentView;
        }
        RemoteViews remoteViewsMakeHeadsUpContentView;
        if (currentStyle != null && (remoteViewsMakeHeadsUpContentView = builder.style.makeHeadsUpContentView(holder)) != null) {
            notificationBuild.headsUpContentView = remoteViewsMakeHeadsUpContentView;
        }
        Bundle bundle;
        // Compat extras are added only when a style exists and the built notification carries an
        // extras bundle.
        if (currentStyle != null && (bundle = notificationBuild.extras) != null) {
            currentStyle.addCompatExtras(bundle);
        }
        return notificationBuild;
    }

    /**
     * Sets or clears only the mask bits and keeps the rest. Flags 0b0010 with mask 0b1000 enabled
     * become 0b1010, and then disabling mask 0b0010 leaves 0b1000.
     */
    public final void setFlag(int mask, boolean enabled) {
        if (enabled) {
            Notification notification = this.notification;
            notification.flags = mask | notification.flags;
        } else {
            Notification notification2 = this.notification;
            notification2.flags = ~mask & notification2.flags;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompatCreateWithBitmap;
        // A null bitmap clears the large icon.
        if (bitmap == null) {
            iconCompatCreateWithBitmap = null;
        } else {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = this.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                // Below API 27, a bitmap that exceeds the compat maximum width or height is scaled
                // by the smaller of the two ratios, keeping its aspect ratio and rounding up. With
                // 64x64 limits, a 200x100 bitmap gets factor min(0.32, 0.64) = 0.32 and becomes
                // 64x32. Math.max(1, ...) keeps a zero dimension from dividing by zero.
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    double dMin = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * dMin), (int) Math.ceil(bitmap.getHeight() * dMin), true);
                }
            }
            iconCompatCreateWithBitmap = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = iconCompatCreateWithBitmap;
    }

    public final void setStyle(NotificationStyle notificationStyle) {
        // Setting the current style again does nothing. A new style must be non-null because
        // setBuilder is called on it to link it back.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            notificationStyle.setBuilder(this);
        }
    }

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The post time starts as the construction time, and -1 is the platform's default audio
        // stream.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.priority = 0;
        this.customActions = new ArrayList<>();
        this.allowSystemActions = true;
    }
}
