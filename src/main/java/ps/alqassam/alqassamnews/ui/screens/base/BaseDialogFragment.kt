/*
 * Inflates the loading layout, checks that it holds its text view, and passes the card root to a
 * builder before calling create. Both overrides are final, so subclasses inherit this setup as it
 * stands.
 */
package ps.alqassam.alqassamnews.ui.screens.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

import gd.a0_2

import v7.b_2

abstract class BaseDialogFragment : DialogFragment() {

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val context = j0()
        // Inflating against the fragment's view with attachToRoot false takes layout params from
        // that parent without adding the dialog tree to it.
        val dialogView = LayoutInflater.from(context)
            .inflate(ps.alqassam.alqassamnews.R.layout.dialog_loading, view as ViewGroup, false)
        // The loading layout must contain its text view
        if (a0_2.w<MaterialTextView>(dialogView, ps.alqassam.alqassamnews.R.id.loadingText) == null) {
            val resourceName = dialogView.resources.getResourceName(ps.alqassam.alqassamnews.R.id.loadingText)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the layout's root to be a MaterialCardView; any other root type throws
        // ClassCastException here.
        val dialogRoot = dialogView as MaterialCardView

        val builder = b_2(context, 0)
        builder.setView(dialogRoot)
        builder.a.k = false
        builder.create()
    }

    final override fun X() {
        R = true
    }
}
