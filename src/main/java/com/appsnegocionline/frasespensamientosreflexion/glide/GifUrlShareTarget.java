/*
 * Shares a GIF loaded by Glide by setting the intent type to image/gif and handing ShareTarget the
 * drawable's GIF bytes.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.app.Activity;
import android.content.*;
import android.net.Uri;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;

import kotlin.jvm.internal.Ref;

public class GifUrlShareTarget extends ShareTarget<GifDrawable> {

    public GifUrlShareTarget(Activity activity, Ref.ObjectRef<Uri> imgUri, ContentResolver resolver,
                             Ref.ObjectRef<File> file, Intent share) {
        super(activity, imgUri, resolver, file, share.setType("image/gif"));
    }

    @Override
    byte[] bytes(GifDrawable resource) {
        // Copies the drawable's source buffer, so the bytes are the encoded GIF rather than a
        // single re-encoded frame.
        return ByteBufferUtil.toBytes(resource.getBuffer());
    }
}
