/*
 * Turns speech recognition results into a search. onResults takes the first recognized string,
 * stores it as the model's search text, refreshes the progress adapter, runs the search and saves
 * the text to search history.
 */
package app.ui.search;

import android.os.Bundle;
import android.speech.RecognitionListener;

import androidx.recyclerview.widget.RecyclerView;

import app.anilist.media.AppLog;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import java.util.ArrayList;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSpeechListener implements RecognitionListener {

	public final SearchScreen screen;

	public SearchSpeechListener(SearchScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onBeginningOfSpeech() {
	}

	@Override
	public final void onBufferReceived(byte[] buffer) {
	}

	@Override
	public final void onEndOfSpeech() {
	}

	@Override
	public final void onError(int error) {
	}

	@Override
	public final void onEvent(int eventType, Bundle bundle) {
		throw new NotImplementedError("An operation is not implemented: Not yet implemented");
	}

	@Override
	public final void onPartialResults(Bundle bundle) {
		throw new NotImplementedError("An operation is not implemented: Not yet implemented");
	}

	@Override
	public final void onReadyForSpeech(Bundle bundle) {
	}

	@Override
	public final void onResults(Bundle bundle) {
		ArrayList<String> stringArrayList;
		boolean empty;
		if (bundle != null) {
			// "results_recognition" is the standard recognizer results key, and only the first
			// candidate is used below.
			stringArrayList = bundle.getStringArrayList("results_recognition");
		} else {
			stringArrayList = null;
		}
		// A null bundle, a missing list or an empty list leaves the search text unchanged and
		// triggers nothing.
		if (stringArrayList == null || stringArrayList.isEmpty()) {
			empty = true;
		} else {
			empty = false;
		}
		if (!empty) {
			String text = stringArrayList.get(0);
			SearchScreen searchScreen = screen;
			// The text is stored before search runs so that the search reads the new query.
			searchScreen.getModel().getResults().search = text;
			RecyclerView.Adapter adapter = searchScreen.progressAdapter;
			if (adapter != null) {
				adapter.notifyDataSetChanged();
				searchScreen.search();
				AppLog.saveSearch(text);
				return;
			}
			// If progressAdapter was never set, the search text has already been replaced but no
			// search runs and nothing is saved.
			Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
			throw null;
		}
	}

	@Override
	public final void onRmsChanged(float rmsdB) {
	}
}
