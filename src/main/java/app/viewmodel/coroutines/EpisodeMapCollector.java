package app.viewmodel.coroutines;

import app.genre.GenreCallback;

import java.util.ArrayList;
import java.util.Map;

import ue.x_2;

public final class EpisodeMapCollector extends gf.j_2 implements ff.l_2 {
    public final ff.l_2<ue.i_2<String, String>, x_2> callback;
    public final ArrayList<String> keys;
    public final MapLoaderViewModel mapViewModel;

    public EpisodeMapCollector(MapLoaderViewModel episodeThumbViewModel, GenreCallback genreCallback, ArrayList arrayList) {
        super(1);
        this.mapViewModel = episodeThumbViewModel;
        this.callback = (ff.l_2<ue.i_2<String, String>, x_2>) (ff.l_2) genreCallback;
        this.keys = arrayList;
    }



    // Stores each loaded pair and fires the completion callback once every key has an entry.
    @Override
    public final Object g(Object obj) {
        ue.i_2 pair2 = (ue.i_2) obj;
        gf.i_2.f(pair2, "it");
        MapLoaderViewModel mapLoaderViewModel = this.mapViewModel;
        Map map = mapLoaderViewModel.episodeMap;
        gf.i_2.c(map);
        map.put(pair2.k, pair2.l);
        // The callback fires for every pair, before the completion check.
        this.callback.g(pair2);
        Map map2 = mapLoaderViewModel.episodeMap;
        gf.i_2.c(map2);
        // Completion is judged by size alone. A repeated key overwrites its entry without growing
        // the map, and once the sizes match, every further pair runs onComplete again.
        if (map2.size() == this.keys.size()) {
            mapLoaderViewModel.allLoaded = true;
            ff.a_2<x_2> function0 = mapLoaderViewModel.onComplete;
            if (function0 != null) {
                function0.J();
            }
        }
        return x_2.a;
    }
}
