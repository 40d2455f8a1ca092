package app.viewmodel.coroutines

import android.app.Activity
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp

suspend fun MainViewModelImp.loadGenres(activity: Activity){
        // loadingState takes the query's result directly; failures propagate to the caller.
        loadingState.value = aniListQueries.getGenresAndTags(activity)
    }
