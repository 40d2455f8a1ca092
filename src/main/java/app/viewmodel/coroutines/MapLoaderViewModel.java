package app.viewmodel.coroutines;

import androidx.lifecycle.ViewModel;

import app.anilist.repo.AniListRepositoryImp;

import java.util.LinkedHashMap;

import ue.x_2;

public final class MapLoaderViewModel extends ViewModel {
    public final AniListRepositoryImp repository = new AniListRepositoryImp();
    public boolean allLoaded;
    public ff.a_2<x_2> onComplete;
    /**
     * Starts null and is read by EpisodeMapCollector on every pair; allLoaded starts false.
     */
    public LinkedHashMap<String, String> episodeMap;
}
