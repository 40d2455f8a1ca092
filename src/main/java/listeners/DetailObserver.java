package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.Observer;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.media.Media;

import app.ui.detail.DetailFragment;

/**
 * Fills the Details tab (detail_page) from the loaded media of the view model's mediaData: titles,
 * scores, status and description; the progress view gives way to the content. kind is the index
 * the caller passes (18, the only one).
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
        View root = fragment.getView();
        // Nothing loaded yet, or the view is gone: the page keeps what it shows.
        if (loaded == null || root == null) {
            return;
        }
        ((TextView) root.findViewById(R.id.mediaTitleRomanji)).setText(loaded.romajiTitle);
        ((TextView) root.findViewById(R.id.statusTitle)).setText(loaded.status);
        Integer meanScore = loaded.getMeanScore();
        ((TextView) root.findViewById(R.id.meanScore)).setText(meanScore != null ? String.valueOf(meanScore) : "??");
        ((TextView) root.findViewById(R.id.averageScore)).setText(String.valueOf(loaded.averageScore));
        String description = loaded.description;
        ((TextView) root.findViewById(R.id.mediaInfoDescription)).setText(description == null
                ? "No Description Available" : HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY));
        root.findViewById(R.id.detailProgress).setVisibility(View.GONE);
        root.findViewById(R.id.detailContainer).setVisibility(View.VISIBLE);
    }
}
