/*
 * Pages Statement items into a RecyclerView where position 0 uses a header layout and every later
 * position uses a plain item layout. getItemViewType picks type 1 or 2 from the position.
 * onCreateViewHolder turns that type into a HeaderViewHolder or a StatementViewHolder, and
 * onBindViewHolder fetches the statement at that position and fills whichever holder it got. Both
 * holders show the same four fields and pass the shared interactor to their click listeners.
 */
package ui.statement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.StatementBinding;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;

import interactors.OperationInteractor;
import app.operations.ItemDiffCallback;
import app.news.breaking.ItemClickListener;
import listeners.details.StatementClickListener;
import listeners.details.DetailsClickListener;


public final class StatementAdapter extends BasePagingAdapter<Statement, RecyclerView.ViewHolder> {

    /**
     * Handed to every click listener built during binding, so all row actions go through this one
     * object.
     */
    public final OperationInteractor interactor;


    public StatementAdapter(OperationInteractor interactor) {
        super(new ItemDiffCallback(1));
        this.interactor = interactor;
    }

    // the first position shows the header, the rest are plain items
    @Override
    public final int getItemViewType(int position) {
        // Example: position 0 gives 1 and position 7 gives 2; these numbers must match the checks
        // in onCreateViewHolder.
        return position == 0 ? 1 : 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 falls through to the header factory at the end, type 2 is inflated below, and any
        // other value throws.
        if(viewType != 1) {
            if(viewType != 2) {
                throw new IllegalArgumentException("Unknown ViewType: " + viewType);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_statement, parent, false);
            // The layout root is the card itself, so it fills both the root and card slots of the
            // binding.
            MaterialCardView cardView = (MaterialCardView)view;
            // id of the view being looked up, reported if it is missing
            int missingId = R.id.iv_like;
            AppCompatImageView ivLike = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_like);
            if(ivLike != null) {
                missingId = R.id.iv_share;
                AppCompatImageView ivShare = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_share);
                if(ivShare != null) {
                    missingId = R.id.iv_views;
                    // iv_views must exist but is not stored in the binding.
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
                                        StatementBinding statementBinding = new StatementBinding(cardView, cardView, ivLike, ivShare, tvDate, tvDetails, tvLikes, tvViews);
                                        return new StatementViewHolder(statementBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reports the first view found missing, because missingId is updated before each
            // lookup.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return HeaderViewHolder.factory.create(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When getItem returns null, the holder keeps whatever it showed before.
        Statement statement = this.getItem(position);
        if(statement != null) {
            // Position 0 gets a HeaderViewHolder from onCreateViewHolder, so the header binding
            // runs there.
            if(holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder)holder).bind(new StatementRow.Header(statement), this.interactor);
                return;
            }
            // Plain items are bound inline rather than through a bind method, setting the same
            // four fields as the header.
            if(holder instanceof StatementViewHolder) {
                StatementViewHolder statementViewHolder = (StatementViewHolder)holder;
                // The listeners receive this row wrapper, not the raw statement.
                StatementRow.Item row = new StatementRow.Item(statement);
                StatementBinding binding = statementViewHolder.binding;
                binding.tvDetails.setText(statement.title);
                binding.tvLikes.setText(statement.likesCount);
                binding.tvViews.setText(statement.views);
                binding.tvDate.setText(statement.date);
                // New listeners replace those from the holder's previous use, so recycled views
                // never act on an old statement.
                binding.cardView.setOnClickListener(new DetailsClickListener(interactor, row, 3));
                binding.ivShare.setOnClickListener(new StatementClickListener(interactor, row, 6));
                binding.ivLike.setOnClickListener(new ItemClickListener(interactor, row, 5));
            }
        }
    }
}
