/*
 * Holds one page of character search results together with the query text, page number, page size
 * and whether another page follows, and gives it value-based equality, hashing and a readable text
 * form. Every field is final, but the results list is stored as the very list the caller passed
 * in.
 */
package anilist.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CharacterSearchResults implements Serializable {
    public final Integer perPage;
    public final String search;
    public final int page;
    public final List<Character> results;
    public final boolean hasNextPage;

    public CharacterSearchResults(Integer perPage, String search, int page, ArrayList results, boolean hasNextPage) {
        this.perPage = perPage;
        this.search = search;
        this.page = page;
        this.results = results;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CharacterSearchResults))
            return false;
        CharacterSearchResults characterSearchResults = (CharacterSearchResults) other;
        // Fields are checked in declaration order and the first mismatch returns false; page and
        // hasNextPage are primitives and are compared directly.
        if (!gf.i_2.a(this.perPage, characterSearchResults.perPage) || !gf.i_2.a(this.search, characterSearchResults.search) || this.page != characterSearchResults.page || !gf.i_2.a(this.results, characterSearchResults.results) || this.hasNextPage != characterSearchResults.hasNextPage)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Integer perPage = this.perPage;
        int perPageHash = perPage == null ? 0 : perPage.hashCode();
        String search = this.search;
        int searchHash = search == null ? 0 : search.hashCode();
        int resultsHash = this.results.hashCode();
        // Each field is folded in with the multiplier 31 in declaration order. For example, with
        // perPage and search null, page 2, an empty results list (hash 1) and hasNextPage true,
        // combined is (0*31+2)*31+1 = 63 and the returned hash is 63*31+1 = 1954.
        int combined = ((searchHash + (perPageHash * 31)) * 31 + Integer.hashCode(this.page)) * 31 + resultsHash;
        int nextPageHash = this.hasNextPage ? 1 : 0;
        return (combined * 31) + nextPageHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultsCharacter(perPage=");
        sb.append(this.perPage);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(')');
        return sb.toString();
    }
}
