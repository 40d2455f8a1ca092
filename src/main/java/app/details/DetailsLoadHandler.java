package app.details;

import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import app.model.RelationData;

import app.ui.adapter3.DispatchTarget;

import app.viewmodel.coroutines.FetchRelation;

import d6.p_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
        // Any argument other than a RelationData fails here with ClassCastException.
        RelationData it = (RelationData) obj;
        int i = RelationFragment.DEFAULT_VALUE;
        RelationFragment relationFragment = this.fragment;
        final DetailsViewModelImpl vm = relationFragment.getViewModel();
        // The fetch is launched before the DispatchTarget is attached to relations. It uses the
        // relationId of the clicked entry.
        fj.i_2.y(p_2.c1(vm), null, 0, new FetchRelation(vm, it.id, null), 3);
        DetailsViewModelImpl vm2 = relationFragment.getViewModel();

        // A DispatchTarget is attached to relations only while none is observing it.
        if (!vm2.relations.hasObservers()) {
            vm2.relations.observe(relationFragment.getViewLifecycleOwner(), new DispatchTarget(14, relationFragment));
        }
        return Unit.INSTANCE;
    }
}
