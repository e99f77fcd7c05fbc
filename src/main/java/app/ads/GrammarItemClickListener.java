/*
 * Opens GrammarActivityDetail for a tapped row of ActivityReviewGrammar, passing that row's ID and
 * menu title as the "ID" and "Judul" extras.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.ActivityReviewGrammar;
import melvinor.com.belajarbahasainggris.GrammarActivityDetail;

public final class GrammarItemClickListener implements AdapterView.OnItemClickListener  {
    public final ActivityReviewGrammar owner;

    public GrammarItemClickListener(ActivityReviewGrammar owner) {
        this.owner =owner;
    }

    @Override public final void onItemClick(AdapterView parent, View view,
                                            int position, long id) {

        // Position indexes menuItems directly, so the adapter must be backed by the same list in
        // the same order.
        Intent intent = new Intent(this.owner, GrammarActivityDetail.class);
        // Both extras read the same entry, so the detail screen gets the ID and title of one row;
        // a position outside the list throws from get before any activity starts.
        intent.putExtra("ID", this.owner.menuItems.get(position).get_ID());
        intent.putExtra("Judul", this.owner.menuItems.get(position).getMENU());
        this.owner.startActivity(intent);
    }

}
