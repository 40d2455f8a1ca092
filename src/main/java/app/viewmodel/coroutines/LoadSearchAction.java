package app.viewmodel.coroutines;

import anilist.response.MediaState;

import com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp;

import ue.x_2;

/**
 * Applies one search outcome to viewModel.searchResultsLive as a bare MediaState, without an
 * ApiResult wrapper.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp$loadSearch$1", f = "SearchViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadSearchAction extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final SearchViewModelImp viewModel;
    public LoadSearchAction(SearchViewModelImp searchViewModelImp, ye.d_2<? super LoadSearchAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = searchViewModelImp;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        LoadSearchAction loadSearchAction = (LoadSearchAction) (Object) a(new ue.j_2<>(value), d);
        return loadSearchAction.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        LoadSearchAction loadSearchAction = new LoadSearchAction(this.viewModel, (ye.d_2) continuation);
        loadSearchAction.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) loadSearchAction;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        // When a value of type ue.j_2.a_2 arrives, searchResultsLive keeps its previous
        // MediaState.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.searchResultsLive.k((MediaState) value);
        }
        // A failed search is not reported
        ue.j_2.a(value);
        return x_2.a;
    }
}
