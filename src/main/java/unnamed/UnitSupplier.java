/*
 * Fixed Function0 instances that differ only by an int kind; the six shared constants cover kinds
 * 0 to 5.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Shared instances, one per kind. Kind 2 returns null; every other kind, including values above 5,
 * returns kotlin.Unit.INSTANCE.
 */
public final class UnitSupplier implements Function0 {

    public static final UnitSupplier FIRST = new UnitSupplier(0);
    public static final UnitSupplier SECOND = new UnitSupplier(1);
    public static final UnitSupplier THIRD = new UnitSupplier(2);
    public static final UnitSupplier FOURTH = new UnitSupplier(3);
    public static final UnitSupplier FIFTH = new UnitSupplier(4);
    public static final UnitSupplier SIXTH = new UnitSupplier(5);

    /**
     * Chooses the result in invoke and has no other use in this class.
     */
    public final int kind;

    public UnitSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every non-null result is the single Unit.INSTANCE, so callers can compare results with
        // == or test for null to spot kind 2.
        switch (this.kind) {
            case 0 -> {
                return unit;
            }
            case 1 -> {
                return unit;
            }
            case 2 -> {
                return null;
            }
            default -> {
                return unit;
            }
        }
    }
}
