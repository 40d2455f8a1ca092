/*
 * A click listener with two cases, picked by caseIndex, with its four Object fields cast to match
 * the case. Case 0 runs a source search from a click, the same call SearchEditorActionListener
 * makes for the keyboard search action. Any other value unlocks the player controls.
 */
package r7;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.anime.parsers.AnimeParser;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Ref.BooleanRef;
import gf.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the search case and any other value the unlock case, so the objects passed in must
     * match the casts in onClick.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ToggleClickListener(Object obj, Object obj2, Object obj3, Object obj4,
                               int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SourceSearchDialogFragment this$0 = (SourceSearchDialogFragment) this.first;
                InputMethodManager imm = (InputMethodManager) this.second;
                LifecycleCoroutineScope scope = (LifecycleCoroutineScope) this.third;
                AnimeParser source = (AnimeParser) this.fourth;
                int i = SourceSearchDialogFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(imm, "$imm");
                Intrinsics.checkNotNullParameter(scope, "$scope");
                Intrinsics.checkNotNullParameter(source, "$source");
                SourceSearchDialogFragment.startSourceSearch(this$0, imm, scope, source);
                return;
            default:
                // locked is a mutable holder shared by reference, so clearing it here is seen by
                // any other code that holds the same BooleanRef.
                BooleanRef locked = (BooleanRef) this.first;
                View controllerVisibilityView = (View) this.second;
                View controllerVisibilityView2 = (View) this.third;
                ExoplayerView.ExtendedTimeBar extendedTimeBar = (ExoplayerView.ExtendedTimeBar) this.fourth;
                boolean z = ExoplayerView.autoLock;
                Intrinsics.checkNotNullParameter(locked, "$locked");
                locked.element = false;
                // Both controller views are shown, and the clicked view is removed from layout.
                controllerVisibilityView.setVisibility(View.VISIBLE);
                controllerVisibilityView2.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                // Clears the time bar's forced-disabled state as part of the unlock.
                extendedTimeBar.setForceDisabled(false);
                return;
        }
    }
}
