/*
 * Sets up app-wide image loading when the process starts. onCreate records this instance for
 * getInstance, builds one Universal Image Loader configuration and three shared display option
 * sets, then initialises the loader's singleton with that configuration. The static options stay
 * null until onCreate runs, and Android runs the application's onCreate before any activity, so
 * screens can read them.
 */
package com.fenlalia.fanmeimei.base;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.fenlalia.fanmeimei.R;

import java.io.File;

public class FmmApplication extends Application {
	
	private static FmmApplication instance;
	
	private ImageLoaderConfiguration imageLoaderConfig;
	
	public static DisplayImageOptions defaultDisplayOptions;
	
	public static DisplayImageOptions cornerDisplayOptions;
	
	public static DisplayImageOptions cartDisplayOptions;
	
	/**
	 * Returns null before onCreate has assigned instance.
	 */
	public static FmmApplication getInstance() {
		return instance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		
		// Create global configuration and initialize ImageLoader with this configuration
		File loaderCacheDir = StorageUtils.getOwnCacheDirectory(this, "imageloader/Cache");
		// The memory cache holds weak references within 5 * 1024 * 1024 = 5,242,880 bytes, decodes
		// images for it at no more than 480 by 800 and keeps one size per image. Disk files are
		// named by the MD5 of the image address under imageloader/Cache in the app's own cache
		// directory. Three loader threads take queued tasks newest first.
		imageLoaderConfig = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.memoryCache(new WeakMemoryCache())
		.memoryCacheSize(5 * 1024 * 1024)
		.memoryCacheExtraOptions(480, 800)
		.denyCacheImageMultipleSizesInMemory()
		.diskCacheSize(50 * 1024 * 1024)
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.diskCacheFileCount(100)
		.diskCache(new UnlimitedDiskCache(loaderCacheDir))
		.writeDebugLogs()
		.threadPoolSize(3)
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.threadPriority(3)
		.build();

		// All three sets show a placeholder while loading, for an empty address and on failure,
		// cache in memory and on disk, and decode to RGB_565; this one fades images in over 300
		// ms.
		defaultDisplayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.product_default_icon)
			.showImageForEmptyUri(R.drawable.product_default_icon)
			.showImageOnFail(R.drawable.product_default_icon)
			.resetViewBeforeLoading(true)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new FadeInBitmapDisplayer(300))
			.build();
		// Rounds corners with radius 15 and uses its own placeholder.
		cornerDisplayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.corner_defaultpic)
			.showImageForEmptyUri(R.drawable.corner_defaultpic)
			.showImageOnFail(R.drawable.corner_defaultpic)
			.resetViewBeforeLoading(true)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(15))
			.build();
		// Pairs the product placeholder of the default set with the rounded corners of the corner
		// set.
		cartDisplayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.product_default_icon)
		.showImageForEmptyUri(R.drawable.product_default_icon)
		.showImageOnFail(R.drawable.product_default_icon)
		.resetViewBeforeLoading(true)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.imageScaleType(ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new RoundedBitmapDisplayer(15))
		.build();
		// Initialize ImageLoader with configuration
		ImageLoader.getInstance().init(imageLoaderConfig);
	}

}
