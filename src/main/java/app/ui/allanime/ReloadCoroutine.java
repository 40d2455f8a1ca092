package app.ui.allanime;

import a3.j_2;

import af.i_2;

import ai.v_2;
import ai.z_2;

import app.backup.model.ApiResult;

import ff.p_2;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.RandomAnimeListCoroutine;

import ue.x_2;

import app.viewmodel.coroutines.AllAnimeViewModel;
import app.viewmodel.coroutines.LoadAllAnimeListAction;

import xh.c0_2;
import xh.p0_2;

@af.e_2(c = "com.bririlor.animeapp.ui.screen.browse.page.allanime.AllAnimeFragment$loadData$timerTask$1$run$1", f = "AllAnimeFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadCoroutine extends i_2 implements p_2 {
    public final AllAnimeFragment fragment;

    public ReloadCoroutine(AllAnimeFragment fragment, ye.d_2<? super ReloadCoroutine> continuation) {
        super(2, (ye.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object F(Object coroutineScope, Object continuation) {
        return ((ReloadCoroutine) (Object) a((c0_2) coroutineScope, (ye.d_2) continuation)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        return (ye.d_2<x_2>) (ye.d_2) new ReloadCoroutine(this.fragment, (ye.d_2) continuation);
    }

    @Override
    public final Object h(Object $result) {
        j_2.t0($result);
        // While this is true, PaginationListener does not request a next page.
        this.fragment.pendingLoad = true;
        AllAnimeViewModel viewModel = this.fragment.getViewModel();
        // Loading is posted before the request is built, so observers see progress first.
        viewModel.results.k(ApiResult.Loading.INSTANCE);
        AniListRepositoryImp repository = viewModel.repository;
        // null check on the repository
        repository.getClass();
        // A new RandomAnimeListCoroutine is made on each run, so repeated reloads never share one.
        RandomAnimeListCoroutine randomAnimeList = new RandomAnimeListCoroutine(repository, null);
        // The list flow is moved onto the same dispatcher that the launch in ReloadTask uses.
        ai.c_2 flow = fj.i_2.p(new z_2<>(randomAnimeList), p0_2.b);
        fj.i_2.z(new v_2(new LoadAllAnimeListAction(viewModel, null), flow), d6.p_2.c1(viewModel));
        this.fragment.pendingLoad = false;
        return x_2.a;
    }
}
