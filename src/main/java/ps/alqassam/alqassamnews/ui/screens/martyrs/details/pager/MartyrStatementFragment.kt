/*
 * Shows a martyr's statement. During onCreateView, the "statement" argument is parsed as HTML into
 * the state text view. The view from binding.owner is returned as the fragment's view.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.MartyrStatementBinding
import html.HtmlFormatter
import ps.alqassam.alqassamnews.R

class MartyrStatementFragment : Fragment() {

    private lateinit var binding: MartyrStatementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MartyrStatementBinding.bind(inflater.inflate(R.layout.fragment_martyr_statement, container, false))

        val args = arguments
        // Without arguments the text keeps the layout's content. A null statement is rendered from
        // an empty string.
        if (args != null) {
            val statement = args.getString("statement")
            binding.state.text = HtmlFormatter.fromHtml(statement ?: "")
        }

        return binding.owner
    }

    companion object
}
