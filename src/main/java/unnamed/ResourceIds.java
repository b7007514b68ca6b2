/*
 * Holds a single static array of 27 integer resource identifiers in ascending order. Its contents
 * are fixed at class initialization.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] ids = new int[]{2130968660, 2130968661, 2130968662, 2130968663,
            2130968664, 2130968665, 2130968666, 2130968670, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968680, 2130968685, 2130968688, 2130968689, 2130968690, 2130968692,
            2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968700,
            2130968701, 2130968702
    };
}
