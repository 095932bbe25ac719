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
 * Bundle handed to list items. Field names do not follow their types: repository holds a
 * ViewHolder, imageLoader a ClickListenersHolder, preferences an OperationInteractor, config an
 * AdCardInteractor.
 */
public final class Dependencies {
    public final EventClickListeners eventClickListeners;
    public final AdCardInteractor config;
    public final GalleryClickListeners galleryClickListeners;

    public final BreakingNewsInteractor analytics;

    public final ViewHolder repository;

    public final ClickListenersHolder imageLoader;


    public final OperationInteractor preferences;


    public static final class EventClickListeners {
        public final Function1<EventsGroup, Unit> onEventClick;



        public EventClickListeners(Function1<? super EventsGroup, Unit> onEventClick2) {

            // Unchecked cast narrowing the wildcard. It is erased at runtime, so it checks
            // nothing.
            this.onEventClick = (Function1<EventsGroup, Unit>) onEventClick2;
        }
    }


    public static final class GalleryClickListeners {
        public final Function1<Gallery, Unit> onGalleryClick;

        public final Function1<Gallery, Unit> onGalleryShare;


        public GalleryClickListeners(Function1<? super Gallery, Unit> onGalleryClick2, Function1<? super Gallery, Unit> shareClickListener) {

            // Only the share listener goes through this call. onGalleryClick is stored as given.
            Intrinsics.checkNotNullParameter(shareClickListener, "shareClickListener");

            this.onGalleryClick = (Function1<Gallery, Unit>) onGalleryClick2;

            this.onGalleryShare = (Function1<Gallery, Unit>) shareClickListener;
        }
    }


    public Dependencies(ViewHolder repository2, OperationInteractor<Statement> preferences2, ClickListenersHolder imageLoader2, BreakingNewsInteractor analytics2, EventClickListeners eventClickListeners2, GalleryClickListeners galleryClickListeners2, AdCardInteractor config2) {



        this.repository = repository2;
        this.preferences = preferences2;
        this.imageLoader = imageLoader2;
        this.analytics = analytics2;
        this.eventClickListeners = eventClickListeners2;
        this.galleryClickListeners = galleryClickListeners2;
        this.config = config2;
    }
}
