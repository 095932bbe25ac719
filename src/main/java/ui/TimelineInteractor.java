/*
 * Carries one set of click handlers to the timeline's cards; each card kind reads the field meant
 * for it. Events and galleries get small nested holders of Kotlin function objects, while the
 * other kinds come as ready-made interactor or listener objects. Every field is final and set once
 * in the constructor, and nothing here calls any of them: the class only carries them.
 */
package ui;

import interactors.OperationInteractor;

import app.ui.binding.ClickListenersHolder;

import app.util.ViewHolder;

import app.interactors.BreakingNewsInteractor;

import ads.AdCardInteractor;

import kotlin.Unit;

import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.Statement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Bundle handed to list items: the click actions of each kind of timeline card.
 */
public final class TimelineInteractor {
    public final EventClickListeners eventClickListeners;
    public final AdCardInteractor adInteractor;
    public final GalleryClickListeners galleryClickListeners;

    public final BreakingNewsInteractor breakingNewsInteractor;

    public final ViewHolder videoInteractor;

    public final ClickListenersHolder newsClickListeners;


    public final OperationInteractor statementInteractor;


    /**
     * One callback, called with the tapped events group; its Unit result is ignored.
     */
    public static final class EventClickListeners {
        public final Function1<EventsGroup, Unit> onEventClick;



        public EventClickListeners(Function1<EventsGroup, Unit> onEventClick) {

            this.onEventClick = onEventClick;
        }
    }


    /**
     * Both callbacks receive the Gallery of the card that was tapped, one to open it and one to
     * share it.
     */
    public static final class GalleryClickListeners {
        public final Function1<Gallery, Unit> onGalleryClick;

        /**
         * Holds the constructor's shareClickListener argument under a different name; both names
         * refer to the same function.
         */
        public final Function1<Gallery, Unit> onGalleryShare;


        public GalleryClickListeners(Function1<Gallery, Unit> onGalleryClick, Function1<Gallery, Unit> shareClickListener) {

            // Only the share listener goes through this call. onGalleryClick is stored as given.
            Intrinsics.checkNotNullParameter(shareClickListener, "shareClickListener");

            this.onGalleryClick = onGalleryClick;

            this.onGalleryShare = shareClickListener;
        }
    }


    /**
     * All seven arguments are stored as given, with no null checks here, so a null handler fails
     * only when a card calls it. The field order differs from the parameter order, but each one is
     * assigned by name.
     */
    public TimelineInteractor(ViewHolder videoInteractor, OperationInteractor<Statement> statementInteractor, ClickListenersHolder newsClickListeners, BreakingNewsInteractor breakingNewsInteractor, EventClickListeners eventClickListeners, GalleryClickListeners galleryClickListeners, AdCardInteractor adInteractor) {



        this.videoInteractor = videoInteractor;
        this.statementInteractor = statementInteractor;
        this.newsClickListeners = newsClickListeners;
        this.breakingNewsInteractor = breakingNewsInteractor;
        this.eventClickListeners = eventClickListeners;
        this.galleryClickListeners = galleryClickListeners;
        this.adInteractor = adInteractor;
    }
}
