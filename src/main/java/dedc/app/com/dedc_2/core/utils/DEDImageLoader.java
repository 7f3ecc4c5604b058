/*
 * Wraps the Universal Image Loader singleton to show remote images in ImageViews, with
 * placeholders, disk and memory caching and an optional fade-in on first display. The first call
 * to getInstance or getInstance_outlet builds the one shared instance, and that choice decides
 * which configuration the library is initialised with. A later call to the other method returns
 * the same object unchanged. Display calls pass the options field explicitly, so they show the
 * default outlet placeholder whichever configuration was used.
 */
package dedc.app.com.dedc_2.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DEDImageLoader {
    /**
     * Shared by both factory methods; once it is set, neither factory builds another instance.
     */
    static DEDImageLoader mDEDImageLoader;
    static AnimateFirstDisplayListener mListener;
    ImageLoader mImageLoader;
    /**
     * The options field below reads this value, which works only because Java initialises fields
     * in declaration order and this one comes first.
     */
    int default_placeHolder_image = R.drawable.ded_outlets_placeholder;

    /**
     * RGB_565 uses two bytes per pixel instead of four, which halves bitmap memory but drops the
     * alpha channel.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheOnDisk(true).considerExifParams(true).cacheInMemory(true)
            .showImageOnLoading(default_placeHolder_image).showImageForEmptyUri(default_placeHolder_image)
            .showImageOnFail(default_placeHolder_image).bitmapConfig(Bitmap.Config.RGB_565).build();


    public static DEDImageLoader getInstance() {
        if (mDEDImageLoader == null) {
            mListener = new AnimateFirstDisplayListener();
            mDEDImageLoader = new DEDImageLoader();
        }
        return mDEDImageLoader;
    }

    public static DEDImageLoader getInstance_outlet() {
        if (mDEDImageLoader == null) {
            mListener = new AnimateFirstDisplayListener();
            mDEDImageLoader = new DEDImageLoader("");
        }
        return mDEDImageLoader;
    }

    private ImageLoader getImageLoader() {
        return mImageLoader;
    }

    private void setImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    /**
     * Reads the Context from DEDApplicationContext, so that context must exist before the first
     * getInstance call.
     */
    public DEDImageLoader() {
        initImageLoader(DEDApplicationContext.getContext());
    }

    /**
     * The text argument only selects this overload and is never read.
     */
    public DEDImageLoader(String text) {
        initImageLoader_outlets(DEDApplicationContext.getContext());
    }

    private void initImageLoader(Context context) {
        // NORM_PRIORITY - 2 gives loader threads priority 3, below normal. The disk cache is
        // capped at 50 * 1024 * 1024 = 52,428,800 bytes, with MD5-hashed file names. The memory
        // cache holds weak references and keeps one size per URI, with bitmaps limited to 250 by
        // 250 pixels.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(options)
                .memoryCacheExtraOptions(250, 250)
                .tasksProcessingOrder(QueueProcessingType.FIFO).build();

        // ImageLoader.getInstance returns the library's process-wide loader, so the init below
        // configures it for every caller in the app.
        setImageLoader(ImageLoader.getInstance());
        getImageLoader().init(config);

    }


    private void initImageLoader_outlets(Context context) {
        // This local options object shadows the field. It becomes the library default, with the
        // sample outlet logo as placeholder, but showImageFromUrl still passes the field options.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).considerExifParams(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.ded_sample_outlet_logo).showImageForEmptyUri(R.drawable.ded_sample_outlet_logo)
                .showImageOnFail(R.drawable.ded_sample_outlet_logo).bitmapConfig(Bitmap.Config.RGB_565).build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(options)
                .memoryCacheExtraOptions(250, 250)
                .tasksProcessingOrder(QueueProcessingType.FIFO).build();

        setImageLoader(ImageLoader.getInstance());
        getImageLoader().init(config);

    }

    /**
     * Loading is asynchronous: the placeholder shows at once and the bitmap replaces it when
     * decoded. A null or empty URL leaves the placeholder in place.
     */
    public void showImageFromUrl(String imageUrl, ImageView imageView) {
        getImageLoader().displayImage(imageUrl, imageView,options);
    }

    /**
     * Adds the shared listener, which fades an image in only the first time its URL completes.
     */
    public void showImageFromUrlWithAnimations(String imageUrl, ImageView imageView) {
        getImageLoader().displayImage(imageUrl, imageView, options, mListener);
    }

    private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Collections.synchronizedList makes each add and contains call atomic. The list grows by
         * one entry per distinct URL, and nothing here removes entries.
         */
        final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // contains walks the linked list, so each check takes time linear in the number of
                // URLs already seen.
                boolean firstDisplay = !displayedImages.contains(imageUri);
                if (firstDisplay) {
                    // Example: the first completed load of a URL fades in over 500 ms; a second
                    // view showing the same URL appears without animation.
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }
        }
    }
}
