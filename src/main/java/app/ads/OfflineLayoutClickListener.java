package app.ads;

import android.view.View;

// Opens the store page of the promoted app
public final class OfflineLayoutClickListener implements  View.OnClickListener {
    public final AdManager owner;

    public OfflineLayoutClickListener(AdManager owner) {
        this.owner =owner;
    }

    @Override public final void onClick(View view) {

        this.owner.openMarket();
    }
}
