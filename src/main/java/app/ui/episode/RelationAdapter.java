/*
 * Shows related media as cards with a cover image and a title. The list lives in items and is
 * replaced through setMList, which copies the given entries and redraws all rows.
 * onCreateViewHolder checks the relation_item layout and wraps its card, image and title in a
 * CardTextBinding. Each bind reloads the card style, fills in the image and title, and gives the
 * card a ClickHandler carrying the adapter and the clicked relation.
 */
package app.ui.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.UISettings;

import app.anilist.media.AppLog;
import app.model.RelationData;
import app.ui.binding.CardTextBinding;
import app.ui.hooks.ClickHandler;

public final class RelationAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter. getMList returns this same list, so edits made through it change the
     * data without a redraw until a notify call is made.
     */
    public final ArrayList<RelationData> items = new ArrayList<>();

    public Function1<? super RelationData, Unit> onItemClick;

    /** The view type the relations page asks for; relations have one kind of card. */
    public static final int BASE_DATA = 0;

    public int dType = BASE_DATA;

    /** The relations shown, as the relations page sets them. */
    public final java.util.List<RelationData> getMList() {
        return this.items;
    }

    public final void setMList(java.util.List<RelationData> list) {
        // Clear followed by addAll copies the entries, so later changes to the caller's list do
        // not show here. Passing items itself would leave the list empty, because it is cleared
        // before the copy.
        this.items.clear();
        this.items.addAll(list);
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RelationViewHolder relationViewHolder = (RelationViewHolder) viewHolder;
        RelationData item = items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list.get(position)");
        RelationData relationData = item;
        final CardTextBinding binding = relationViewHolder.binding;
        final Context context = binding.card.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

        CardView card = binding.card;
        Intrinsics.checkNotNullExpressionValue(card, "binding.root");


        // The card style comes from the stored ui_settings value, or UISettings(0) when none is
        // stored. It is read again on every bind.
        UISettings uiSettings = (UISettings) AppLog.getData("ui_settings", null, 6);
        if (uiSettings == null) {
            uiSettings = new UISettings(0);
        }
        AppLog.applyCardStyle(context, card, uiSettings);

        // ClickHandler gets the adapter and the relation bound at this moment, so the click refers
        // to that item.
        card.setOnClickListener(new ClickHandler(2, this, relationData));

        ShapeableImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "binding.itemImg");
        // Loads the large cover into the rounded image view.
        AppLog.loadRoundedImage(image, relationData.coverImage.large, 0);
        binding.label.setText(relationData.title.userPreferred);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.relation_item, viewGroup, false);
        // i2 follows each lookup, so the exception names the first missing view. Four of these
        // views are only checked for presence.
        int i2 = R.id.cardView2;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardView2)) != null) {
            i2 = R.id.imageView2;
            if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageView2)) != null) {
                i2 = R.id.itemCompactScore;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.itemCompactScore)) != null) {
                    i2 = R.id.itemCompactScoreBG;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.itemCompactScoreBG)) != null) {
                        i2 = R.id.item_img;
                        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.item_img);
                        if (imageView != null) {
                            i2 = R.id.title_item;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_item);
                            if (textView != null) {
                                // The root is cast to CardView, which becomes the holder's item
                                // view.
                                CardTextBinding binding = new CardTextBinding((CardView) inflate, imageView, textView);
                                return new RelationViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class RelationViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        public final CardTextBinding binding;

        public RelationViewHolder(CardTextBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
