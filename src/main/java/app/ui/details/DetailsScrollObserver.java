/*
 * Second observer used by the detail fragment, also switching on kind. Kind 0 takes a Boolean and,
 * when true, scrolls the content RecyclerView back to position 0; false does nothing. Other kinds
 * take a Map and store it as infoMap on the current media's info, ignoring a null map or a missing
 * MediaInfo.
 */
package app.ui.details;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.media.Media;

import java.util.Map;

import anilist.response.MediaInfo;
import app.ui.binding.ScrollConstraintBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsScrollObserver implements Observer {
    // Selects which of the two observed values this instance handles.
    public final int kind;
    public final DetailFragment owner;

    public DetailsScrollObserver(DetailFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = DetailFragment.fragmentId;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // A null Boolean fails this check with an exception instead of being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ScrollConstraintBinding scrollConstraintBinding = this.owner.binding;
                    Intrinsics.checkNotNull(scrollConstraintBinding);
                    ((RecyclerView) scrollConstraintBinding.contentGroup).scrollToPosition(0);
                    return;
                }
                return;
            default:
                Map map = (Map) obj;
                int i2 = DetailFragment.fragmentId;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (map != null) {
                    Media media = this.owner.media;
                    if (media != null) {
                        MediaInfo mediaInfo = media.mediaInfo;
                        if (mediaInfo != null) {
                            mediaInfo.infoMap = map;
                            return;
                        }
                        return;
                    }
                    // A map arriving before media is set throws as an uninitialized property.
                    Intrinsics.throwUninitializedPropertyAccessException("media");
                    throw null;
                }
                return;
        }
    }
}
