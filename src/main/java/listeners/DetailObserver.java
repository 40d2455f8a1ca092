package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import com.bririlor.animeapp.media.Media;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import anilist.response.FuzzyDate;
import anilist.response.Media2;
import app.ui.binding.DetailsBinding;
import app.ui.detail.DetailFragment;

/**
 * Fills the Details tab (detail_page) through the fragment's DetailsBinding from the loaded media
 * of the view model's mediaData: titles, scores, popularity, favourites, the media's own status,
 * start and end dates, studios, producers, synonyms and description; the progress view gives way
 * to the content. kind is the index the caller passes (18, the only one).
 */
public final class DetailObserver implements Observer<Object> {
    public final int kind;
    public final DetailFragment fragment;
    public final Media media;

    public DetailObserver(int kind, DetailFragment fragment, Media media) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onChanged(Object value) {
        Media loaded = (Media) value;
        DetailsBinding binding = fragment.binding;
        // Nothing loaded yet, or the view is gone: the page keeps what it shows.
        if (loaded == null || binding == null) {
            return;
        }
        Media2 anilist = loaded.anilistMedia;
        binding.getMediaTitleRomanji().setText(loaded.romajiTitle);
        binding.getMediaTitleEnglish().setText(loaded.name);
        binding.getMediaTitleNative().setText(anilist != null && anilist.title != null ? anilist.title.nativeTitle : null);
        binding.getStatusTitle().setText(anilist != null ? anilist.status : null);
        Integer meanScore = loaded.getMeanScore();
        binding.getMeanScore().setText(meanScore != null ? String.valueOf(meanScore) : "??");
        binding.getAverageScore().setText(String.valueOf(loaded.averageScore));
        binding.getPopularityScore().setText(text(anilist != null ? anilist.popularity : null));
        binding.getFavoriteScoreCount().setText(text(anilist != null ? anilist.favourites : null));
        binding.getStartDateTitle().setText(date(anilist != null ? anilist.startDate : null));
        binding.getEndDateTitle().setText(date(anilist != null ? anilist.endDate : null));
        binding.getStudiosTitle().setText(String.join(", ", loaded.studios));
        binding.getProducerTitle().setText(String.join(", ", loaded.producers));
        List<String> synonyms = anilist != null && anilist.synonyms != null ? anilist.synonyms : new ArrayList<>();
        TextView[] synonymViews = {binding.getSynonymsTitle1(), binding.getSynonymsTitle2(), binding.getSynonymsTitle3()};
        for (int i = 0; i < synonymViews.length; i++) {
            synonymViews[i].setText(i < synonyms.size() ? synonyms.get(i) : null);
            synonymViews[i].setVisibility(i < synonyms.size() ? View.VISIBLE : View.GONE);
        }
        binding.getSynonymsRow1().setVisibility(synonyms.isEmpty() ? View.GONE : View.VISIBLE);
        String description = loaded.description;
        binding.getMediaInfoDescription().setText(description == null
                ? "No Description Available" : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.getDetailProgress().setVisibility(View.GONE);
        binding.getContainers().setVisibility(View.VISIBLE);
    }

    private static String text(Integer value) {
        return value != null ? String.valueOf(value) : "??";
    }

    /** "05 Jul 2019", or the parts AniList knows ("Jul 2019", "2019"); "??" without a year. */
    private static String date(FuzzyDate date) {
        if (date == null || date.year == null) {
            return "??";
        }
        String month = date.month != null ? new DateFormatSymbols(Locale.getDefault()).getShortMonths()[date.month - 1] + " " : "";
        String day = date.day != null && date.month != null ? String.format(Locale.getDefault(), "%02d ", date.day) : "";
        return day + month + date.year;
    }
}
