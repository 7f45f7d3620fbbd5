package com.fenlalia.fanmeimei.base;

import android.app.Application;
import android.graphics.Bitmap;

import com.c.a.b.d_2;
import com.c.a.b.f_2;
import com.c.a.b.g_2;
import com.fenlalia.fanmeimei.R;

import java.io.File;

/**
 * Sets up the image loader and shared display options once per process, before any activity
 * starts.
 */
public class FmmApplication extends Application {
	
	private static FmmApplication instance;
	
	private com.c.a.b.h imageLoaderConfig;
	
	/**
	 * These static options are null until onCreate below has run.
	 */
	public static d_2 defaultDisplayOptions;
	
	public static d_2 cornerDisplayOptions;
	
	public static d_2 cartDisplayOptions;
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		
		// Create global configuration and initialize ImageLoader with this configuration
		File loaderCacheDir = com.c.a.c.h.a(this, "imageloader/Cache");
		imageLoaderConfig = new com.c.a.b.j(getApplicationContext())
		.a(new com.c.a.a.b.a.c())
		.c(5 * 1024 * 1024)
		.a(480, 800)
		.a()
		.d(50 * 1024 * 1024)
		.a(new com.c.a.a.a.b.c())
		.e(100)
		.a(new com.c.a.a.a.a.b(loaderCacheDir))
		.b()
		.a(3)
		.a(com.c.a.b.a.h.LIFO)
		.b(3)
		.c();

		defaultDisplayOptions = new f_2()
			.b(R.drawable.product_default_icon)
			.c(R.drawable.product_default_icon)
			.a(R.drawable.product_default_icon)
			.a(true)
			.b(true)
			.c(true)
			.a(com.c.a.b.a.e.EXACTLY)
			.a(Bitmap.Config.RGB_565)
			.a(new com.c.a.b.c.b(300))
			.a();
		cornerDisplayOptions = new f_2()
			.b(R.drawable.corner_defaultpic)
			.c(R.drawable.corner_defaultpic)
			.a(R.drawable.corner_defaultpic)
			.a(true)
			.b(true)
			.c(true)
			.a(com.c.a.b.a.e.EXACTLY)
			.a(Bitmap.Config.RGB_565)
			.a(new com.c.a.b.c.c(15))
			.a();
		// Same settings as cornerDisplayOptions except for the placeholder drawable.
		cartDisplayOptions = new f_2()
		.b(R.drawable.product_default_icon)
		.c(R.drawable.product_default_icon)
		.a(R.drawable.product_default_icon)
		.a(true)
		.b(true)
		.c(true)
		.a(com.c.a.b.a.e.EXACTLY)
		.a(Bitmap.Config.RGB_565)
		.a(new com.c.a.b.c.c(15))
		.a();
		// Initialize ImageLoader with configuration
		g_2.a().a(imageLoaderConfig);
	}

}
