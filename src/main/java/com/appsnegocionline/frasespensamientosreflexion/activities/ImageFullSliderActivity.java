/*
 * Shows one image full screen, chosen by the "image_name" intent extra or a default name, and
 * loads it with Glide either from a web address or from the app's assets. The arrow, back, storage
 * and share buttons all get the same listener class, told apart by an integer code from 0 to 3.
 * Static accessors hand the panel layout and the current image to outside code. collapsePanel
 * hides the panel and turns the arrow back to closed.
 */
package com.appsnegocionline.frasespensamientosreflexion.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import com.appsnegocionline.frasespensamientosreflexion.R;
import com.appsnegocionline.frasespensamientosreflexion.glide.*;

import unnamed.SliderClickListener;

public class ImageFullSliderActivity extends Activity {

    public RelativeLayout relativeLayout;
    public View upArrow;
    /**
     * Wraps onBackPressed so that code holding only this object can trigger the activity's back
     * behaviour.
     */
    public final BackAction backAction = new BackAction();
    private Image image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_full_slider);
        relativeLayout = findViewById(R.id.panel);
        upArrow = findViewById(R.id.arrow);
        String name = getIntent().getStringExtra("image_name");
        // A missing extra falls back to ImageUtils.FIRST_IMAGE, so name is never null after this
        // point.
        image = new Image(name != null ? name : ImageUtils.FIRST_IMAGE);
        name = image.getImage_name();
        GlideApp.with(this).load(name.startsWith("http") ? name : ImageUtils.INSTANCE.resolveImageSource(name, this))
                .into((ImageView) findViewById(R.id.image));
        upArrow.setOnClickListener(new SliderClickListener(0, this));
        findViewById(R.id.back).setOnClickListener(new SliderClickListener(1, this));
        findViewById(R.id.storage).setOnClickListener(new SliderClickListener(2, this));
        findViewById(R.id.share).setOnClickListener(new SliderClickListener(3, this));
    }

    public static View getPanelView(ImageFullSliderActivity activity) {
        return activity.relativeLayout;
    }

    public static Image getImage(ImageFullSliderActivity activity) {
        return activity.image;
    }

    public void animateArrow(View arrow, boolean open) {
        // The rotation is absolute, 180 degrees when open and 0 when closed, over 500 ms, so
        // repeated calls with the same flag do not add up.
        arrow.animate().rotation(open ? 180f : 0f).setDuration(500);
    }

    public void collapsePanel() {
        // GONE also removes the panel from layout, so it takes up no space.
        relativeLayout.setVisibility(View.GONE);
        animateArrow(upArrow, false);
    }

    public final class BackAction {
        public void run() {
            onBackPressed();
        }
    }

    public static final class Image {
        private final String image_name;

        Image(String image_name) {
            this.image_name = image_name;
        }

        public String getImage_name() {
            return image_name;
        }
    }
}
