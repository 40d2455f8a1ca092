package app.viewmodel.coroutines;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import ue.x_2;

/**
 * Receives each result of the RecentlyUpdatedCoroutine flow started by LoadAnimeSectionAction and
 * stores successes in trendingMedia.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$2", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionListCollector extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionListCollector(AniListViewModelImp aniListViewModelImp, ye.d_2<? super SectionListCollector> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        SectionListCollector sectionListCollector = (SectionListCollector) (Object) a(new ue.j_2<>(value), d);
        return sectionListCollector.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        SectionListCollector sectionListCollector = new SectionListCollector(this.viewModel, (ye.d_2) continuation);
        sectionListCollector.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) sectionListCollector;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        ue.j_2.a(value);
        // A value outside ue.j_2.a_2 is cast to List without element checks. Other values leave
        // trendingMedia as it was.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.trendingMedia.k((List) value);
        }
        return x_2.a;
    }
}
