package unnamed;

import java.math.BigInteger;

/**
 * INIT_FLAG is always 0. The static block runs once, when the class is first initialized.
 */
public abstract class CryptoConstants {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
        // Evaluated for their side effects only; results are discarded.
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }
}
