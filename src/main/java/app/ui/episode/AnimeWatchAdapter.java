/*
 * Drives the single-row watch section of a media detail screen. onCreateViewHolder inflates
 * item_anime_watch, checks its required child views and wraps them in a WatchViewHolder, whose
 * constructor may put an airing countdown at the top of the source container. onBindViewHolder
 * keeps the binding in currentBinding, picks the episode parser from the media's saved source
 * index, shows the parser's name and hooks SourceClickHandler to later name changes. It then calls
 * updateVisibility, which decides from the media's episode map whether the "not found" label
 * shows; that method has no effect until a row has been bound.
 */
package app.ui.episode;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.media.Media;
import com.google.android.material.chip.ChipGroup;

import java.util.Map;

import anilist.response.Episode;
import anilist.response.MediaInfo;
import app.anilist.media.AppLog;
import app.anilist.media.CountdownTimer;
import app.anime.parsers.AnimeParser;
import app.data.Selected;
import app.source.WatchSources;
import com.bririlor.animeapp.databinding.ItemAnimeWatchBinding;
import com.bririlor.animeapp.databinding.ItemCountDownBinding;
import app.ui.details.DetailFragment;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnimeWatchAdapter extends RecyclerView.Adapter {

    public final Media media;
    public final WatchSources episodeProvider;
    /**
     * Set on each bind and read by updateVisibility. While it is null, updateVisibility returns
     * without changing anything.
     */
    public ItemAnimeWatchBinding currentBinding;


    public AnimeWatchAdapter(Media media, DetailFragment detailFragment2, WatchSources watchSources) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.media = media;
        this.episodeProvider = watchSources;
    }

    @Override
    public int getItemCount() {
        // The whole watch section is a single item.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        WatchViewHolder watchViewHolder = (WatchViewHolder) viewHolder;
        final ItemAnimeWatchBinding binding = watchViewHolder.binding;
        currentBinding = binding;
        // Android needs a TextView to be selected before a marquee can scroll.
        binding.animeSourceTitle.setSelected(true);
        // "Wrong title? Search" opens the source search dialog of the detail screen.
        binding.animeSourceSearch.setOnClickListener(new app.ui.common.ClickHandler(5,
                dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(binding.getRoot().getContext())));

        final Media media = this.media;
        final WatchSources provider = this.episodeProvider;
        final Selected selected = media.selectedOptions;
        Intrinsics.checkNotNull(selected);

        // Falls back to the first parser when the saved index is past the end, e.g. 3 parsers and
        // a saved source of 5 give 0.
        final int index = selected.source >= provider.getParsers().size() ? 0 : selected.source;
        AnimeParser animeParser = provider.getParser(index);
        Selected selectedOptions = media.selectedOptions;
        Intrinsics.checkNotNull(selectedOptions);

        // The parser gets the media's dub preference before its name is shown.
        animeParser.setDub(selectedOptions.preferDub);
        binding.animeSourceTitle.setText(animeParser.name);
        final TextView view = binding.animeSourceTitle;
        AppLog.startMarquee(view);
        // When the parser reports a new name, SourceClickHandler updates this row's title on the
        // main thread.
        animeParser.onNameChanged = new SourceClickHandler(binding);
        // Runs after currentBinding was set above, so the label is refreshed for this row.
        updateVisibility();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_anime_watch, recyclerView, false);
        // i2 tracks the ID being checked, so the exception below names the first required view
        // that is missing. Views that are only checked for null here must still exist in the
        // layout.
        int i2 = R.id.animeSourceChipGroup;
        if (((ChipGroup) ViewBindings.findChildViewById(inflate, R.id.animeSourceChipGroup)) != null) {
            i2 = R.id.animeSourceContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.animeSourceContainer);
            if (linearLayout != null) {
                i2 = R.id.animeSourceNotFound;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.animeSourceNotFound);
                if (textView != null) {
                    i2 = R.id.animeSourceSearch;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.animeSourceSearch)) != null) {
                        i2 = R.id.animeSourceTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.animeSourceTitle);
                        if (textView2 != null) {
                            i2 = R.id.animeWatchChipScroll;
                            if (((HorizontalScrollView) ViewBindings.findChildViewById(inflate, R.id.animeWatchChipScroll)) != null) {
                                i2 = R.id.sourceTitle;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.sourceTitle)) != null) {
                                    ItemAnimeWatchBinding binding = ItemAnimeWatchBinding.bind(inflate);

                                    return new WatchViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @SuppressLint("SetTextI18n")
    public final void updateVisibility() {
        final ItemAnimeWatchBinding itemAnimeWatchBinding = this.currentBinding;
        if (itemAnimeWatchBinding != null) {
            final Media media = this.media;
            MediaInfo info = media.mediaInfo;
            // Does nothing when the media has no info or no episode map.
            if ((info != null ? info.episodes : null) != null) {
                Map<String, Episode> map = info.episodes;
                Intrinsics.checkNotNull(map);
                String[] strArr = map.keySet().toArray(new String[0]);
                Integer num = media.progress;
                // The episode after the tracked progress, counting a missing progress as 0; e.g.
                // progress 4 gives 5.
                int intValue = (num != null ? num.intValue() : 0) + 1;
                String str = (String) AppLog.getData(media.id + "_current_ep", null, 6);
                Integer savedEpisode;
                int currentEpisode;
                // The saved current episode is read as text under the key media.id +
                // "_current_ep". A missing or non-numeric value counts as 1.
                if (str != null && (savedEpisode = StringsKt.toIntOrNull(str)) != null) {
                    currentEpisode = savedEpisode;
                } else {
                    currentEpisode = 1;
                }
                // Looks up the larger of the two numbers as a key of the episode map. For example,
                // progress 4 with a saved "7" looks up "7", and with a saved "3" it looks up "5".
                boolean found = ArraysKt.contains(strArr, String.valueOf(intValue <= currentEpisode ? currentEpisode : intValue));
                View notFound = itemAnimeWatchBinding.animeSourceNotFound;
                if (!found) {
                    Map<String, Episode> episodes = media.mediaInfo.episodes;
                    Intrinsics.checkNotNull(episodes);
                    // An empty map holds no key, so the label becomes VISIBLE only when the
                    // episode map is empty. A missed lookup on a non-empty map still hides the
                    // label.
                    if (episodes.isEmpty()) {
                        notFound.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // In every other case the label is GONE.
                notFound.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds the row's binding. The constructor decides only once whether to add a countdown, so
     * the countdown reflects the time the holder was created, not later binds.
     */
    public final class WatchViewHolder extends RecyclerView.ViewHolder {
        public final ItemAnimeWatchBinding binding;

        public WatchViewHolder(ItemAnimeWatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            final Media media = AnimeWatchAdapter.this.media;
            final LinearLayout container = binding.animeSourceContainer;

            Intrinsics.checkNotNullExpressionValue(container, "binding.animeSourceContainer");
            Intrinsics.checkNotNullParameter(media, "media");
            MediaInfo info = media.mediaInfo;
            // A countdown needs both a latest episode number and an airing time; without them the
            // container is left unchanged.
            if ((info != null ? info.latestEpisode : null) != null) {
                Long l = info.airingAt;
                // airingAt is in seconds, matching currentTimeMillis / 1000 below. 604800 is 7 ×
                // 86400, and an airing time already in the past also passes this check.
                if (l != null) {
                    // Show a countdown only when the next episode airs within a week.
                    if (l.longValue() - (System.currentTimeMillis() / 1000) <= 604800L) {
                        View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_count_down, container, false);
                        // missingId names the view reported if a lookup fails. It switches to
                        // mediaCountdownText when the text view is the one missing.
                        int missingId = R.id.mediaCountdown;
                        TextView countdownView = (TextView) ViewBindings.findChildViewById(inflate, R.id.mediaCountdown);
                        if (countdownView != null) {
                            LinearLayout countdown = (LinearLayout) inflate;
                            TextView countdownText = (TextView) ViewBindings.findChildViewById(inflate, R.id.mediaCountdownText);
                            if (countdownText != null) {
                                ItemCountDownBinding bind = ItemCountDownBinding.bind(inflate);
                                // Index 0 puts the countdown before the container's existing
                                // children.
                                container.addView(countdown, 0);
                                Integer num = info.latestEpisode;
                                Intrinsics.checkNotNull(num);
                                // Announces the episode after the latest one, e.g. latestEpisode
                                // 11 gives "Episode 12 will be released in".
                                countdownText.setText("Episode " + (num.intValue() + 1) + " will be released in");
                                Long airingAt = info.airingAt;
                                Intrinsics.checkNotNull(airingAt);
                                // Adds 10000 seconds to the airing time, converts it to
                                // milliseconds and subtracts now. For example, airingAt one hour
                                // ahead gives about 13,600,000 ms.
                                long remaining = (airingAt + 10000) * 1000 - System.currentTimeMillis();
                                new CountdownTimer(bind, remaining).start();
                                return;
                            }
                            missingId = R.id.mediaCountdownText;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                    }
                }
            }

        }
    }
}
