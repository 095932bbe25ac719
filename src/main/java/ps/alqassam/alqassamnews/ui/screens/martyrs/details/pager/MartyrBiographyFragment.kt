/*
 * Shows one martyr's full details. onCreateView inflates the layout and keeps its binding.
 * onViewCreated then copies the name, image_url, city, capacity, date and biography strings from
 * the fragment arguments into the views. The binding must exist before onViewCreated runs.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.binding.BiographyBinding
import html.HtmlFormatter
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.common.ImagesUtils

class MartyrBiographyFragment : Fragment() {

    private lateinit var binding: BiographyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BiographyBinding.bind(inflater.inflate(R.layout.fragment_martyr_biography, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // With no arguments Bundle, every view keeps whatever the layout gives it.
        if (args != null) {
            val name       = args.getString("name")
            val image_url  = args.getString("image_url")
            val city       = args.getString("city")
            val capacity   = args.getString("capacity")
            val date       = args.getString("date")
            val biography  = args.getString("biography")

            binding.tvCity.text     = city
            binding.tvName.text     = name
            binding.tvCapacity.text = capacity
            binding.tvDate.text     = date
            // The biography is parsed as HTML, and a missing value is parsed as an empty string
            // instead of null.
            binding.tvBiography.text = HtmlFormatter.fromHtml(biography ?: "")

            // An absent URL is passed on as an empty string. The two booleans go to ImagesUtils by
            // position and are not interpreted here.
            ImagesUtils.loadImage(binding.ivImage, image_url ?: "", ImageView.ScaleType.FIT_CENTER, true, false)
        }
    }

    companion object
}
