/*
 * Dialog button that stops the progress dialog from showing for the current media while leaving
 * progress saving on. It then closes the dialog and reopens the selected episode through the
 * details view model.
 */
package app.ui.exoplayer;

import android.content.DialogInterface;

import anilist.response.Episode;
import anilist.response.MediaInfo;
import app.anilist.media.AppLog;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import java.util.Map;
import java.util.Objects;

public final class ResetProgressDialogListener implements DialogInterface.OnClickListener {
    public final ExoplayerView view;

    public ResetProgressDialogListener(ExoplayerView exoplayerView) {
        this.view = exoplayerView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ExoplayerView exoplayerView = this.view;
        Media media = ExoplayerView.Companion.getMedia();
        String progressDialogKey = media.id + "_progressDialog";
        // Both flags are stored per media id; for id 21, 21_progressDialog is set to false and
        // 21_save_progress to true.
        AppLog.saveData(null, Boolean.FALSE, progressDialogKey);
        Media currentMedia = ExoplayerView.Companion.getMedia();
        String saveProgressKey = currentMedia.id + "_save_progress";
        AppLog.saveData(null, Boolean.TRUE, saveProgressKey);
        dialogInterface.dismiss();
        DetailsViewModelImpl model = exoplayerView.getDetailsModel();
        Map<String, Episode> episodes = exoplayerView.episodes;
        // Each lookup here throws NullPointerException if the media info, its selected episode or
        // the map entry is missing.
        MediaInfo anime = Objects.requireNonNull(ExoplayerView.Companion.getMedia().mediaInfo);
        String selectedEpisode = Objects.requireNonNull(anime.selectedEpisode);
        Episode episode = Objects.requireNonNull(episodes.get(selectedEpisode));
        model.onEpisodeClick(episode, "invoke");
    }
}
