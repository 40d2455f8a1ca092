/*
 * Adds access to the ImageView behind a drawable-accepting target.
 */
package app.image.target;

import android.view.View;
import android.widget.ImageView;

public interface ImageViewTarget<T extends View> extends ImageTargetCallback {
	ImageView getImageView();
}
