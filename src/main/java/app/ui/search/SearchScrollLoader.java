/*
 * Runs the coroutine body started by SearchScrollListener. invoke builds a fresh instance through
 * create and runs invokeSuspend, which rethrows a failed result and otherwise asks the screen's
 * model to load the next page of its current results. The body has no suspension point, so it
 * completes in a single step.
 */
package app.ui.search;

import com.bririlor.animeapp.ui.screen.search.SearchScreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.search.SearchScreen$onViewCreated$5$onScrolled$1", f = "SearchScreen.kt", l = {}, m = "invokeSuspend")
public final class SearchScrollLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SearchScreen screen;

	public SearchScrollLoader(SearchScreen screen, Continuation<? super SearchScrollLoader> completion) {
		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, (Continuation) completion);
		this.screen = screen;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SearchScrollLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// Each launch gets its own instance bound to the same screen, so runs do not share
		// coroutine state.
		return (Continuation) new SearchScrollLoader(screen, (Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failure passed in as the resume value is thrown here before any loading starts.
		ResultKt.throwOnFailure(obj);
		SearchScreen screen = this.screen;
		screen.getModel().loadNextPage(screen.getModel().getResults());
		return Unit.INSTANCE;
	}
}
