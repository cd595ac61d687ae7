/*
 * Shares a bitmap loaded by Glide as a PNG by setting the intent type to image/png and supplying
 * the PNG bytes that ShareTarget writes out.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.app.Activity;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.*;

import kotlin.jvm.internal.Ref;

public class BitmapUrlShareTarget extends ShareTarget<Bitmap> {

    public BitmapUrlShareTarget(Activity activity, Ref.ObjectRef<Uri> imgUri, ContentResolver resolver, Intent share,
                                Ref.ObjectRef<File> file) {
        // The type set here also names the cache file: "image/png" gives share.png.
        super(activity, imgUri, resolver, file, share.setType("image/png"));
    }

    @Override
    byte[] bytes(Bitmap resource) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        resource.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
