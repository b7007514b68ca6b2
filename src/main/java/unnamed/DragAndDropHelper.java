/*
 * Turns a drop event into a content payload and hands it to ViewAttributeApplier for the target
 * view. Both entry points first request drag permissions from the activity. They then wrap the
 * drag's ClipData with source code 3, using MultiTypeHolder on API 31 and later and
 * ContentInfoBuilderImpl below that. The text-view variant also moves the caret to the drop point
 * before applying.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragAndDropHelper {
    public static boolean handleDropIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        // Requested before the clip data is read, so the activity holds the permissions that come
        // with the dropped content.
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // Groups the caret move and the content application into one edit; the finally block ends
        // the batch even if applying throws.
        textView.beginBatchEdit();
        try {
            // Collapses the selection to the drop offset before the content is applied. The cast
            // requires the view's text to be Spannable, as it is for editable text views.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentInfoBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new MultiTypeHolder(clipData, 3);
            } else {
                ContentInfoBuilderImpl compatBuilder = new ContentInfoBuilderImpl();
                builder = compatBuilder;
                compatBuilder.clip = clipData;
                compatBuilder.source = 3;
            }
            ViewAttributeApplier.apply(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentInfoBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MultiTypeHolder(clipData, 3);
        } else {
            ContentInfoBuilderImpl compatBuilder = new ContentInfoBuilderImpl();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 3;
        }
        ViewAttributeApplier.apply(view, builder.build());
        return true;
    }
}
