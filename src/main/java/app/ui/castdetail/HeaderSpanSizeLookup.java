package app.ui.castdetail;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * When headerSpan equals the grid's span count, item 0 fills a whole row.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int headerSpan;

    public HeaderSpanSizeLookup(int headerSpan) {
        this.headerSpan = headerSpan;
    }

    // The first item spans the header width, every other item a single span
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? this.headerSpan : 1;
    }
}
