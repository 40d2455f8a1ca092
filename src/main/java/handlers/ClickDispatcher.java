package handlers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bririlor.animeapp.ui.activity.DetailActivity;

import ui.list.bottomsheet.MediaListDialogSmallFragment;

/**
 * The detail header's menu button: opens the list editor of the media, once (tag "list"). kind is
 * the index the caller passes (3, the only one).
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final DetailActivity activity;

    public ClickDispatcher(int kind, DetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentByTag("list") == null) {
            MediaListDialogSmallFragment.Factory.INSTANCE.newInstance(activity.getMedia()).show(manager, "list");
        }
    }
}
