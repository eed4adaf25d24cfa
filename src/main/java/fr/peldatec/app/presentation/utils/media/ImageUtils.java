/*
 * Loads remote images through Glide, either into an ImageView or into Glide's disk cache. Each
 * loader returns early on an empty URL. Otherwise it rewrites the URL with getDISImageURL, which
 * appends an "sw" width parameter worked out from the screen width, the screen density and the
 * ImageType. loadImageOnDisk runs on its own thread and also stores the rewritten URL under the
 * product id in preferences.
 */
package fr.peldatec.app.presentation.utils.media;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;

import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Class which manage image.
 */
public class ImageUtils {
    /**
     * Image type.
     */
    public enum ImageType {
        /**
         * getDISImageURL picks its width rule from these values: ProductColor is a fixed 100,
         * NoDis gets no parameter, ProductList is halved, ProductList4 is quartered,
         * ProductDetailZoom is doubled, and the others use the base width.
         */
        Default, ProductList, ProductList4, ProductColor, ProductDetail, ProductDetailZoom, NoDis
    }

    /**
     * Load an image in ImageView.
     *
     * @param context
     * @param imageView
     * @param imageUrl
     * @param imageType
     */
    public static void loadImageIntoImageView(final Context context, final ImageView imageView,
            final String imageUrl, final ImageType imageType) {
        // A null or empty URL returns without loading anything, so the view keeps whatever it
        // already showed.
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }

        String loadUrl = getDISImageURL(context, imageUrl, false, imageType);

        // asBitmap decodes to a static bitmap, and dontTransform stops Glide from applying a fit
        // or crop transformation taken from the view.
        Glide.with(context)
                .load(loadUrl)
                .asBitmap()
                .dontTransform()
                .into(imageView);
    }

    /**
     * Save an image in local to reach it offline.
     *
     * @param context
     * @param productId
     * @param imageUrl
     * @param width
     * @param height
     * @param imageType
     */
    public static void loadImageOnDisk(final Context context, final String productId,
            final String imageUrl, final int width, final int height, final ImageType imageType) {
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }

        final String realImageUrl = getDISImageURL(context, imageUrl, false, imageType);
        // The work goes on a separate thread because future.get() blocks until the download
        // finishes.
        Thread th = new Thread() {
            @Override
            public void run() {
                try {
                    FutureTarget<File> future = Glide.with(context)
                            .load(realImageUrl)
                            .downloadOnly(width, height);
                    // The URL is stored as soon as the request is built, whether or not the
                    // download later succeeds.
                    if (StringUtils.isNotEmpty(productId)) {
                        PreferencesHelper.setContentAssetUrl(productId, realImageUrl);
                    }
                    File imagefile;
                    try {
                        // get() waits for the file to reach the cache. Failures are only printed,
                        // never rethrown.
                        imagefile = future.get();
                    } catch (InterruptedException | ExecutionException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        th.start();
    }

    /**
     * Load an image in ImageView with specific diskCacheStrategy and resize it
     *
     * @param context
     * @param imageView
     * @param imageUrl
     * @param imageType
     */
    public static void loadImageOnDiskIntoImageViewWithResizing(final Context context,
            final ImageView imageView, final String imageUrl, final ImageType imageType) {
        if (StringUtils.isEmpty(imageUrl)) {
            return;
        }

        String loadUrl = getDISImageURL(context, imageUrl, false, imageType);

        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, and
        // dontAnimate shows the image without a crossfade.
        Glide.with(context)
                .load(loadUrl)
                .asBitmap()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Call loadImageOnDiskIntoImageViewWithResizing method to avoid duplicated code.
     *
     * @param context
     * @param imageView
     * @param productImageName
     * @param imageType
     */
    public static void loadImageOnDiskIntoImageView(Context context, ImageView imageView,
            String productImageName, ImageType imageType) {
        loadImageOnDiskIntoImageViewWithResizing(context, imageView, productImageName, imageType);
    }

    /**
     * Get the image URL.
     *
     * @param context
     * @param baseUrl
     * @param addCut
     * @param category
     *
     * @return Image URL with size parameters
     */
    public static String getDISImageURL(Context context, String baseUrl, boolean addCut,
            ImageType category) {
        // The base URL must not be null, since StringBuilder throws on null; the loaders' empty
        // checks guard against this.
        StringBuilder retUrl = new StringBuilder(baseUrl);
        if (category == ImageType.ProductColor) {
            retUrl.append("?sw=100");
        } else {
            // For NoDis the base URL is returned unchanged.
            if (category != ImageType.NoDis) {
                WindowManager wm =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                if (size.x > -1) {
                    float scaleFactor = context.getResources().getDisplayMetrics().density;

                    // reduce the scale factor further on high-density screens
                    if (scaleFactor > 2) {
                        // Worked values: density 3 gives 0.75 - 0.15 = 0.6, density 4 gives 0.55,
                        // and any density of 2 or less gives 0.75.
                        scaleFactor = 0.75f - scaleFactor * 0.1f / 2;
                    } else {
                        scaleFactor = 0.75f;
                    }

                    // For example, a 1080 px wide screen at density 3 gives 1080 * 0.6 = 648.
                    int size_x = ((int) (size.x * scaleFactor));

                    retUrl.append("?sw=");

                    // Continuing the example, ProductList gives 324, ProductList4 gives 162,
                    // ProductDetailZoom gives 1296, and the other types keep 648.
                    if (category == ImageType.ProductList) {
                        size_x = (int) ((float) size_x / 2.0f);
                    } else if (category == ImageType.ProductDetailZoom) {
                        size_x = (int) ((float) size_x * 2.0f);
                    } else if (category == ImageType.ProductList4) {
                        size_x = (int) ((float) size_x / 4.0f);
                    }

                    retUrl.append(size_x);

                    // Every caller in this class passes false, so "&sm=cut" is added only by
                    // outside callers.
                    if (addCut) {
                        retUrl.append("&sm=cut");
                    }
                }

            }
        }

        return retUrl.toString();
    }
}
