/*
 * Shows each MenuItem2's MENU value in a one-line platform row. ArrayAdapter builds or recycles
 * the row, and getView then replaces its text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.main.core.model.MenuItem2;

import java.util.ArrayList;

/**
 * One-line rows showing each tense's or grammar topic's label.
 */
public final class TensesMenuAdapter extends ArrayAdapter<MenuItem2> {

    public TensesMenuAdapter(Context context, ArrayList<MenuItem2> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because no field id was given, so the row is the TextView that
        // simple_list_item_1 inflates.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getMENU());
        return row;
    }
}
