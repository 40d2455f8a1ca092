/*
 * Holds one character record: six fields fixed by the six-argument constructor, plus gender, age,
 * description, dateOfBirth and a list of Media that start null and can be assigned afterwards.
 * Equality, hashing and the text form all cover every field, the assignable ones included. So a
 * Character's hash changes whenever one of those fields is set.
 */
package app.data;

import com.bririlor.animeapp.media.Media;

import anilist.response.FuzzyDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class Character implements Serializable {
    public final int id;
    public final String name;
    public final String nativeName;
    public final String image;
    public final String banner;
    public final String role;

    public String gender = null;
    public String age = null;
    public String description = null;

    public FuzzyDate dateOfBirth = null;

    /**
     * Starts null. In equals, two null lists are equal, and in hashCode a null list counts as 0.
     */
    public ArrayList<Media> roles = null;

    public Character(int id, String name, String nativeName, String image, String banner, String role) {
        this.id = id;
        this.name = name;
        this.nativeName = nativeName;
        this.image = image;
        this.banner = banner;
        this.role = role;
    }

    // Stub constructor; always fails.
    public Character() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Character)) {
            return false;
        }
        Character other = (Character) o;
        // Fields are compared in the same order hashCode folds them. Objects.equals makes a null
        // field equal only to another null field.
        return id == other.id
                && Objects.equals(name, other.name)
                && Objects.equals(nativeName, other.nativeName)
                && Objects.equals(image, other.image)
                && Objects.equals(banner, other.banner)
                && Objects.equals(role, other.role)
                && Objects.equals(description, other.description)
                && Objects.equals(age, other.age)
                && Objects.equals(gender, other.gender)
                && Objects.equals(dateOfBirth, other.dateOfBirth)
                && Objects.equals(roles, other.roles);
    }

    @Override
    public final int hashCode() {
        // Folds each field in as result * 31 + fieldHash, in the same order equals checks them,
        // with the nullable fields counting as 0 when null. Because description, age, gender,
        // dateOfBirth and roles can be assigned later, assigning one after the object is stored in
        // a hash-based collection leaves it under its old hash.
        int result = Integer.hashCode(id);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (nativeName == null ? 0 : nativeName.hashCode());
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (banner == null ? 0 : banner.hashCode());
        result = result * 31 + role.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (age == null ? 0 : age.hashCode());
        result = result * 31 + (gender == null ? 0 : gender.hashCode());
        result = result * 31 + (dateOfBirth == null ? 0 : dateOfBirth.hashCode());
        result = result * 31 + (roles == null ? 0 : roles.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Character(id=" + id + ", name=" + name + ", native=" + nativeName + ", image=" + image
                + ", banner=" + banner + ", role=" + role + ", description=" + description + ", age=" + age
                + ", gender=" + gender + ", dateOfBirth=" + dateOfBirth + ", roles=" + roles + ")";
    }
}
