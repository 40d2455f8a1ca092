/*
 * Shows ThemeModel choices as colour preview cards in a RecyclerView and marks the one whose title
 * equals the saved theme. Each bind reads the theme string from shared preferences and paints the
 * card parts from the model's colorPrimary and colorControlNormal resource ids. It also attaches a
 * ChipClickListener of kind 0, which passes the model and its click-time position to listener.
 * onCreateViewHolder resolves ten child views by id and throws, naming the first one missing.
 * Callers fill items and notify the adapter themselves.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.anilist.media.AppLog;
import app.model.ThemeModel;
import app.ui.binding.ThemeItemBinding;

import java.util.ArrayList;
import android.content.Context;

public final class ThemeAdapter extends RecyclerView.Adapter {
    /**
     * Receives the clicked model and its adapter position; a click while it is unset throws from
     * ChipClickListener.
     */
    public Function2<? super ThemeModel, ? super Integer, Unit> listener;
    public final ArrayList<ThemeModel> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ThemeModel data = (ThemeModel) item;
        ThemeItemBinding themeBinding = holder.binding;
        // The preference is read on every bind, so after the saved theme changes, the rows must be
        // rebound for the mark to move. With no saved value the default "RED" applies, so a model
        // titled RED is marked.
        String theme = themeBinding.root.getContext().getSharedPreferences("Sozo", Context.MODE_PRIVATE).getString("theme", "RED");
        Intrinsics.checkNotNull(theme);
        // This is an exact, case-sensitive match between the model title and the stored string.
        boolean isSelected = data.title.equals(theme);
        ImageView selectedImg = themeBinding.selectedImg;
        Intrinsics.checkNotNullExpressionValue(selectedImg, "binding.selectedImg");
        View view = themeBinding.root;
        // colorControlNormal and colorPrimary are colour resource ids resolved with getColor, so
        // they must not hold ARGB values. An id that is not a colour resource makes getColor throw
        // Resources.NotFoundException.
        final int controlColor = data.colorControlNormal;
        // Both branches set the mark because holders are recycled; otherwise a previously selected
        // holder would keep its mark.
        if (!isSelected) {
            selectedImg.setVisibility(View.GONE);
        } else {
            AppLog.show(selectedImg);
            selectedImg.setColorFilter(view.getContext().getResources().getColor(controlColor));
        }
        // A new listener is created on each bind and captures this row's model and holder. It
        // replaces any listener left from an earlier binding of the recycled view.
        view.setOnClickListener(new ChipClickListener(this, data, holder, 0));
        int color = view.getContext().getColor(controlColor);
        final int primaryColor = data.colorPrimary;
        MaterialCardView cardView = themeBinding.itemBg;
        // The control colour fills itemBg and the two big pieces. The primary colour goes to the
        // title text, the four small pieces, itemCard and the itemBg stroke.
        cardView.setBackgroundColor(color);
        themeBinding.pieceTitle.setTextColor(view.getContext().getColor(primaryColor));
        themeBinding.piece1.setCardBackgroundColor(view.getContext().getColor(primaryColor));
        themeBinding.piece2.setCardBackgroundColor(view.getContext().getColor(primaryColor));
        themeBinding.piece3.setCardBackgroundColor(view.getContext().getColor(primaryColor));
        themeBinding.piece4.setCardBackgroundColor(view.getContext().getColor(primaryColor));
        themeBinding.itemCard.setCardBackgroundColor(view.getContext().getColor(primaryColor));
        cardView.setStrokeColor(view.getContext().getColor(primaryColor));
        themeBinding.bigPiece.setCardBackgroundColor(view.getContext().getColor(controlColor));
        themeBinding.bigPiece2.setCardBackgroundColor(view.getContext().getColor(controlColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false);
        // Each id is stored in missingId before its lookup. So if, say, piece3 is absent while the
        // earlier views are found, the exception names piece3.
        int missingId = R.id.bigPiece;
        CardView bigPiece = (CardView) ViewBindings.findChildViewById(view, R.id.bigPiece);
        if (bigPiece != null) {
            missingId = R.id.bigPiece2;
            CardView bigPiece2 = (CardView) ViewBindings.findChildViewById(view, R.id.bigPiece2);
            if (bigPiece2 != null) {
                missingId = R.id.itemBg;
                MaterialCardView itemBg = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.itemBg);
                if (itemBg != null) {
                    missingId = R.id.itemCard;
                    CardView itemCard = (CardView) ViewBindings.findChildViewById(view, R.id.itemCard);
                    if (itemCard != null) {
                        missingId = R.id.piece1;
                        CardView piece1 = (CardView) ViewBindings.findChildViewById(view, R.id.piece1);
                        if (piece1 != null) {
                            missingId = R.id.piece2;
                            CardView piece2 = (CardView) ViewBindings.findChildViewById(view, R.id.piece2);
                            if (piece2 != null) {
                                missingId = R.id.piece3;
                                CardView piece3 = (CardView) ViewBindings.findChildViewById(view, R.id.piece3);
                                if (piece3 != null) {
                                    missingId = R.id.piece4;
                                    CardView piece4 = (CardView) ViewBindings.findChildViewById(view, R.id.piece4);
                                    if (piece4 != null) {
                                        missingId = R.id.pieceTitle;
                                        TextView pieceTitle = (TextView) ViewBindings.findChildViewById(view, R.id.pieceTitle);
                                        if (pieceTitle != null) {
                                            missingId = R.id.selectedImg;
                                            ImageView selectedImg = (ImageView) ViewBindings.findChildViewById(view, R.id.selectedImg);
                                            if (selectedImg != null) {
                                                // The layout root is cast to ConstraintLayout, so
                                                // theme_item must keep a ConstraintLayout root.
                                                ThemeItemBinding themeBinding = new ThemeItemBinding((ConstraintLayout) view, bigPiece, bigPiece2, itemBg, itemCard, piece1, piece2, piece3, piece4, pieceTitle, selectedImg);
                                                return new ThemeViewHolder(themeBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public ThemeViewHolder(ThemeItemBinding themeBinding) {
            // The binding root becomes itemView, and the holder keeps the binding so binds need no
            // further view lookups.
            super(themeBinding.root);
            this.binding = themeBinding;
        }
    }
}
