/*
 * Robolectric test that opens the slider with the app's launch intent and checks both the default
 * image name and that the back button ends the activity.
 */
package com.appsnegocionline.frasespensamientosreflexion;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;

import com.appsnegocionline.frasespensamientosreflexion.activities.ImageFullSliderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ImageFullSliderActivityTest {

    @Test
    public void backLeavesTheScreenStartedFromTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent carries no image_name extra, so the activity has to use its default
        // name.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs the create, start and resume steps, so onCreate has attached the listeners
        // before the click below.
        ImageFullSliderActivity activity = Robolectric.buildActivity(ImageFullSliderActivity.class, intent).setup().get();
        assertEquals("photo.png", ImageFullSliderActivity.getImage(activity).getImage_name());
        activity.findViewById(R.id.back).performClick();
        // isFinishing becomes true as soon as finishing is requested, before the activity reaches
        // destroy.
        assertTrue(activity.isFinishing());
    }
}
