/*
 * Describes one animation segment between a start and an end value over a frame range of a
 * LottieComposition, driven by either one interpolator or separate x and y interpolators.
 * getStartProgress and getEndProgress turn frames into fractions of the composition's frame range.
 * They cache the results in startProgress and endProgress, using Float.MIN_VALUE to mean not yet
 * computed. A keyframe without a composition spans progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

@SuppressWarnings("WeakerAccess")
public class Keyframe<T> {
  public final LottieComposition composition;
  /**
   * The float and int cache fields start at fixed marker values, and nothing in this class changes
   * them.
   */
  public float startValueFloat = -3987645.8f;
  public float endValueFloat = -3987645.8f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  public final float startFrame;
  public final T startValue;
  /**
   * Not final, so it can be replaced after construction, unlike startValue.
   */
  public T endValue;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;
  // Float.MIN_VALUE marks a progress that has not been computed yet.
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public Float endFrame;

  public PointF pathCp1 = null;
  public PointF pathCp2 = null;

  public Keyframe(@Nullable LottieComposition composition, @Nullable T startValue,
      @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Used for split-axis keyframes; endFrame is null, so getEndProgress yields 1 whenever a
   * composition is present.
   */
  public Keyframe(@Nullable LottieComposition composition, @Nullable Object startValue,
      @Nullable Object endValue, @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame) {
    this.composition = composition;
    // Unchecked casts; the caller must ensure the objects really are of type T.
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * Builds a constant keyframe: the same start and end value, no interpolators so isStatic is
   * true, and a frame range covering every float frame.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator,
      @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Whether this keyframe has no interpolator at all.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: composition frames 0 to 100 and startFrame 25 give 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        float animationDurationFrames = composition.getEndFrame() - composition.getStartFrame();
        // Adds the segment length as a fraction; continuing the example, endFrame 50 adds 25/100
        // for an end progress of 0.5.
        endProgress = startProgress + (durationFrames / animationDurationFrames);
      }
    }
    return endProgress;
  }

  @Override public final String toString() {
    // Leaves out the x and y interpolators.
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }
}
