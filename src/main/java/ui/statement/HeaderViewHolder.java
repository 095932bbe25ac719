/*
 * Builds and fills the header row of the statement list. Factory.create inflates
 * list_item_header_statement, checks each required child view in turn and wraps the found views in
 * a HeaderStatementBinding. The constructor hands that binding's root to RecyclerView. bind then
 * copies the statement's title, likes count, views and date into the text views, and attaches
 * three click listeners that each receive the interactor and the row.
 */
package ui.statement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderStatementBinding;
import app.ui.list.ClickListener;
import app.news.breaking.ItemClickListener;
import listeners.details.StatementClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import interactors.OperationInteractor;

import ps.alqassam.alqassamnews.R;


/**
 * Keeps the binding so bind can reach the views without repeated lookups.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * One factory instance serves all calls; create keeps no state between them.
     */
    public static final Factory factory = new Factory();
    public final HeaderStatementBinding binding;

    public static final class Factory {

        /**
         * Returns a holder only when every looked-up child is present; otherwise it throws.
         */
        public final HeaderViewHolder create(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // still passed so layout parameters resolve.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_header_statement, parent, false);

            // id of the view being looked up, reported if it is missing
            int missingId = R.id.appCompatImageView2;
            // Some views, such as this one, constraintLayout and iv_views, are only checked for
            // presence and are not kept in the binding.
            if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.appCompatImageView2)) != null) {
                missingId = R.id.constraintLayout;
                if(((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraintLayout)) != null) {
                    // The inflated root is cast to MaterialCardView and later passed as both the
                    // root and the card view.
                    MaterialCardView cardView = (MaterialCardView)view;
                    missingId = R.id.iv_like;
                    AppCompatImageView ivLike = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_like);
                    if(ivLike != null) {
                        missingId = R.id.iv_share;
                        AppCompatImageView ivShare = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_share);
                        if(ivShare != null) {
                            missingId = R.id.iv_views;
                            if(((AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_views)) != null) {
                                missingId = R.id.tvDate;
                                MaterialTextView tvDate = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tvDate);
                                if(tvDate != null) {
                                    missingId = R.id.tv_details;
                                    AppCompatTextView tvDetails = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_details);
                                    if(tvDetails != null) {
                                        missingId = R.id.tv_likes;
                                        MaterialTextView tvLikes = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tv_likes);
                                        if(tvLikes != null) {
                                            missingId = R.id.tv_views;
                                            MaterialTextView tvViews = (MaterialTextView)ViewBindings.findChildViewById(view, R.id.tv_views);
                                            if(tvViews != null) {
                                                // Reached only after all nine lookups succeed.
                                                HeaderStatementBinding headerStatementBinding = new HeaderStatementBinding(cardView, cardView, ivLike, ivShare, tvDate, tvDetails, tvLikes, tvViews);
                                                return new HeaderViewHolder(headerStatementBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId was set just before each lookup, so it names the first absent view; if
            // iv_like is missing, the message ends with the resource name of iv_like.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * The binding's root becomes the holder's itemView.
     */
    public HeaderViewHolder(HeaderStatementBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    /**
     * Called on every rebind, so it replaces the texts and listeners left by the previous row.
     */
    public final void bind(StatementRow.Header row, OperationInteractor interactor) {
        binding.tvDetails.setText(row.statement.title);
        binding.tvLikes.setText(row.statement.likesCount);
        binding.tvViews.setText(row.statement.views);
        binding.tvDate.setText(row.statement.date);

        // The listeners capture this row, so a click reports the statement bound at that time;
        // each listener gets a different int argument alongside the interactor.
        binding.cardView.setOnClickListener(new StatementClickListener(interactor, row, 5));
        binding.ivShare.setOnClickListener(new ItemClickListener(interactor, row, 4));
        binding.ivLike.setOnClickListener(new ClickListener(interactor, row, 3));
    }

}
