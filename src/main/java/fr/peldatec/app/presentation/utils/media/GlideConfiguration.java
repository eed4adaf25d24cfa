/*
 * A Glide module that gives the image disk cache 300 MiB in the app's internal cache directory,
 * asks for ARGB_8888 decoding and registers no extra components.
 */
package fr.peldatec.app.presentation.utils.media;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide Configuration class.
 */
public class GlideConfiguration implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 300 * 1024 * 1024 = 314,572,800 bytes, which fits in an int.
        int cacheSize = 300 * 1024 * 1024;

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize))
                .setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }
}
