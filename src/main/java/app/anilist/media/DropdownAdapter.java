/*
 * Array-backed list adapter whose rows come from item_dropdown; getView reuses ArrayAdapter's view
 * and only restyles it, setting the left padding to 0 and the text colour to white.
 */
package app.anilist.media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bririlor.animeapp.R;

import java.util.ArrayList;

public final class DropdownAdapter<T> extends ArrayAdapter<T> {
    public DropdownAdapter(Context context, ArrayList list) {
        super(context, R.layout.item_dropdown, list);
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        View view = super.getView(i, convertView, parent);
        // No start padding, white text
        view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        ((TextView) view).setTextColor(-1);
        return view;
    }
}
