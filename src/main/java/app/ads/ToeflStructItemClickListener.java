/*
 * Opens ToeflContentActivity for a tapped row of ToeflStructList, passing that item's id and title
 * as the "ID" and "Judul" extras.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.ToeflContentActivity;
import melvinor.com.belajarbahasainggris.ToeflStructList;

public final class ToeflStructItemClickListener implements AdapterView.OnItemClickListener  {
    public final ToeflStructList owner;

    public ToeflStructItemClickListener(ToeflStructList owner) {
        this.owner =owner;
    }

    @Override public final void onItemClick(AdapterView parent, View view, int position, long id) {

        Intent intent = new Intent(this.owner, ToeflContentActivity.class);
        // Position indexes items directly, so the adapter and the list must stay in step.
        intent.putExtra("ID", this.owner.getItems().get(position).id);
        // getItems is called once per extra, so both reads must see the same list for the ID and
        // title to match.
        intent.putExtra("Judul", this.owner.getItems().get(position).title);
        this.owner.startActivity(intent);
    }

}
