/*
 * Concrete character adapter for the details screen. The base class supplies the list, binding and
 * view holders, and this subclass adds a details view model and two integer IDs alongside them.
 */
package app.ui.episode;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import app.anime.parsers.CharacterInfo;
import r7.SourceSearchDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailsCharacterAdapter extends CharacterAdapter {
    public final DetailsViewModelImpl model;
    public final int firstId;
    public final int secondId;

    public DetailsCharacterAdapter(List<CharacterInfo> sources, DetailsViewModelImpl model, int firstId, int secondId, SourceSearchDialogFragment sourceSearch, LifecycleCoroutineScope coroutineScope) {

        // The list, search dialog and scope go to CharacterAdapter before the added fields are
        // set.
        super(sources, sourceSearch, coroutineScope);
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.firstId = firstId;
        this.secondId = secondId;
    }
}
