/*
 * Posts a user lookup result to ProfileViewModelImpl.profileState as an ApiResult. A
 * Result.Failure with an exception becomes ApiResult.Error, and any other value becomes
 * ApiResult.Success cast to UserQuery.Data. invoke builds a new instance through create, which
 * keeps the value in L$0, and runs it with Unit. At most one post happens per run, because the two
 * branches test opposite conditions.
 */
package app.viewmodel.coroutines;

import app.anilist.media.UserQuery;
import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl$loadUserById$1", f = "ProfileViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadUserByIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value for this run. Null is not a Result.Failure, so it is posted as Success(null).
    public Object L$0;
    public final ProfileViewModelImpl viewModel;
    public LoadUserByIdAction(ProfileViewModelImpl profileViewModel, Continuation<? super LoadUserByIdAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        LoadUserByIdAction loadUserByIdAction = (LoadUserByIdAction) (Object) create(value, d);
        return loadUserByIdAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadUserByIdAction loadUserByIdAction = new LoadUserByIdAction(this.viewModel, (Continuation) continuation);
        loadUserByIdAction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) loadUserByIdAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only on a failed resume value, because invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        // Here the success check runs before the Error check, the reverse of
        // LoadAllAnimeListAction. Only a value outside Result.Failure is cast to UserQuery.Data.
        if (!(value instanceof Result.Failure)) {
            this.viewModel.profileState.postValue(new ApiResult.Success((UserQuery.Data) value));
        }
        Throwable throwable = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // A Failure with a null exception posts nothing, so profileState keeps its previous value.
        if (throwable != null) {
            this.viewModel.profileState.postValue(new ApiResult.Error(throwable));
        }

        return Unit.INSTANCE;
    }
}
