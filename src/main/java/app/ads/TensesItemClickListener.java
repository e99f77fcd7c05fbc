/*
 * Opens TensesActivityDetail for a tapped row of ActivityTenses, passing that row's ID and menu
 * title as the "ID" and "Judul" extras.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.ActivityTenses;
import melvinor.com.belajarbahasainggris.TensesActivityDetail;

public final class TensesItemClickListener implements AdapterView.OnItemClickListener  {
    public final ActivityTenses owner;

    public TensesItemClickListener(ActivityTenses owner) {
        this.owner =owner;
    }

    @Override public final void onItemClick(AdapterView parent, View view, int position, long id) {

        Intent intent = new Intent(this.owner, TensesActivityDetail.class);
        // Position indexes menuItems directly, so the adapter and the list must stay in step.
        intent.putExtra("ID", this.owner.menuItems.get(position).get_ID());
        // Reads the same entry as the ID extra; a position outside the list throws before the
        // activity starts.
        intent.putExtra("Judul", this.owner.menuItems.get(position).getMENU());
        this.owner.startActivity(intent);
    }

}
