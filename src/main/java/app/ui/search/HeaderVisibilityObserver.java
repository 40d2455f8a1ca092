/*
 * Reacts to a Boolean LiveData value; only TRUE has an effect, while false and null are ignored.
 * On TRUE it runs the header adapter's search text watcher at most once per model, skipping that
 * step during an initial load, and then starts a search if the hosting activity was launched with
 * the search extra set.
 */
package app.ui.search;

import androidx.lifecycle.Observer;

import app.search.SearchHistoryAdapter;
import app.search.SearchRunnable;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderVisibilityObserver implements Observer {

	public final boolean initialLoad;
	public final SearchScreen screen;

	public final SearchHistoryAdapter headerAdaptor;

	public HeaderVisibilityObserver(boolean initialLoad, SearchScreen screen, SearchHistoryAdapter headerAdaptor) {
		this.initialLoad = initialLoad;
		this.screen = screen;
		this.headerAdaptor = headerAdaptor;
	}

	@Override
	public final void onChanged(Object o) {
		Boolean empty = (Boolean) o;
		int initTrigger = SearchScreen.initTrigger;
		Intrinsics.checkNotNullParameter(screen, "this$0");
		Intrinsics.checkNotNullParameter(headerAdaptor, "$headerAdaptor");
		// areEqual tolerates a null value, which then counts as not TRUE.
		if (Intrinsics.areEqual(empty, Boolean.TRUE)) {
			if ((!initialLoad)) {
				// emptyHandled lives on the shared model, so even several observers on the same
				// model run the watcher only once.
				if (!screen.getModel().emptyHandled) {
					screen.getModel().emptyHandled = true;
					SearchRunnable searchTextWatcher = headerAdaptor.searchTextWatcher;
					if (searchTextWatcher != null) {
						searchTextWatcher.run();
					}
				}
			}
			// This check runs on every TRUE value, including during an initial load, so each such
			// emission can start another search.
			if (screen.requireActivity().getIntent().getBooleanExtra("search", false)) {
				screen.search();
			}
		}
	}
}
