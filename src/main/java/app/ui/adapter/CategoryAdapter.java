/*
 * Binds ProfileCategoryModel entries to image cards in a RecyclerView. onCreateViewHolder inflates
 * the item layout and looks up three child views by id, throwing if one is missing.
 * onBindViewHolder fills the image, title and description from items at the position and gives the
 * card a ClickHandler built from this adapter and the holder. Callers fill items directly and must
 * notify the adapter themselves, since no method here changes it.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.ProfileCategoryModel;
import app.ui.binding.ImageCardBinding;
import app.ui.hooks.ClickHandler;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public Function1<? super Integer, Unit> items2;
    public final ArrayList<ProfileCategoryModel> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Position i indexes items directly, so items must not change without a matching notify
        // call, or i can run past its end.
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list.get(position)");
        ProfileCategoryModel data = (ProfileCategoryModel) item;
        ImageCardBinding imageCardBinding = holder.binding;
        ((ShapeableImageView) imageCardBinding.imageView).setImageResource(data.image);
        ((TextView) imageCardBinding.thirdView).setText(data.title);
        ((TextView) imageCardBinding.firstView).setText(data.description);
        ((CardView) imageCardBinding.root).setOnClickListener(new ClickHandler(4, this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_category_item, parent, false);
        // missingId is moved to each id just before its lookup, so the exception names the first
        // view not found. For example, with description present but shapeableImageView absent, the
        // message names shapeableImageView.
        int missingId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            missingId = R.id.shapeableImageView;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.shapeableImageView);
            if (shapeableImageView != null) {
                missingId = R.id.textView5;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                if (title != null) {
                    ImageCardBinding binding = new ImageCardBinding((CardView) view, description, shapeableImageView, title, 1);
                    return new CategoryViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ImageCardBinding binding;

        public CategoryViewHolder(ImageCardBinding imageCardBinding) {
            // The card root becomes itemView, which RecyclerView recycles together with this
            // binding.
            super((CardView) imageCardBinding.root);
            this.binding = imageCardBinding;
        }
    }
}
