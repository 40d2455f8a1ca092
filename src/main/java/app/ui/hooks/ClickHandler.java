/*
 * Routes one View click to one of six behaviours chosen by kind, with target and arg holding the
 * two objects that behaviour needs, cast to the types that kind expects. Kind 0 previews the media
 * cover image. Kind 1 saves the current selection and asks the view model for the tapped episode.
 * Kinds 2 and 4 forward relation data or a category position to callbacks the adapters hold. Kind
 * 3 starts a list-refresh coroutine, and any other kind removes a chip's text from the search
 * history, saves it and refreshes.
 */
package app.ui.hooks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.anilist.media.AppLog;
import app.data.Selected;
import app.model.RelationData;
import app.search.SearchHistoryAdapter;
import app.ui.adapter.CategoryAdapter;
import app.ui.binding.ChipHolderBinding;
import com.bririlor.animeapp.databinding.DetailScreenBinding;
import app.ui.details.DetailFragment;
import app.ui.episode.EpisodeAdapter;
import app.ui.episode.RelationAdapter;
import app.ui.image.ImagePreview;
import ui.list.bottomsheet.MediaListDialogSmallFragment;
import ui.list.bottomsheet.RefreshListCoroutine;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;
import com.google.android.material.imageview.ShapeableImageView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

// Merged click callbacks; kind selects which one runs.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branches; every other value falls to the search-history branch,
     * so an unexpected kind casts target to SearchHistoryAdapter there.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example EpisodeViewHolder for kind 1 and
     * LifecycleCoroutineScope for kind 3; a mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final Object arg;

    /**
     * Nothing here checks that target and arg fit kind, so a wrong pairing only fails when the
     * view is first clicked.
     */
    public ClickHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DetailActivity activity = (DetailActivity) target;
                Media media = (Media) arg;
                int flags = DetailActivity.DEFAULT_FLAGS;
                gf.i_2.f(activity, "this$0");
                gf.i_2.f(media, "$media");
                DetailScreenBinding binding = activity.binding;
                gf.i_2.c(binding);
                Context context = binding.getRoot().getContext();
                gf.i_2.e(context, "binding.root.context");
                // String.valueOf turns a null cover into the text "null" instead of throwing, so
                // the preview is still called.
                String cover = String.valueOf(media.cover);
                // The binding is read from the activity a second time; it must still be non-null
                // here as well as above.
                DetailScreenBinding coverBinding = activity.binding;
                gf.i_2.c(coverBinding);
                ShapeableImageView coverImage = coverBinding.coverImage;
                gf.i_2.e(coverImage, "binding.coverImage");
                ImagePreview.show(context, cover, coverImage);
                return;
            }
            case 1: {
                EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) target;
                EpisodeAdapter adapter = (EpisodeAdapter) arg;
                gf.i_2.f(holder, "this$0");
                gf.i_2.f(adapter, "this$1");
                // The binding adapter position is -1 when the holder is not bound, and it can pass
                // the list end after the list shrinks; with 3 episodes, positions -1 and 3 both
                // skip the load and just return.
                if (holder.getBindingAdapterPosition() < adapter.episodes.size() && holder.getBindingAdapterPosition() >= 0) {
                    String number = adapter.episodes.get(holder.getBindingAdapterPosition()).number;
                    DetailFragment fragment = adapter.fragment;
                    fragment.getClass();
                    gf.i_2.f(number, "i");
                    fragment.getViewModel().loaded = Boolean.FALSE;
                    fragment.getViewModel();
                    Media media = fragment.media;
                    // If the fragment's media was never set, this branch ends in an exception and
                    // no selection is saved.
                    if (media == null) {
                        gf.i_2.l("media");
                        throw null;
                    }
                    Selected selected = media.selectedOptions;
                    gf.i_2.c(selected);
                    FragmentActivity activity = fragment.requireActivity();
                    // The selection is stored under the media id before the episode is requested,
                    // so the saved choice is in place when loadEpisode runs.
                    DetailsViewModelImpl.saveSelected(media.id, selected, activity);
                    DetailsViewModelImpl viewModel = fragment.getViewModel();
                    // The media field is read again and checked for null again before it is passed
                    // to loadEpisode.
                    Media currentMedia = fragment.media;
                    if (currentMedia == null) {
                        gf.i_2.l("media");
                        throw null;
                    }
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    gf.i_2.e(fragmentManager, "requireActivity().supportFragmentManager");
                    viewModel.loadEpisode(currentMedia, number, fragmentManager, true, null);
                    return;
                }
                return;
            }
            case 2: {
                RelationAdapter adapter = (RelationAdapter) target;
                RelationData relationData = (RelationData) arg;
                int flags = RelationAdapter.RelationViewHolder.defaultValue;
                gf.i_2.f(adapter, "this$0");
                gf.i_2.f(relationData, "$data");
                // The adapter's onItemClick must be assigned before any row is clicked; a null
                // callback ends in an exception.
                Function1 listener = adapter.onItemClick;
                if (listener != null) {
                    listener.invoke(relationData);
                    return;
                } else {
                    gf.i_2.l("onItemClick");
                    throw null;
                }
            }
            case 3: {
                LifecycleCoroutineScope scope = (LifecycleCoroutineScope) target;
                MediaListDialogSmallFragment fragment = (MediaListDialogSmallFragment) arg;
                int flags = MediaListDialogSmallFragment.DEFAULT_FLAGS;
                gf.i_2.f(scope, "$scope");
                gf.i_2.f(fragment, "this$0");
                // The refresh runs in the given lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed; launch returns at once, without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshListCoroutine(fragment, null));
                return;
            }
            case 4: {
                CategoryAdapter adapter = (CategoryAdapter) target;
                CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) arg;
                int flags = CategoryAdapter.CategoryViewHolder.DEFAULT_VALUE;
                gf.i_2.f(adapter, "this$0");
                gf.i_2.f(holder, "this$1");
                // A null callback ends in an exception, as in the relation branch.
                Function1 listener = adapter.items2;
                if (listener != null) {
                    // The absolute position is passed without a range check, so -1 reaches the
                    // listener when the holder has no position.
                    listener.invoke(holder.getAbsoluteAdapterPosition());
                    return;
                } else {
                    gf.i_2.l("items2");
                    throw null;
                }
            }
            default: {
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) target;
                ChipHolderBinding chipView = (ChipHolderBinding) arg;
                gf.i_2.f(adapter, "this$0");
                gf.i_2.f(chipView, "$chipView");
                List historyList = adapter.historyList;
                String text = chipView.chip.getText().toString();
                // List.remove(Object) removes only the first equal entry, so if the text is stored
                // twice, one copy stays.
                historyList.remove(text);
                // Saving comes after the removal, so the stored list already lacks the chip; the
                // refresh then redraws from the same list.
                AppLog.saveData(null, adapter.historyList, "historyListNewList");
                adapter.refreshHistory();
                return;
            }
        }
    }
}
