/*
 * Base for popups that show a menu. It implements ShowableMenu, i_2 and list item clicks; it fixes
 * e as doing nothing, d and m as returning false, and getId as 0. Anchor, gravity, offsets, icon
 * display, overlap, the dismiss listener and the menu are left to subclasses through abstract
 * setters. A click on a list row is traced back to its menu item and handed on through the menu
 * adapter, and two static helpers report whether any visible item has an icon and measure the
 * widest row.
 */
package app.menu.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.b_2;
import androidx.appcompat.view.menu.d_2;
import androidx.appcompat.view.menu.e_2;
import androidx.appcompat.view.menu.g_2;
import androidx.appcompat.view.menu.i_2;

public abstract class AbstractMenuPopup implements ShowableMenu, i_2, AdapterView.OnItemClickListener
{
    public Rect epicenterBounds;

    @Override
    public final void e(final Context context, final e_2 menu)
    {
    }

    @Override
    public final boolean d(final g_2 item)
    {
        return false;
    }

    public abstract void setMenu(e_2 menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public abstract void setVerticalOffset(int offset);

    @Override
    public final boolean m(final g_2 item)
    {
        return false;
    }

    @Override
    public final int getId()
    {
        return 0;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        final ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        // Unwrap a header-decorated adapter to reach the menu adapter behind it
        final d_2 wrapperAdapter = listAdapter instanceof HeaderViewListAdapter
                ? (d_2) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter()
                : (d_2) listAdapter;

        // The item is read from the outer adapter because position counts any header rows. The
        // last argument is 4 when this popup is a b_2 and 0 otherwise.
        wrapperAdapter.o.t((MenuItem) listAdapter.getItem(position), this, !(this instanceof b_2) ? 0
                : 4);
    }

    public static boolean hasVisibleIcons(e_2 menu)
    {
        final int count = menu.size();
        boolean hasIcon = false;

        // Stops at the first visible item with an icon; an empty menu, or one whose icons are all
        // on hidden items, gives false.
        for (int i = 0; i < count; i++)
        {
            final MenuItem item = menu.getItem(i);

            if (item.isVisible() && item.getIcon() != null)
            {
                hasIcon = true;
                break;
            }
        }

        return hasIcon;
    }

    /**
     * Returns the widest measured item width, capped at {@code maxWidth}.
     */
    public static int measureMaxItemWidth(final ListAdapter adapter, final Context context, final int maxWidth)
    {
        int result = 0;
        int prevViewType = 0;
        View view = null;
        FrameLayout item = null;
        // result is still 0 here, so both specs have size 0 in mode 0, which is
        // MeasureSpec.UNSPECIFIED, letting each row measure to its natural width.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(result, result);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(result, result);
        final int count = adapter.getCount();

        for (int i = 0; i < count; i++)
        {
            final int viewType = adapter.getItemViewType(i);

            // A view is reused as convertView only between rows of the same type; a type change
            // drops it so the adapter builds a fresh one.
            if (viewType != prevViewType)
            {
                prevViewType = viewType;
                view = null;
            }

            // One FrameLayout is created and reused as the parent passed to getView for every row.
            if (item == null)
            {
                item = new FrameLayout(context);
            }

            view = adapter.getView(i, view, item);
            view.measure(widthSpec, heightSpec);

            final int measuredWidth = view.getMeasuredWidth();

            // Reaching the cap ends the scan early: with maxWidth 250 and rows of 120 then 300,
            // the result is 250 after the second row. An empty adapter returns 0.
            if (measuredWidth >= maxWidth)
            {
                result = maxWidth;
                break;
            }

            if (measuredWidth > result)
            {
                result = measuredWidth;
            }
        }

        return result;
    }
}
