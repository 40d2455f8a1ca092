/*
 * Serializable value object holding video player preferences, with defaults set in the int
 * constructor. Every field except autoSkipOPED and skipTime is final, so those two are the only
 * ones that can change after construction. equals, hashCode and toString each walk the same fields
 * in declaration order, so a new field has to be added to all three to keep equal objects hashing
 * alike.
 */
package settings;

import java.io.Serializable;

public final class PlayerSettings implements Serializable {
    public final boolean videoInfo;
    public final int defaultSpeed;
    public final boolean cursedSpeeds;
    public final int resize;
    public final boolean subtitles;
    public final int primaryColor;
    public final int secondaryColor;
    public final int outline;
    public final int subBackground;
    public final int subWindow;
    public final int font;
    public final int fontSize;
    public final int locale;
    public final boolean timeStampsEnabled;
    public final boolean useProxyForTimeStamps;
    public final boolean showTimeStampButton;
    /**
     * Mutable and part of equals and hashCode, so changing it on an instance held as a map key or
     * in a set leaves it under a stale hash.
     */
    public boolean autoSkipOPED;
    public final boolean autoPlay;
    public final boolean autoSkipFiller;
    public final boolean askIndividual;
    public final boolean updateForH;
    public final float watchPercentage;
    public final boolean alwaysContinue;
    public final boolean focusPause;
    public final boolean gestures;
    public final boolean doubleTap;
    public final int seekTime;
    /**
     * Mutable; the player's long-press dialog reads it to set its slider, capped at 120, and its
     * value label. Like autoSkipOPED it feeds equals and hashCode.
     */
    public int skipTime;
    public final boolean cast;
    public final boolean pip;

    /**
     * Delegates to the int constructor, whose argument is ignored.
     */
    public PlayerSettings() {
        this(0);
    }

    /**
     * Compares field by field and stops at the first difference; the class is final, so the
     * instanceof test keeps equality symmetric.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null fails this check, so equals(null) returns false.
        if (!(o instanceof PlayerSettings)) {
            return false;
        }
        PlayerSettings other = (PlayerSettings) o;
        if (videoInfo != other.videoInfo) {
            return false;
        }
        if (defaultSpeed != other.defaultSpeed) {
            return false;
        }
        if (cursedSpeeds != other.cursedSpeeds) {
            return false;
        }
        if (resize != other.resize) {
            return false;
        }
        if (subtitles != other.subtitles) {
            return false;
        }
        if (primaryColor != other.primaryColor) {
            return false;
        }
        if (secondaryColor != other.secondaryColor) {
            return false;
        }
        if (outline != other.outline) {
            return false;
        }
        if (subBackground != other.subBackground) {
            return false;
        }
        if (subWindow != other.subWindow) {
            return false;
        }
        if (font != other.font) {
            return false;
        }
        if (fontSize != other.fontSize) {
            return false;
        }
        if (locale != other.locale) {
            return false;
        }
        if (timeStampsEnabled != other.timeStampsEnabled) {
            return false;
        }
        if (useProxyForTimeStamps != other.useProxyForTimeStamps) {
            return false;
        }
        if (showTimeStampButton != other.showTimeStampButton) {
            return false;
        }
        if (autoSkipOPED != other.autoSkipOPED) {
            return false;
        }
        if (autoPlay != other.autoPlay) {
            return false;
        }
        if (autoSkipFiller != other.autoSkipFiller) {
            return false;
        }
        if (askIndividual != other.askIndividual) {
            return false;
        }
        if (updateForH != other.updateForH) {
            return false;
        }
        // Float.compare treats two NaN values as equal and 0.0f and -0.0f as different, matching
        // Float.hashCode so equal objects hash alike.
        if (Float.compare(watchPercentage, other.watchPercentage) != 0) {
            return false;
        }
        if (alwaysContinue != other.alwaysContinue) {
            return false;
        }
        if (focusPause != other.focusPause) {
            return false;
        }
        if (gestures != other.gestures) {
            return false;
        }
        if (doubleTap != other.doubleTap) {
            return false;
        }
        if (seekTime != other.seekTime) {
            return false;
        }
        if (skipTime != other.skipTime) {
            return false;
        }
        if (cast != other.cast) {
            return false;
        }
        return pip == other.pip;
    }

    /**
     * A 31-multiplier fold in which booleans count 1 or 0 and ints their own value; overflow wraps
     * silently, which only spreads the hash.
     */
    @Override
    public final int hashCode() {
        int result = videoInfo ? 1 : 0;
        // With defaults, videoInfo true starts at 1, then 1 * 31 + 5 = 36, and cursedSpeeds false
        // makes 36 * 31 + 0 = 1116.
        result = result * 31 + Integer.hashCode(defaultSpeed);
        result = result * 31 + (cursedSpeeds ? 1 : 0);
        result = result * 31 + Integer.hashCode(resize);
        result = result * 31 + (subtitles ? 1 : 0);
        result = result * 31 + Integer.hashCode(primaryColor);
        result = result * 31 + Integer.hashCode(secondaryColor);
        result = result * 31 + Integer.hashCode(outline);
        result = result * 31 + Integer.hashCode(subBackground);
        result = result * 31 + Integer.hashCode(subWindow);
        result = result * 31 + Integer.hashCode(font);
        result = result * 31 + Integer.hashCode(fontSize);
        result = result * 31 + Integer.hashCode(locale);
        result = result * 31 + (timeStampsEnabled ? 1 : 0);
        result = result * 31 + (useProxyForTimeStamps ? 1 : 0);
        result = result * 31 + (showTimeStampButton ? 1 : 0);
        result = result * 31 + (autoSkipOPED ? 1 : 0);
        result = result * 31 + (autoPlay ? 1 : 0);
        result = result * 31 + (autoSkipFiller ? 1 : 0);
        result = result * 31 + (askIndividual ? 1 : 0);
        result = result * 31 + (updateForH ? 1 : 0);
        result = result * 31 + Float.hashCode(watchPercentage);
        result = result * 31 + (alwaysContinue ? 1 : 0);
        result = result * 31 + (focusPause ? 1 : 0);
        result = result * 31 + (gestures ? 1 : 0);
        result = result * 31 + (doubleTap ? 1 : 0);
        result = result * 31 + Integer.hashCode(seekTime);
        result = result * 31 + Integer.hashCode(skipTime);
        result = result * 31 + (cast ? 1 : 0);
        result = result * 31 + (pip ? 1 : 0);
        return result;
    }

    /**
     * Lists every field in declaration order as name=value pairs.
     */
    @Override
    public final String toString() {
        return "PlayerSettings(videoInfo=" + videoInfo + ", defaultSpeed=" + defaultSpeed + ", cursedSpeeds="
                + cursedSpeeds + ", resize=" + resize + ", subtitles=" + subtitles + ", primaryColor=" + primaryColor
                + ", secondaryColor=" + secondaryColor + ", outline=" + outline + ", subBackground=" + subBackground
                + ", subWindow=" + subWindow + ", font=" + font + ", fontSize=" + fontSize + ", locale=" + locale
                + ", timeStampsEnabled=" + timeStampsEnabled + ", useProxyForTimeStamps=" + useProxyForTimeStamps
                + ", showTimeStampButton=" + showTimeStampButton + ", autoSkipOPED=" + autoSkipOPED + ", autoPlay="
                + autoPlay + ", autoSkipFiller=" + autoSkipFiller + ", askIndividual=" + askIndividual
                + ", updateForH=" + updateForH + ", watchPercentage=" + watchPercentage + ", alwaysContinue="
                + alwaysContinue + ", focusPause=" + focusPause + ", gestures=" + gestures + ", doubleTap="
                + doubleTap + ", seekTime=" + seekTime + ", skipTime=" + skipTime + ", cast=" + cast + ", pip=" + pip
                + ")";
    }

    /**
     * Sets every field to its default; the argument is not used. Defaults include a
     * watchPercentage of 0.8, a seekTime of 10 and a skipTime of 85, which is below the dialog's
     * 120 cap, so the slider starts at 85.
     */
    public PlayerSettings(int i) {
        videoInfo = true;
        defaultSpeed = 5;
        cursedSpeeds = false;
        resize = 0;
        subtitles = true;
        primaryColor = 4;
        secondaryColor = 0;
        outline = 0;
        subBackground = 0;
        subWindow = 0;
        font = 0;
        fontSize = 20;
        locale = 2;
        timeStampsEnabled = true;
        useProxyForTimeStamps = true;
        showTimeStampButton = true;
        autoSkipOPED = false;
        autoPlay = true;
        autoSkipFiller = false;
        askIndividual = true;
        updateForH = false;
        watchPercentage = .8f;
        alwaysContinue = true;
        focusPause = true;
        gestures = true;
        doubleTap = true;
        seekTime = 10;
        skipTime = 85;
        cast = false;
        pip = true;
    }
}
