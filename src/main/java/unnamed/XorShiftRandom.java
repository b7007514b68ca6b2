/*
 * Each nextInt call advances all six state fields once; next(i) draws from nextInt and keeps its
 * top i bits.
 */
package unnamed;

import java.io.Serializable;

// Xorwow generator: xorshift over five words plus a Weyl sequence counter.
public final class XorShiftRandom extends RandomBase implements Serializable {
    public int stateA;
    public int stateB;
    public int stateC;
    public int stateD;
    public int stateE;
    public int counter;

    @Override
    public final int next(int i) {
        // The mask is all ones for i from 1 to 32 and zero for i = 0. So i = 8 keeps the top 8
        // bits, a value in 0..255, and i = 0 gives 0.
        return (nextInt() >>> (32 - i)) & (-i >> 31);
    }

    @Override
    public final int nextInt() {
        int i = this.stateA;
        int i2 = i ^ (i >>> 2);
        this.stateA = this.stateB;
        this.stateB = this.stateC;
        this.stateC = this.stateD;
        int r = this.stateE;
        this.stateD = r;
        int i3 = (i2 ^ (i2 << 1)) ^ r ^ (r << 4);
        this.stateE = i3;
        int i4 = this.counter + 362437;
        this.counter = i4;
        return i4 + i3;
    }

    public XorShiftRandom() {
        super(0);
    }
}
