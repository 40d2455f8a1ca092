/*
 * Receives loaded key/value pairs one at a time and records each one in the episodeMap of a
 * MapLoaderViewModel. It forwards each pair to a callback and marks the view model complete once
 * the map holds as many entries as the key list. If episodeMap is still null when the first pair
 * arrives, the run fails at map.put.
 */
package app.viewmodel.coroutines;

import app.genre.GenreCallback;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EpisodeMapCollector extends Lambda implements Function1 {
    public final Function1<Pair<String, String>, Unit> callback;
    public final ArrayList<String> keys;
    public final MapLoaderViewModel mapViewModel;

    public EpisodeMapCollector(MapLoaderViewModel episodeThumbViewModel, GenreCallback genreCallback, ArrayList arrayList) {
        super(1);
        this.mapViewModel = episodeThumbViewModel;
        // The GenreCallback is cast to a Function1 of Pair. If it does not implement Function1,
        // the cast fails here with ClassCastException.
        this.callback = (Function1<Pair<String, String>, Unit>) (Function1) genreCallback;
        this.keys = arrayList;
    }



    // Stores each loaded pair and fires the completion callback once every key has an entry.
    @Override
    public final Object invoke(Object obj) {
        Pair pair2 = (Pair) obj;
        gf.i_2.f(pair2, "it");
        MapLoaderViewModel mapLoaderViewModel = this.mapViewModel;
        Map map = mapLoaderViewModel.episodeMap;
        gf.i_2.c(map);
        map.put(pair2.getFirst(), pair2.getSecond());
        this.callback.invoke(pair2);
        Map map2 = mapLoaderViewModel.episodeMap;
        gf.i_2.c(map2);
        // Completion is judged by count, not by which keys are present. With 3 keys, the pairs
        // "a", "b", "a", "c" trigger completion at the fourth pair: the repeated "a" overwrites
        // its entry and adds nothing. A later pair that leaves the size at 3 runs onComplete
        // again.
        if (map2.size() == this.keys.size()) {
            mapLoaderViewModel.allLoaded = true;
            Function0<Unit> function0 = mapLoaderViewModel.onComplete;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
