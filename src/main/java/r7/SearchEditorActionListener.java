/*
 * Starts a source search from the keyboard. When the search field reports the search action, it
 * calls SourceSearchDialogFragment.startSourceSearch with the captured input manager, coroutine
 * scope and parser. ToggleClickListener's case 0 makes the same call from a click, so both paths
 * start the search the same way.
 */
package r7;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.anime.parsers.AnimeParser;

import gf.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SourceSearchDialogFragment fragment;
    public final InputMethodManager imm;
    public final LifecycleCoroutineScope scope;
    public final AnimeParser source;

    public SearchEditorActionListener(SourceSearchDialogFragment fragment, InputMethodManager imm,
                                      LifecycleCoroutineScope scope, AnimeParser source) {
        this.fragment = fragment;
        this.imm = imm;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i1 = SourceSearchDialogFragment.INITIAL_VALUE;
        SourceSearchDialogFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        InputMethodManager imm = this.imm;
        Intrinsics.checkNotNullParameter(imm, "$imm");
        LifecycleCoroutineScope scope = this.scope;
        Intrinsics.checkNotNullParameter(scope, "$scope");
        AnimeParser source = this.source;
        Intrinsics.checkNotNullParameter(source, "$source");
        boolean z;
        // 3 is the search IME action
        if (i == 3) {
            SourceSearchDialogFragment.startSourceSearch(this$0, imm, scope, source);
            // Returning true marks the search action as handled here.
            z = true;
        } else {
            // Any other action returns false, so it is not consumed by this listener.
            z = false;
        }
        return z;
    }
}
