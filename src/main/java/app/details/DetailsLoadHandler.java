/*
 * A one-argument Kotlin callback. Given a RelationData, it starts a FetchRelation coroutine for
 * that entry's id in the fragment's view-model scope, then makes sure the fragment observes the
 * view model's relations data. It returns Unit, as a Kotlin function with no result must.
 */
package app.details;

import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import app.model.RelationData;

import app.ui.adapter3.DispatchTarget;

import app.viewmodel.coroutines.FetchRelation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * Loads the relations of the clicked entry and observes them in the fragment.
 */
public final class DetailsLoadHandler extends Lambda implements Function1 {
    public final RelationFragment fragment;

    public DetailsLoadHandler(RelationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RelationData it = (RelationData) obj;
        int i = RelationFragment.DEFAULT_VALUE;
        RelationFragment relationFragment = this.fragment;
        final DetailsViewModelImpl vm = relationFragment.getViewModel();
        // launch returns at once, with the coroutine started (CoroutineStart.DEFAULT) and bound to
        // the view model's scope. So the fetch is cancelled when the view model is cleared, not
        // when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchRelation(vm, it.id, null));
        DetailsViewModelImpl vm2 = relationFragment.getViewModel();

        // A DispatchTarget is attached to relations only while none is observing it.
        if (!vm2.relations.hasObservers()) {
            // The observer is tied to getViewLifecycleOwner(), so it is removed when the
            // fragment's view is destroyed. After that, hasObservers() is false again and the next
            // call attaches a fresh observer. getViewLifecycleOwner() throws IllegalStateException
            // if the fragment has no view.
            vm2.relations.observe(relationFragment.getViewLifecycleOwner(), new DispatchTarget(14, relationFragment));
        }
        return Unit.INSTANCE;
    }
}
