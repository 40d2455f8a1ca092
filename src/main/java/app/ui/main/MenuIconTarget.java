/*
 * Glide target that puts a loaded drawable on a menu item as its icon, and puts back the
 * placeholder when the load is cleared.
 */
package app.ui.main;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class MenuIconTarget extends CustomTarget<Drawable> {
  public final MenuItem menuItem;

  public MenuIconTarget(MenuItem menuItem) {
    super();
    this.menuItem = menuItem;
    }

  @Override
  public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    Drawable drawable = resource;
    Drawable current = drawable.getCurrent();
    // Logs the drawable's current state before the icon is set.
    System.out.println(current);
    this.menuItem.setIcon(drawable);
  }

  @Override
  public final void onLoadCleared(Drawable placeholder) {
    this.menuItem.setIcon(placeholder);
  }
}
