package app.viewmodel.coroutines

import android.app.Activity
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp

suspend fun MainViewModelImp.loadGenres(activity: Activity){
        // loadingState takes the query's result; posted, as this runs on the IO dispatcher.
        loadingState.postValue(aniListQueries.getGenresAndTags(activity))
    }
