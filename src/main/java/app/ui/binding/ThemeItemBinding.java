/*
 * Groups the views of one theme swatch so that a holder can reach each of them as a final field.
 * The constructor only stores the references it is given and checks none of them, so a null passed
 * in stays null. getRoot hands back the ConstraintLayout passed first, which is the view the
 * RecyclerView holder wraps and shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of layout {@code theme_item} (one theme swatch of the theme screen), built by
 * ThemeAdapter.onCreateViewHolder after checking the whole layout.
 */
public final class ThemeItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView bigPiece;
    public final CardView bigPiece2;
    public final MaterialCardView itemBg;
    public final CardView itemCard;
    public final CardView piece1;
    public final CardView piece2;
    public final CardView piece3;
    public final CardView piece4;
    public final TextView pieceTitle;
    public final ImageView selectedImg;

    public ThemeItemBinding(ConstraintLayout root, CardView bigPiece, CardView bigPiece2, MaterialCardView itemBg,
            CardView itemCard, CardView piece1, CardView piece2, CardView piece3, CardView piece4, TextView pieceTitle,
            ImageView selectedImg) {
        this.root = root;
        this.bigPiece = bigPiece;
        this.bigPiece2 = bigPiece2;
        this.itemBg = itemBg;
        this.itemCard = itemCard;
        this.piece1 = piece1;
        this.piece2 = piece2;
        this.piece3 = piece3;
        this.piece4 = piece4;
        this.pieceTitle = pieceTitle;
        this.selectedImg = selectedImg;
    }

    /**
     * ViewBinding asks for the top view, and here that is the same root the constructor stored, so
     * the binding and the row share one view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
