/*
 * Paging hands this adapter the current load state, and by default a row exists only while a page
 * loads or after an error, so the row shows either a spinner or a retry button.
 */
package loadstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LoadStateBinding
import retry.RetryAction

/**
 * Header or footer row of a paged list: a progress bar while a page loads, a retry button when
 * it failed. The button runs retryAction.
 */
class LoadingStateAdapter(
    private val retryAction: RetryAction
) : LoadStateAdapter<LoadingStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val binding: LoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = LoadStateBinding.inflate(LayoutInflater.from(parent.context), parent)
        /**
         * The listener is set once at creation, since retrying does not depend on the state bound
         * later.
         */
        binding.retryButton.setOnClickListener { retryAction.retry() }
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Loading shows only the spinner and Error only the button; NotLoading would hide both.
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
        holder.binding.retryButton.isVisible = loadState is LoadState.Error
    }
}
