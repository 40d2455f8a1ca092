/*
 * Declares three callbacks through which an image target is handed a Drawable.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

public interface ImageTargetCallback {
	void acceptDrawable(Drawable drawable);

	void showDrawable(Drawable drawable);

	void applyDrawable(Drawable drawable);

}
