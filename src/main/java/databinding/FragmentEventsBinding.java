/*
 * Holds the events screen's eight views and finds them in an inflated layout through bind. bind
 * looks up each id in a fixed order and nests one null check per view, so it builds the binding
 * only when all eight exist. The id variable always holds the id of the last lookup, which is the
 * one that failed when the chain falls through, and the thrown message names it. The binding keeps
 * no root view, so the caller holds on to the view it bound.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.R;

/**
 * The views of the events screen (fragment_events): the day, month and year inputs, the search
 * button, the list with its scroll-to-top button, the error view and the no-events text.
 */
public final class FragmentEventsBinding
{
    public final TextInputEditText etDay;
    public final TextInputEditText etMonth;
    public final TextInputEditText etYear;
    public final MaterialButton btnSearch;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final AppCompatImageView viewErrorScreen;
    public final MaterialTextView tvNoEvents;

    public FragmentEventsBinding(final TextInputEditText etDay, final TextInputEditText etMonth, final TextInputEditText etYear, final MaterialButton btnSearch, final RecyclerView recyclerView, final FloatingActionButton fab, final AppCompatImageView viewErrorScreen, final MaterialTextView tvNoEvents) {
        this.etDay = etDay;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.viewErrorScreen = viewErrorScreen;
        this.tvNoEvents = tvNoEvents;
    }

    /**
     * Binds the events screen layout; a missing view throws with its id name.
     */
    public static FragmentEventsBinding bind(final View view) {
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was not found. For example, if et_day and et_month are found but et_year is not, id is
        // R.id.et_year when control reaches the throw.
        int id = R.id.et_day;
        final TextInputEditText etDay = ViewBindings.findChildViewById(view, id);
        if (etDay != null) {
            id = R.id.et_month;
            final TextInputEditText etMonth = ViewBindings.findChildViewById(view, id);
            if (etMonth != null) {
                id = R.id.et_year;
                final TextInputEditText etYear = ViewBindings.findChildViewById(view, id);
                if (etYear != null) {
                    id = R.id.btn_search;
                    final MaterialButton btnSearch = ViewBindings.findChildViewById(view, id);
                    if (btnSearch != null) {
                        id = R.id.recycler_view;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.fab;
                            final FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
                            if (fab != null) {
                                id = R.id.view_error_screen;
                                final AppCompatImageView viewErrorScreen = ViewBindings.findChildViewById(view, id);
                                if (viewErrorScreen != null) {
                                    id = R.id.tv_no_events;
                                    final MaterialTextView tvNoEvents = ViewBindings.findChildViewById(view, id);
                                    if (tvNoEvents != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views; the constructor stores them without further
                                        // checks.
                                        return new FragmentEventsBinding(etDay, etMonth, etYear, btnSearch, recyclerView, fab, viewErrorScreen, tvNoEvents);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in package:type/entry form, so in the example above
        // the message ends with the package name followed by id/et_year.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
