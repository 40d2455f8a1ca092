package app.viewmodel.coroutines;

import ue.x_2;

import xh.c0_2;

/**
 * Has no fields. a() ignores its scope argument and builds a new instance from the continuation
 * alone.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl$loadMedia$1", f = "DetailsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadMediaAction extends af.i_2 implements ff.p_2 {
    public LoadMediaAction(ye.d_2<? super LoadMediaAction> continuation) {
        super(2, (ye.d_2) continuation);
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        c0_2 coroutineScope = (c0_2) obj;
        LoadMediaAction loadMediaAction = (LoadMediaAction) (Object) a(coroutineScope, (ye.d_2) continuation);
        // The result of h is dropped, and x_2.a is returned in its place.
        loadMediaAction.h(x_2.a);
        return x_2.a;
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        return (ye.d_2<x_2>) (ye.d_2) new LoadMediaAction((ye.d_2) continuation);
    }

    @Override
    public final Object h(Object obj) {
        x_2 unitValue = x_2.a;
        a3.j_2.t0(obj);
        return unitValue;
    }
}
