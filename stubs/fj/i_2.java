// Stands for an R8-merged static holder (R8 name fj.i_2) of kotlinx.coroutines (BuildersKt,
// FlowKt) and kotlinx.serialization (PluginExceptionsKt) functions: each member the sources call
// hands on to the real library function. Field k is the app's ReviewSort enum adapter.
package fj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class i_2 {
    private i_2() {
    }

    /** The app's Apollo enum adapter of ReviewSort (ReviewSort_ResponseAdapter.INSTANCE; ReviewQuery). */
    public static final com.apollographql.apollo3.api.Adapter<app.anilist.model.ReviewSort> k =
            app.graphql.adapter.ReviewSortAdapter.INSTANCE;

    /**
     * kotlinx.coroutines.BuildersKt.launch$default(scope, context, start, block, mask, null): the
     * synthetic bridge is not callable from Java, so the defaults are filled in here and the public
     * BuildersKt.launch(scope, context, start, block) is called. Mask bit 1 = context defaulted
     * (EmptyCoroutineContext), bit 2 = start defaulted (CoroutineStart.DEFAULT); a start that is
     * not defaulted is taken as the ordinal of CoroutineStart (every call site defaults it).
     */
    @SuppressWarnings("unchecked")
    public static Job y(CoroutineScope scope, CoroutineContext context, int start,
            Function2<?, ?, ?> block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = (mask & 2) != 0
                ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, ctx, coroutineStart,
                (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>) block);
    }

    /** kotlinx.coroutines.flow.FlowKt.flowOn(Flow, CoroutineContext). */
    public static <T> Flow<T> p(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** kotlinx.coroutines.flow.FlowKt.launchIn(Flow, CoroutineScope). */
    public static Job z(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /**
     * kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(int, int,
     * SerialDescriptor) (serialization).
     */
    public static void O(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask,
                descriptor);
    }
}
