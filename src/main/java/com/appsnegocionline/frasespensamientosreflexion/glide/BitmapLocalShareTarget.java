/*
 * Adds nothing to BitmapUrlShareTarget and passes every argument straight through, so these
 * bitmaps are shared as PNG in the same way.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.app.Activity;
import android.content.*;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.Ref;

public class BitmapLocalShareTarget extends BitmapUrlShareTarget {

    public BitmapLocalShareTarget(Activity activity, Ref.ObjectRef<Uri> imgUri, ContentResolver resolver, Intent share,
                                  Ref.ObjectRef<File> file) {
        super(activity, imgUri, resolver, share, file);
    }
}
