package app.viewmodel.coroutines;

import anilist.response.MediaState;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import ue.x_2;

/**
 * Receives each result of the PopularBannerCoroutine flow started by LoadAnimeSectionAction and
 * stores successes in mediaState.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionItemCollector extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionItemCollector(AniListViewModelImp aniListViewModelImp, ye.d_2<? super SectionItemCollector> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        SectionItemCollector sectionItemCollector = (SectionItemCollector) (Object) a(new ue.j_2<>(value), d);
        return sectionItemCollector.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        SectionItemCollector sectionItemCollector = new SectionItemCollector(this.viewModel, (ye.d_2) continuation);
        sectionItemCollector.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) sectionItemCollector;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        ue.j_2.a(value);
        // Only a value outside ue.j_2.a_2 reaches mediaState. Any other result leaves the last
        // value in place and changes nothing else.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.mediaState.k((MediaState) value);
        }
        return x_2.a;
    }
}
