package app.viewmodel.coroutines;

import ai.z_2;

import app.anilist.model.MediaSort;
import app.anilist.repo.GetReviewCoroutine;
import app.anilist.repo.GetReviewFallbackCoroutine;
import app.anilist.repo.MediaRepository;
import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import ue.x_2;

import xh.c0_2;

/**
 * Loads reviews in the given sort order into characterList. SectionRatingCollector starts it on
 * p0_2.b with MediaSort.RATING.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadReview$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadReviewAction extends af.i_2 implements ff.p_2 {
    public final AniListViewModelImp viewModel;
    public final MediaSort reviewSort;

    public LoadReviewAction(AniListViewModelImp aniListViewModelImp, MediaSort mediaSort, ye.d_2<? super LoadReviewAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
        this.reviewSort = mediaSort;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        LoadReviewAction loadReviewAction = (LoadReviewAction) (Object) a((c0_2) obj, (ye.d_2) continuation);
        return loadReviewAction.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        return (ye.d_2<x_2>) (ye.d_2) new LoadReviewAction(this.viewModel, this.reviewSort, (ye.d_2) continuation);
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        // Loading is set before the flow starts, so observers see it before any review list.
        this.viewModel.characterList.k(ApiResult.Loading.INSTANCE);

        MediaRepository mediaRepository = this.viewModel.repository;
        mediaRepository.getClass();
        MediaSort reviewSort = this.reviewSort;
        gf.i_2.f(reviewSort, "reviewSort");
        // The review flow falls back to the catch handler on errors before being collected.
        fj.i_2.z(new ai.v_2(new ReviewListCollector(this.viewModel, null),
                new ai.n_2(new z_2(new GetReviewCoroutine(mediaRepository, reviewSort, null)), new GetReviewFallbackCoroutine(null))),
                d6.p_2.c1(this.viewModel));

        return x_2.a;
    }
}
