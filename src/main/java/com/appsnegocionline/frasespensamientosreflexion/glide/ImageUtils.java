/*
 * Maps a bare image name to a URI under frases/ in the app's assets, and holds the default image
 * name.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.content.Context;
import android.net.Uri;

public final class ImageUtils {

    public static final ImageUtils INSTANCE = new ImageUtils();

    public static final String FIRST_IMAGE = "photo.png";

    public Uri resolveImageSource(String name, Context context) {
        return Uri.parse("file:///android_asset/frases/" + name);
    }
}
