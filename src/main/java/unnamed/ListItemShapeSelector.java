/*
 * Defers the choice among six static ListItemShapes accessors until invoke. The stored shapes
 * instance is passed on each call, so the result comes from that instance as it is at call time.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;

import kotlin.jvm.functions.Function0;

public final class ListItemShapeSelector implements Function0 {
    public final int kind;
    public final ListItemShapes shapes;

    public ListItemShapeSelector(ListItemShapes listItemShapes, int i) {
        this.kind = i;
        this.shapes = listItemShapes;
    }

    @Override
    public final Object invoke() {
        // Mapping: 0 goes to e, 1 to b, 2 to f, 3 to d and 4 to c; any other kind, such as 5 or
        // -1, falls through to a.
        switch (this.kind) {
            case 0:
                ListItemShapes listItemShapes = this.shapes;
                return ListItemShapes.e(listItemShapes);
            case 1:
                ListItemShapes listItemShapes2 = this.shapes;
                return ListItemShapes.b(listItemShapes2);
            case 2:
                ListItemShapes listItemShapes3 = this.shapes;
                return ListItemShapes.f(listItemShapes3);
            case 3:
                ListItemShapes listItemShapes4 = this.shapes;
                return ListItemShapes.d(listItemShapes4);
            case 4:
                ListItemShapes listItemShapes5 = this.shapes;
                return ListItemShapes.c(listItemShapes5);
            default:
                ListItemShapes listItemShapes6 = this.shapes;
                return ListItemShapes.a(listItemShapes6);
        }
    }
}
