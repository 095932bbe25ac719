package ps.alqassam.alqassamnews.ui.screens.statements.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import binding.StatementDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import html.HtmlFormatter
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.Statement
import common.Resource

@AndroidEntryPoint
class StatementDetailsFragment :
    Hilt_StatementDetailsFragment(R.layout.fragment_statement_details) {

    val viewModel: StatementDetailsViewModel by viewModels()
    private lateinit var binding: StatementDetailsBinding

    fun bindStatement(statement: Statement) {
        binding.tvDetails.setText(HtmlFormatter.fromHtml(statement.body), TextView.BufferType.SPANNABLE)
        binding.tvLikes.text = statement.likesCount
        binding.tvViews.text = statement.views
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout given to the Fragment constructor.
        binding = StatementDetailsBinding.bind(requireView())
        // Only Success updates the views; Loading and errors keep the previous contents.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it is Resource.Success) bindStatement(it.data)
        }
        binding.ivShare.setOnClickListener {
            // The state is read at click time, so sharing does nothing until a statement has
            // loaded.
            val resource = viewModel.state.value
            if (resource is Resource.Success) {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, resource.data.shareUrl)
                // A null title lets the system chooser use its default heading.
                startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
