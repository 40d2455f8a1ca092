/*
 * Immutable value for a profile category entry: a title, a description and an int image, compared
 * and hashed over all three.
 */
package app.model;

import gf.i_2;

public final class ProfileCategoryModel {
    public final String title;
    public final String description;
    public final int image;

    @Override
    public String toString() {
        return "ProfileCategoryModel(title=" + this.title + ", description=" + this.description + ", image=" + this.image + ")";
    }
    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain: title hash × 31², plus description hash × 31, plus the
        // image. With title "a" (hash 97), description hash 0 and image 5, the result is 97 × 961
        // + 0 + 5 = 93222.
        return (((this.title.hashCode() * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.image);
    }
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileCategoryModel) {
                ProfileCategoryModel profileCategoryModel = (ProfileCategoryModel) other;
                return i_2.a(this.title, profileCategoryModel.title) && i_2.a(this.description, profileCategoryModel.description) && this.image == profileCategoryModel.image;
            }
            return false;
        }
        return true;
    }

    /**
     * Takes the image first, unlike the field and toString order, so callers pass arguments as
     * image, title, description.
     */
    public ProfileCategoryModel(int imageRes, String title, String description) {
        this.title = title;
        this.description = description;
        this.image = imageRes;
    }
}
