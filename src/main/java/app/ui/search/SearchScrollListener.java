/*
 * Loads the next page of search results when the list is scrolled to its bottom. On each scroll
 * event at the end of the list it checks the model's results, and if another page exists, results
 * are not empty and the screen is not loading, it launches SearchScrollLoader on the IO dispatcher
 * in the screen's scope.
 */
package app.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {

	public final SearchScreen screen;

	public SearchScrollListener(SearchScreen screen) {
		super();
		this.screen = screen;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		Intrinsics.checkNotNullParameter(recyclerView, "v");
		// canScrollVertically(1) is false once no further downward scrolling is possible, meaning
		// the last item has been reached.
		if (!recyclerView.canScrollVertically(1)) {
			SearchScreen searchScreen = screen;
			// Repeated scroll events at the bottom each launch a load unless loading is already
			// true.
			if (searchScreen.getModel().getResults().hasNextPage && !searchScreen.getModel().getResults().results.isEmpty() && !searchScreen.loading) {
				CoroutineDispatcher dispatcher = Dispatchers.getIO();
				BuildersKt.launch(searchScreen.scope, dispatcher, CoroutineStart.DEFAULT, new SearchScrollLoader(searchScreen, null));
			}
		}
	}
}
