package app.viewmodel.coroutines;

import ai.z_2;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.ForYouAnimeListCoroutine;
import app.anilist.repo.PopularBannerCoroutine;
import app.anilist.repo.RecentlyUpdatedCoroutine;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import ue.x_2;

import xh.c0_2;
import xh.p0_2;

/**
 * Starts three independent section loads and returns at once without waiting. Their results can
 * arrive in any order.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadAnimeSectionAction extends af.i_2 implements ff.p_2 {
    public final AniListViewModelImp viewModel;
    public final int sectionIndex;

    public LoadAnimeSectionAction(AniListViewModelImp aniListViewModelImp, int i, ye.d_2<? super LoadAnimeSectionAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
        this.sectionIndex = i;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        return ((LoadAnimeSectionAction) (Object) a((c0_2) obj, (ye.d_2) continuation)).h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        // The scope argument is ignored; a new instance carries only viewModel and sectionIndex.
        return (ye.d_2<x_2>) (ye.d_2) new LoadAnimeSectionAction(this.viewModel, this.sectionIndex, (ye.d_2) continuation);
    }

    // Starts the three section flows on the background dispatcher, each collected in the view model's scope.
    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        // Calling getClass() on a null requestHandler throws NullPointerException before any flow
        // is launched.
        AniListRepositoryImp aniListRepositoryImp = this.viewModel.requestHandler;
        aniListRepositoryImp.getClass();
        // sectionIndex only reaches the banner flow; the other two flows take only the repository.
        fj.i_2.z(new ai.v_2(new SectionItemCollector(this.viewModel, null), fj.i_2.p(new z_2(new PopularBannerCoroutine(this.sectionIndex, aniListRepositoryImp, null)), p0_2.b)), d6.p_2.c1(this.viewModel));
        aniListRepositoryImp.getClass();
        fj.i_2.z(new ai.v_2(new SectionListCollector(this.viewModel, null), fj.i_2.p(new z_2(new RecentlyUpdatedCoroutine(aniListRepositoryImp, null)), p0_2.b)), d6.p_2.c1(this.viewModel));
        aniListRepositoryImp.getClass();
        fj.i_2.z(new ai.v_2(new SectionRatingCollector(this.viewModel, null), fj.i_2.p(new z_2(new ForYouAnimeListCoroutine(aniListRepositoryImp, null)), p0_2.b)), d6.p_2.c1(this.viewModel));
        return x_2.a;
    }
}
