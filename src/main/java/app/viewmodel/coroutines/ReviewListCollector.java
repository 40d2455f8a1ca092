package app.viewmodel.coroutines;

import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import ue.x_2;

/**
 * Receives plain lists rather than wrapped results, so every emission, an empty list included,
 * becomes a Success in characterList.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadReview$1$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class ReviewListCollector extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public ReviewListCollector(AniListViewModelImp aniListViewModelImp, ye.d_2<? super ReviewListCollector> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        // The first emission replaces the Loading value set by LoadReviewAction.
        List list = (List) this.L$0;
        this.viewModel.characterList.k(new ApiResult.Success<>(list));

        return x_2.a;
    }

    @Override
    public final Object F(Object obj, Object continuation) {
        return ((ReviewListCollector) (Object) a((List) obj, (ye.d_2) continuation)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        ReviewListCollector reviewListCollector = new ReviewListCollector(this.viewModel, (ye.d_2) continuation);
        reviewListCollector.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) reviewListCollector;
    }
}
