package app.viewmodel.coroutines;

import anilist.response.MediaState;

import app.backup.model.ApiResult;

import ue.x_2;

/**
 * Writes into the same viewModel.results as LoadAllAnimeListAction, so an observer of that field
 * cannot tell a next page from a first load.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AllAnimeViewModelImp$loadNextPage$1", f = "AllAnimeViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadNextPageAction extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AllAnimeViewModel viewModel;

    public LoadNextPageAction(AllAnimeViewModel allAnimeViewModel, ye.d_2<? super LoadNextPageAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = allAnimeViewModel;
    }

    // Unboxes the incoming Result, creates a fresh copy of this lambda and runs its body.
    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        LoadNextPageAction loadNextPageAction = (LoadNextPageAction) (Object) a(new ue.j_2<>(value), d);
        return loadNextPageAction.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        LoadNextPageAction loadNextPageAction = new LoadNextPageAction(this.viewModel, (ye.d_2) continuation);
        loadNextPageAction.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) loadNextPageAction;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        Throwable throwable = ue.j_2.a(value);
        if (throwable != null) {
            this.viewModel.results.k(new ApiResult.Error(throwable));
        }
        // Only a value outside ue.j_2.a_2 is cast to MediaState; any other type here fails with
        // ClassCastException.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.results.k(new ApiResult.Success((MediaState) value));
        }
        return x_2.a;
    }
}
