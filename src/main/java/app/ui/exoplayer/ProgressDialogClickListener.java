/*
 * Handles a button of the progress dialog, chosen by switching_field. Any value other than 0
 * starts the player and closes the dialog. Value 0 turns off both the progress dialog and progress
 * saving for the current media, shows a toast on how to undo this, and then reopens the selected
 * episode.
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

public final class ProgressDialogClickListener implements DialogInterface.OnClickListener {
    public final int switching_field;
    public final ExoplayerView view;

    public ProgressDialogClickListener(ExoplayerView exoplayerView, int n) {
        this.switching_field = n;
        this.view = exoplayerView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        n = this.switching_field;
        ExoplayerView exoplayerView = this.view;
        switch (n) {
            default: {
                exoplayerView.initPlayer();
                dialogInterface.dismiss();
                return;
            }
            case 0: 
        }
        Media media = ExoplayerView.Companion.getMedia();
        // Keys are built from the media id; id 21 gives 21_progressDialog and 21_save_progress.
        String progressDialogKey = media.id + "_progressDialog";
        Boolean disabled = Boolean.FALSE;
        AppLog.saveData(null, disabled, progressDialogKey);
        AppLog.saveData(null, disabled, ExoplayerView.Companion.getMedia().id + "_save_progress");
        AppLog.toast("You can long click List Editor button to Reset Auto Update");
        dialogInterface.dismiss();
        DetailsViewModelImpl model = exoplayerView.getDetailsModel();
        Map<String, Episode> episodes = exoplayerView.episodes;
        // The media info, its selected episode and that episode's entry in the episodes map must
        // all be present, or NullPointerException is thrown after the dialog has already been
        // dismissed.
        MediaInfo anime = Objects.requireNonNull(ExoplayerView.Companion.getMedia().mediaInfo);
        String selectedEpisode = Objects.requireNonNull(anime.selectedEpisode);
        Episode episode = Objects.requireNonNull(episodes.get(selectedEpisode));
        model.onEpisodeClick(episode, "invoke");
    }
}
