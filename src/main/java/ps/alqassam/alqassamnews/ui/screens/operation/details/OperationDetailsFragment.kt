/*
 * Shows one operation's banner, title, HTML body, likes and views, driven by the details view
 * model's state. When the view is created, it checks that every required child view exists and
 * builds the binding from them. It then observes state: loading and error go to dialogs, and a
 * loaded operation is bound into the views. The share button acts only once the view model holds
 * an operation.
 */
package ps.alqassam.alqassamnews.ui.screens.operation.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.ui.ClickHandler
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.OperationDetailsBinding
import html.HtmlFormatter
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Operation
import ps.alqassam.alqassamnews.utils.common.ImagesUtils

@AndroidEntryPoint(Fragment::class)
class OperationDetailsFragment : Hilt_OperationDetailsFragment(R.layout.operation_details) {

    val viewModel: OperationDetailsViewModel by viewModels()
    lateinit var binding: OperationDetailsBinding

    companion object {
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's root view, which every child lookup below searches.
        val root = requireView()

        // Finds a required child view, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        val ivBanner = requireChild<AppCompatImageView>(R.id.iv_banner)
        // The like and views icons are not kept in the binding, but looking them up still fails
        // fast if the layout lacks them.
        requireChild<AppCompatImageView>(R.id.iv_like)
        val ivShare = requireChild<AppCompatImageView>(R.id.iv_share)
        requireChild<AppCompatImageView>(R.id.iv_views)
        val tvDetails = requireChild<MaterialTextView>(R.id.tv_details)
        val tvLikes = requireChild<MaterialTextView>(R.id.tv_likes)
        val tvTitle = requireChild<MaterialTextView>(R.id.tv_title)
        val tvViews = requireChild<MaterialTextView>(R.id.tv_views)

        // The binding is assigned before observing, because LiveData may deliver a held value at
        // once and bindOperation reads the binding.
        binding = OperationDetailsBinding(ivBanner, ivShare, tvDetails, tvLikes, tvTitle, tvViews)

        viewModel.state.observe(
            viewLifecycleOwner,
            observeResourceState(
                onLoadingState = context::showLoadingDialog,
                onErrorState = context::showErrorDialog
            ) {
                // A null value leaves the views as they are.
                if (it == null) return@observeResourceState
                bindOperation(it)
            }
        )

        // Opened by "url" with its details not loaded there is no operation to share yet.
        val share = ClickHandler(this, 3)
        // Until the view model holds an operation, taps on the share icon are ignored and never
        // reach the handler.
        binding.ivShare.setOnClickListener(
            View.OnClickListener { if (viewModel.operation != null) share.onClick(it) }
        )
    }

    private fun bindOperation(operation: Operation) = with(binding) {
        ImagesUtils.loadImage(binding.ivBanner, operation.imageUrl)
        tvTitle.text = operation.title
        // The body is formatted from HTML and set with the SPANNABLE buffer type, so the view
        // stores it as a Spannable with its spans kept.
        tvDetails.setText(HtmlFormatter.fromHtml(operation.body), TextView.BufferType.SPANNABLE)
        tvLikes.text = operation.likesCount
        tvViews.text = operation.views
    }

}
