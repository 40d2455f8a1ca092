/*
 * Drives a favorite toggle on an ImageView. The constructor stores the icon resources and tint,
 * launches a FavoriteObserver in the given scope and installs a ClickDispatcher with action 0.
 * That branch flips favorite and launches the toggle coroutine with the callback. updateIcon
 * redraws the icon from the current favorite flag, so it must run after the flag changes to keep
 * the image in step.
 */
package app.anilist.media;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.app.ui.favorite.FavoriteCallback;

import kotlinx.coroutines.CoroutineScope;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FavoriteButton {
    public final CoroutineScope scope;
    public final ImageView icon;

    public final int favoriteIconRes;
    public final int inactiveIconRes;

    public final int tintColor;

    public boolean favorite;

    public final Context context;

    /**
     * Both flags gate clicks in ClickDispatcher action 0. They start as enabled and not busy, so
     * the first click is accepted.
     */
    public boolean enabled;
    public boolean busy;
    public FavoriteButton(androidx.lifecycle.LifecycleCoroutineScope scope, ImageView icon, boolean initiallyFavorite, final FavoriteCallback onToggle) {
        int favoriteIcon = R.drawable.ic_round_favorite_24;
        int inactiveIcon = R.drawable.ic_heart;
        int color = R.color.nav_tab;
        gf.i_2.f(scope, "scope");
        this.scope = scope;
        this.icon = icon;
        this.favoriteIconRes = favoriteIcon;
        this.inactiveIconRes = inactiveIcon;
        this.tintColor = color;

        this.favorite = initiallyFavorite;

        // The context comes from the icon, so icon must be non-null.
        Context context = icon.getContext();
        this.context = context;
        this.enabled = true;
        this.busy = false;

        icon.setAlpha(1.0f);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteObserver(this, null));

        icon.setOnClickListener(new ClickDispatcher(0, this, onToggle));
    }
    public final Unit updateIcon() {
        Context context = this.context;

        ImageView view = icon;

        int color = tintColor;

        int iconRes;
        // In the favorite state the color filter animates toward tintColor over 120 ms, the
        // drawable is swapped, and the filter animates again over 200 ms. Otherwise the filter is
        // cleared and the inactive icon is shown with no animation.
        if (favorite) {
            ObjectAnimator.ofArgb(view, "ColorFilter", ContextCompat.getColor(context, color))
                    .setDuration(120L).start();
            iconRes = favoriteIconRes;
        } else {
            view.clearColorFilter();
            iconRes = inactiveIconRes;
        }
        view.setImageDrawable(AppCompatResources.getDrawable(context, iconRes));
        if (favorite) {
            ObjectAnimator.ofArgb(view, "ColorFilter", ContextCompat.getColor(context, color))
                    .setDuration(200L).start();
        }
        return Unit.INSTANCE;
    }
}
