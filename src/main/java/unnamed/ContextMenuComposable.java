/*
 * A (Composer, Int) lambda that forwards a captured selection manager, content and int flags to
 * one of two context menu functions. Mode 0 calls CommonContextMenuAreaKt.e, and any other value
 * calls ContextMenu_androidKt.c.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final Function2 content;
    public final int mode;
    public final TextFieldSelectionManager selectionManager;
    public final int bitFlags;

    public ContextMenuComposable(TextFieldSelectionManager fragment, Function2 function2, int i, int i2) {
        this.mode = i2;
        this.selectionManager = fragment;
        this.content = function2;
        this.bitFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        // The second argument may be any Number and is unboxed to int. It is passed last, after
        // bitFlags and the composer.
        int iIntValue = ((Number) obj2).intValue();
        if (i == 0) {
            return CommonContextMenuAreaKt.e(this.selectionManager, this.content, this.bitFlags, composer, iIntValue);
        }
        return ContextMenu_androidKt.c(this.selectionManager, this.content, this.bitFlags, composer, iIntValue);
    }
}
