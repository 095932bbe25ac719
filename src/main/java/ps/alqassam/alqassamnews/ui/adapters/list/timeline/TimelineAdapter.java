/*
 * Binds a paged feed that mixes several FeedItem kinds to RecyclerView rows. getItemViewType maps
 * each item subtype to an integer code, onCreateViewHolder builds the holder for that code, and
 * onBindViewHolder fills that holder from the item. These three methods keep the code-to-holder
 * and holder-to-item pairings by hand, so a new FeedItem kind has to be added to all three
 * together. Clicks go to listener groups held by the shared TimelineInteractor, and every video
 * row receives the same VideoPlayerController. Gallery, event-group and ad rows are inflated here,
 * with each required child view looked up in turn and an exception thrown naming whichever one is
 * missing.
 */
package ps.alqassam.alqassamnews.ui.adapters.list.timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.video.list.ActionClickListener;

import gallery.SlideItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import bindings.ItemAdBinding;

import app.ui.list.ClickListener;
import app.ui.list.AdViewHolder;

import app.ui.binding.ItemBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.LayoutFourPlusPictureBinding;
import app.ui.binding.PlayerCardBinding;

import app.news.breaking.BreakingNewsViewHolder;

import app.operations.ItemDiffCallback;

import empty.EmptyViewHolder;

import emptylayout.EmptyItemBinding;

import ui.EventsGroupViewHolder;
import ui.TimelineInteractor;
import ui.GalleryViewHolder;

import ads.AdCardInteractor;

import app.model.FeedItem;

import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import layout.ContentWidthKt;

import app.news.list.ItemClickListener;
import app.news.list.ListItem;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;

import app.media.VideoPlayerController;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.Ad;
import ps.alqassam.alqassamnews.domain.models.BreakingNews;
import ps.alqassam.alqassamnews.domain.models.EventsGroup;
import ps.alqassam.alqassamnews.domain.models.Gallery;
import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;
import ps.alqassam.alqassamnews.utils.common.ImagesUtils;

import ui.statement.StatementRow;

import app.util.ViewHolder;

import twopicture.LayoutTwoPictureBinding;

import app.video.list.VideoViewHolder;

/**
 * Paged adapter for a timeline that mixes several FeedItem kinds. getItemViewType picks a layout for
 * each item. onBindViewHolder then dispatches on the holder's class and casts the item to match,
 * so the holder created for each view type must pair with exactly one item class.
 */
public final class TimelineAdapter extends BasePagingAdapter<FeedItem, RecyclerView.ViewHolder> {
    /**
     * Supplies the per-kind listener groups that the bind steps read: news, event, statement,
     * video, breaking-news, gallery and ad. It is final, so one interactor serves the adapter's
     * whole life.
     */
    public final TimelineInteractor interactor;
    /**
     * This same reference goes to every VideoViewHolder.bind call, so all video rows in this list
     * are driven through one controller.
     */
    public final VideoPlayerController videoHandler;

    /**
     * The diff callback goes to BasePagingAdapter unchanged; this class only keeps the interactor
     * and the video controller.
     */
    public TimelineAdapter(TimelineInteractor interactor, VideoPlayerController videoHandler, ItemDiffCallback diffCallback) {
        super(diffCallback);
        this.interactor = interactor;
        this.videoHandler = videoHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item returns before any cast. getItemViewType gives null the code 8, so the
        // holder here is the EmptyViewHolder, which this method never fills.
        FeedItem item = getItem(position);
        if (item == null) {
            return;
        }
        // This holder is created only for code 1, and getItemViewType gives code 1 only to News,
        // so the cast to News cannot fail while the two methods stay in step.
        if (holder instanceof app.news.list.HeaderViewHolder) {
            ((app.news.list.HeaderViewHolder) holder).bind(new ListItem.Header((News) item), this.interactor.newsClickListeners);
            return;
        }
        // Code 2 pairs with EventsGroup. Only the group's date is written to the row, and the
        // whole card sends clicks to the event listener group with the group and action value 4.
        if (holder instanceof EventsGroupViewHolder) {
            EventsGroupViewHolder cardViewHolder = (EventsGroupViewHolder) holder;
            EventsGroup group = (EventsGroup) item;
            TimelineInteractor.EventClickListeners eventsInteractor = this.interactor.eventClickListeners;
            ItemRowBinding binding = cardViewHolder.binding;
            binding.title.setText(group.getDate());
            ((MaterialCardView) binding.cardView).setOnClickListener(new ClickListener(eventsInteractor, group, 4));
            return;
        }
        // Code 3 pairs with Statement. The item is wrapped in a StatementRow.Header before
        // binding, just as News is wrapped in a ListItem.Header above.
        if (holder instanceof ui.statement.HeaderViewHolder) {
            ((ui.statement.HeaderViewHolder) holder).bind(new StatementRow.Header((Statement) item), this.interactor.statementInteractor);
            return;
        }
        // Code 4 pairs with Video. Every timeline video is bound with VideoKind.Default and the
        // shared controller, and onViewRecycled later undoes this bind through unbind.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bind((Video) item, this.interactor.videoInteractor, this.videoHandler, VideoKind.Default.INSTANCE);
            return;
        }
        // Code 5 pairs with BreakingNews. From here on the branches form an else-if chain, so no
        // early return is needed.
        if (holder instanceof BreakingNewsViewHolder) {
            ((BreakingNewsViewHolder) holder).bind((BreakingNews) item, this.interactor.breakingNewsInteractor);
        } else if (holder instanceof GalleryViewHolder) {
            // Code 6 pairs with Gallery. The bind writes the title and date, picks one of four
            // picture layouts by photo count, and sets a card-wide click listener.
            GalleryViewHolder itemViewHolder = (GalleryViewHolder) holder;
            Gallery gallery = (Gallery) item;
            TimelineInteractor.GalleryClickListeners galleryInteractor = this.interactor.galleryClickListeners;
            PlayerCardBinding binding = itemViewHolder.binding;
            ((AppCompatTextView) binding.tvDetails).setText(gallery.getTitle());
            // CollectionsKt.first throws NoSuchElementException on an empty list, so a gallery
            // with no photos fails here before any picture layout is touched.
            binding.tvSticker.setText(CollectionsKt.first(gallery.getPhotos()).getTitle());
            binding.tvDate.setText(gallery.getDate());
            // Hide every picture layout, then show the one matching the photo count.
            View onePictureRoot = ((ItemBinding) binding.layoutOnePicture).getRoot();
            // Holders are reused across galleries with different photo counts. Without resetting
            // all four layouts, a row that last showed three photos would keep that layout visible
            // under the new one.
            onePictureRoot.setVisibility(View.GONE);
            View twoPictureRoot = (LinearLayoutCompat) ((LayoutTwoPictureBinding) binding.layoutTwoPicture).root;
            twoPictureRoot.setVisibility(View.GONE);
            View threePictureRoot = (LinearLayoutCompat) ((ViewHolder) binding.layoutThreePicture).root;
            threePictureRoot.setVisibility(View.GONE);
            View fourPlusPictureRoot = ((LayoutFourPlusPictureBinding) binding.layoutFourPlusPicture).root;
            fourPlusPictureRoot.setVisibility(View.GONE);
            List<Gallery.Photo> photos = gallery.getPhotos();
            int size = photos.size();
            // The photo count picks the layout. For example, 1, 2 and 3 photos each get their own
            // layout, while 4, 5 or 20 photos all take the four-plus branch.
            if (size == 1) {
                ItemBinding onePicture = (ItemBinding) binding.layoutOnePicture;
                View root = onePicture.getRoot();
                root.setVisibility(View.VISIBLE);
                ImagesUtils.loadImage(onePicture.imageView, CollectionsKt.first(photos).getPhoto());
            } else if (size == 2) {
                LayoutTwoPictureBinding twoPicture = (LayoutTwoPictureBinding) binding.layoutTwoPicture;
                View root = (LinearLayoutCompat) twoPicture.root;
                root.setVisibility(View.VISIBLE);
                ImagesUtils.loadImage((AppCompatImageView) twoPicture.ivImage1, photos.get(0).getPhoto());
                ImagesUtils.loadImage((AppCompatImageView) twoPicture.ivImage2, photos.get(1).getPhoto());
            } else if (size == 3) {
                ViewHolder threePicture = (ViewHolder) binding.layoutThreePicture;
                View root = (LinearLayoutCompat) threePicture.root;
                root.setVisibility(View.VISIBLE);
                ImagesUtils.loadImage((AppCompatImageView) threePicture.ivImage1, photos.get(0).getPhoto());
                ImagesUtils.loadImage((AppCompatImageView) threePicture.ivImage2, photos.get(1).getPhoto());
                ImagesUtils.loadImage((AppCompatImageView) threePicture.ivImage3, photos.get(2).getPhoto());
            } else {
                // Reached for four or more photos, since an empty list already threw above. Only
                // indices 0 to 3 are drawn: with 7 photos, photos 4 to 6 get no image view, and
                // the callback receives the full list and this binding.
                LayoutFourPlusPictureBinding fourPlusPicture = (LayoutFourPlusPictureBinding) binding.layoutFourPlusPicture;
                View root = fourPlusPicture.root;
                root.setVisibility(View.VISIBLE);
                ImagesUtils.loadImage(fourPlusPicture.ivImage1, photos.get(0).getPhoto());
                ImagesUtils.loadImage(fourPlusPicture.ivImage2, photos.get(1).getPhoto());
                ImagesUtils.loadImage(fourPlusPicture.ivImage3, photos.get(2).getPhoto());
                // The fourth image uses the longer loadImage overload with CENTER_CROP, two flags
                // and a FourPlusPicturesCallback. The first three images use the plain overload.
                ImagesUtils.loadImage(fourPlusPicture.ivImage4, photos.get(3).getPhoto(), ImageView.ScaleType.CENTER_CROP, true, true,
                        new FourPlusPicturesCallback(photos, fourPlusPicture));
                // The "+N" label opens the gallery screen (ActionClickListener's gallery kind) from
                // the timeline that shows this card.
                fourPlusPicture.tvMore.setOnClickListener(view -> new ActionClickListener(FragmentManager.findFragment(view), gallery, new SlideItem(4), 1).onClick(view));
            }
            ((MaterialCardView) binding.cardView).setOnClickListener(new ItemClickListener(galleryInteractor, gallery, 2));
        } else if (holder instanceof AdViewHolder) {
            // Code 7 pairs with Ad. The image height is set before the picture loads, so the image
            // is requested into a view that already has its final size.
            AdViewHolder newsViewHolder = (AdViewHolder) holder;
            Ad ad = (Ad) item;
            AdCardInteractor adInteractor = this.interactor.adInteractor;
            ItemAdBinding binding = newsViewHolder.binding;
            View adImage = (AppCompatImageView) binding.ivAdvertisement;
            // Scale the ad image height to a 1242x631 aspect ratio of the screen width.
            int height = ContentWidthKt.getContentWidth() * 631 / 1242;
            // Worked example: a content width of 1080 gives 1080 * 631 = 681480, and 681480 / 1242
            // = 548 after integer division. Multiplying first keeps the precision, and int
            // overflow needs a width above about 3.4 million.
            ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
            // If the image view has no layout params, the resize is skipped and the height from
            // the layout file stays in effect.
            if (layoutParams != null) {
                layoutParams.height = height;
                adImage.setLayoutParams(layoutParams);
            }
            // The card passes the ad and action value 0 to ClickListener. The event rows use the
            // same listener class with value 4.
            ImagesUtils.loadImage((AppCompatImageView) binding.ivAdvertisement, ad.getPicture());
            ((MaterialCardView) binding.cardView).setOnClickListener(new ClickListener(adInteractor, ad, 0));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only video holders are released here. Every other holder gets nothing on recycle and
        // relies on its next onBindViewHolder to overwrite its views and listeners.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).unbind();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Null positions and the NOT_AVAILABLE marker both map to 8, so both render as the empty
        // row that onCreateViewHolder builds for any unlisted code.
        FeedItem item = getItem(position);
        if (item == null) {
            return 8;
        }
        // The instanceof checks run in this order and the first match wins. A subtype of a class
        // listed here would get that class's code unless it is tested before it.
        if (item instanceof BreakingNews) {
            return 5;
        }
        if (item instanceof EventsGroup) {
            return 2;
        }
        if (item instanceof Gallery) {
            return 6;
        }
        if (item instanceof News) {
            return 1;
        }
        if (item instanceof Statement) {
            return 3;
        }
        if (item instanceof Video) {
            return 4;
        }
        if (item instanceof Ad) {
            return 7;
        }
        // NOT_AVAILABLE is matched by equality with the single marker value rather than by type.
        if (Objects.equals(item, FeedItem.Unavailable.NOT_AVAILABLE)) {
            return 8;
        }
        // A FeedItem subtype not listed above fails fast here instead of getting a wrong layout.
        throw new NoWhenBranchMatchedException();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Code 1 falls through to the News header at the end of the method. Codes 2 to 7 are
        // tested in turn, and any other code, in practice 8, ends in the empty-row branch.
        if (viewType != 1) {
            if (viewType == 2) {
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                // Passing the parent still lets the root's layout params come from that parent.
                View eventGroupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_event_group, parent, false);
                // The ID variable is set before each lookup, so the single throw below names
                // whichever child was missing. For example, if header_layout is absent, the
                // message carries header_layout's resource name.
                int i = R.id.appCompatImageView3;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(eventGroupView, R.id.appCompatImageView3);
                if (appCompatImageView != null) {
                    // The layout root must be a MaterialCardView. Any other root type fails this
                    // cast with ClassCastException before the child lookups finish.
                    MaterialCardView materialCardView = (MaterialCardView) eventGroupView;
                    i = R.id.header_layout;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(eventGroupView, R.id.header_layout);
                    if (linearLayoutCompat != null) {
                        i = R.id.tv_date;
                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(eventGroupView, R.id.tv_date);
                        if (materialTextView != null) {
                            // The card is passed both as the binding root and as the cardView that
                            // onBindViewHolder attaches the click listener to.
                            ItemRowBinding binding = new ItemRowBinding(materialCardView, appCompatImageView, materialCardView, linearLayoutCompat, materialTextView);
                            return new EventsGroupViewHolder(binding);
                        }
                    }
                }
                // Reached only when one of the three lookups above returned null. The resource
                // name comes from the last ID recorded before that lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(eventGroupView.getResources().getResourceName(i)));
            }
            if (viewType == 3) {
                // Statement, video and breaking-news holders come from their own static factories.
                // Those results are stored in holder and returned at the shared return below.
                holder = ui.statement.HeaderViewHolder.factory.create(parent);
            } else if (viewType != 4) {
                if (viewType == 5) {
                    holder = BreakingNewsViewHolder.factory.create(parent);
                } else if (viewType != 6) {
                    if (viewType == 7) {
                        // The ad row has one required child, so its ID is named directly in the
                        // throw below instead of being tracked in a variable.
                        View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ad, parent, false);
                        MaterialCardView adCard = (MaterialCardView) adView;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(adView, R.id.iv_advertisement);
                        if (appCompatImageView2 != null) {
                            // As with the event row, the card fills both the root and the cardView
                            // slot that the ad bind attaches its click to.
                            ItemAdBinding adBinding = new ItemAdBinding(adCard, adCard, appCompatImageView2);
                            return new AdViewHolder(adBinding);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(R.id.iv_advertisement)));
                    }
                    // This is the fallback for every code not matched above, including 8 from null
                    // items and NOT_AVAILABLE.
                    View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_empty, parent, false);
                    // The "rootView" message labels the failure if inflation ever returns null.
                    // The root is then cast to ConstraintLayout for the empty binding.
                    Objects.requireNonNull(emptyView, "rootView");
                    holder = new EmptyViewHolder(new EmptyItemBinding((ConstraintLayout) emptyView));
                } else {
                    // The gallery row is built from nested parts: the one-, two-, three- and
                    // four-plus-picture layouts each get their own binding before the
                    // PlayerCardBinding is assembled.
                    View galleryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gallery, parent, false);
                    int i3 = R.id.cl_image_container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(galleryView, R.id.cl_image_container);
                    if (constraintLayout != null) {
                        MaterialCardView galleryCard = (MaterialCardView) galleryView;
                        i3 = R.id.iv_likes;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(galleryView, R.id.iv_likes);
                        if (appCompatImageView3 != null) {
                            i3 = R.id.iv_sticker;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(galleryView, R.id.iv_sticker);
                            if (appCompatImageView4 != null) {
                                i3 = R.id.layout_four_plus_picture;
                                View fourPlusView = ViewBindings.findChildViewById(galleryView, R.id.layout_four_plus_picture);
                                if (fourPlusView != null) {
                                    // The iv_image IDs are searched inside fourPlusView rather
                                    // than galleryView. The two- and three-picture layouts reuse
                                    // the same IDs, and findChildViewById on the whole card would
                                    // return whichever match it reached first.
                                    int i = R.id.iv_image1;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(fourPlusView, R.id.iv_image1);
                                    if (appCompatImageView5 != null) {
                                        // The ID variable is not updated before this lookup. If it
                                        // fails, the else branch further down sets it to iv_image2
                                        // before the throw, and the same pattern covers iv_image3.
                                        AppCompatImageView fourPlusImage2 = (AppCompatImageView) ViewBindings.findChildViewById(fourPlusView, R.id.iv_image2);
                                        if (fourPlusImage2 != null) {
                                            AppCompatImageView fourPlusImage3 = (AppCompatImageView) ViewBindings.findChildViewById(fourPlusView, R.id.iv_image3);
                                            if (fourPlusImage3 != null) {
                                                i = R.id.iv_image4;
                                                AppCompatImageView fourPlusImage4 = (AppCompatImageView) ViewBindings.findChildViewById(fourPlusView, R.id.iv_image4);
                                                if (fourPlusImage4 != null) {
                                                    i = R.id.tv_more;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(fourPlusView, R.id.tv_more);
                                                    if (materialTextView2 != null) {
                                                        LayoutFourPlusPictureBinding layoutFourPlusPictureBinding = new LayoutFourPlusPictureBinding((ConstraintLayout) fourPlusView, appCompatImageView5, fourPlusImage2, fourPlusImage3, fourPlusImage4, materialTextView2);
                                                        // The one-picture layout's ID is not tracked, so its
                                                        // absence reaches the throw that names
                                                        // layout_one_picture directly.
                                                        View onePictureView = ViewBindings.findChildViewById(galleryView, R.id.layout_one_picture);
                                                        if (onePictureView != null) {
                                                            // The one-picture image uses the ID ivImage, unlike
                                                            // the iv_image1 to iv_image4 IDs in the
                                                            // multi-picture layouts.
                                                            AppCompatImageView onePictureImage = (AppCompatImageView) ViewBindings.findChildViewById(onePictureView, R.id.ivImage);
                                                            if (onePictureImage == null) {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(onePictureView.getResources().getResourceName(R.id.ivImage)));
                                                            }
                                                            // The bind step later reads this binding back from
                                                            // PlayerCardBinding.layoutOnePicture through an
                                                            // ItemBinding cast.
                                                            ItemBinding itemBinding = new ItemBinding((ConstraintLayout) onePictureView, onePictureImage, 0);
                                                            i3 = R.id.layout_three_picture;
                                                            View threePictureView = ViewBindings.findChildViewById(galleryView, R.id.layout_three_picture);
                                                            if (threePictureView != null) {
                                                                int i4 = R.id.iv_image1;
                                                                AppCompatImageView threePictureImage1 = (AppCompatImageView) ViewBindings.findChildViewById(threePictureView, R.id.iv_image1);
                                                                if (threePictureImage1 != null) {
                                                                    AppCompatImageView threePictureImage2 = (AppCompatImageView) ViewBindings.findChildViewById(threePictureView, R.id.iv_image2);
                                                                    if (threePictureImage2 != null) {
                                                                        AppCompatImageView threePictureImage3 = (AppCompatImageView) ViewBindings.findChildViewById(threePictureView, R.id.iv_image3);
                                                                        if (threePictureImage3 != null) {
                                                                            // The three-picture layout's binding is this
                                                                            // ViewHolder class, and the bind step casts
                                                                            // layoutThreePicture back to the same type.
                                                                            ViewHolder viewHolder = new ViewHolder((LinearLayoutCompat) threePictureView, threePictureImage1, threePictureImage2, threePictureImage3);
                                                                            i3 = R.id.layout_two_picture;
                                                                            // As with the other sub-layouts, the two-picture
                                                                            // image lookups below run inside twoPictureView so
                                                                            // that the shared iv_image IDs resolve to this
                                                                            // layout's own views.
                                                                            View twoPictureView = ViewBindings.findChildViewById(galleryView, R.id.layout_two_picture);
                                                                            if (twoPictureView != null) {
                                                                                int i5 = R.id.iv_image1;
                                                                                AppCompatImageView twoPictureImage1 = (AppCompatImageView) ViewBindings.findChildViewById(twoPictureView, R.id.iv_image1);
                                                                                if (twoPictureImage1 != null) {
                                                                                    AppCompatImageView twoPictureImage2 = (AppCompatImageView) ViewBindings.findChildViewById(twoPictureView, R.id.iv_image2);
                                                                                    if (twoPictureImage2 != null) {
                                                                                        LayoutTwoPictureBinding layoutTwoPictureBinding = new LayoutTwoPictureBinding((LinearLayoutCompat) twoPictureView, twoPictureImage1, twoPictureImage2);
                                                                                        // The gallery layout uses tvDate, while the
                                                                                        // event-group layout looks up tv_date, so the two
                                                                                        // date views are found by different IDs.
                                                                                        i3 = R.id.tvDate;
                                                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(galleryView, R.id.tvDate);
                                                                                        if (materialTextView3 != null) {
                                                                                            i3 = R.id.tv_details;
                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(galleryView, R.id.tv_details);
                                                                                            if (appCompatTextView != null) {
                                                                                                i3 = R.id.tv_likes;
                                                                                                MaterialTextView likesText = (MaterialTextView) ViewBindings.findChildViewById(galleryView, R.id.tv_likes);
                                                                                                if (likesText != null) {
                                                                                                    i3 = R.id.tv_sticker;
                                                                                                    MaterialTextView stickerText = (MaterialTextView) ViewBindings.findChildViewById(galleryView, R.id.tv_sticker);
                                                                                                    if (stickerText != null) {
                                                                                                        // The card is passed twice, as root and as cardView,
                                                                                                        // together with every sub-binding. onBindViewHolder
                                                                                                        // reads cardView, tvDetails, tvSticker, tvDate and
                                                                                                        // the four picture layouts from this object.
                                                                                                        PlayerCardBinding playerCardBinding = new PlayerCardBinding(galleryCard, constraintLayout, galleryCard, appCompatImageView3, appCompatImageView4, layoutFourPlusPictureBinding, itemBinding, viewHolder, layoutTwoPictureBinding, materialTextView3, appCompatTextView, likesText, stickerText);
                                                                                                        return new GalleryViewHolder(playerCardBinding);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Reached when tvDate, tv_details, tv_likes or
                                                                                        // tv_sticker is missing, and the ID variable names
                                                                                        // whichever of the four failed.
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(galleryView.getResources().getResourceName(i3)));
                                                                                    }
                                                                                    // Only a failed second-image lookup changes this ID.
                                                                                    // A failed first lookup keeps iv_image1 from where
                                                                                    // the variable was set.
                                                                                    i5 = R.id.iv_image2;
                                                                                }
                                                                                // The resources come from twoPictureView, where the
                                                                                // missing image was searched.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(twoPictureView.getResources().getResourceName(i5)));
                                                                            }
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(galleryView.getResources().getResourceName(i3)));
                                                                        } else {
                                                                            // This records iv_image3 so the throw after these
                                                                            // branches names the third image of the
                                                                            // three-picture layout.
                                                                            i4 = R.id.iv_image3;
                                                                        }
                                                                    } else {
                                                                        // This records iv_image2 for the same throw. A
                                                                        // failed first-image lookup keeps the iv_image1
                                                                        // value set when the variable was declared.
                                                                        i4 = R.id.iv_image2;
                                                                    }
                                                                }
                                                                // This throw covers all three image lookups inside
                                                                // the three-picture layout, and the ID variable
                                                                // names whichever one failed.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(threePictureView.getResources().getResourceName(i4)));
                                                            }
                                                            // Reached when the layout_three_picture view itself
                                                            // is missing. The variable was set to that ID just
                                                            // before its lookup.
                                                            throw new NullPointerException("Missing required view with ID: ".concat(galleryView.getResources().getResourceName(i3)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(galleryView.getResources().getResourceName(R.id.layout_one_picture)));
                                                    }
                                                }
                                            } else {
                                                i = R.id.iv_image3;
                                            }
                                        } else {
                                            i = R.id.iv_image2;
                                        }
                                    }
                                    // This covers every child lookup inside the four-plus layout,
                                    // including tv_more, which was recorded just before its own
                                    // lookup.
                                    throw new NullPointerException("Missing required view with ID: ".concat(fourPlusView.getResources().getResourceName(i)));
                                }
                            }
                        }
                    }
                    // Reached when cl_image_container, iv_likes, iv_sticker or
                    // layout_four_plus_picture is missing from the gallery card.
                    throw new NullPointerException("Missing required view with ID: ".concat(galleryView.getResources().getResourceName(i3)));
                }
            } else {
                // Code 4 builds the video holder. onViewRecycled later matches this holder type to
                // call unbind.
                holder = VideoViewHolder.factory.create(parent);
            }
            // Shared return for the factory-built holders and the empty-row holder. The hand-built
            // event, ad and gallery holders return directly inside their own branches.
            return holder;
        }
        // Code 1, which getItemViewType gives only to News, gets the news header holder that
        // onBindViewHolder binds with ListItem.Header.
        holder = app.news.list.HeaderViewHolder.FACTORY.create(parent);
        return holder;
    }
}
