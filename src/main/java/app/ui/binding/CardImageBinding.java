/*
 * Exposes the card, the title and two shapeable images of the anime_hd_item layout. The static
 * bind method builds an instance from an already inflated view by delegating the lookups to the
 * generated AnimeHdItemBinding and copying its views across.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardImageBinding implements ViewBinding {

    /**
     * Root of the item, returned unchanged by getRoot.
     */
    public final CardView card;
    public final ShapeableImageView thumbnailImage;
    public final TextView title;
    public final ShapeableImageView image;

    public CardImageBinding(CardView card, ShapeableImageView thumbnailImage, ShapeableImageView image, TextView title) {
        this.card = card;
        this.thumbnailImage = thumbnailImage;
        this.title = title;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return card;
    }

    /** Binds an inflated anime_hd_item, whose root is the card. */
    public static CardImageBinding bind(View rootView) {
        // The generated binding does the lookups and supplies the card through its getRoot;
        // thumbnailImage is passed before image to match this constructor's order.
        com.bririlor.animeapp.databinding.AnimeHdItemBinding views =
                com.bririlor.animeapp.databinding.AnimeHdItemBinding.bind(rootView);
        return new CardImageBinding(views.getRoot(), views.thumbnailImage, views.image, views.title);
    }
}
