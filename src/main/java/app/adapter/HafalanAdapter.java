/*
 * Binds MenuItem3 objects into the platform two-line list row. ArrayAdapter builds or recycles the
 * row, and getView then overwrites both text lines. The heading prefers the English text and falls
 * back to the title, with the description shown underneath.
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
 * Two-line rows: a word or phrase's English text over its meaning, or a conversation chapter's
 * title over its description.
 */
public final class HafalanAdapter extends ArrayAdapter<MenuItem3> {

    public HafalanAdapter(Context context, ArrayList<MenuItem3> items) {
        // Passing text1 as the field id makes the base class write toString() into it first;
        // getView then replaces that text.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        MenuItem3 item = getItem(position);
        // Only a null English value selects the title; an empty string still counts as present and
        // shows a blank heading.
        String heading = item.getEnglish() != null ? item.getEnglish() : item.getTitle();
        ((TextView) row.findViewById(android.R.id.text1)).setText(heading);
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getDescription());
        return row;
    }
}
