/*
 * Click listener that reads a constant and otherwise ignores the click.
 */
package app.ui.episode;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int defaultValue = ItemAdapter.ItemViewHolder.defaultValue;
    }
}
