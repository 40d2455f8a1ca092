package app.viewmodel.coroutines;

import anilist.response.MediaState;

import app.backup.model.ApiResult;

import ue.x_2;

/**
 * Applies one outcome of the all-anime list load to AllAnimeViewModel.results. The viewModel is
 * fixed at construction and copied into every fresh instance.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AllAnimeViewModelImp$loadAllAnimeList$1", f = "AllAnimeViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadAllAnimeListAction extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AllAnimeViewModel viewModel;

    public LoadAllAnimeListAction(AllAnimeViewModel allAnimeViewModel, ye.d_2<? super LoadAllAnimeListAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = allAnimeViewModel;
    }

    // Unboxes the incoming Result, creates a fresh copy of this lambda and runs its body.
    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        LoadAllAnimeListAction loadAllAnimeListAction = (LoadAllAnimeListAction) (Object) a(new ue.j_2<>(value), d);
        return loadAllAnimeListAction.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        // Each run gets its own instance, so one outcome's L$0 is never overwritten by the next.
        LoadAllAnimeListAction loadAllAnimeListAction = new LoadAllAnimeListAction(this.viewModel, (ye.d_2) continuation);
        loadAllAnimeListAction.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) loadAllAnimeListAction;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        Throwable throwable = ue.j_2.a(value);
        // The Error check runs before the success check. A value of type ue.j_2.a_2 is never cast
        // to MediaState.
        if (throwable != null) {
            this.viewModel.results.k(new ApiResult.Error(throwable));
        }
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.results.k(new ApiResult.Success((MediaState) value));
        }
        return x_2.a;
    }
}
