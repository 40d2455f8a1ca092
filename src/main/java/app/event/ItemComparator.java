/*
 * Interface whose implementers supply quote and separator characters and flags, apply styling
 * between a binding and a reference binding at an offset, and order two list items.
 */
package app.event;

import com.bririlor.animeapp.databinding.FragmentAllAnimeBinding;
import app.model.ListItem;

public interface ItemComparator {
    char getQuote();

    int getFlags();

    char getSeparator();

    void applyStyle(FragmentAllAnimeBinding binding, FragmentAllAnimeBinding reference, int offset);

    int compareItems(ListItem a, ListItem b);
}
