/*
 * Adds nothing to GifUrlShareTarget; its constructor takes the file holder before the intent,
 * which is the reverse of the bitmap variants.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.app.Activity;
import android.content.*;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Ref;

public class GifLocalShareTarget extends GifUrlShareTarget {

    public GifLocalShareTarget(Activity activity, Ref.ObjectRef<Uri> imgUri, ContentResolver resolver,
                               Ref.ObjectRef<File> file, Intent share) {
        super(activity, imgUri, resolver, file, share);
    }
}
