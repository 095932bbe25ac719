/*
 * Shows Operation entries as cards in a paging list, diffing them with ItemDiffCallback in
 * operation mode. onCreateViewHolder inflates the item layout, finds each child view by id to
 * build the binding, and wraps that binding in an OperationViewHolder. onBindViewHolder then fills
 * the binding with the operation's texts and image. It also attaches click listeners to the card,
 * the share icon and the like icon, and all of them share the interactor passed to the
 * constructor.
 */
package app.operations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import interactors.OperationInteractor;
import app.listeners.OperationClickListener;
import app.news.breaking.ItemClickListener;
import app.ui.binding.ListItemOperationBinding;
import app.ui.list.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Operation;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

public final class OperationAdapter extends BasePagingAdapter<Operation, RecyclerView.ViewHolder> {
	public final OperationInteractor interactor;

	public OperationAdapter(OperationInteractor interactor) {
		// Kind 0 makes the diff callback cast entries to Operation and match them by description.
		super(new ItemDiffCallback(0));
		this.interactor = interactor;
	}

	@Override
 	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OperationViewHolder viewHolder = (OperationViewHolder) holder;
        // getItem can return null for a position that is not loaded yet. Such a holder is left
        // untouched and keeps whatever a recycled view showed before.
        final Operation operation = (Operation)getItem(position);
        if (operation != null) {
			OperationInteractor interactor = this.interactor;
			ListItemOperationBinding binding = viewHolder.binding;
			binding.tvDetails.setText(operation.getDescription());
			binding.tvLikes.setText(operation.getLikesCount());
			binding.tvViews.setText(operation.getViews());
			binding.tvDate.setText(operation.getDate());
			 // The image is center-cropped. The completion callback ignores the drawable and only
			 // returns Unit.
			 ImagesUtils.INSTANCE.loadImage(viewHolder.binding.ivImage, operation.getImageUrl(), ImageView.ScaleType.CENTER_CROP, true, true, drawable -> Unit.INSTANCE);
			// New listeners are built at every bind, so a recycled holder always acts on the
			// operation it currently shows.
			viewHolder.binding.cardView.setOnClickListener(new OperationClickListener(interactor, operation,3));
			viewHolder.binding.ivShare.setOnClickListener(new ItemClickListener(interactor, operation,3));
			viewHolder.binding.ivLike.setOnClickListener(new ClickListener(interactor, operation,2));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		OperationViewHolder.Companion companion = OperationViewHolder.companion;
		// attachToRoot is false because RecyclerView attaches item views itself.
		View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_operation, parent, false);
		// id always holds the id of the view being looked up, so the exception below can name the
		// first one that is missing.
		int id = R.id.ivImage;
		AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivImage);
		if (ivImage != null) {
			id = R.id.iv_like;
			AppCompatImageView ivLike = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_like);
			if (ivLike != null) {
				id = R.id.iv_share;
				AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_share);
				if (ivShare != null) {
					id = R.id.iv_views;
					AppCompatImageView ivViews = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_views);
					if (ivViews != null) {
						id = R.id.tvDate;
						MaterialTextView tvDate = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvDate);
						if (tvDate != null) {
							id = R.id.tv_details;
							AppCompatTextView tvDetails = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_details);
							if (tvDetails != null) {
								id = R.id.tv_likes;
								MaterialTextView tvLikes = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_likes);
								if (tvLikes != null) {
									id = R.id.tv_views;
									MaterialTextView tvViews = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tv_views);
									if (tvViews != null) {
										// The inflated root card is passed twice: once as the
										// binding root and once as the card view that takes
										// clicks.
										ListItemOperationBinding binding = new ListItemOperationBinding((MaterialCardView) inflate, (MaterialCardView) inflate, ivImage, ivLike, ivShare, tvDate, tvDetails, tvLikes, tvViews);
										return new OperationViewHolder(binding);
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if iv_share is absent, id is
		// still R.id.iv_share and the message names that resource.
		String resourceName = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
