/*
 * Serializable value object holding interface preferences, with all fields final. Instances are
 * changed by copying: withLayoutAnimations rebuilds one from another with a single flag replaced,
 * and the int constructor feeds defaults into the full constructor. equals, hashCode and toString
 * cover the same fields in declaration order.
 */
package settings;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class UISettings implements Serializable {
    /**
     * Boxed, so it may be null; equals and hashCode both allow that.
     */
    public final Boolean darkMode;
    public final boolean showYtButton;
    public final int animeDefaultView;
    public final int mangaDefaultView;
    public final boolean immersiveMode;
    public final boolean smallView;
    public final int defaultStartUpTab;
    /**
     * Compared element by element through List.equals, so two separately built lists with the same
     * flags count as equal.
     */
    public final List<Boolean> homeLayoutShow;
    public final boolean bannerAnimations;
    public final boolean layoutAnimations;
    public final float animationSpeed;

    public UISettings() {
        this(0);
    }

    /**
     * Copies every other field as is; the homeLayoutShow list is passed by reference, so the copy
     * and the source share the same list object.
     */
    public static UISettings withLayoutAnimations(UISettings settings, boolean animations) {
        return new UISettings(
            settings.darkMode,
            settings.showYtButton,
            settings.animeDefaultView,
            settings.mangaDefaultView,
            settings.immersiveMode,
            settings.smallView,
            settings.defaultStartUpTab,
            settings.homeLayoutShow,
            settings.bannerAnimations,
            animations,
            settings.animationSpeed
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UISettings)) {
            return false;
        }
        UISettings other = (UISettings) o;
        if (!Objects.equals(darkMode, other.darkMode)) {
            return false;
        }
        if (showYtButton != other.showYtButton) {
            return false;
        }
        if (animeDefaultView != other.animeDefaultView) {
            return false;
        }
        if (mangaDefaultView != other.mangaDefaultView) {
            return false;
        }
        if (immersiveMode != other.immersiveMode) {
            return false;
        }
        if (smallView != other.smallView) {
            return false;
        }
        if (defaultStartUpTab != other.defaultStartUpTab) {
            return false;
        }
        if (!Objects.equals(homeLayoutShow, other.homeLayoutShow)) {
            return false;
        }
        if (bannerAnimations != other.bannerAnimations) {
            return false;
        }
        if (layoutAnimations != other.layoutAnimations) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0f unequal to -0f, consistent with
        // Float.hashCode.
        if (Float.compare(animationSpeed, other.animationSpeed) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null darkMode hashes to 0; with the default TRUE the start is 1231, then 1231 * 31 + 1
        // = 38162 once showYtButton true is folded in.
        int result = darkMode == null ? 0 : darkMode.hashCode();
        result = result * 31 + (showYtButton ? 1 : 0);
        result = result * 31 + Integer.hashCode(animeDefaultView);
        result = result * 31 + Integer.hashCode(mangaDefaultView);
        result = result * 31 + (immersiveMode ? 1 : 0);
        result = result * 31 + (smallView ? 1 : 0);
        result = result * 31 + Integer.hashCode(defaultStartUpTab);
        // Unlike darkMode, homeLayoutShow must be non-null here or hashCode throws, though equals
        // would accept null.
        result = result * 31 + homeLayoutShow.hashCode();
        result = result * 31 + (bannerAnimations ? 1 : 0);
        result = result * 31 + (layoutAnimations ? 1 : 0);
        result = result * 31 + Float.hashCode(animationSpeed);
        return result;
    }

    @Override
    public final String toString() {
        return "UISettings(darkMode=" + darkMode + ", showYtButton=" + showYtButton + ", animeDefaultView="
                + animeDefaultView + ", mangaDefaultView=" + mangaDefaultView + ", immersiveMode=" + immersiveMode
                + ", smallView=" + smallView + ", defaultStartUpTab=" + defaultStartUpTab + ", homeLayoutShow="
                + homeLayoutShow + ", bannerAnimations=" + bannerAnimations + ", layoutAnimations="
                + layoutAnimations + ", animationSpeed=" + animationSpeed + ")";
    }

    /**
     * Argument ignored; defaults include dark mode on, start-up tab 1, an animation speed of 1 and
     * a seven-entry homeLayoutShow whose first, fourth and seventh flags are set.
     */
    public UISettings(int i) {
        this(
            Boolean.TRUE,
            true,
            0,
            0,
            false,
            true,
            1,
            CollectionsKt.listOf(new Boolean[] {
                Boolean.TRUE,
                Boolean.FALSE,
                Boolean.FALSE,
                Boolean.TRUE,
                Boolean.FALSE,
                Boolean.FALSE,
                Boolean.TRUE
            }),
            true,
            true,
            1f
        );
    }

    /**
     * Stores the arguments as given, without copying or checking the list, so a null or a later
     * change to a mutable list passes straight through.
     */
    public UISettings(Boolean darkMode, boolean showYtButton, int animeDefaultView, int mangaDefaultView,
            boolean immersiveMode, boolean smallView, int defaultStartUpTab, List<Boolean> homeLayoutShow,
            boolean bannerAnimations, boolean layoutAnimations, float animationSpeed) {
        this.darkMode = darkMode;
        this.showYtButton = showYtButton;
        this.animeDefaultView = animeDefaultView;
        this.mangaDefaultView = mangaDefaultView;
        this.immersiveMode = immersiveMode;
        this.smallView = smallView;
        this.defaultStartUpTab = defaultStartUpTab;
        this.homeLayoutShow = homeLayoutShow;
        this.bannerAnimations = bannerAnimations;
        this.layoutAnimations = layoutAnimations;
        this.animationSpeed = animationSpeed;
    }
}
