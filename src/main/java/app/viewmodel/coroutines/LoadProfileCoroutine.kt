/*
 * Loads the AniList profile, running onLoaded only when loadProfile reports success, otherwise
 * logging an error.
 */
package app.viewmodel.coroutines

import app.anilist.media.AppLog
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp

suspend fun MainViewModelImp.loadProfile(onLoaded:()-> Unit){
    if(aniListQueries.loadProfile()) onLoaded() else AppLog.log("Error loading AniList User Data")
}
