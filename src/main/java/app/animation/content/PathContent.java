/*
 * Builds and caches an Android Path for one shape. The shape-path animation supplies the raw path,
 * which is copied, set to even-odd fill and passed to trimPaths.apply, using trims of type 1 found
 * among the earlier contents. A change from the shape animation or from a registered trim marks
 * the cache stale and invalidates the drawable, so the next getPath call rebuilds it. setContents
 * must run before getPath for trims to be registered.
 */
package app.animation.content;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.animation.LottieDrawable;
import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ListItemHolder;
import app.animation.layer.BaseLayer;
import app.animation.model.ShapePath;
import app.util.ListHolder;

public final class PathContent implements PathSource, BaseKeyframeAnimation.AnimationListener {
    public final Path path = new Path();
    public final LottieDrawable drawable;
    public final ListItemHolder shapePath;
    public final ListHolder trimPaths = new ListHolder((Object) null);
    public final boolean hidden;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapePath shapeContent) {
        this.drawable = lottieDrawable;
        this.hidden = shapeContent.hidden;
        this.shapePath = new ListItemHolder((List) shapeContent.items.list);
        baseLayer.addAnimation(this.shapePath);
        this.shapePath.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing the flag before invalidating makes the redraw that follows rebuild the path
        // instead of returning the cached one.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> list) {
        List<PathItem> pathItems = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only trims of type 1 are kept, and this object subscribes to them, so a trim
                // value change reaches onValueChanged and clears pathValid.
                if (trimPath.type == 1) {
                    ((List) this.trimPaths.list).add(trimPath);
                    trimPath.addListener(this);
                }
            }
            if (content instanceof PathItem) {
                // The list is created lazily, so shapePath.contents stays null when no earlier
                // content is a PathItem.
                if (pathItems == null) {
                    pathItems = new ArrayList<>();
                }
                pathItems.add((PathItem) content);
            }
        }
        this.shapePath.contents = pathItems;
    }

    // Set once the path has been rebuilt; cleared when an animation value changes.
    public boolean pathValid;

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path and is marked valid, so later calls skip the reset.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.shapePath.getValue();
        // With no animated value yet, the empty path is returned without setting pathValid, so the
        // next call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // Even-odd replaces whatever fill type the source path carried.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
