/*
 * Generic four-slot carrier implementing VideoInteractor. The constructor chosen decides what the
 * slots hold, and only the layout constructor also fills the named view fields.
 */
package app.util;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.SolverVariable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ps.alqassam.alqassamnews.domain.models.Video;

// Holds four values; each constructor fills them for a different use.
public final class ViewHolder implements VideoInteractor {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    // The three-picture layout's views under the names the gallery card reads; set only by the
    // layout constructor.
    public LinearLayoutCompat root;
    public AppCompatImageView ivImage1, ivImage2, ivImage3;

    /**
     * Puts three empty Pool stacks and a 32-slot SolverVariable array into the four slots.
     */
    public ViewHolder() {
        this.first = new Pool<>();
        this.second = new Pool<>();
        this.third = new Pool<>();
        this.fourth = new SolverVariable[32];
    }

    /**
     * Each view is stored both in its generic slot and in its named field, so either can be read.
     */
    public ViewHolder(LinearLayoutCompat first, AppCompatImageView second, AppCompatImageView third, AppCompatImageView fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.root = first;
        this.ivImage1 = second;
        this.ivImage2 = third;
        this.ivImage3 = fourth;
    }

    /**
     * Stores three Video callbacks and one two-string callback, in that order. The named view
     * fields stay null in this form.
     */
    public ViewHolder(Function1<Video, Unit> first, Function2<String, String, Unit> second, Function1<Video, Unit> third, Function1<Video, Unit> likeClickListener) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = likeClickListener;
    }
}
