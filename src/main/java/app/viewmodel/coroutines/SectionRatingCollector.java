package app.viewmodel.coroutines;

import app.anilist.model.MediaSort;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import ue.x_2;

import xh.p0_2;

/**
 * Receives each result of the ForYouAnimeListCoroutine flow started by LoadAnimeSectionAction.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$3", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionRatingCollector extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionRatingCollector(AniListViewModelImp aniListViewModelImp, ye.d_2<? super SectionRatingCollector> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        SectionRatingCollector sectionRatingCollector = (SectionRatingCollector) (Object) a(new ue.j_2<>(value), d);
        return sectionRatingCollector.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        SectionRatingCollector sectionRatingCollector = new SectionRatingCollector(this.viewModel, (ye.d_2) continuation);
        sectionRatingCollector.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) sectionRatingCollector;
    }

    // On success publishes the list and then starts loading reviews sorted by rating.
    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        // A value of type ue.j_2.a_2 leaves popularMedia unchanged and starts no review load.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.popularMedia.k((List) value);
            // This runs once per successful emission, so three successful results launch three
            // separate review loads.
            fj.i_2.y(d6.p_2.c1(this.viewModel), p0_2.b, 0, new LoadReviewAction(this.viewModel, MediaSort.RATING, null), 2);
        }

        return x_2.a;
    }
}
