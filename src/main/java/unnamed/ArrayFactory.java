/*
 * Supplier of empty arrays sized to the number of flows it holds, with kind choosing the element
 * type; the flows themselves are never read, only the array length.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Flow[] arrayTypes;

    public ArrayFactory(Flow[] arrayTypes, int kind) {
        super();
        this.kind=kind;
        this.arrayTypes=arrayTypes;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Kinds 0 and 5 give Boolean[], 1 gives List[], 2 to 4 give Object[], and any other kind
        // gives ArrayElement[]; for example three flows and kind 1 yield a List[3] of nulls.
        switch(this.kind) {
        case 0:
            obj=new Boolean[this.arrayTypes.length];
            break;
        case 1:
            obj=new List[this.arrayTypes.length];
            break;
        case 2:
            obj=new Object[this.arrayTypes.length];
            break;
        case 3:
            obj=new Object[this.arrayTypes.length];
            break;
        case 4:
            obj=new Object[this.arrayTypes.length];
            break;
        case 5:
            obj=new Boolean[this.arrayTypes.length];
            break;
        default:
            obj=new ArrayElement[this.arrayTypes.length];
        }
        return obj;
    }
}
