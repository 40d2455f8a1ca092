/*
 * Holds the start, end and offset animations of a trim and forwards their changes to subscribers.
 * The constructor registers all three animations with the layer and listens to each, so any change
 * reaches onValueChanged, which notifies every listener added through addListener, such as a
 * PathContent using this trim. setContents does nothing for this content.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.layer.BaseLayer;
import app.animation.model.ShapeTrimPath;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final int type;
    public final boolean hidden;
    /**
     * Listeners are notified in insertion order; adding the same listener twice makes it fire
     * twice per change.
     */
    public final ArrayList listeners = new ArrayList<>();
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath trimPath) {
        this.hidden = trimPath.hidden;
        this.type = trimPath.type;
        this.start = (FloatKeyframeAnimation) trimPath.start.createAnimation();
        this.end = (FloatKeyframeAnimation) trimPath.end.createAnimation();
        this.offset = (FloatKeyframeAnimation) trimPath.offset.createAnimation();
        baseLayer.addAnimation(this.start);
        baseLayer.addAnimation(this.end);
        baseLayer.addAnimation(this.offset);
        this.start.addUpdateListener(this);
        this.end.addUpdateListener(this);
        this.offset.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // The size is re-read on every pass, so a listener added during notification is also
        // called in the same round.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }
}
