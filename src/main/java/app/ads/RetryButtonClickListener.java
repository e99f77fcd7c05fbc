package app.ads;

import android.view.View;

// Opens the store page of the promoted app
public final class RetryButtonClickListener implements  View.OnClickListener {
    public final AdManager owner;

    public RetryButtonClickListener(AdManager owner) {
        this.owner =owner;
    }

    @Override public final void onClick(View view) {

        this.owner.openMarket();
    }
}
