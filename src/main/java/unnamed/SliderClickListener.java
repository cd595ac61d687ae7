/*
 * Handles the click actions of an image slider screen, picking one of four actions by the integer
 * `kind` given at construction and applying it to the host, which every branch casts to
 * ImageFullSliderActivity. Kind 0 expands or collapses a panel, kind 1 runs the host's back
 * action, kind 2 asks for storage permissions through Dexter, and kind 3 shares the current image.
 * For sharing, the image is loaded asynchronously through Glide into one of four share targets,
 * chosen by whether the image is a GIF and whether it comes from a URL or a local source.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

import com.appsnegocionline.frasespensamientosreflexion.activities.ImageFullSliderActivity;
import com.appsnegocionline.frasespensamientosreflexion.glide.BitmapLocalShareTarget;
import com.appsnegocionline.frasespensamientosreflexion.glide.BitmapUrlShareTarget;
import com.appsnegocionline.frasespensamientosreflexion.glide.GifLocalShareTarget;
import com.appsnegocionline.frasespensamientosreflexion.glide.GifUrlShareTarget;
import com.appsnegocionline.frasespensamientosreflexion.glide.GlideApp;
import com.appsnegocionline.frasespensamientosreflexion.glide.ImageUtils;
import com.appsnegocionline.frasespensamientosreflexion.listeners.HeightAnimation;
import com.appsnegocionline.frasespensamientosreflexion.listeners.PermissionListener;
import com.karumi.dexter.Dexter;

import java.io.File;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SliderClickListener implements View.OnClickListener {

    /**
     * Selects the action: 0 is the panel toggle, 1 is back, 2 is the permission request and 3 is
     * share; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Every branch casts this to ImageFullSliderActivity, so a host of another type throws
     * ClassCastException when clicked.
     */
    public final Object host;

    public SliderClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        switch(kind) {
            case 0: {
                // Collapse the panel when it is shown, otherwise expand it
                if (ImageFullSliderActivity.getPanelView((ImageFullSliderActivity) host).getVisibility() == View.VISIBLE) {
                    ((ImageFullSliderActivity) host).collapsePanel();
                } else {
                    ((ImageFullSliderActivity) host).animateArrow(((ImageFullSliderActivity) host).upArrow, true);

                    // Get the view's actual height
                    ((ImageFullSliderActivity) host).relativeLayout.measure(
                            View.MeasureSpec.makeMeasureSpec(((View) it.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                    // Measuring at the parent's exact width with an unspecified height gives the
                    // content's natural height, which becomes the end height of the expand
                    // animation.
                    int targetHeight = ((ImageFullSliderActivity) host).relativeLayout.getMeasuredHeight();

                    // Set the view's initial layout params to 1px height
                    ((ImageFullSliderActivity) host).relativeLayout.getLayoutParams().height = 1;
                    ((ImageFullSliderActivity) host).relativeLayout.setVisibility(View.VISIBLE);

// Expand the view by animating its height
                    Animation animation = new HeightAnimation((ImageFullSliderActivity) host, targetHeight);
                    // The panel grows over 500 ms from the 1px height set above toward the
                    // measured targetHeight passed to HeightAnimation.
                    animation.setDuration(500);
                    ((ImageFullSliderActivity) host).relativeLayout.startAnimation(animation);

                }
                break;
            }
            case 1: {
                ((ImageFullSliderActivity) host).backAction.run();
                break;
            }
            case 2: {
                // Ask for the storage permissions
                ImageFullSliderActivity activity = (ImageFullSliderActivity) host;
                try {
                    // The results go to PermissionListener, and any exception thrown while
                    // building or starting the request is only printed, so the click never crashes
                    // the screen.
                    Dexter.withActivity(activity)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener(activity)).check();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 3: {

                // Share the current image as a GIF or a bitmap, loaded from a URL or a local source
                String imageName = ImageFullSliderActivity.getImage((ImageFullSliderActivity) host).getImage_name();
                ImageFullSliderActivity activity = (ImageFullSliderActivity) host;
                String name = imageName;

                // Drops any query string before the extension test, so "pic.gif?w=300" becomes
                // "pic.gif"; the limit of 0 places no cap on the number of parts, and only the
                // first part is kept.
                String imgGif = name.contains("?") ? StringsKt.split(name, new char[] { '?' }, false, 0).get(0) :  name;

                if (imgGif.endsWith(".gif")) {
                    // The source test uses the full name, not the stripped one, and the "http"
                    // prefix also matches "https" addresses.
                    if (name.startsWith("http")){
                        Intent share = new Intent(Intent.ACTION_SEND);
                        // These holders start empty and are handed to the target, which can fill
                        // in the shared Uri and File once Glide has finished loading.
                        Ref.ObjectRef<Uri> imgUri = new Ref.ObjectRef<>();
                        Ref.ObjectRef<File> file = new Ref.ObjectRef<>();
                        imgUri.element = null;
                        file.element = null;

                        // The load is asynchronous, so the share itself happens in the target's
                        // callback and not before this method returns.
                        GlideApp.with(activity).asGif().load(name).into(new GifUrlShareTarget(activity, imgUri, activity.getContentResolver(), file, share));

                    } else {
                        Intent share = new Intent(Intent.ACTION_SEND);

                        Ref.ObjectRef<Uri> imgUri = new Ref.ObjectRef<>();
                        Ref.ObjectRef<File> file = new Ref.ObjectRef<>();
                        imgUri.element = null;
                        file.element = null;

                        // Non-URL names are passed through ImageUtils.resolveImageSource first,
                        // and the result of that call is what Glide loads.
                        GlideApp.with(activity).asGif().load(ImageUtils.INSTANCE.resolveImageSource(name, activity)).into(new GifLocalShareTarget(activity, imgUri, activity.getContentResolver(), file, share));
                    }

                } else {
                    if (name.startsWith("http")) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        Ref.ObjectRef<Uri> imgUri = new Ref.ObjectRef<>();
                        Ref.ObjectRef<File> file = new Ref.ObjectRef<>();
                        imgUri.element = null;
                        file.element = null;

                        // The bitmap targets take the intent before the file holder, which is the
                        // reverse of the order used by the GIF targets.
                        GlideApp.with(activity).asBitmap().load(name).into(new BitmapUrlShareTarget(activity, imgUri, activity.getContentResolver(), share, file));

                    } else {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        Ref.ObjectRef<Uri> imgUri = new Ref.ObjectRef<>();
                        Ref.ObjectRef<File> file = new Ref.ObjectRef<>();
                        imgUri.element = null;
                        file.element = null;

                        GlideApp.with(activity).asBitmap().load(ImageUtils.INSTANCE.resolveImageSource(name, activity)).into(new BitmapLocalShareTarget(activity, imgUri, activity.getContentResolver(), share, file));
                    }
                }
                break;
            }
            default: {
                // Throwing null raises a NullPointerException, so any kind outside 0 to 3 fails on
                // click.
                throw null;
            }
        }
    }
}
