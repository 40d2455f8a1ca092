/*
 * Sizes grid cells for the search results list so that some positions span the whole row. With
 * headerCount 3 and 10 items in layout style 0, position 0 spans 3, positions 1 to 8 span 1 and
 * position 9 spans 3. Any other layout style gives every position a span of 3.
 */
package app.ui.search;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

	/**
	 * Used as the full-row span, so it has to equal the grid's span count for those rows to fill
	 * the row.
	 */
	public final int headerCount;
	public final SearchScreen screen;

	public SearchSpanSizeLookup(int headerCount, SearchScreen screen) {
		super();
		this.headerCount = headerCount;
		this.screen = screen;
	}

	@Override
	public final int getSpanSize(int i) {
		if (i == 0) {
			return headerCount;
		}
		SearchScreen searchScreen = screen;
		ConcatAdapter adapter = searchScreen.concatAdapter;
		if (adapter == null) {
			// Sizing before concatAdapter is set throws instead of returning a span.
			Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
			throw null;
		}
		return (i != adapter.getItemCount() - 1 && searchScreen.layoutStyle == 0) ? 1 : headerCount;
	}
}
