/*
 * Strokes a shape with an animated solid colour, on top of the paint setup done by
 * BaseStrokeContent. The constructor converts the model's cap and join codes into Paint values,
 * creates the colour animation, and registers it both with the layer and with this object as its
 * listener. A value callback for COLOR goes to the colour animation, while COLOR_FILTER installs
 * or removes a separate animation whose value draw sets as the paint's colour filter.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.LottieDrawable;
import app.animation.LottieProperty;
import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.ValueCallbackKeyframeAnimation;
import app.animation.layer.BaseLayer;
import app.animation.model.ShapeStroke;
import app.image.cache.ImageCacheLoader;

public final class StrokeContent extends BaseStrokeContent {
    public ValueCallbackKeyframeAnimation colorCallbackAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final boolean hidden;
    public final String name;
    /**
     * Despite its name this holds the owning BaseLayer, used to add and remove the colour-filter
     * animation.
     */
    public final BaseLayer lottieDrawable;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeContent) {
        super(lottieDrawable, baseLayer, toCap(shapeContent.capType), toJoin(shapeContent.joinType), shapeContent.miterLimit, shapeContent.opacity, shapeContent.width, shapeContent.dashPattern, shapeContent.dashOffset);
        this.lottieDrawable = baseLayer;
        this.name = shapeContent.name;
        this.hidden = shapeContent.hidden;
        this.colorAnimation = shapeContent.color.createAnimation();
        this.colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorAnimation);
    }

    // Cap types are 1-based; 0 means the value is missing.
    private static Paint.Cap toCap(int capType) {
        // Zero throws NullPointerException; 1 maps to BUTT, 2 to ROUND, and any other code, such
        // as 3 or 7, falls through to SQUARE.
        if (capType == 0) {
            throw new NullPointerException();
        }
        switch (capType) {
            case 1:
                return Paint.Cap.BUTT;
            case 2:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // Join types are 1-based; 0 means the value is missing.
    private static Paint.Join toJoin(int joinType) {
        if (joinType == 0) {
            throw new NullPointerException();
        }
        switch (joinType) {
            case 1:
                return Paint.Join.MITER;
            case 2:
                return Paint.Join.ROUND;
            case 3:
                return Paint.Join.BEVEL;
            default:
                // Codes above 3, for example 4, yield null, which is handed to the base
                // constructor as the join.
                return null;
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(ImageCacheLoader imageCacheLoader, Object t) {
        super.addValueCallback(imageCacheLoader, t);
        if (t == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback(imageCacheLoader);
        } else if (t == LottieProperty.COLOR_FILTER) {
            // The previous filter animation is detached from the layer first, so replacing or
            // clearing it leaves no stale animation registered.
            if (this.colorCallbackAnimation != null) {
                this.lottieDrawable.removeAnimation(this.colorCallbackAnimation);
            }
            // A null callback only clears the field, and draw then skips setting a colour filter.
            if (imageCacheLoader == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            this.colorCallbackAnimation = new ValueCallbackKeyframeAnimation<>(imageCacheLoader, null);
            this.colorCallbackAnimation.addUpdateListener(this);
            this.lottieDrawable.addAnimation(this.colorCallbackAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        if (!this.hidden) {
            ColorKeyframeAnimation colorKeyframeAnimation = (ColorKeyframeAnimation) this.colorAnimation;
            // The colour comes from getColor applied to the current keyframe's start and end
            // values.
            int color = colorKeyframeAnimation.getColor(colorKeyframeAnimation.getStartValue(), colorKeyframeAnimation.getEndValue());
            Paint paint = this.paint;
            paint.setColor(color);
            // The filter is set only while a COLOR_FILTER callback is installed.
            if (this.colorCallbackAnimation != null) {
                paint.setColorFilter((ColorFilter) this.colorCallbackAnimation.getValue());
            }
            // The base class draws the stroke with the paint configured above.
            super.draw(canvas, matrix, i);
        }
    }
}
