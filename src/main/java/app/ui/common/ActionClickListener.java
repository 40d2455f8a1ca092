/*
 * Routes a click to one of several screen actions, chosen by the integer kind given at
 * construction, and casts the stored target to the type that action expects. Kinds 1 to 5 are
 * matched explicitly, and every other value falls to the filter-apply branch. A mismatched kind
 * and target therefore fail with a ClassCastException at click time, not at construction. The
 * branches update saved options, account selection, scroll position or the search query, then
 * dismiss or navigate where needed.
 */
package app.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.screen.search.SearchScreen;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import anilist.response.MediaState;
import account.SourceScreen;
import app.anilist.media.AppLog;
import app.data.Selected;
import app.search.SearchHistoryAdapter;
import app.search.filter.SearchFilterSheet;
import kotlin.jvm.functions.Function0;
import r7.SelectorDialogFragment;
import r7.RefreshLambda;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: ClickHandlers.handle((ClickHandlers) target, view); break;
            // Clearing the server before reload() means the reload runs with no server chosen; the
            // options are then read again from x.media after the reload, so whatever the reload
            // left there is what gets saved under the media id.
            case 2: { // DetailFragment — reset the selected server, save the options and reload
                SelectorDialogFragment x = (SelectorDialogFragment) target;
                Media m = x.media;
                Selected opt = m.selectedOptions;
                opt.server = null;
                x.reload();
                Selected o = x.media.selectedOptions;
                androidx.fragment.app.FragmentActivity ctx = x.requireActivity();
                DetailsViewModelImpl.saveOptions(x.media.id, o, ctx);
                // Any exception from the refresh lambda is swallowed, so a failed refresh does not
                // undo the save above.
                try {
                    new RefreshLambda(x).invoke();
                } catch (Throwable ignored) {}
                return;
            }
            case 3: { // SourceScreen login option 1
                SourceScreen x = (SourceScreen) target;
                x.binding.selected3.setVisibility(View.GONE);
                AppLog.show(x.binding.selected1);
                x.binding.selected1.setChecked(true);
                x.binding.selected2.setVisibility(View.GONE);
                // Records 1 under selectedAccount; DispatchClickListener kind 9 is the matching
                // branch for the third option, recording 3 and going to the main screen instead of
                // the splash screen.
                AppLog.record(null, 1, "selectedAccount");
                x.getViewModel().setAccount(x.requireActivity());
                x.dismiss();
                // Pops up to and including the main screen, so that destination is removed from
                // the back stack when the splash screen opens.
                NavHostFragment.findNavController(x.fragment).navigate(R.id.splashScreen, null,
                        new NavOptions(false, false, R.id.mainScreen, true, false, -1, -1, -1, -1));
                break;
            }
            case 4: { // SearchScreen
                // Jumping instantly to position 4 and then smooth-scrolling to 0 keeps the
                // animated scroll to a few items, however far down the list was.
                SearchScreen x = (SearchScreen) target;
                ((RecyclerView) x.binding.recyclerView).scrollToPosition(4);
                ((RecyclerView) x.binding.recyclerView).smoothScrollToPosition(0);
                break;
            }
            case 5: { // SearchHistoryAdapter — open filter sheet
                SearchHistoryAdapter a = (SearchHistoryAdapter) target;
                SearchFilterSheet it = new SearchFilterSheet();
                SearchScreen s = a.screen;
                it.activity = s;
                it.show(s.getChildFragmentManager(), "hash_tag");
                // Disables the clicked view for 300 ms so a quick second tap cannot open another
                // filter sheet.
                view.setEnabled(false);
                view.postDelayed(() -> view.setEnabled(true), 300L);
                break;
            }
            default: { // SearchFilterSheet apply
                SearchFilterSheet x = (SearchFilterSheet) target;
                MediaState m = x.getSearchScreen().getMediaState();
                m.genres = x.selectedGenres;
                String s = x.sortBy;
                // A null or blank sort or format string is stored as null, so an empty choice
                // clears the field instead of holding an empty value.
                m.sort = s == null || StringsKt.isBlank(s) ? null : s;
                // seasonYear is only overwritten when a year was picked; -1 leaves the earlier
                // value in place.
                if (x.selectedYear != -1) x.getSearchScreen().getMediaState().seasonYear = x.selectedYear;
                m.years = x.selectedYears;
                String f = x.selectedFormat;
                m.format = f == null || StringsKt.isBlank(f) ? null : f;
                m.tags = x.selectedTags;
                m.extras = x.selectedExtras;
                // Chips are refreshed from the updated state before search() runs, and the sheet
                // is dismissed last.
                Function0<Unit> ac = x.getSearchScreen().updateChips;
                ac.invoke();
                x.getSearchScreen().search();
                x.dismiss();
                break;
            }
        }
    }
}
