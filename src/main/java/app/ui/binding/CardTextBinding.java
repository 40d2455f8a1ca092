/*
 * Holds a card containing an image and a text label; the card is the root returned by getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardTextBinding implements ViewBinding {

    public final CardView card;
    public final TextView label;
    public final ShapeableImageView image;

    /**
     * The image comes before the label in the arguments, although the fields are assigned label
     * first.
     */
    public CardTextBinding(CardView card, ShapeableImageView image, TextView label) {
        this.card = card;
        this.label = label;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
