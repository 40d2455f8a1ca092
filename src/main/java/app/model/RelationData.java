/*
 * Immutable value for one related media entry: an id, a rank, and the title and cover image types
 * from GetRelationByIdQuery. equals compares id and rank as ints and compares title and cover
 * image through i_2.a. hashCode mixes all four fields in the same order.
 */
package app.model;

import app.anilist.media.GetRelationByIdQuery.CoverImage;
import app.anilist.media.GetRelationByIdQuery.Title;
import gf.i_2;

/**
 * Represents relation data
 */
public final class RelationData {
    public final int id;
    public final Title title;
    public final int rank;
    public final CoverImage coverImage;

    public RelationData(int id, Title title, int rank, CoverImage coverImage) {
        this.id = id;
        this.title = title;
        this.rank = rank;
        this.coverImage = coverImage;
    }

    @Override
    public String toString() {
        return "RelationData(id=" + this.id + ", title=" + this.title + ", rank=" + this.rank + ", coverImage=" + this.coverImage + ")";
    }

    @Override
    public int hashCode() {
        // Computes ((id·31 + title hash)·31 + rank)·31 + cover hash. title and coverImage are
        // dereferenced directly, so a null in either makes this throw a NullPointerException.
        return (((((Integer.hashCode(this.id) * 31) + this.title.hashCode()) * 31) + Integer.hashCode(this.rank)) * 31) + this.coverImage.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelationData) {
                RelationData relationData = (RelationData) other;
                return this.id == relationData.id && i_2.a(this.title, relationData.title) && this.rank == relationData.rank && i_2.a(this.coverImage, relationData.coverImage);
            }
            return false;
        }
        return true;
    }
}
