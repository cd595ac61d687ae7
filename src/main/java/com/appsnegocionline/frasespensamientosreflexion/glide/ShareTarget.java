/*
 * Glide target that, once a resource is loaded, gets its bytes from the subclass, writes them to a
 * cache file and to a new MediaStore image entry, and opens a share chooser for that entry. The
 * file and URI it creates are stored in Ref holders owned by the caller, so the caller can read
 * them after the callback. Each subclass sets the intent's MIME type in its constructor, and that
 * type later decides both the cache file name and the MediaStore entry's type.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.*;

import kotlin.jvm.internal.Ref;

public abstract class ShareTarget<T> extends CustomTarget<T> {

    private final Activity activity;
    private final Ref.ObjectRef<Uri> imgUri;
    private final ContentResolver resolver;
    private final Ref.ObjectRef<File> file;
    private final Intent share;

    ShareTarget(Activity activity, Ref.ObjectRef<Uri> imgUri, ContentResolver resolver, Ref.ObjectRef<File> file,
                Intent share) {
        this.activity = activity;
        this.imgUri = imgUri;
        this.resolver = resolver;
        this.file = file;
        this.share = share;
    }

    abstract byte[] bytes(T resource);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        String type = share.getType();
        // substring(6) drops the "image/" prefix, so "image/gif" gives share.gif in the cache
        // directory.
        file.element = new File(activity.getCacheDir(), "share." + type.substring(6));
        ContentValues values = new ContentValues();
        values.put(Media.MIME_TYPE, type);
        // An insert that carries only the MIME type creates a new shared image entry on every
        // share, and the URI it returns is what the chooser receives.
        imgUri.element = resolver.insert(Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream cache = new FileOutputStream(file.element);
             OutputStream pictures = resolver.openOutputStream(imgUri.element)) {
            // Both streams get the same byte array, so the cache copy and the stored copy match,
            // and the chooser opens only after both writes have succeeded.
            byte[] bytes = bytes(resource);
            cache.write(bytes);
            pictures.write(bytes);
            activity.startActivity(Intent.createChooser(share.putExtra(Intent.EXTRA_STREAM, imgUri.element), null));
        } catch (IOException ex) {
            // An I/O failure is only logged, so no chooser appears, while the Ref holders keep
            // whatever file and URI were already set.
            ex.printStackTrace();
        }
    }

    /**
     * There is nothing to release, because the resource is used up inside onResourceReady.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
