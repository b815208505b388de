package se.dalvedor.jsimagefinder.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Downloads and saves images to cache folder. Performs resampling of full
 * size images to fit the screen.
 * 
 */
public final class ImageLoader  {
	/**
	 * Constructor's Context; handleMessage and deliverResult cast it to JSImageFinderActivity, so
	 * it must be that activity.
	 */
	public Context context;
	File cacheDir;
	public List items;
	SearchTask currentTask;
	DrawableListener callback;
	/**
	 * Thumbnail kinds asked of the sources: square ones (Flickr) and small ones (500px).
	 */
	boolean squareThumbnails = false;
	boolean smallThumbs = false;
	int screenWidth = 300;
	int screenHeight = 300;
	BitmapDrawable errorDrawable;
	private static int maxEntries = 600;
	private static int thumbSize = 150;
	static Runtime runtime;
	// auto detect cpu cores
	private static int threadCount = Runtime.getRuntime().availableProcessors() * 4;
	public static long maxDiskBytes = 40 * 1048576; // 40 mb
	boolean reuseBitmaps = false;
	String cacheSuffix = "";

	LooperThread loaderThread;
	/**
	 * Access-ordered LRU; entries are evicted by heap pressure in ThumbLruCache, not by count.
	 */
	LinkedHashMap thumbCache = new ThumbLruCache(this,  maxEntries);
	ArrayList history = new ArrayList();
	int historyIndex = -1;

	ExecutorService thumbExecutor = Executors.newFixedThreadPool(threadCount, 
			new NamedThreadFactory(this, "GetThumbThread", Thread.MIN_PRIORITY + 1));
	/**
	 * A single thread, so full images download one at a time.
	 */
	ExecutorService imageExecutor = Executors.newSingleThreadExecutor(
				new NamedThreadFactory(this, "GetImageThread", Thread.MIN_PRIORITY + 2));
	/**
	 * Guards paused; waitIfPaused and resume wait and notify on it.
	 */
	private Object lock = new Object();
	private Boolean paused = false;
	/**
	 * True while cleanDiskCache runs, so a second concurrent call returns at once.
	 */
	Boolean diskCleaning = false;
	String storageState;
	
	static {
		runtime = Runtime.getRuntime();
	}

	@SuppressLint("NewApi")
	public ImageLoader(Context c) {
		context = c;

		items = new ArrayList();
		errorDrawable = (BitmapDrawable) context.getResources().getDrawable(
				DrawableIds.error);

		// Android 6+ only uses the internal cache dir
		if (android.os.Build.VERSION.SDK_INT < 23) { 
			storageState = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(storageState)) {
				// api level 8
				if (android.os.Build.VERSION.SDK_INT > 7) {
					cacheDir = context.getExternalCacheDir();
				} else {
					cacheDir = Environment.getExternalStorageDirectory();
					cacheDir = new File(cacheDir, "/Android/data/"
							+ context.getPackageName() + "/files/");
					cacheDir.mkdirs();
				}
			} else {
				cacheDir = context.getCacheDir();
			}

			// getExternalCacheDir can return null, so fall back to the internal cache dir.
			if (cacheDir == null) {
				cacheDir = context.getCacheDir();
			}
		} else {
			cacheDir = context.getCacheDir();
		}

		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		// background thread handling the load messages
		loaderThread = new LooperThread(this);
		loaderThread.setDaemon(true);
		loaderThread.setPriority(Thread.NORM_PRIORITY);
		loaderThread.start();

		// Square resized thumbs get their own file suffix, so they never collide with thumbs
		// cached as downloaded.
		if (reuseBitmaps) {
			cacheSuffix = "sq";
		}
		
		if (Build.VERSION.SDK_INT > 11 && reuseBitmaps) {
			// pre-fill the thumb cache with reusable bitmaps
			int count = 0;
			for (int i = 0; i < maxEntries; i++) {
				count++;
				Bitmap bm = Bitmap.createBitmap(thumbSize, thumbSize,
						Bitmap.Config.ARGB_8888);
				BitmapDrawable initialDrawable = new BitmapDrawable(
						context.getResources(), bm);
				thumbCache.put(String.valueOf(i), initialDrawable);

				// Stop pre-filling once Java plus native heap use passes half of maxMemory, but
				// keep at least 11 entries; with a 64 MB limit it stops past 32 MB.
				if (runtime.totalMemory() - runtime.freeMemory()
						+ Debug.getNativeHeapAllocatedSize() > runtime
						.maxMemory() * 0.5 && thumbCache.size() > 10) {
					break;
				}
			}
			Log.d("JSIF", "Thumb cache size is: " + count);
		}
	}

	// arg1 is 1001 for thumbs and 1002 for full images
	private void deliverResult(final Drawable d, final ImageItem thumb, int arg1) {		
		if(arg1 != 1001) {
			if(thumb != null) {
				((JSImageFinderActivity) context).runOnUiThread(new ThumbDeliveryTask(this, d, thumb));
			}
		} else {
			if(thumb != null) {
				loaderThread.awaitIdle();
				((JSImageFinderActivity) context).runOnUiThread(new DeliverTask(this,thumb, d));
			}
		}		
	}

	/**
	 * Runs on the loader thread; arg1 picks thumb (1001) or full image, and isLocal picks
	 * MediaStore or the network.
	 */
	final public void handleMessage(Message msg) {
		ImageItem thumb = (ImageItem) msg.obj;
		
		if (thumb != null) {
			if (thumb.isLocal) {						
				Drawable d = null;

				try {
					if (msg.arg1 == 1001) {
						// Decode local thumb
						File cache = new File(cacheDir, thumb.path.hashCode()
								+ cacheSuffix);

						if (cache.exists()) {
							d = BitmapDrawable.createFromPath(cache.getPath());
						} else {
							BitmapFactory.Options o = new BitmapFactory.Options();

							// Halves each side of the MINI_KIND thumbnail before caching.
							o.inSampleSize = 2;
							Bitmap b = MediaStore.Images.Thumbnails.getThumbnail(context
									.getContentResolver(), ((LocalImage) thumb).imageId,
									MediaStore.Images.Thumbnails.MINI_KIND, o);							
							
							// The PNG written here is read back on the next request instead of
							// asking MediaStore again. With no thumbnail, d stays null.
							if (b != null) {
								FileOutputStream out = new FileOutputStream(cache);
								b.compress(Bitmap.CompressFormat.PNG, 90, out);
								out.close();

								d = new BitmapDrawable(b);
							}
						}
					} else {
						// Decode local full image
						d = BitmapDrawable.createFromPath(thumb.name);
					}
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				// d is null after an OutOfMemoryError, a missing file or no thumbnail and is still
				// delivered.
				deliverResult(d, thumb, msg.arg1);

				if(d != null) {
					// Detach the drawable from any view callback once handed off.
					d.setCallback(null);
				}
			} else {
				File cache = null;

				// Attempt to fetch from cache
				if (msg.arg1 == 1001) {
					cache = new File(cacheDir, thumb.path.hashCode()
							+ cacheSuffix);
				} else {
					// Full images are keyed by name hash with no suffix, matching the file name
					// fetchToCache writes.
					cache = new File(cacheDir, thumb.name.hashCode() + "");
				}

				Drawable d = null;

				if (cache.exists()) {
					try {
						if (msg.arg1 == 1001) {
							if (Build.VERSION.SDK_INT > 11 && reuseBitmaps) {
								// attempt to re-use existing bitmaps for this
								// use
								d = decodeReusing(cache, thumb.drawable);
							} else {
								d = BitmapDrawable.createFromPath(cache
										.getPath());
							}
						} else {
							d = decodeSampled(cache);
						}
					} catch (IOException e) {
						e.printStackTrace();
					} catch (OutOfMemoryError e) {
						e.printStackTrace();
					}
					
					// Only a decoded full image enables the item; a file that fails to decode is
					// deleted so it is fetched again, and the error drawable is shown.
					if (msg.arg1 != 1001 && d != null) {
						// full image found in cache
						thumb.setEnabled(true);
					} else if (d == null) {
						// image invalid, load broken image
						cache.delete();
						d = errorDrawable;
					}
					deliverResult(d, thumb, msg.arg1);
				} else if(!thumb.isLocal){
					if (msg.arg1 == 1001) {
						// force load
						thumb.loading = true;
						thumb.done = false;

						// reset shuts the pool down; a rejected task means the load was cancelled.
						if (!thumbExecutor.isShutdown()) {
							try {
								thumbExecutor.execute(new DiskLoadTask(this, thumb, true));
							} catch (RejectedExecutionException e) {
								// cancelled
								e.printStackTrace();
							}
						}
					} else {
						// display the image being viewed
						thumb.isNew = true;

						// Didn't find cached image - try fetching original 
						if (!imageExecutor.isShutdown()) {							
							imageExecutor.execute(new DiskLoadTask(this, thumb, false));
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the cached drawable, or null when it is absent or is being loaded; loaded thumbs
	 * arrive via the callback. Null or empty path returns null.
	 */
	public final Drawable loadThumb(ImageItem thumb) {
		// try to load up a thumbnail
		Drawable d = null;
		
		if (thumb.path == null) {
			return d;
		}

		if (thumb.path.equals("")) {
			return d;
		}
		
		if (thumbCache.containsKey(thumb.path)) {
			d = (Drawable) thumbCache.get(thumb.path);
			if (d != null) {
				return d;
			}
		}

		// need to fetch drawable from source
		if (!thumb.loading && !thumb.done) {

			// A marked item already has a ThumbLoadTask running.
			if (thumb.isMarked) {
				thumb.isSaved = true;
				thumb.loading = true;
				return d;
			} else {
				// set this here so it can only run once
				thumb.done = true;

				// find item to recycle
				if (Build.VERSION.SDK_INT > 11 && reuseBitmaps) {
					// Take the least recently used entry's bitmap as the decode target for this
					// item.
					Iterator i = thumbCache.keySet().iterator();
					
					if (i.hasNext()) {
						String key = (String) i.next();
						Drawable initialDrawable = (Drawable) thumbCache.remove(key);
						
						thumb.drawable = (BitmapDrawable) initialDrawable;
					} else if (reuseBitmaps) {
						// oops, no drawable in cache, create one
						Bitmap bm = Bitmap.createBitmap(thumbSize, thumbSize,
								Bitmap.Config.ARGB_8888);
						thumb.drawable = new BitmapDrawable(
								context.getResources(), bm);
					}
				}

				if (!enqueueLoad(thumb)) {
					// unset
					thumb.done = false;

					if (thumb.path != null) {
						if (!thumb.path.equals("")) {
							if (!thumb.loading && !thumb.done
									&& !thumbCache.containsKey(thumb.path)) {
								thumb.isMarked = true;

								// need to start a new async task to load
								// from source
								thumbExecutor.execute(new ThumbLoadTask(
										this, thumb));
							}
						}
					}
				}

				return d;
			}
		} else {
			// return null, will be updated via callback
			return d;
		}
	}

	/**
	 * Posts what=1001, arg1=1001 so handleMessage treats it as a thumb.
	 */
	private Boolean enqueueLoad(Object obj) {
		Message m = loaderThread.handler.obtainMessage(1001,
				1001, 0, obj);

		loaderThread.handler.sendMessage(m);

		return true;
	}

	// fetch full image
	final public Drawable fetchThumb(ImageItem thumb) {
		Drawable d = null;
		
		if (thumb.loaded) {
			// already set state to loaded from source, get callback
			d = loadThumb(thumb);
		} else if (thumb.name != null && !thumb.name.equals("")
				&& !thumb.isNew && !loaderThread.backupHandler.hasMessages(1002, thumb)) {
			// start a wait for a thread to be ready to load a fullsize version
			Message m = loaderThread.backupHandler.obtainMessage(1002,
					1002, 0, thumb);

			loaderThread.backupHandler.sendMessage(m);
		}

		// will return to callback interface
		return d;
	}

	// cancel pending thumb loads and start over
	final public void reset() {
		// clear task queue
		loaderThread.handler.removeMessages(1001);
		thumbExecutor.shutdownNow();
		resume();

		thumbExecutor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory(this, "GetThumbThread",2));
		items.clear();

		// With reuse on, cache entries hold the pre-allocated bitmaps and must survive.
		if (!reuseBitmaps) {
			thumbCache.clear();
		}
		System.gc();

		// randomly clean disk, about every fifth reset
		if(new Random().nextInt(10) > 7) {
			thumbExecutor.execute(new CleanTask(this));
		}
	}

	final public Boolean hasPrevious() {
		if (historyIndex - 1 >= 0) {
			return true;
		}
		return false;
	}

	final public void goBack() {
		int temp = historyIndex - 1;

		if (temp >= 0) {
			historyIndex--;
			currentTask = (SearchTask) history.get(historyIndex);
			refresh();
		}
	}

	// setup new search
	final public void pushSet(SearchTask set, ResultCallback cb) {
		currentTask = set;
		currentTask.setCallback(cb);
		historyIndex++;
		if (history.size() > historyIndex) {
			history.set(historyIndex, set);
		} else {
			history.add(historyIndex, set);
		}

		reset();
		loadSet(set, 1);
	}

	final public Boolean gotoIndex(Integer page) {
		// Loads the given page only if it does not exceed currentTask.getPageCount().
		if (page <= currentTask.getPageCount()) {
			loadSet(currentTask, page);
			return true;
		} else {
			return false;
		}
	}

	final public void refresh() {
		reset();
		loadSet(currentTask, 1);
	}

	private void loadSet(SearchTask set, Integer page) {
		Boolean go = set.runTask(thumbExecutor, page, this);

		// When runTask declines, the callback gets true only for page 1.
		if (go == false) {
			go = true;
			if (page != 1) {
				go = false;
			}
			set.callback.onResult(go, 0);
		}
	}

	final public int size() {
		return items.size();
	}

	// allow for repeating list so we don't have to load the entire dataset
	// all the time
	final public ImageItem getItem(int index) {
		int s;
		ImageItem thumb = null;

		synchronized (items) {
			s = items.size();

			if (s > 0 && index >= 0) {
				index = index % s;
				thumb = (ImageItem) items.get(index);
			}
		}

		return thumb;
	}

	private Drawable decodeSampled(File cache) throws IOException {
		Drawable d = null;

		// Budget is two screens of pixels at 4 bytes each; 480x800 gives 768,000 pixels, about 3
		// MB.
		double maxPixels = screenWidth * screenHeight * 2;
		double maxSize = maxPixels * 4;

		long memUse = runtime.totalMemory() - runtime.freeMemory()
				+ Debug.getNativeHeapAllocatedSize();

		// limit the size when memory is short
		if (runtime.maxMemory() - memUse < maxSize * 2) {
			maxPixels = ((runtime.maxMemory() - memUse) / 4) / 2;
			Log.i("JSIF", "MaxSize Limited:"
					+ (maxSize / 1024) + "K => " + ((maxPixels * 4) / 1024)
					+ "K, memuse=" + (memUse / 1024) + "K");
		}

		// get the dimensions of bitmap
		BitmapFactory.Options o = decodeBounds(cache);

		double numPixels = o.outHeight * o.outWidth;

		// newscale is log2 of the side ratio, rounded: 4000x3000 against 768,000 pixels gives
		// 1.98, so 2 and inSampleSize 4. Images under budget give a negative scale, so
		// inSampleSize becomes 0 and the file is decoded at full size.
		int newscale = (int) Math.round(Math.log(Math.sqrt(maxPixels)
								/ Math.sqrt(numPixels)) / Math.log(0.5));

		o.inSampleSize = (int) Math.pow(2, newscale);

		Log.i("JSIF", "inSampleSize=" + o.inSampleSize + ", "
						+ o.outWidth + "x" + o.outHeight);

		if (o.outMimeType != null) {
			Log.i("JSIF", o.outMimeType);
		}

		// GIFs are decoded from the whole file regardless of inSampleSize.
		if (o.outMimeType != null && o.outMimeType.equals("image/gif")) {
			// decode gifs as animated drawables
			d = new pl.droidsonroids.gif.GifDrawable(cache);
		} else {
			if (o.inSampleSize < 2) {
				try {
					d = BitmapDrawable.createFromPath(cache.getPath());
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				}
			} else {
				o.inJustDecodeBounds = false;
				InputStream is2 = new FileInputStream(cache);
				Bitmap bm = null;

				try {
					bm = BitmapFactory.decodeStream(is2, null, o);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} finally {
					is2.close();
				}

				if (bm != null) {
					// Replace the cache file with the downsampled PNG, so later loads read the
					// smaller file.
					cache.delete();
					cache = new File(cache.getPath());
					FileOutputStream out = new FileOutputStream(cache);
					bm.compress(Bitmap.CompressFormat.PNG, 90, out);
					out.close();
					d = new BitmapDrawable(context.getResources(), bm);
				}
			}
		}

		return d;
	}

	/**
	 * Reads only the file's dimensions and type; outWidth stays below 1 when it is not an image.
	 */
	static BitmapFactory.Options decodeBounds(File file) throws IOException {
		InputStream is = new FileInputStream(file);
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(is, null, o);
		is.close();
		return o;
	}

	/**
	 * Decodes into the given drawable's bitmap when possible; returns null on any decode failure.
	 */
	private Drawable decodeReusing(File cache, BitmapDrawable drawable)
			throws IOException {
		InputStream is2 = new FileInputStream(cache);
		Bitmap bm = null;
		Drawable d = null;
		BitmapFactory.Options o = new BitmapFactory.Options();

		o.inJustDecodeBounds = false;

		try {
			if (Build.VERSION.SDK_INT > 11 && drawable != null && reuseBitmaps) {
				o.inBitmap = drawable.getBitmap();
			}

			bm = BitmapFactory.decodeStream(is2, null, o);

			// Bitmap.equals is identity here, so a match means the decoder wrote into the reused
			// bitmap.
			if (Build.VERSION.SDK_INT > 11 && bm != null && bm.equals(o.inBitmap)) {
				// decoded into the reused bitmap, keep its drawable
				d = drawable;
			} else {
				if (bm != null) {
					d = new BitmapDrawable(context.getResources(), bm);
				}
			}
		} catch (OutOfMemoryError e) {
			// decodeStream throws OutOfMemoryError when
			// reusing bitmaps
			// if dimensions are different
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			// decodeStream throws IllegalArgumentException when
			// reusing bitmaps
			// if dimensions are different
			e.printStackTrace();
		} finally {
			is2.close();
		}

		return d;
	}

	/**
	 * Blocks while paused; returns true if the thread was interrupted, so the caller should
	 * abandon its work.
	 */
	private Boolean waitIfPaused() {
		synchronized (lock) {
			while (paused) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
					return true;
				}
			}
			return Thread.currentThread().isInterrupted();
		}
	}

	public final void pause() {
		synchronized (lock) {
			paused = true;
		}
	}

	public final void resume() {
		synchronized (lock) {
			paused = false;
			lock.notifyAll();
		}
	}

	// download to the cache dir, full image downloads pause thumb downloads
	public final void fetchToCache(String req, Boolean isThumb)
			throws IOException {
		HttpURLConnection c = null;
		InputStream is = null;
		OutputStream os = null;
		BufferedInputStream bis = null;
		File thumbCache = null;

		try {
			if (isThumb) {
				if (waitIfPaused()) {
					return;
				}

				// File names match the keys handleMessage checks: path hash plus suffix for
				// thumbs, name hash for full images.
				thumbCache = new File(this.cacheDir, req.hashCode()
						+ cacheSuffix);
			} else {
				thumbCache = new File(this.cacheDir, "" + req.hashCode());
				pause();
			}

			os = new FileOutputStream(thumbCache);

			c = (HttpURLConnection) (new URL(req)).openConnection();
			// 15 s for connecting and 15 s per read.
			c.setConnectTimeout(15000);
			c.setReadTimeout(15000);

			c.connect();

			is = c.getInputStream();
			bis = new BufferedInputStream(is);

			if (isThumb && reuseBitmaps) {
				// resize and cache, otherwise save the original file
				BitmapFactory.Options o = new BitmapFactory.Options();
				o.inJustDecodeBounds = false;
				Bitmap bm = BitmapFactory.decodeStream(bis, null, o);

				if (bm != null) {
					Bitmap thumb = ThumbnailUtils.extractThumbnail(bm,
							thumbSize, thumbSize,
							ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

					if (thumb != null) {
						thumb.compress(Bitmap.CompressFormat.PNG, 90, os);
					}
				}
			} else {
				byte[] b;

				if (isThumb) {
					// thumbs are small
					b = new byte[256];
				} else {
					b = new byte[4096];
				}

				int read;

				while ((read = bis.read(b)) >= 0) {
					// Checked after every chunk so reset's interrupt aborts the thumb; the
					// IOException is caught below.
					if (isThumb && waitIfPaused()) {
						throw new IOException();
					} else {
						os.write(b, 0, read);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A broken download leaves an empty file, which fails to decode like any bad image,
			// rather than a partial one that decodes as the image.
			if (thumbCache != null) {
				new FileOutputStream(thumbCache).close();
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} finally {
			if (!isThumb) {
				resume();
			}

			if (os != null) {
				os.flush();
				os.close();
			}

			if (c != null) {
				c.disconnect();
			}

			if (bis != null) {
				bis.close();
			}

			if (is != null) {
				is.close();
			}
		}
	}

	// delete the oldest cached files once the cache grows past maxDiskBytes
	static void cleanDiskCache(ImageLoader loader) {
		long start = System.currentTimeMillis();

		synchronized (loader.diskCleaning) {
			if (loader.diskCleaning) {
				return;
			}
			loader.diskCleaning = true;
		}

		File[] files = loader.cacheDir.listFiles();

		if (files != null) {
			FileByAge[] sorted = new FileByAge[files.length];
			for (int i = 0; i < files.length; i++) {
				sorted[i] = new FileByAge(loader, files[i]);
			}
			Arrays.sort(sorted);

			// newest first
			for (int i = 0; i < files.length; i++) {
				files[i] = sorted[files.length - 1 - i].file;
			}

			long total = 0L;
			for (File file : files) {
				total += file.length();
				if (total > maxDiskBytes) {
					file.delete();
				}

				try {
					// Sleeps 1 ms per file to yield to the loader threads.
					Thread.sleep(1L, 0);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			Log.d("JSIF", "Cleaning Disk Cache took: "
					+ (System.currentTimeMillis() - start) + "ms");
		}

		synchronized (loader.diskCleaning) {
			loader.diskCleaning = false;
		}
	}

	/**
	 * Thumbs download from path, full images from name.
	 */
	static void fetchItem(ImageLoader loader, ImageItem thumb, Boolean isThumb) {
		try {
			if (isThumb) {
				loader.fetchToCache(thumb.path, true);
			} else {
				loader.fetchToCache(thumb.name, false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
