package app.ads;

/**
 * Initialization callback that ignores the status; only the single INSTANCE is used.
 */
public final class EmptyInitializationListener implements d.b.b.b.a.v.c_2 {
    public static final EmptyInitializationListener INSTANCE;

    @Override
    public final void a(d.b.b.b.a.v.b_2 status) {
    }

    static {
        EmptyInitializationListener instance = new EmptyInitializationListener();
        INSTANCE = instance;
    }
}
