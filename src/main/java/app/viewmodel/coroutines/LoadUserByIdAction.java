package app.viewmodel.coroutines;

import app.anilist.media.UserQuery;
import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl;

import ue.x_2;

/**
 * Applies one outcome of the user lookup to viewModel.profileState.
 */
@af.e_2(c = "com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl$loadUserById$1", f = "ProfileViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadUserByIdAction extends af.i_2 implements ff.p_2 {
    public Object L$0;
    public final ProfileViewModelImpl viewModel;
    public LoadUserByIdAction(ProfileViewModelImpl profileViewModel, ye.d_2<? super LoadUserByIdAction> continuation) {
        super(2, (ye.d_2) continuation);
        this.viewModel = profileViewModel;
    }



    @Override
    public final Object F(Object obj, Object continuation) {
        Object value = ((ue.j_2) obj).k;
        ye.d_2 d = (ye.d_2) continuation;
        LoadUserByIdAction loadUserByIdAction = (LoadUserByIdAction) (Object) a(new ue.j_2<>(value), d);
        return loadUserByIdAction.h(x_2.a);
    }

    @Override
    public final ye.d_2<x_2> a(Object obj, ye.d_2<?> continuation) {
        LoadUserByIdAction loadUserByIdAction = new LoadUserByIdAction(this.viewModel, (ye.d_2) continuation);
        loadUserByIdAction.L$0 = obj;
        return (ye.d_2<x_2>) (ye.d_2) loadUserByIdAction;
    }

    @Override
    public final Object h(Object obj) {
        a3.j_2.t0(obj);
        Object value = ((ue.j_2) L$0).k;
        // Here the success check runs before the Error check, the reverse of
        // LoadAllAnimeListAction. Only a value outside ue.j_2.a_2 is cast to UserQuery.UserData.
        if (!(value instanceof ue.j_2.a_2)) {
            this.viewModel.profileState.k(new ApiResult.Success((UserQuery.UserData) value));
        }
        // A failure stores an ApiResult.Error wrapping the throwable. No Loading state is set in
        // this class.
        Throwable throwable = ue.j_2.a(value);
        if (throwable != null) {
            this.viewModel.profileState.k(new ApiResult.Error(throwable));
        }

        return x_2.a;
    }
}
