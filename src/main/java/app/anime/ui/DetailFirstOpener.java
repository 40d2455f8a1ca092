/*
 * Callback that opens DetailActivity for a tapped Media item and asks it to start on the page
 * named "first". Both the intent and the launch use the activity of the owning adapter's fragment.
 */
package app.anime.ui;

import android.content.Intent;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailFirstOpener extends Lambda implements Function1 {
    public final AnimePageAdapter owner;

    public DetailFirstOpener(AnimePageAdapter animePageAdapter) {
        super(1);
        this.owner = animePageAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Media it = (Media) obj;
        // A null item throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent(this.owner.fragment.requireActivity(), DetailActivity.class);
        intent.putExtra("media", it);
        // This page extra is the only difference from DetailOpener.
        intent.putExtra("currentPage", "first");
        this.owner.fragment.requireActivity().startActivity(intent);
        return Unit.INSTANCE;
    }
}
