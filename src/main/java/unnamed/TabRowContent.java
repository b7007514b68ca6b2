/*
 * Function2 adapter that passes a Composer and the changed-flags int to one of two tab-row
 * composable bodies. Kind 0 goes to the Material TabRowKt.h and any other kind to the Material3
 * TabRowKt.x, each receiving the stored content lambda and tab list.
 */
package unnamed;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent implements Function2 {
    public final int kind;
    public final Function3 content;
    public final ArrayList tabs;

    /**
     * content and tabs are stored as given and forwarded on every invocation.
     */
    public TabRowContent(Function3 content, ArrayList tabs, int kind) {
        this.kind = kind;
        this.content = content;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        ArrayList tabs = this.tabs;
        Function3 content = this.content;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Only 0 selects the Material path; every other value, such as 1 or 5, takes the Material3
        // one.
        switch (kind) {
            case 0:
                return TabRowKt.h(content, tabs, composer, intValue);
            default:
                return androidx.compose.material3.TabRowKt.x(content, tabs, composer, intValue);
        }
    }
}
