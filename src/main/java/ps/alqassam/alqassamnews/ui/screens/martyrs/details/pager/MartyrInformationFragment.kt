/*
 * Fills a shorter summary page from the fragment arguments. The binding is created in
 * onCreateView. In onViewCreated the name, city and capacity strings go into three text views, and
 * image_url goes to ImagesUtils. The date and biography keys are not read here.
 */
package ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.binding.MartyrInformationBinding
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.utils.common.ImagesUtils

class MartyrInformationFragment : Fragment() {

    private lateinit var binding: MartyrInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MartyrInformationBinding.bind(inflater.inflate(R.layout.fragment_martyr_information, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            val name       = args.getString("name")
            val image_url  = args.getString("image_url")
            val city       = args.getString("city")
            val capacity   = args.getString("capacity")

            // Values map to views by position, not by view name: city goes to bottomBar, name to
            // textView and capacity to contentView. A missing key sets that view's text to null.
            binding.bottomBar.text   = city
            binding.textView.text    = name
            binding.contentView.text = capacity

            // The image is loaded with the same call and flags as on the biography page, and an
            // absent URL is passed on as an empty string.
            ImagesUtils.loadImage(binding.imageView, image_url ?: "", ImageView.ScaleType.FIT_CENTER, true, false)
        }
    }
}
