package ui;

import operation.OperationInteractor;

import app.ui.binding.ClickListenersHolder;

import app.util.ViewHolder;

import analytics.Analytics;

import ads.AdInteractor;

import ma.d_2;

import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.Gallery;

import t3.f_2;

import wa.l_2;

/**
 * Bundle handed to list items. Field names do not follow their types: repository holds a
 * ViewHolder, imageLoader a ClickListenersHolder, preferences an OperationInteractor, config an
 * AdInteractor.
 */
public final class Dependencies {
    public final EventClickListeners eventClickListeners;
    public final AdInteractor config;
    public final GalleryClickListeners galleryClickListeners;

    public final Analytics analytics;

    public final ViewHolder repository;

    public final ClickListenersHolder imageLoader;


    public final OperationInteractor preferences;


    public static final class EventClickListeners {
        public final l_2<EventsGroup, d_2> onEventClick;



        public EventClickListeners(l_2<? super EventsGroup, d_2> onEventClick2) {

            // Unchecked cast narrowing the wildcard. It is erased at runtime, so it checks
            // nothing.
            this.onEventClick = (l_2<EventsGroup, d_2>) onEventClick2;
        }
    }


    public static final class GalleryClickListeners {
        public final l_2<Gallery, d_2> onGalleryClick;

        public final l_2<Gallery, d_2> onGalleryShare;


        public GalleryClickListeners(l_2<? super Gallery, d_2> onGalleryClick2, l_2<? super Gallery, d_2> shareClickListener) {

            // Only the share listener goes through this call. onGalleryClick is stored as given.
            f_2.w(shareClickListener, "shareClickListener");

            this.onGalleryClick = (l_2<Gallery, d_2>) onGalleryClick2;

            this.onGalleryShare = (l_2<Gallery, d_2>) shareClickListener;
        }
    }


    public Dependencies(ViewHolder repository2, OperationInteractor preferences2, ClickListenersHolder imageLoader2, Analytics analytics2, EventClickListeners eventClickListeners2, GalleryClickListeners galleryClickListeners2, AdInteractor config2) {



        this.repository = repository2;
        this.preferences = preferences2;
        this.imageLoader = imageLoader2;
        this.analytics = analytics2;
        this.eventClickListeners = eventClickListeners2;
        this.galleryClickListeners = galleryClickListeners2;
        this.config = config2;
    }
}
