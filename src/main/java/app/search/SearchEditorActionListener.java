/*
 * Editor-action listener on the search bar. On the IME done action with non-empty text, it submits
 * a search, refreshes the history list and hides the soft keyboard. It holds the header binding,
 * the owning SearchHistoryAdapter, and two flags it forwards unchanged to
 * SearchHistoryAdapter.submitSearch. Other actions return false, so they are not consumed here.
 */
package app.search;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ItemSearchHeaderBinding binding;
    public final InputMethodManager inputMethod;
    public final Boolean keepOpen;
    public final SearchHistoryAdapter host;
    public final boolean force;

    public SearchEditorActionListener(ItemSearchHeaderBinding binding, SearchHistoryAdapter host, InputMethodManager inputMethod, Boolean z, boolean z2) {
        this.binding = binding;
        this.host = host;
        this.inputMethod = inputMethod;
        this.keepOpen = z;
        this.force = z2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ItemSearchHeaderBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(host, "this$0");
        InputMethodManager inputMethodManager = this.inputMethod;
        Intrinsics.checkNotNullParameter(inputMethodManager, "$imm");
        // The return value tells the framework whether the action was consumed.
        boolean z = false;
        // 6 is the IME "done" action
        if (i == 6) {
            EditText searchBarText = (EditText) binding.searchBarText;
            CharSequence text = searchBarText.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.searchBarText.text");
            // With empty text nothing is submitted and the keyboard is not hidden, yet done is
            // still reported as consumed.
            boolean z2 = text.length() > 0;
            if (z2) {
                // Order: submit, then refresh history, then hide the keyboard using the text
                // field's window token.
                SearchHistoryAdapter.submitSearch(binding, host, keepOpen, force);
                host.refreshHistory();
                inputMethodManager.hideSoftInputFromWindow(searchBarText.getWindowToken(), 0);
            }
            z = true;
        }
        return z;
    }
}
