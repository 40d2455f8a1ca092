/*
 * Routes clicks from several screens through one View.OnClickListener. The integer action picks a
 * branch, and that branch casts target and payload to the types it expects, so a mismatched pair
 * fails with ClassCastException only when the view is clicked. The branches toggle a favorite,
 * open a review, start source selection on the IO dispatcher, forward media or source choices to
 * callbacks, start an intent and end the process, switch the search layout, seek the player, or
 * run a snackbar action. Any code outside 0 to 7 falls to the snackbar branch.
 */
package app.anilist.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.model.Review;
import app.model.Source;
import com.bririlor.animeapp.app.review.ReviewAdapter;
import app.search.MediaAdapter;
import app.search.SearchHistoryAdapter;
import com.bririlor.animeapp.app.ui.adapter.SourceAdapter;
import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;
import app.ui.episode.CharacterAdapter;
import app.ui.episode.SourceSelectCoroutine;
import com.bririlor.animeapp.app.ui.extras.SkipTimes;
import com.bririlor.animeapp.app.ui.list.MediaListAdapter;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.screen.search.SearchScreen;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import androidx.media3.common.Player;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.fragment.NavHostFragment;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. FavoriteButton installs code 0.
     */
    public final int action;
    /**
     * The object the branch acts on, such as an adapter, button, player view or snackbar; its type
     * depends on action.
     */
    public final Object target;
    /**
     * Per-click data or callback; its type also depends on action.
     */
    public final Object payload;

    public ClickDispatcher(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:
                FavoriteButton button = (FavoriteButton) target;
                gf.i_2.f(button, "this$0");
                Function2 onToggle = (Function2) payload;
                gf.i_2.f(onToggle, "$callback");
                // Clicks are dropped unless the button is enabled and not busy. Clearing enabled
                // makes later clicks be ignored until it is set again. favorite is flipped before
                // the coroutine starts, so FavoriteToggle already sees the new state.
                if (button.enabled) {
                    if (!button.busy) {
                        button.enabled = false;
                        button.favorite = !button.favorite;
                        FavoriteToggle favoriteToggle = new FavoriteToggle(button, null, onToggle);
                        BuildersKt.launch(button.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, favoriteToggle);
                        break;
                    }
                    break;
                }
                break;
            case 1:
                ReviewAdapter reviewAdapter = (ReviewAdapter) target;
                Review review = (Review) payload;
                gf.i_2.f(reviewAdapter, "this$0");
                gf.i_2.f(review, "$data");
                // The review travels as a Serializable under the key review, through the
                // NavController found from the adapter's navHost fragment.
                Bundle bundle = new Bundle();
                bundle.putSerializable("review", review);
                NavHostFragment.findNavController(reviewAdapter.navHost).navigate(R.id.reviewScreen, bundle, null);
                break;
            case 2:
                CharacterAdapter characterAdapter = (CharacterAdapter) target;
                CharacterAdapter.CharacterViewHolder holder = (CharacterAdapter.CharacterViewHolder) payload;
                gf.i_2.f(characterAdapter, "this$0");
                gf.i_2.f(holder, "this$1");
                // The listener is dismissed first; source selection then runs on the IO
                // dispatcher, not the click thread.
                characterAdapter.listener.dismiss();
                SourceSelectCoroutine sourceSelectCoroutine = new SourceSelectCoroutine(characterAdapter, holder, null);
                BuildersKt.launch(characterAdapter.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, sourceSelectCoroutine);
                break;
            case 3:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) target;
                Media media = (Media) payload;
                gf.i_2.f(mediaListAdapter, "this$0");
                Function1 itemInfoListener = mediaListAdapter.itemInfoListener;
                // An unset listener is not skipped silently: gf.i_2.l is called, and throw null
                // raises a NullPointerException if that call returns.
                if (itemInfoListener == null) {
                    gf.i_2.l("itemInfoListener");
                    throw null;
                }
                itemInfoListener.invoke(media);
                break;
            case 4:
                SourceAdapter sourceAdapter = (SourceAdapter) target;
                Source data = (Source) payload;
                gf.i_2.f(sourceAdapter, "this$0");
                gf.i_2.f(data, "$data");
                // selectedLink is stored before isNotify runs, so the callback already sees the
                // new selection. An unset isNotify throws the same way as in action 3.
                sourceAdapter.selectedLink = data.link;
                Function1 isNotify = sourceAdapter.isNotify;
                if (isNotify != null) {
                    isNotify.invoke(data.link);
                    break;
                } else {
                    gf.i_2.l("isNotify");
                    throw null;
                }
            case 5:
                BaseTransientBottomBar bar = (Snackbar) target;
                Intent intent = (Intent) payload;
                gf.i_2.f(bar, "$this_apply");
                // exit(0) ends the whole process right after the activity is started, so no app
                // code runs after this branch.
                bar.getContext().startActivity(intent);
                Runtime.getRuntime().exit(0);
                break;
            case 6:
                ItemSearchHeaderBinding binding = (ItemSearchHeaderBinding) target;
                SearchHistoryAdapter historyAdapter = (SearchHistoryAdapter) payload;
                gf.i_2.f(binding, "$binding");
                gf.i_2.f(historyAdapter, "this$0");
                // The clicked icon becomes fully opaque and the searchResultList image is dimmed
                // to 0.33, marking style 0 as active.
                v.setAlpha(1.0f);
                ((ImageView) binding.searchResultList).setAlpha(0.33f);
                SearchScreen searchScreen = historyAdapter.screen;
                // The style is saved under searchStyle and copied to the adapter's viewType.
                // notifyDataSetChanged rebinds every row, so rows already on screen take the new
                // view type.
                searchScreen.layoutStyle = 0;
                AppLog.save(null, Integer.valueOf(searchScreen.layoutStyle), "searchStyle");
                MediaAdapter mediaAdapter = searchScreen.mediaAdaptor;
                if (mediaAdapter == null) {
                    gf.i_2.l("mediaAdaptor");
                    throw null;
                }
                mediaAdapter.viewType = searchScreen.layoutStyle;
                mediaAdapter.notifyDataSetChanged();
                break;
            case 7:
                ExoplayerView playerView = (ExoplayerView) target;
                SkipTimes.Stamp skipTime = (SkipTimes.Stamp) payload;
                gf.i_2.f(playerView, "this$0");
                Player player = playerView.exoPlayer;
                if (player != null) {
                    // Skips to the end of the interval, in ms: an end of 85 s becomes 85000.
                    player.seekTo((long) (skipTime.interval.endTime * 1000));
                    break;
                } else {
                    gf.i_2.l("exoPlayer");
                    throw null;
                }
            default:
                BaseTransientBottomBar snackbar = (Snackbar) target;
                // The wrapped listener runs with the same view before the snackbar is dismissed.
                View.OnClickListener listener = (View.OnClickListener) payload;
                listener.onClick(v);
                snackbar.dismiss();
                break;
        }
    }
}
