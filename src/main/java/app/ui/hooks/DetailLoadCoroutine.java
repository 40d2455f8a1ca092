package app.ui.hooks;

import androidx.lifecycle.z_2;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.FullDataByIdCoroutine;
import app.viewmodel.coroutines.LoadMediaAction;
import app.viewmodel.coroutines.MediaResultCoroutine;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import ff.p_2;

import ue.x_2;

import xh.c0_2;
import xh.p0_2;

/**
 * Starts the full media load for the activity, then marks loading as finished in loadingState.
 */
@af.e_2(c = "com.bririlor.animeapp.ui.activity.DetailActivity$onCreate$1$1", f = "DetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DetailLoadCoroutine extends af.i_2 implements p_2 {
    public final z_2<Boolean> loadingState;
    public final DetailActivity activity;

    public DetailLoadCoroutine(final DetailActivity detailActivity, final z_2<Boolean> loadingState, final ye.d_2<? super DetailLoadCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.activity = detailActivity;
        this.loadingState = loadingState;
    }

    @Override
    public final Object F(final Object scope, final Object completion) {
        return ((DetailLoadCoroutine) (Object) this.a((c0_2) scope, (ye.d_2) completion)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(final Object value, final ye.d_2<?> continuation) {
        return (ye.d_2<x_2>) (ye.d_2) new DetailLoadCoroutine(activity, loadingState,
                (ye.d_2) continuation);
    }

    @Override
    public final Object h(final Object result) {
        a3.j_2.t0(result);
        int flags = DetailActivity.DEFAULT_FLAGS;
        final DetailActivity detailActivity = activity;
        DetailsViewModelImpl viewModel = (DetailsViewModelImpl) detailActivity.viewModel.getValue();
        final Media media = detailActivity.getMedia();
        // A load is started only when loadStarted is false. It is set before launching, so nothing
        // inside this block starts a second load.
        if (!viewModel.loadStarted) {
            viewModel.loadStarted = true;
            fj.i_2.y(d6.p_2.c1(viewModel), null, 0, new LoadMediaAction(null), 3);
            AniListRepositoryImp repository = viewModel.repository;
            repository.getClass();
            FullDataByIdCoroutine fullDataById = new FullDataByIdCoroutine(repository,
                    media, null);
            // The full-data request is moved onto p0_2.b, and its results go to
            // MediaResultCoroutine in the view model's scope.
            final ai.c_2 mediaFlow = fj.i_2.p(new ai.z_2<>(fullDataById), p0_2.b);
            MediaResultCoroutine onResult = new MediaResultCoroutine(viewModel,
                    media, null);
            final ai.v_2 observer = new ai.v_2(onResult,
                    mediaFlow);
            fj.i_2.z(observer, d6.p_2.c1(viewModel));
        }
        // loadStarted is cleared on every run, so the next run starts a new load.
        viewModel.loadStarted = false;
        final Boolean notLoading = Boolean.FALSE;
        final z_2<Boolean> state = loadingState;
        // loadingState becomes false after the launch calls return, and even on runs that started
        // no load.
        state.k(notLoading);
        return x_2.a;
    }
}
