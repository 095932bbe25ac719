/*
 * A single click listener whose action is chosen by the kind code given at construction, with
 * target cast to whatever type that kind needs. The kinds exit the app, scroll an events list to
 * the top, open a fixed channel link, start a martyr video in place, share a statement as text, or
 * step an image viewer back one image. Any other code dismisses a dialog. A target of the wrong
 * type for its kind throws ClassCastException when clicked.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.stfalcon.imageviewer.StfalconImageViewer;

import android.app.Activity;

import common.Resource;

import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoKind;
import ps.alqassam.alqassamnews.domain.handlers.video.utils.VideoTag;

import ps.alqassam.alqassamnews.domain.models.Statement;
import ps.alqassam.alqassamnews.domain.models.Video;
import ps.alqassam.alqassamnews.ui.screens.events.EventsFragment;
import ps.alqassam.alqassamnews.ui.screens.home.HomeFragment;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment;
import ps.alqassam.alqassamnews.ui.screens.statements.details.StatementDetailsFragment;

import helpers.NavHelper;


import player.VideoPlayerBinding;

import app.media.VideoPlayerController;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 5 each have their own case, and every other value
     * dismisses an AlertDialog.
     */
    public final int kind;

    public final Object target;

    public ClickHandler( Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                Activity activity = (Activity)target;
                // Finishes the activity and then ends the whole process; the throw that follows is
                // reached only if exit returns.
                activity.finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 1: {
                EventsFragment eventsFragment = (EventsFragment)target;
                eventsFragment.scrollToTop();
                break;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment)target;
                // parseUri may give null, and then the click opens nothing.
                Uri url = NavHelper.INSTANCE.parseUri("https://t.me/example_channel");
                if(url != null)  NavHelper.INSTANCE.openUri(url, homeFragment.requireContext());
                break;
            }
            case 3: {
                MartyrVideoFragment martyrFragment = (MartyrVideoFragment)target;
                // Sets the player view to keep its last frame on reset and to show controls, then
                // attaches it to the fragment's controller before playback starts.
                Video video = martyrFragment.getVideo();
                ((PlayerView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .videoPlayer).setKeepContentOnPlayerReset(true);

                ((PlayerView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .videoPlayer).setUseController(true);

                VideoPlayerController controller = martyrFragment.getVideoHandler();
                PlayerView playerView = (PlayerView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .videoPlayer;

                controller.attachPlayerView(playerView);
                VideoPlayerController playbackController = martyrFragment.getVideoHandler();
                VideoKind videoId = new VideoKind.MartyrVideo(video.id);
                // Plays the video tagged with 0 and a MartyrVideo kind for this video's id. The
                // thumbnail and placeholder are then hidden and the player shown, so the video
                // takes the still image's place.
                playbackController.playVideo(video, new VideoTag(0, videoId));
                ((AppCompatImageView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .thumbnail).setVisibility(View.INVISIBLE);
                ((AppCompatImageView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .placeholder).setVisibility(View.INVISIBLE);
                ((PlayerView)((VideoPlayerBinding)martyrFragment.getBinding().binding)
                        .videoPlayer).setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                StatementDetailsFragment statementFragment = (StatementDetailsFragment)target;
                Context context = statementFragment.requireContext();
                // The title comes from the view model's statement, but the link comes only from a
                // successfully loaded state. While loading or after an error the link is empty, so
                // a title "X" is shared as "X" followed by a newline.
                Statement selected = statementFragment.getViewModel().getStatement();
                String title = selected.title;
                Resource<Statement> state = statementFragment.getViewModel().getState().getValue();
                Statement statement = state instanceof Resource.Success ? ((Resource.Success<Statement>) state).getData() : null;
                String link = statement != null ? statement.detailsUrl : null;
                if(link == null) {
                    link = "";
                }
                String text = title + "\n" + link;
                // Sends plain text through ACTION_SEND, started straight from the fragment's
                // context.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");
                context.startActivity(intent);
                break;
            }
            case 5: {
                StfalconImageViewer<?> viewer = (StfalconImageViewer<?>)target;
                // Steps back one position, for example from image 3 to image 2.
                int curr = viewer.currentPosition() - 1;
                viewer.setCurrentPosition(curr);
                break;
            }
            default: {
                // Any kind outside 0 to 5 lands here and closes the dialog.
                AlertDialog dialog = (AlertDialog)target;
                dialog.dismiss();
            }
        }

    }
}
