/*
 * Implements e3a around an sd8 value b and a j0a value a. a() returns what i(4, null) gives when a
 * is a q1a. Otherwise it goes through a builder from i(5, null), whose m is returned directly when
 * m.j() is false and is first passed through b3a and k() otherwise. f() compares two messages by
 * their zzc fields, and b() hands both arguments to g3a.b.
 */
package unnamed;

public final class z2a implements e3a {
    public final sd8 b;
    public final j0a a;

    public z2a(sd8 schema, j0a message) {
        ff9 shared = c1a.a;
        this.b = schema;
        this.a = message;
    }

    @Override
    public final q1a a() {
        j0a message = this.a;
        if (message instanceof q1a) {
            return (q1a) ((q1a) message).i(4, null);
        }
        m1a builder = (m1a) ((q1a) message).i(5, null);
        boolean mutable = builder.m.j();
        q1a built = builder.m;
        if (!mutable) {
            return built;
        }
        b3a.c.a(built.getClass()).h(built);
        built.k();
        return builder.m;
    }

    @Override
    public final void b(Object message, Object prevMessage) {
        g3a.b(message, prevMessage);
    }

    @Override
    public final int c(q1a message) {
        message.zzc.getClass();
        return 506991;
    }

    @Override
    public final void d(Object message, pm7 input) {
        throw c33.e(message);
    }

    @Override
    public final int e(j0a message) {
        w29 fields = ((q1a) message).zzc;
        int size = fields.c;
        // An unset size of -1 is replaced with 0 and written back, so later calls read 0 directly.
        if (size == -1) {
            size = 0;
            fields.c = 0;
        }
        return size;
    }

    @Override
    public final boolean f(q1a first, q1a second) {
        w29 firstFields = first.zzc;
        w29 secondFields = second.zzc;
        return firstFields.equals(secondFields);
    }

    @Override
    public final boolean g(Object message) {
        throw c33.e(message);
    }

    @Override
    public final void h(Object message) {
        b.getClass();
        w29 fields = ((q1a) message).zzc;
        if (fields.d) {
            fields.d = false;
        }
        ff9 shared = c1a.a;
        throw c33.e(message);
    }
}
