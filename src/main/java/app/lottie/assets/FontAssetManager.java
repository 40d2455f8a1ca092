/*
 * Holds the AssetManager of the View behind a drawable callback, plus empty maps and the ".ttf"
 * extension, which the instance initializer sets before the constructor body runs. When the
 * callback is not a View, it logs a warning and assets stays null.
 */
package app.lottie.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

import com.airbnb.lottie.model.MutablePair;

public final class FontAssetManager {

    public final MutablePair glyphs;
    public final HashMap typefaces;
    public final HashMap fontFamilies;
    public final AssetManager assets;
    public final String fileExtension;

    {
        glyphs = new MutablePair();
        typefaces = new HashMap();
        fontFamilies = new HashMap();
        fileExtension = ".ttf";
    }

    public FontAssetManager(Drawable.Callback callback) {
        AssetManager manager = null;
        // Any reader of assets must handle null, which is the value kept on this branch.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
        } else {
            Context context = ((View) callback).getContext();
            manager = context.getAssets();
        }
        assets = manager;
    }

}
