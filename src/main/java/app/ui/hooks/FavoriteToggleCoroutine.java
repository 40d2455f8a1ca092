package app.ui.hooks;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import ff.p_2;

import app.anilist.media.ListenerRegistry;

import ue.x_2;

import app.viewmodel.coroutines.FavoriteUpdateCoroutine;

/**
 * Takes the new favorite state, sets it on the media, starts FavoriteUpdateCoroutine for the media
 * id, then refreshes all registered listeners.
 */
@af.e_2(c = "com.bririlor.animeapp.ui.activity.DetailActivity$initFabClick$favButton$1", f = "DetailActivity.kt", l = {}, m = "invokeSuspend")
public final class FavoriteToggleCoroutine extends af.i_2 implements p_2 {
    public boolean enabled;
    public final DetailActivity activity;

    public FavoriteToggleCoroutine(final DetailActivity activity, final ye.d_2<? super FavoriteToggleCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final Object F(final Object value, final Object completion) {
        // value must be a non-null Boolean, because unboxing null throws NullPointerException.
        boolean enabledValue = (Boolean) value;
        ye.d_2 continuation = (ye.d_2) completion;
        return ((FavoriteToggleCoroutine) (Object) this.a(enabledValue, continuation)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(final Object value, final ye.d_2<?> continuation) {
        // Each call builds a fresh instance, so every invocation carries its own enabled value.
        final FavoriteToggleCoroutine coroutine = new FavoriteToggleCoroutine(activity, (ye.d_2) continuation);
        coroutine.enabled = (Boolean) value;
        return (ye.d_2<x_2>) (ye.d_2) coroutine;
    }

    @Override
    public final Object h(final Object result) {
        a3.j_2.t0(result);
        final boolean enabled = this.enabled;
        final DetailActivity activity = this.activity;
        // The local media is updated before the update is started, so it shows the new state at
        // once.
        activity.getMedia().isFavorite = enabled;
        final DetailsViewModelImpl detailsViewModelImpl = (DetailsViewModelImpl) activity.viewModel.getValue();
        final Media media = activity.getMedia();
        fj.i_2.y(d6.p_2.c1(detailsViewModelImpl), null, 0, new FavoriteUpdateCoroutine(detailsViewModelImpl, media.id, null), 3);
        ListenerRegistry.refreshAll();
        return x_2.a;
    }
}
