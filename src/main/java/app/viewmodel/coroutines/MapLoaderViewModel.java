/*
 * Shared state for loading a key-to-value map piece by piece. EpisodeMapCollector fills
 * episodeMap, then sets allLoaded and runs onComplete once the map's size matches its key list.
 */
package app.viewmodel.coroutines;

import androidx.lifecycle.ViewModel;

import app.anilist.repo.AniListRepositoryImp;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MapLoaderViewModel extends ViewModel {
    public final AniListRepositoryImp repository = new AniListRepositoryImp();
    public boolean allLoaded;
    public kotlin.jvm.functions.Function0<Unit> onComplete;
    public LinkedHashMap<String, String> episodeMap;
}
