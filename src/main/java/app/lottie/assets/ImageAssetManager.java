/*
 * Keeps the hosting View's Context and the given image map for later lookups, after making sure
 * the image folder path ends in a slash. A callback that is not a View gets a warning, a null
 * context and an empty map in place of the one passed in.
 */
package app.lottie.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class ImageAssetManager {

    public static final Object lock = new Object();
    public final Context context;
    public final Map<String, LottieImageAsset> images;
    public final String imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String imageFolder, Map images) {
        // Appends a slash unless the folder is null, empty or already ends with one, so "images"
        // becomes "images/" while "images/" stays as it is.
        if (!(TextUtils.isEmpty(imageFolder) || imageFolder.charAt(imageFolder.length() - 1) == '/')) {
            imageFolder = imageFolder.concat("/");
        }
        this.imageFolder = imageFolder;

        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.images = new HashMap<>();
            context = null;
        } else {
            context = ((View) callback).getContext();
            this.images = images;
        }
    }
}
