/*
 * Stateless completion listener that AdManager passes to MobileAds.initialize; it ignores the
 * initialization status, so nothing waits on SDK startup or reports on it.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitializationListener implements OnInitializationCompleteListener {
    public static final EmptyInitializationListener INSTANCE;

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }

    static {
        // Built once when the class loads.
        EmptyInitializationListener instance = new EmptyInitializationListener();
        INSTANCE = instance;
    }
}
