/*
 * Immutable title-and-link pair, used as the element type of SourceDt lists, with equality and
 * hash covering both strings.
 */
package app.model;

import gf.i_2;

/**
 * A source with a title and a link.
 */
public final class Source {
    public final String title;
    public final String link;

    public Source(String title, String link) {
        this.title = title;
        this.link = link;
    }

    @Override
    public String toString() {
        return "Source(title=" + this.title + ", link=" + this.link + ")";
    }

    @Override
    public int hashCode() {
        // Computes title hash × 31 plus link hash; both fields are dereferenced, so a null in
        // either makes this throw.
        return (this.title.hashCode() * 31) + this.link.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Source) {
                Source source = (Source) other;
                return i_2.a(this.title, source.title) && i_2.a(this.link, source.link);
            }
            return false;
        }
        return true;
    }
}
