package app.ui.allanime;

import a3.j_2;

import af.i_2;

import ai.v_2;

import app.backup.model.ApiResult;

import ff.p_2;

import model.SearchState;

import ue.x_2;

import app.viewmodel.coroutines.AllAnimeViewModel;
import app.viewmodel.coroutines.LoadNextPageAction;

import xh.c0_2;

@af.e_2(c = "com.bririlor.animeapp.ui.screen.browse.page.allanime.AllAnimeFragment$initPagination$1$onScrolled$1", f = "AllAnimeFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadNextPageCoroutine extends i_2 implements p_2 {
    public final AllAnimeFragment fragment;

    public LoadNextPageCoroutine(AllAnimeFragment fragment, ye.d_2<? super LoadNextPageCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object F(Object coroutineScope, Object continuation) {
        return ((LoadNextPageCoroutine) (Object) a((c0_2) coroutineScope, (ye.d_2) continuation)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        return (ye.d_2<x_2>) (ye.d_2) new LoadNextPageCoroutine(this.fragment, (ye.d_2) continuation);
    }

    @Override
    public final Object h(Object $result) {
        j_2.t0($result);
        AllAnimeFragment fragment = this.fragment;
        AllAnimeViewModel viewModel = fragment.getViewModel();
        SearchState searchResults = this.fragment.getViewModel().getSearchResults();
        // Pages count up by one from the current state, so page 3 leads to a request for page 4.
        SearchState updated = SearchState.withPage(searchResults, searchResults.page + 1);
        // Loading is posted first, so observers show progress before any page result arrives.
        viewModel.results.k(ApiResult.Loading.INSTANCE);
        // The search flow for the new page is collected in the view model's scope, not the
        // fragment's.
        fj.i_2.z(new v_2(new LoadNextPageAction(viewModel, null), viewModel.repository.getSearch(updated)), d6.p_2.c1(viewModel));
        return x_2.a;
    }
}
