/*
 * Builds a contact screen whose single text view lists four labelled email addresses as clickable
 * spans. Tapping one stores an Event with that address in the view model's emailEvents LiveData,
 * which an EmailObserver watches for as long as the view lives. The text is built and the observer
 * registered only after every required view lookup succeeds.
 */
package ps.alqassam.alqassamnews.ui.screens.contact

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.fragment.app.viewModels
import app.ui.binding.TitleBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import livedata.Event
import layouts.LayoutIds
import ps.alqassam.alqassamnews.R
import app.ui.SpannableUtilsKt.clickableSpan
import viewmodels.ContactUsViewModel
import viewmodels.EmailObserver
import androidx.viewbinding.ViewBindings as ViewFinder

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment(LayoutIds.Contact.contactUsLayout) {
    /**
     * Scoped to this fragment by viewModels(), so emailEvents outlives configuration changes.
     */
    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Set only in onViewCreated once the text view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TitleBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout by hand; any missing view ends in an exception naming its ID.
        val root = requireView()
        // Always holds the ID being checked next, so the final exception names the first view not
        // found; for example, if the card exists but the spacer does not, it names cards_spacer.
        var missingId = R.id.card_contact_info
        if ((ViewFinder.findChildViewById(root, R.id.card_contact_info) as MaterialCardView?) != null) {
            missingId = R.id.cards_spacer
            if ((ViewFinder.findChildViewById(root, R.id.cards_spacer) as Space?) != null) {
                missingId = R.id.tv_emails
                val emailsView = ViewFinder.findChildViewById(root, R.id.tv_emails) as MaterialTextView?
                if (emailsView != null) {
                    // Throws ClassCastException unless the root is a ConstraintLayout.
                    root as ConstraintLayout
                    binding = TitleBinding(emailsView)
                    // Clickable spans get no taps without LinkMovementMethod; the transparent
                    // highlight below hides the tap flash.
                    emailsView.movementMethod = LinkMovementMethod.getInstance()
                    binding.contactUsEmails.highlightColor = Color.TRANSPARENT
                    // Each label is followed by its clickable address, with newlines between
                    // entries and none after the last.
                    binding.contactUsEmails.text = buildSpannedString {
                        append("راسلونا عبر : ")
                        clickableSpan(this, "info@agency.example") { viewModel.emailEvents.value = Event("info@agency.example") }
                        append("\n")
                        append("للملاحظات الفنية : ")
                        clickableSpan(this, "admin@agency.example") { viewModel.emailEvents.value = Event("admin@agency.example") }
                        append("\n")
                        append("للدعم والتبرع : ")
                        clickableSpan(this, "fund@agency.example") { viewModel.emailEvents.value = Event("fund@agency.example") }
                        append("\n")
                        append("لوسائل الإعلام : ")
                        clickableSpan(this, "public-relation@press.example") { viewModel.emailEvents.value = Event("public-relation@press.example") }
                    }
                    // Tied to viewLifecycleOwner, so each recreated view registers a fresh
                    // observer and the old one is dropped.
                    viewModel.emailEvents.observe(viewLifecycleOwner, EmailObserver(this, 0))
                    return
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
