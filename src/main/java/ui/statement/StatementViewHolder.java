/*
 * Holds the StatementBinding of a plain statement row; StatementAdapter builds that binding and
 * fills its views.
 */
package ui.statement;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.StatementBinding;

public final class StatementViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();
    public final StatementBinding binding;

    /**
     * Factory is empty; holders are created by StatementAdapter's inflation code instead.
     */
    public static final class Factory {

    }

    public StatementViewHolder(StatementBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

}
