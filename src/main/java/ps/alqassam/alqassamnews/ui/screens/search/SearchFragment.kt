/*
 * Sets up a search screen that lists categories and sends each change in the input to the view
 * model. Once the view exists, it looks up the recycler view and the search input layout and
 * installs the category adapter with vertical dividers. It then observes the view model's results
 * and sends every text change in the input to SearchViewModel.search. Tapping a category puts its
 * url into a bundle under the key "url" and navigates to the search results destination. The
 * navigator is lazy, so it is built on the first tap.
 */
package ps.alqassam.alqassamnews.ui.screens.search

import app.ui.search.SearchCategoryAdapter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ClickListenersHolder
import listeners.ItemClickListener
import navigation.Navigator as NavHolder
import observers.ResultsObserver
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.SearchCategory
import app.ui.TextChangeWatcher

/**
 * Represent a screen that performs a search operation and lists the search results.
 *
 * */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {

    private lateinit var binding: ClickListenersHolder
    private val viewModel: SearchViewModel by viewModels()

    private val navigator: NavHolder by lazy {
        NavHolder(findNavController())
    }

    /**
     * Built on first access, which happens when onViewCreated assigns it to the recycler view, so
     * each fragment instance keeps a single adapter.
     */
    val adapter: SearchCategoryAdapter by lazy {

        SearchCategoryAdapter(ItemClickListener({ category: SearchCategory ->
            // Arguments of the search results screen
            val arguments = HashMap<String, Any>()
            arguments["url"] = category.url
            val bundle = Bundle()
            if (arguments.containsKey("url")) {
                bundle.putString("url", arguments["url"] as String)
            }
            // No navigation options are passed, so the default transition of the action applies.
            navigator.navController.navigate(
                R.id.action_searchFragment_to_searchResultsFragment,
                bundle,
                null
            )
        }, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootView = requireView()
        // Id of the view reported when binding fails
        var missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view)
        if (recyclerView != null) {
            // Moves the reported id forward, so that if the next lookup fails the error names the
            // search input layout instead of the recycler view.
            missingId = R.id.search_input_layout
            val searchInputLayout =
                ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.search_input_layout)
            if (searchInputLayout != null) {
                binding = ClickListenersHolder(rootView as ConstraintLayout, recyclerView, searchInputLayout)

                recyclerView.apply {
                    adapter = this@SearchFragment.adapter
                    addItemDecoration(
                        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

                    setHasFixedSize(false)
                }

                // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed
                // even though the fragment may live on.
                viewModel.results.observe(viewLifecycleOwner, ResultsObserver(this, 2))

                (binding.likeClickListener as TextInputLayout).editText?.addTextChangedListener(
                    TextChangeWatcher { text ->

                        viewModel.search(text)
                    }
                )
                // Returning here skips the throw below, which is reached only when one of the two
                // lookups returned null.
                return
            }
        }
        // For example, if recycler_view exists but search_input_layout does not, missingId holds
        // search_input_layout and its resource name appears in the message.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
