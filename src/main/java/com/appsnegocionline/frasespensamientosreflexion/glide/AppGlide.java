/*
 * Registers the app's Glide module so that the generated GlideApp entry point exists.
 */
package com.appsnegocionline.frasespensamientosreflexion.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class AppGlide extends AppGlideModule {
}
