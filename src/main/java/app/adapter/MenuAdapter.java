/*
 * Fills the platform two-line row for each main-menu MenuItem3, with the title on the first line
 * and the English title on the second, after ArrayAdapter has built or recycled the row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.core.common.model.MenuItem3;

import java.util.ArrayList;

/**
 * Main menu rows: the Indonesian title over its English title.
 */
public final class MenuAdapter extends ArrayAdapter<MenuItem3> {

    public MenuAdapter(Context context, ArrayList<MenuItem3> items) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base call inflates simple_list_item_2 or reuses convertView and writes toString()
        // into text1; the next lines overwrite both lines.
        View row = super.getView(position, convertView, parent);
        MenuItem3 item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getTitleEnglish());
        return row;
    }
}
