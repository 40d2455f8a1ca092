/*
 * Coroutine body given a Boolean that sets the detail media's favorite flag to it, then starts a
 * favorite update for that media's id in the view model's scope and refreshes all registered
 * listeners. create copies the Boolean into a new instance and invoke runs it at once through
 * invokeSuspend; nothing inside suspends. The update is only launched, so the refresh runs before
 * it is known to have finished.
 */
package app.ui.hooks;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.jvm.functions.Function2;

import app.anilist.media.ListenerRegistry;

import kotlin.Unit;

import app.viewmodel.coroutines.FavoriteUpdateCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.activity.DetailActivity$initFabClick$favButton$1", f = "DetailActivity.kt", l = {}, m = "invokeSuspend")
public final class FavoriteToggleCoroutine extends SuspendLambda implements com.bririlor.animeapp.app.ui.favorite.FavoriteCallback {
    // Only create sets this, so an instance made straight from the constructor holds false.
    public boolean enabled;
    public final DetailActivity activity;

    public FavoriteToggleCoroutine(final DetailActivity activity, final Continuation<? super FavoriteToggleCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // Unboxing throws NullPointerException if the value passed in is null.
        boolean enabledValue = (Boolean) value;
        Continuation continuation = (Continuation) completion;
        return ((FavoriteToggleCoroutine) (Object) this.create(enabledValue, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final FavoriteToggleCoroutine coroutine = new FavoriteToggleCoroutine(activity, (Continuation) continuation);
        coroutine.enabled = (Boolean) value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final boolean enabled = this.enabled;
        final DetailActivity activity = this.activity;
        // The media's flag changes at once, before the update coroutine is launched.
        activity.getMedia().isFavorite = enabled;
        final DetailsViewModelImpl detailsViewModelImpl = (DetailsViewModelImpl) activity.viewModel.getValue();
        final Media media = activity.getMedia();
        // Only the media id is passed to the update coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(detailsViewModelImpl), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteUpdateCoroutine(detailsViewModelImpl, media.id, null));
        // Listeners are refreshed right after the launch returns, without waiting for the update
        // to complete.
        ListenerRegistry.refreshAll();
        return Unit.INSTANCE;
    }
}
