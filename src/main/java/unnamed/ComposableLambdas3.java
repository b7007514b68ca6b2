/*
 * Holds 56 static ComposableLambda singletons. Each is built once, in declaration order, when the
 * class is first initialized. Each comes from ComposableLambdaKt.composableLambdaInstance, which
 * takes an integer group key, a false tracked flag and a lambda object created from one of four
 * classes with a constant int. The field names are sequential slots and do not describe what is
 * drawn. To find a slot's content, follow its lambda class and int. The class is abstract and has
 * only static members, so it is used only through these fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas3 {
    /**
     * The first argument is the key Compose uses for this lambda's group. The 56 keys in this
     * class are all distinct, so a new field needs a key not already used here, or two lambdas
     * would share a group identity.
     */
    public static final ComposableLambda composableA = ComposableLambdaKt.composableLambdaInstance(1722215255, false, new ComposableLambdas7(23));
    public static final ComposableLambda composableB = ComposableLambdaKt.composableLambdaInstance(-1234277872, false, new ComposableLambdas7(24));
    /**
     * Each (class, int) pair appears exactly once. ComposableLambda2 covers 0 to 24,
     * ComposableSingletonLambda covers 7 to 29, ComposableLambdas7 covers 23 to 29, and
     * ComposableLambdaDispatcher2 is used only with 0. A new field should use a pair not yet
     * taken, or it will repeat an existing lambda's body under a different key.
     */
    public static final ComposableLambda composableC = ComposableLambdaKt.composableLambdaInstance(591984906, false, new ComposableLambda2(0));
    public static final ComposableLambda composableD = ComposableLambdaKt.composableLambdaInstance(731793971, false, new ComposableLambda2(6));
    public static final ComposableLambda composableE = ComposableLambdaKt.composableLambdaInstance(-430753201, false, new ComposableSingletonLambda(25));
    public static final ComposableLambda composableF = ComposableLambdaKt.composableLambdaInstance(-388995052, false, new ComposableLambda2(18));
    public static final ComposableLambda composableG = ComposableLambdaKt.composableLambdaInstance(2139371857, false, new ComposableSingletonLambda(28));
    public static final ComposableLambda composableH = ComposableLambdaKt.composableLambdaInstance(-2113837290, false, new ComposableLambda2(19));
    public static final ComposableLambda composableI = ComposableLambdaKt.composableLambdaInstance(-534053040, false, new ComposableLambda2(20));
    public static final ComposableLambda composableJ = ComposableLambdaKt.composableLambdaInstance(1972433976, false, new ComposableLambda2(21));
    public static final ComposableLambda composableK = ComposableLambdaKt.composableLambdaInstance(-1813754506, false, new ComposableLambdas7(28));
    public static final ComposableLambda composableL = ComposableLambdaKt.composableLambdaInstance(389899122, false, new ComposableSingletonLambda(18));
    public static final ComposableLambda composableM = ComposableLambdaKt.composableLambdaInstance(644288529, false, new ComposableSingletonLambda(24));
    public static final ComposableLambda composableN = ComposableLambdaKt.composableLambdaInstance(12555120, false, new ComposableLambda2(17));
    public static final ComposableLambda composableO = ComposableLambdaKt.composableLambdaInstance(-651437198, false, new ComposableLambda2(22));
    public static final ComposableLambda composableP = ComposableLambdaKt.composableLambdaInstance(1704843254, false, new ComposableSingletonLambda(29));
    /**
     * This field is the only one built from ComposableLambdaDispatcher2. Its key, -774636553, is
     * close to composableB0's -774432724, but the two keys still differ.
     */
    public static final ComposableLambda composableQ = ComposableLambdaKt.composableLambdaInstance(-774636553, false, new ComposableLambdaDispatcher2(0));
    public static final ComposableLambda composableR = ComposableLambdaKt.composableLambdaInstance(-254483089, false, new ComposableLambda2(23));
    public static final ComposableLambda composableS = ComposableLambdaKt.composableLambdaInstance(-944314579, false, new ComposableLambda2(24));
    public static final ComposableLambda composableT = ComposableLambdaKt.composableLambdaInstance(-652054999, false, new ComposableSingletonLambda(7));
    public static final ComposableLambda composableU = ComposableLambdaKt.composableLambdaInstance(-996970744, false, new ComposableSingletonLambda(8));
    public static final ComposableLambda composableV = ComposableLambdaKt.composableLambdaInstance(-511242675, false, new ComposableSingletonLambda(9));
    public static final ComposableLambda composableW = ComposableLambdaKt.composableLambdaInstance(-1890905655, false, new ComposableSingletonLambda(10));
    public static final ComposableLambda composableX = ComposableLambdaKt.composableLambdaInstance(2059145896, false, new ComposableSingletonLambda(11));
    public static final ComposableLambda composableY = ComposableLambdaKt.composableLambdaInstance(1676958092, false, new ComposableLambdas7(25));
    public static final ComposableLambda composableZ = ComposableLambdaKt.composableLambdaInstance(-289028662, false, new ComposableLambdas7(26));
    /**
     * After composableZ the names continue as composableUpperA to composableUpperZ and then
     * composableA0 to composableD0. This keeps each field name unique without meaning anything
     * about content.
     */
    public static final ComposableLambda composableUpperA = ComposableLambdaKt.composableLambdaInstance(-2104854555, false, new ComposableSingletonLambda(12));
    public static final ComposableLambda composableUpperB = ComposableLambdaKt.composableLambdaInstance(1878398281, false, new ComposableLambdas7(27));
    public static final ComposableLambda composableUpperC = ComposableLambdaKt.composableLambdaInstance(564568395, false, new ComposableLambdas7(29));
    public static final ComposableLambda composableUpperD = ComposableLambdaKt.composableLambdaInstance(-1509284401, false, new ComposableSingletonLambda(13));
    public static final ComposableLambda composableUpperE = ComposableLambdaKt.composableLambdaInstance(-18715696, false, new ComposableSingletonLambda(14));
    public static final ComposableLambda composableUpperF = ComposableLambdaKt.composableLambdaInstance(861074211, false, new ComposableLambda2(1));
    public static final ComposableLambda composableUpperG = ComposableLambdaKt.composableLambdaInstance(197081893, false, new ComposableLambda2(2));
    public static final ComposableLambda composableUpperH = ComposableLambdaKt.composableLambdaInstance(-1741604951, false, new ComposableSingletonLambda(15));
    public static final ComposableLambda composableUpperI = ComposableLambdaKt.composableLambdaInstance(73882538, false, new ComposableSingletonLambda(16));
    public static final ComposableLambda composableUpperJ = ComposableLambdaKt.composableLambdaInstance(1890787758, false, new ComposableLambda2(3));
    public static final ComposableLambda composableUpperK = ComposableLambdaKt.composableLambdaInstance(-1466430158, false, new ComposableSingletonLambda(17));
    public static final ComposableLambda composableUpperL = ComposableLambdaKt.composableLambdaInstance(-539675405, false, new ComposableSingletonLambda(19));
    public static final ComposableLambda composableUpperM = ComposableLambdaKt.composableLambdaInstance(-856656659, false, new ComposableLambda2(4));
    public static final ComposableLambda composableUpperN = ComposableLambdaKt.composableLambdaInstance(996852847, false, new ComposableLambda2(5));
    public static final ComposableLambda composableUpperO = ComposableLambdaKt.composableLambdaInstance(1934602227, false, new ComposableSingletonLambda(20));
    public static final ComposableLambda composableUpperP = ComposableLambdaKt.composableLambdaInstance(-1433610316, false, new ComposableSingletonLambda(21));
    public static final ComposableLambda composableUpperQ = ComposableLambdaKt.composableLambdaInstance(1939676070, false, new ComposableSingletonLambda(22));
    public static final ComposableLambda composableUpperR = ComposableLambdaKt.composableLambdaInstance(1146079228, false, new ComposableSingletonLambda(23));
    public static final ComposableLambda composableUpperS = ComposableLambdaKt.composableLambdaInstance(-339580883, false, new ComposableLambda2(7));
    public static final ComposableLambda composableUpperT = ComposableLambdaKt.composableLambdaInstance(59678244, false, new ComposableLambda2(8));
    public static final ComposableLambda composableUpperU = ComposableLambdaKt.composableLambdaInstance(-1674833262, false, new ComposableLambda2(9));
    public static final ComposableLambda composableUpperV = ComposableLambdaKt.composableLambdaInstance(1862456371, false, new ComposableLambda2(10));
    public static final ComposableLambda composableUpperW = ComposableLambdaKt.composableLambdaInstance(-1518326358, false, new ComposableLambda2(11));
    public static final ComposableLambda composableUpperX = ComposableLambdaKt.composableLambdaInstance(-1785376149, false, new ComposableLambda2(12));
    public static final ComposableLambda composableUpperY = ComposableLambdaKt.composableLambdaInstance(-2052425940, false, new ComposableLambda2(13));
    public static final ComposableLambda composableUpperZ = ComposableLambdaKt.composableLambdaInstance(-1997447707, false, new ComposableLambda2(14));
    /**
     * Every field passes false as the tracked flag and is built from a constant int alone. Each
     * instance is therefore fixed for the life of the class and is never rebuilt when a
     * composition changes.
     */
    public static final ComposableLambda composableA0 = ComposableLambdaKt.composableLambdaInstance(512116327, false, new ComposableLambda2(15));
    public static final ComposableLambda composableB0 = ComposableLambdaKt.composableLambdaInstance(-774432724, false, new ComposableSingletonLambda(26));
    public static final ComposableLambda composableC0 = ComposableLambdaKt.composableLambdaInstance(2076227398, false, new ComposableLambda2(16));
    /**
     * This is the last singleton created. Because static fields initialize in order, a field added
     * later in the file can reference the ones above it, but not the other way round.
     */
    public static final ComposableLambda composableD0 = ComposableLambdaKt.composableLambdaInstance(1900514847, false, new ComposableSingletonLambda(27));
}
