package com.bririlor.animeapp.app.ui.favorite;

import kotlin.jvm.functions.Function2;

/**
 * What the favourite button calls with its new state: a suspend (Boolean) -> Unit, in the form the
 * app's suspend lambdas implement it, invoke(Boolean favorite, Continuation).
 */
public interface FavoriteCallback extends Function2<Object, Object, Object> {
}
