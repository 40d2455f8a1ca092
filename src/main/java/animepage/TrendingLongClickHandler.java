package animepage;

import androidx.fragment.app.FragmentManager;

import com.bririlor.animeapp.media.Media;

import app.anime.ui.AnimePageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.list.bottomsheet.MediaListDialogSmallFragment;

/**
 * Long-press on a trending banner: opens the list editor of its media, once (tag "list").
 */
public final class TrendingLongClickHandler extends Lambda implements Function1 {
    public final AnimePageAdapter owner;

    public TrendingLongClickHandler(AnimePageAdapter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Media media = (Media) value;
        FragmentManager manager = owner.fragment.requireActivity().getSupportFragmentManager();
        if (manager.findFragmentByTag("list") == null) {
            MediaListDialogSmallFragment.Factory.INSTANCE.newInstance(media).show(manager, "list");
        }
        return Unit.INSTANCE;
    }
}
