/*
 * Holds character and studio LiveData; loadCharacter fetches character details once and caches
 * them in characterLiveData.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import app.data.Character as CharacterData

class OtherDetailsViewModel: ViewModel() {
    val aniListQueries = AniListQueriesImp()
    val characterLiveData = MutableLiveData<CharacterData?>(null)
    val studioLiveData = MutableLiveData<Any?>(null)

    suspend fun loadCharacter(characterData: CharacterData){
        // Skipped once a value is cached; assigning value directly must happen on the main thread.
        if(characterLiveData.value == null) characterLiveData.value = aniListQueries.getCharacterDetails(characterData)
    }
}
