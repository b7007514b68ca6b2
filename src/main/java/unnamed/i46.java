/*
 * Encoder context that accepts at most one value: b writes a string and c writes a boolean through
 * d. Each write passes the current c and b fields, and any second call throws rq2.
 */
package unnamed;

import java.io.IOException;

public final class i46 implements he8 {
    public sx2 c;
    /**
     * Set by the first encode call; every later call throws.
     */
    public boolean a = false;
    public boolean b = false;
    public final h46 d;

    public i46(h46 d) {
        this.d = d;
    }

    @Override
    public final he8 b(String str) throws IOException {
        if (this.a) {
            throw new rq2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.a = true;
        this.d.i(this.c, str, this.b);
        return this;
    }

    @Override
    public final he8 c(boolean z) throws IOException {
        if (this.a) {
            throw new rq2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.a = true;
        // The boolean is written as 1 or 0 through d.c.
        this.d.c(this.c, z ? 1 : 0, this.b);
        return this;
    }
}
