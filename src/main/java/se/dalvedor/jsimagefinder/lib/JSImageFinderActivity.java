/*
 * Runs an image search and browsing screen: a home grid of search providers, a grid of results,
 * and a full-screen viewer with a gallery strip, slideshow, pinch and drag zoom, and save, share,
 * pick and wallpaper actions. A query, a provider tap or a context-menu choice becomes a
 * SearchTask that is pushed to the ImageLoader. The loader reports back through onResult,
 * updateDrawable, setDrawable and addItem, which refresh the grid, the switcher and any pending
 * action. Positions (currentPosition, longPressPosition, providerIndex, pageNumber), pending items
 * and the zoom matrices are shared by the touch, menu and loader callbacks. Subclasses supply the
 * providers through createProviders and may override the empty track hooks.
 */
package se.dalvedor.jsimagefinder.lib;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.webkit.CookieSyncManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;
import android.widget.ViewSwitcher.ViewFactory;
import android.widget.ZoomButtonsController;
import android.widget.ZoomButtonsController.OnZoomListener;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.PlusOneButton;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract, so only a subclass is launched. Besides the platform listeners it implements, the last
 * three interfaces supply the callbacks overridden below, so the activity itself can be handed to
 * the loader and helper objects as their listener.
 */
public abstract class JSImageFinderActivity extends Activity implements
		OnSharedPreferenceChangeListener, OnTouchListener,
		AnimationListener, OnItemClickListener, OnItemLongClickListener,
		OnItemSelectedListener, ViewFactory, OnZoomListener, DrawableListener, ResultCallback, ProgressListener {
	SharedPreferences prefs;
	private GestureDetector gestureDetector;
    /**
     * Providers listed on the home grid. It holds what createProviders returns, plus one feed
     * provider for each entry stored in the RSSFeeds preferences.
     */
    ItemCollection providers;
	/**
	 * Position of the image shown full-screen; -1 means none. onItemSelected skips reloading when
	 * the position is unchanged, and setDrawable only displays a full image whose position equals
	 * it.
	 */
	int currentPosition = -1;
	/**
	 * Set by onItemLongClick on the grid, or copied from currentPosition when the context menu
	 * opens in full-screen view; onContextItemSelected reads it to find the target item.
	 */
	int longPressPosition = -1;
	/**
	 * Index into providers of the chosen provider. It stays -1 until a provider is tapped or
	 * restored from saved state, and onKeyDown passes BACK to the platform while it is -1.
	 */
	int providerIndex = -1;
	ThumbnailAdapter gridAdapter;
	protected ImageLoader imageLoader;

	ImageSwitcher imageSwitcher;
	GridView gridView;
	Gallery gallery;
	/**
	 * Holds two children, the grid layout and the image switcher. showNext toggles between them,
	 * so callers first compare getCurrentView with gridLayout to learn which one is showing.
	 */
	ViewSwitcher viewSwitcher;
	
	/** The filter item. */
	private MenuItem filterItem;
	
	/** The slide show item. */
	private MenuItem slideShowItem;
	
	private ProgressBar searchProgressBar;
	
	/** The bookmarks item. */
	private MenuItem bookmarksItem;
	
	/** The bookmark page item. */
	private MenuItem bookmarkPageItem;
	
	private boolean pickMode;

	/** The prefs changed. */
	Boolean prefsChanged = false;

	/** The show next on load. */
	Boolean showNextOnLoad = false;

	/** The thumb missing. */
	private boolean thumbMissing;

	/** The idle timer. */
	ImageTimerHolder idleTimer = new ImageTimerHolder(this);

	/** The slideshow timer. */
	CountDownTimer slideshowTimer;

	/** The slideshow playing. */
	Boolean slideshowPlaying = false;

	/** The zoom buttons. */
	ZoomButtonsController zoomButtons;
	private View adView;

	/** The rating dialog helper, null when no rating dialog is pending. */
	private RatingHelper ratingHelper;

	private View googleTextView, descriptionBar;
	View gridLayout;
	/**
	 * switcherProgress shows while a thumbnail is still loading; imageProgress shows while a full
	 * image is new or downloading.
	 */
	ProgressBar switcherProgress, imageProgress;
	private TextView imageDescView;
	
	/**
	 * Each animation gets this activity as its listener, so onAnimationEnd sees every switcher
	 * transition and can restart the slideshow timer or prefetch.
	 */
	Animation fadeInAnimation;
	Animation fadeOutAnimation;
	Animation slideLeftInAnimation;
	Animation slideLeftOutAnimation;
	Animation slideRightInAnimation;
	Animation slideRightOutAnimation;
	SearchView searchView;

	/**
	 * Clears the background of the view and of all its parents.
	 *
	 * @param view the view
	 */
	static void clearBackgroundChain(View view) {
		// Walks up the parent chain and stops at the first parent that is not a View, which is the
		// window root.
		while (view != null) {
			view.setBackgroundResource(0);
			ViewParent parent = view.getParent();
			view = parent instanceof View ? (View) parent : null;
		}
	}

	static String getTaskLabel(JSImageFinderActivity activity) {
		SearchTask task = activity.imageLoader.currentTask;
		// Returns an empty string when the loader has no current task.
		return task != null ? task.getName() : "";
	}

	/**
	 * Returns true for pick, get-content and search intents and false for any other; onCreate and
	 * onNewIntent both ignore the result.
	 */
	private Boolean handleIntent(Intent intent) {
		if (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
			pickMode = true;
			trackEvent(intent.getAction(), "", "");
			return true;
		} else if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this,
					getString(StringIds.suggestionauth), android.content.SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
			suggestions.saveRecentQuery(query, null);
			SearchTask task = null;
			// With results showing, a clone is edited so the current task keeps its fields. With
			// no results, or if cloning fails, the current task is edited in place, and failing
			// that, the provider chosen by providerIndex.
			if(imageLoader.size() > 0){
				try {
					task = (SearchTask)imageLoader.currentTask.clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
			if(task == null){
				task = imageLoader.currentTask;
			}
			if (task == null && providerIndex != -1) {
				task = providers.getItem(providerIndex);
			}
			if (task != null) {
				task.setTitle(query);
				// The same three preference-to-setter pairs are applied wherever a task is pushed:
				// noSafePref to setVisible, largeImagesPref to setAutoRefresh, newImagesPref to
				// setCompleted.
				task.setVisible(prefs.getBoolean("noSafePref", false));
				task.setAutoRefresh(prefs.getBoolean("largeImagesPref", false));
				task.setCompleted(prefs.getBoolean("newImagesPref", false));
				// Collapses or iconifies the search box after a query is submitted; searchView is
				// null before the options menu exists, so this is skipped then.
				if (Build.VERSION.SDK_INT >= 11 && searchView != null){
					MenuItem searchItem = (MenuItem) searchView.getTag();
					if (Build.VERSION.SDK_INT >= 14){
						searchItem.collapseActionView();
					} else {
						searchView.setIconified(true);
					}
				}
				// The progress bar is shown before the push and is hidden by onResult when the set
				// completes.
				showSearchProgress();
				imageLoader.pushSet(task, this);
				trackEvent(intent.getAction(), query, task.tag);
				trackItem(task);
				return true;
			} else {
				// With no task to edit, the query is only saved to recent suggestions and nothing
				// is searched.
				return true;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * On create.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Thread.currentThread().setPriority(Thread.NORM_PRIORITY + 2);

		fadeInAnimation = AnimationUtils.loadAnimation(this, AnimationIds.fadein);
		fadeInAnimation.setAnimationListener(this);
		fadeOutAnimation = AnimationUtils
				.loadAnimation(this, AnimationIds.fadeout);
		fadeOutAnimation.setAnimationListener(this);
		slideLeftInAnimation = AnimationUtils.loadAnimation(this,
				AnimationIds.slide_left_in);
		slideLeftInAnimation.setAnimationListener(this);
		slideLeftOutAnimation = AnimationUtils.loadAnimation(this,
				AnimationIds.slide_left_out);
		slideLeftOutAnimation.setAnimationListener(this);
		slideRightInAnimation = AnimationUtils.loadAnimation(this,
				AnimationIds.slide_right_in);
		slideRightInAnimation.setAnimationListener(this);
		slideRightOutAnimation = AnimationUtils.loadAnimation(this,
				AnimationIds.slide_right_out);
		slideRightOutAnimation.setAnimationListener(this);

		// Providers must exist before handleIntent runs below, because a search intent can fall
		// back to providers.getItem(providerIndex).
		providers = createProviders();
		SharedPreferences rssPrefs = getSharedPreferences("RSSFeeds",
				MODE_PRIVATE);
		Map<String, ?> rssFeeds = rssPrefs.getAll();
		for (String feedName : rssFeeds.keySet()) {
			providers.addItem(new PhotobucketRssSearch(feedName, rssFeeds
					.get(feedName).toString()));
		}
		// Listening on the feed preferences means an added or removed feed sets prefsChanged, and
		// onResume then rebuilds the provider list.
		rssPrefs.registerOnSharedPreferenceChangeListener(this);

		LayoutInflater inflater = getLayoutInflater();
		// The grid is inflated into the switcher first and the image switcher second, so the grid
		// is the child shown at start.
		viewSwitcher = (ViewSwitcher) inflater.inflate(LayoutIds.view_switcher,
				null);
		inflater.inflate(LayoutIds.grid_view, viewSwitcher);
		inflater.inflate(LayoutIds.image_switcher_1, viewSwitcher);

		viewSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,
				AnimationIds.vsfadein));
		viewSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,
				AnimationIds.vsfadeout));

		setContentView(viewSwitcher);

		gridLayout = findViewById(ViewIds.gridview_layout);
		imageSwitcher = (ImageSwitcher) findViewById(ViewIds.switcher);
		switcherProgress = (ProgressBar) findViewById(ViewIds.image_switcher_progress);
		imageProgress = (ProgressBar) findViewById(ViewIds.img_progress);
		// The factory must be set before any image is shown; makeView builds the switcher's image
		// views.
		imageSwitcher.setFactory(this);
		imageSwitcher.setInAnimation(fadeInAnimation);
		imageSwitcher.setOutAnimation(fadeOutAnimation);
		imageSwitcher.setOnTouchListener(this);
		// The context menu on the switcher is how full-screen images reach onCreateContextMenu;
		// the grid is registered below.
		registerForContextMenu(imageSwitcher);
		LinearLayout zoomLayout = (LinearLayout) findViewById(ViewIds.layout_zoom);
		zoomButtons = new ZoomButtonsController(zoomLayout);
		zoomButtons.setOnZoomListener(this);
		zoomButtons.setZoomSpeed(50L);
		googleTextView = findViewById(ViewIds.googleTextView);
		imageDescView = (TextView) findViewById(ViewIds.imageDescView);
		// onTouch hands each event to this detector first and returns at once if it consumes the
		// event.
		gestureDetector = new GestureDetector(this, new GestureListener(this));
		searchProgressBar = (ProgressBar) findViewById(ViewIds.searchProgressBar);

		imageLoader = new ImageLoader(this);

		gallery = (Gallery) findViewById(ViewIds.gallery);
		adView = findViewById(ViewIds.adView2);
		gridAdapter = new ThumbnailAdapter(this, imageLoader);
		descriptionBar = findViewById(ViewIds.image_description_bar);
		// Makes this activity the loader's callback, so finished sets arrive in onResult.
		imageLoader.callback = this;
		gridView = (GridView) findViewById(ViewIds.gridview);
		// From API 19 the bars are translucent, so the status bar height is added to the top
		// padding of the grid and overlays. For example, a padding of 56 px plus a 24 px status
		// bar gives 80 px.
		if(Build.VERSION.SDK_INT >= 19){
			int pt = gridView.getPaddingTop();
			int statHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
			int statusBarHeight = 0;
			if (statHeightId > 0) {
				statusBarHeight = getResources().getDimensionPixelSize(statHeightId);
			}
			pt += statusBarHeight;
			gridView.setPaddingRelative(0, pt, 0, 0);  
			googleTextView.setPaddingRelative(0, pt, 0, 0);  
			searchProgressBar.setPadding(0, pt, 0, 0);
			
			View actionbarBackground = findViewById(ViewIds.actionbar_background);
			actionbarBackground.setPaddingRelative(0, pt, 0, 0); 
		}
		// columnCount comes from the adapter, which recomputes it in updateColumns.
		gridView.setNumColumns(gridAdapter.columnCount);

		gridView.setAdapter(gridAdapter);
		gallery.setAdapter(gridAdapter);

		gridView.setOnItemClickListener(this);
		gallery.setOnItemClickListener(this);
		registerForContextMenu(gridView);
		gridView.setOnItemLongClickListener(this);

		gridView.setOnScrollListener(new ScrollListener(this));

		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		prefs.registerOnSharedPreferenceChangeListener(this);

		// maxCacheSize is in megabytes. An unparsable value is rewritten as "40" in the
		// preferences. For example "40" becomes 40 × 1024 × 1024 = 41,943,040 bytes, and it is
		// then capped at the free space of the cache directory.
		long lMaxMemSize;
		try{
			lMaxMemSize = Integer.valueOf(prefs.getString("maxCacheSize", "40")); // MB
		} catch(NumberFormatException nfe){
			//fix invalid setting
			prefs.edit().putString("maxCacheSize", "40").commit();
			lMaxMemSize = 40;
		}
		lMaxMemSize *= 1024 * 1024;
		if (lMaxMemSize >= availableBytes(imageLoader.cacheDir)) {
			// if the size limit is greater than available space
			// snap to available space...
			lMaxMemSize = availableBytes(imageLoader.cacheDir);
		}
		if (lMaxMemSize != ImageLoader.maxDiskBytes)
			ImageLoader.maxDiskBytes = lMaxMemSize;

		// Only reached after the cap, so it fires when less than 1 MB is free; the dialog cannot
		// be cancelled, and its button goes through ExitClickListener.
		if (lMaxMemSize < 1024 * 1024) {
			new Builder(this)
					.setMessage(
							"Low storage space, application will close!\nPlease try to free up some storage space on your device and try again.")
					.setCancelable(false)
					.setPositiveButton("OK", new ExitClickListener(this)).show();
		}

		imageLoader.reuseBitmaps = false;
		// slideDuration is in seconds, and an invalid value falls back to 4. For example "4" gives
		// a timer of 4000 ms total with a 4000 ms tick.
		String sSlideDur = prefs.getString("slideDuration", "4");
		int slideDur;
		try{
			slideDur = Integer.valueOf(sSlideDur);
		} catch (NumberFormatException nfe){
			slideDur = 4;
		}
		slideshowTimer = new SlideshowTimer(this, slideDur*1000, slideDur*1000);

		// Restores the provider chosen before a recreate, so BACK and load-more still know which
		// provider is active.
		if (savedInstanceState != null) {
			providerIndex = savedInstanceState.getInt("mCurProviderIndex");
		}
		// The launch intent may already be a pick or search request, so it is handled here as well
		// as in onNewIntent.
		handleIntent(getIntent());
		CookieSyncManager.createInstance(this.getBaseContext());
		for(int i = 0; i < providers.size(); i++){
			providers.getItem(i);
			SearchTask.resetCounters();
		}

		trackScreen("GridView/HomeScreen");

		// The rating dialog is skipped if the user declined for good or has clicked plus-one, rate
		// and share. Otherwise the launch count is bumped and the first-launch time is recorded
		// once.
		RatingHelper rating = new RatingHelper(this);
		SharedPreferences ratingPrefs = getSharedPreferences("AppRater", MODE_PRIVATE);
		SharedPreferences.Editor editor = ratingPrefs.edit();
		if (ratingPrefs.getBoolean("DontShowAgain", false)) {
			rating = null;
		} else if (ratingPrefs.getBoolean("PlusOneClicked", false)
				&& ratingPrefs.getBoolean("RateClicked", false)
				&& ratingPrefs.getBoolean("GPlusShareClicked", false)) {
			rating = null;
		} else {
			long launchCount = ratingPrefs.getLong("LaunchCount", 0L) + 1L;
			editor.putLong("LaunchCount", launchCount);
			long firstLaunch = ratingPrefs.getLong("DateFirstLaunch", 0L);
			if (firstLaunch == 0L) {
				firstLaunch = System.currentTimeMillis();
				editor.putLong("DateFirstLaunch", firstLaunch);
			}
			// Ask for a rating from the 5th launch, at least 2 days after the first one
			if (launchCount >= 5L && System.currentTimeMillis() >= firstLaunch + 172800000L) {
				trackEvent("Rating", "ShowRateDialog", "");
				// A Plus API client is built and connected only when the dialog is about to show;
				// onActivityResult reconnects it for one request code if the connection dropped.
				rating.apiClient = new GoogleApiClient.Builder(rating.context)
						.addConnectionCallbacks(rating)
						.addOnConnectionFailedListener(rating)
						.addApi(Plus.API)
						.addScope(Plus.SCOPE_PLUS_LOGIN)
						.build();
				rating.apiClient.connect();
				rating.editor = editor;
				View dialogView = View.inflate(this, LayoutIds.rate_dialog, null);
				rating.plusOneButton = (PlusOneButton) dialogView.findViewById(ViewIds.plus_one_button);
				rating.plusOneButton.initialize(RatingHelper.STORE_URL);
				rating.plusOneButton.setOnPlusOneClickListener(new RatingPlusOneListener(rating, this));
				((LinearLayout) dialogView.findViewById(ViewIds.gplus_share_btn))
						.setOnClickListener(new RatingShareListener(rating, this));
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Love JS Image Finder?");
				builder.setView(dialogView);
				builder.setIcon(MipmapIds.ic_launcher);
				builder.setCancelable(false);
				builder.setPositiveButton("Rate", new RatingRateListener(rating, this));
				builder.setNeutralButton("Later", new RatingLaterListener(rating, this));
				builder.setNegativeButton("No Thanks", new RatingDismissListener(rating, this));
				builder.show();
				// The flag makes onResume re-initialise the plus-one button and keep the helper
				// alive.
				rating.dialogShown = true;
			}
			// Commits only in the counting branch; the two skip branches write nothing.
			editor.commit();
		}
		// Stays null unless the dialog was built here; onResume and onActivityResult check for
		// null before use.
		ratingHelper = rating;
	}

	/**
	 * Shows the search progress and hides the special grid item.
	 */
	void showSearchProgress() {
		// Hides the adapter's special cell (the one onItemClick treats as load more) while a
		// search runs; hideSearchProgress restores it.
		gridAdapter.showSpecialItem = false;
		searchProgressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides the search progress and shows the special grid item.
	 */
	private void hideSearchProgress() {
		gridAdapter.showSpecialItem = true;
		searchProgressBar.setVisibility(View.GONE);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so onCreate can restore the chosen provider after the activity is recreated.
		outState.putInt("mCurProviderIndex", providerIndex);
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemLongClickListener#onItemLongClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public boolean onItemLongClick(AdapterView parent,
			View view, int position, long id) {
		// Only records the position. Returning false lets the context menu registered on the grid
		// open, and that menu reads this position.
		longPressPosition = position;
		return false;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onConfigurationChanged(android.content.res.Configuration)
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Keeps the first visible item in view while the column count changes with the new
		// orientation.
		int topItemPos = gridView.getFirstVisiblePosition();
		gridAdapter.updateColumns();
		gridView.setNumColumns(gridAdapter.columnCount);
		gridView.setSelection(topItemPos);
		int scrollBarWidth = 0;
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int w = metrics.widthPixels;
		int h = metrics.heightPixels;
		// API 14 to 16 read the raw size through hidden methods, and API 17 and up use
		// getRealSize; any reflection error leaves the metrics size. Real width minus app width is
		// the padding applied. For example, 1920 real minus 1794 gives 126 px on the right of the
		// description bar; in portrait the two widths match, so the padding is 0.
		if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
			try {
				w = (Integer) Display.class.getMethod("getRawWidth").invoke(
						display);
				h = (Integer) Display.class.getMethod("getRawHeight").invoke(
						display);
			} catch (Exception ignored) {
			}
		}
		// includes window decorations (status bar/menu bar)
		if (Build.VERSION.SDK_INT >= 17){
			try {
				Point realSize = new Point();
				Display.class.getMethod("getRealSize", Point.class).invoke(
						display, realSize);
				w = realSize.x;
				h = realSize.y;
			} catch (Exception ex) {
			}
		}
		scrollBarWidth = w - metrics.widthPixels;
		descriptionBar.setPadding(0, 0, scrollBarWidth, 0);
	}

	/**
	 * Track screen.
	 *
	 * @param screenName the screen name
	 */
	public void trackScreen(String screenName){
		// empty by default, subclasses may override
	}
	
	/**
	 * Track event.
	 *
	 * @param category the category
	 * @param action the action
	 * @param label the label
	 */
	public void trackEvent(String category, String action, String label){
		// empty by default, subclasses may override
	}
	
	/**
	 * Track item.
	 *
	 * @param item the item
	 */
	public void trackItem(Object item){
		// empty by default, subclasses may override
	}
	
	/**
	 * Track search.
	 *
	 * @param item the item
	 * @param category the category
	 * @param action the action
	 * @param label the label
	 */
	public void trackSearch(Object item, String category, String action, String label){
		// empty by default, subclasses may override
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// setIntent makes later getIntent calls return this intent instead of the launch one.
		setIntent(intent);
		handleIntent(intent);
	}

	/**
	 * Available bytes on the file system of the given path.
	 *
	 * @param path the path
	 * @return the available bytes
	 */
	private static long availableBytes(File path) {
		// The block count is multiplied by a long block size, so large volumes do not overflow.
		// For example, 1,000,000 blocks × 4096 bytes = 4,096,000,000 bytes.
		StatFs statFs = new StatFs(path.getPath());
		long blockSize = statFs.getBlockSize();
		return statFs.getAvailableBlocks() * blockSize;
	}

	/* (non-Javadoc)
	 * @see android.content.SharedPreferences.OnSharedPreferenceChangeListener#onSharedPreferenceChanged(android.content.SharedPreferences, java.lang.String)
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences,
			String key) {
		// Only marks the change; onResume does the work, so several changes made on the settings
		// screen cost one reload.
		prefsChanged = true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onWindowFocusChanged(boolean)
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Restores the bars on regaining focus only when the grid is showing; the full-screen view
		// keeps them hidden.
		if ((viewSwitcher.getCurrentView().equals(gridLayout))) {
			showSystemUi();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The helper is kept only while its dialog is up; otherwise it is dropped.
		if (ratingHelper != null) {
			RatingHelper rating = ratingHelper;
			if (rating.dialogShown) {
				rating.plusOneButton.initialize(RatingHelper.STORE_URL);
			} else {
				rating = null;
			}
			ratingHelper = rating;
		}

		// Returning to the full-screen view brings back the gallery overlay; the grid gets the
		// bars back.
		if (!viewSwitcher.getCurrentView().equals(gridLayout)) {
			showGallery();
		} else {
			showSystemUi();
		}

		// Repeats the cache-size rules of onCreate, so a new maxCacheSize takes effect without a
		// restart.
		if (prefsChanged) {
			long lMaxMemSize;
			try{
				lMaxMemSize = Integer.valueOf(prefs.getString("maxCacheSize", "40")); // MB
			} catch(NumberFormatException nfe){
				//fix invalid setting
				prefs.edit().putString("maxCacheSize", "40").commit();
				lMaxMemSize = 40;
			}
			lMaxMemSize *= 1024 * 1024;
			if (lMaxMemSize >= availableBytes(imageLoader.cacheDir)) {
				// if the size limit is greater than available space
				// snap to available space...
				lMaxMemSize = availableBytes(imageLoader.cacheDir);
			}
			if (lMaxMemSize != ImageLoader.maxDiskBytes)
				ImageLoader.maxDiskBytes = lMaxMemSize;

			SharedPreferences rssPrefs = getSharedPreferences("RSSFeeds",
					MODE_PRIVATE);
			Map<String, ?> rssFeeds = rssPrefs.getAll();
			// The feed providers are added again after populate, so edits to the feed list show on
			// the home grid.
			providers.populate();
			for (String feedName : rssFeeds.keySet()) {
				providers.addItem(new PhotobucketRssSearch(feedName, rssFeeds
						.get(feedName).toString()));
			}

			String sSlideDur = prefs.getString("slideDuration", "4");
			int slideDur;
			try{
				slideDur = Integer.valueOf(sSlideDur);
			} catch (NumberFormatException nfe){
				slideDur = 4;
			}
			// The old timer is cancelled before it is replaced, so only one ticks; the new one
			// starts at once only if a slideshow was playing.
			slideshowTimer.cancel();
			slideshowTimer = new SlideshowTimer(JSImageFinderActivity.this, slideDur*1000,
					slideDur*1000);
			if (slideshowPlaying)
				slideshowTimer.start();
			// With results showing, the current task takes the new preferences and the results
			// restart from page 1 with a recomputed column count.
			if (imageLoader.size() > 0) {
				SearchTask task = imageLoader.currentTask;
				task.setVisible(prefs.getBoolean("noSafePref", false));
				task.setAutoRefresh(prefs.getBoolean("largeImagesPref", false));
				task.setCompleted(prefs.getBoolean("newImagesPref", false));

				pageNumber = 1;
				imageLoader.reset();
				gridAdapter.updateColumns();
				gridView.setNumColumns(gridAdapter.columnCount);
				showSearchProgress();
				imageLoader.refresh();
			}
			gridAdapter.notifyDataSetChanged();
		}

		prefsChanged = false;
	}

	/**
	 * Show gallery.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	final void showGallery() {
		// From API 16 the viewer lays out under a hidden status bar, and from API 19 under a
		// translucent navigation bar. Without a hardware back key, back_dot is hidden here and
		// shown again by hideGallery.
		if (Build.VERSION.SDK_INT >= 11){
			if (Build.VERSION.SDK_INT >= 14){
			} 
			int vis = 0;
			if(Build.VERSION.SDK_INT >= 16){
				vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
			}
			if(Build.VERSION.SDK_INT >= 19){
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				vis |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
				if(!KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)){
					View backDot = findViewById(ViewIds.back_dot);
					backDot.setVisibility(View.GONE);
				}
				
			}
			findViewById(ViewIds.ImageSwitcherView).setSystemUiVisibility(vis);
		}
		// Only runs when the bar is not already visible, so repeated calls do not replay the fade
		// or re-attach the listener.
		if (descriptionBar.getVisibility() != View.VISIBLE) {
			gridAdapter.updateColumns();
			gridAdapter.notifyDataSetChanged();
			gallery.setVisibility(View.VISIBLE);
			gallery.setOnItemSelectedListener(this);

			descriptionBar.setVisibility(View.VISIBLE);
			gallery.startAnimation(AnimationUtils.loadAnimation(this,
					AnimationIds.fadein));
			descriptionBar.startAnimation(AnimationUtils.loadAnimation(this,
					AnimationIds.fadein));
		}
		// The screen may sleep while the gallery is up; hideGallery turns keep-screen-on back on.
		imageSwitcher.setKeepScreenOn(false);
	}

	/**
	 * Hide gallery.
	 *
	 * @param animate the animate
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	void hideGallery(Boolean animate) {
		// Detaching the listener means setSelection calls made while the gallery is hidden do not
		// reach onItemSelected.
		if (descriptionBar.getVisibility() != View.GONE) {
			gallery.setVisibility(View.GONE);
			gallery.setOnItemSelectedListener(null);

			descriptionBar.setVisibility(View.GONE);
			if (animate) {
				gallery.startAnimation(AnimationUtils.loadAnimation(this,
						AnimationIds.fadeout));
				descriptionBar.startAnimation(AnimationUtils.loadAnimation(this,
						AnimationIds.fadeout));
			}
		}
		
		imageSwitcher.setKeepScreenOn(true);
		if (Build.VERSION.SDK_INT >= 11){
			//Hide ActionBar
			if (Build.VERSION.SDK_INT >= 11){
				ActionBar actionBar = getActionBar();
				if(actionBar != null)
					actionBar.hide();
			}
			
			int vis = 0;
			// The flags are stacked by API level: low profile from 14, full screen from 16, and
			// immersive with hidden navigation from 19.
			if(Build.VERSION.SDK_INT >= 14){
				vis = View.SYSTEM_UI_FLAG_LOW_PROFILE;
			}
			if(Build.VERSION.SDK_INT >= 16){
				vis |= View.SYSTEM_UI_FLAG_FULLSCREEN;
			}
			if(Build.VERSION.SDK_INT >= 19){
				vis |= View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
				if(!KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)){
					View backDot = findViewById(ViewIds.back_dot);
					backDot.setVisibility(View.VISIBLE);
				}
			}
			findViewById(ViewIds.ImageSwitcherView).setSystemUiVisibility(vis);
		}
	}

	/**
	 * Show image at.
	 *
	 * @param position the position
	 * @param alwaysShow the always show
	 * @param overwriteImage the overwrite image
	 */
	void showImageAt(final int position, final Boolean alwaysShow,
			final Boolean overwriteImage) {
		// With alwaysShow the image goes into the switcher's next view and the switcher flips;
		// without it, the current view is replaced in place. With overwriteImage no thumbnail
		// placeholder is drawn and the full image is fetched at once. A position with no item
		// returns without change.
		ImageItem item = imageLoader.getItem(position);
		if (item == null)
			return;

		ImageView nextImage;
		if(alwaysShow){
			nextImage = (ImageView) imageSwitcher.getNextView();
		} else {
			nextImage = (ImageView) imageSwitcher.getCurrentView();
		}
		
		// The description reads query, the thumbUrl in parentheses when present, then the
		// previewUrl on a second line.
		String url = (item.thumbUrl != null) ? "("+item.thumbUrl+")" : "";
		
		imageDescView.setText(item.query + " "+url+"\n"+item.previewUrl);
		
		// The full image is the file fullImageFile names; shareImage, saveImage and setWallpaper
		// look it up the same way.
		if(!item.enabled && !item.isNew && item.name != null){
			item.setEnabled(fullImageFile(item).exists());
		}
		// enabled means the full image is available; otherwise a thumbnail stands in while the
		// full image loads.
		if (item.enabled) {
			idleTimer.cancelTimer();
			// setDrawable stores a preloaded next image in nextImageHolder; a matching position
			// lets it show with no fetch.
			if (nextImageHolder.position == position) {
				Log.d("JSIF", "Calling setImageDrawableResetZoom in switchImageSwitcherView for Image: "
						+ item.query);
				
				setImageFit(nextImage, nextImageHolder.drawable);
				if (alwaysShow) {
					Log.d("JSIF", "Calling mSwitcher.showNext() in switchImageSwitcherView for Image: "
							+ item.query);
					imageSwitcher.showNext();
				}
			} else {
				Log.d("JSIF", "Calling setImageDrawableResetZoom NULL!! in switchImageSwitcherView for Image: "
						+ item.query);
				// Without a preload the view is cleared and pending messages of one kind are
				// dropped from the backup handler before the fetch. showNextOnLoad makes
				// setDrawable flip when the image arrives.
				setImageFit(nextImage, null);
				imageLoader.loaderThread.backupHandler.removeMessages(1002);
				imageLoader.fetchThumb(item);
				showNextOnLoad = true;
			}
			// Prefetches the following full image, wrapping to the start. For example, position 9
			// of 10 prefetches item 0.
			if (!alwaysShow){
				ImageItem nextItem = imageLoader.getItem((position + 1)
						% imageLoader.size());
				if (!nextItem.isNew){
					Log.d("JSIF", "Calling getImg() in switchImageSwitcherView for Image: " + nextItem.query);
					imageLoader.fetchThumb(nextItem);
				}
			}
		} else{
			// The thumbnail from loadThumb is shown as a placeholder, with the switcher spinner
			// while the item is still loading; thumbMissing records a null thumbnail for
			// updateDrawable.
			if (!overwriteImage){
				Drawable thumbDraw = imageLoader.loadThumb(item);
				if (item.loading)
					switcherProgress.setVisibility(ProgressBar.VISIBLE);
				else
					switcherProgress.setVisibility(ProgressBar.GONE);
				Log.d("JSIF", "Calling setImageDrawableResetZoom() in switchImageSwitcherView for Thumb: "
						+ item.query);
				setImageFit(nextImage, thumbDraw);
				thumbMissing = thumbDraw == null;
				if (alwaysShow){
					Log.d("JSIF", "Calling mSwitcher.showNext() in switchImageSwitcherView for Thumb: "
							+ item.query);
					imageSwitcher.showNext();
				}
			}
			// During a slideshow, or when asked, the full image is fetched now and the slideshow
			// timer is cancelled; onAnimationEnd restarts it after the next transition.
			if (slideshowPlaying || overwriteImage) {
				idleTimer.cancelTimer();
				imageLoader.fetchThumb(item);
				slideshowTimer.cancel();
			}
			// A new item is still downloading, so its progress shows. Otherwise the idle timer is
			// marked running and restarted from zero.
			if (item.isNew){
				imageProgress.setVisibility(View.VISIBLE);
			}
			else{
				imageProgress.setVisibility(View.GONE);	
				idleTimer.running = true;
				idleTimer.timer.cancel();
				idleTimer.timer.start();
			}
			
			imageSwitcher.cancelLongPress(); //Cancel context menu popup from showing
		}
	}

	/**
	 * The full image's file: in the cache under the decimal hashCode of item.name (the thumbnail's
	 * file is named by item.path), or a local image's own file.
	 */
	private File fullImageFile(ImageItem item) {
		return item.isLocal ? new File(item.name) : new File(imageLoader.cacheDir, "" + item.name.hashCode());
	}

	@Override
	public final void onProgress(String text) {
		// Progress text from background work is shown as a long toast.
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (imageLoader.size() == 0) { // Only on main grid view
			// The grid lists providers here, so position is a provider index. An available
			// provider opens the search box for a query; any other is pushed at once if
			// SearchTask.canRetry().
			providerIndex = position;
			SearchTask item = providers.getItem(providerIndex);
			if(item.isAvailable()){
				try {
					imageLoader.currentTask = (SearchTask)item.clone();
					openSearch();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			} else {
				SearchTask task;
				try {
					task = (SearchTask)item.clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
					return;
				}
				task.setVisible(prefs.getBoolean("noSafePref", false));
				task.setAutoRefresh(prefs.getBoolean("largeImagesPref", false));
				task.setCompleted(prefs.getBoolean("newImagesPref", false));
				if (SearchTask.canRetry()){
					imageLoader.pushSet(task, this);
				}
			}
			// Shows the spinner and hides the label inside the tapped cell, when the cell has
			// them.
			View progress = view.findViewById(ViewIds.progressBar1);
			if (progress != null)
				progress.setVisibility(View.VISIBLE);
			View txt = view.findViewById(ViewIds.specialItemTxt);
			if (txt != null)
				txt.setVisibility(View.GONE);
		} else if (view.getId() == gridAdapter.specialViewId) { //Load more...
			if (imageLoader.currentTask == null) {
				SearchTask item = providers.getItem(providerIndex);
				if(item.isAvailable()){
					imageLoader.currentTask = item;
					openSearch();
				} else {
					SearchTask task;
					try {
						task = (SearchTask)item.clone();
					} catch (CloneNotSupportedException e) {
						e.printStackTrace();
						return;
					}
					task.setVisible(prefs.getBoolean("noSafePref", false));
					task.setAutoRefresh(prefs.getBoolean("largeImagesPref", false));
					task.setCompleted(prefs.getBoolean("newImagesPref", false));
					imageLoader.pushSet(task, this);
				}
				view.findViewById(ViewIds.progressBar1).setVisibility(
						View.VISIBLE);
				view.findViewById(ViewIds.specialItemTxt).setVisibility(
						View.GONE);
			} else {
				// gotoIndex is given the page number; the cell spinner and tracking happen only
				// when it accepts the page.
				pageNumber++;
				if (imageLoader.gotoIndex(pageNumber)) {
					view.findViewById(ViewIds.progressBar1).setVisibility(
							View.VISIBLE);
					view.findViewById(ViewIds.specialItemTxt).setVisibility(
							View.GONE);
					trackEvent("Image Browsing", "Get More Results", imageLoader.currentTask.tag);
				}
			}
		} else if (parent.equals(gridView)) {
			// A running grid item is a folder-like entry. A clone of its task gets the
			// preferences, is searched with the item, and is then opened in the search box or
			// pushed, provided SearchTask.canRetry allows it.
			ImageItem item = imageLoader.getItem(position);
			if (item.running) { // No result...
				try {
					SearchTask task = (SearchTask)item.task.clone();
					task.setVisible(prefs.getBoolean("noSafePref", false));
					task.setAutoRefresh(prefs.getBoolean("largeImagesPref", false));
					task.setCompleted(prefs.getBoolean("newImagesPref", false));
					task.search(item);
					if(SearchTask.canRetry()){
						if(task.isAvailable()){
							imageLoader.currentTask = task;
							openSearch();
						} else {
							showSearchProgress();
							imageLoader.pushSet(task, this);
							trackEvent("Image Browsing", "Open Bucket", task.tag);
						}
					}
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			} else if (pickMode) {
				pickImage(item);
				trackEvent("Image Picked", item.path, item.task.tag);
			} else if (!item.loaded) { //else preview...
				onItemSelected(parent, view, position, id);
				trackEvent("View Fullscreen", item.path, item.task.tag);
				trackScreen("Fullscreen/"+item.task.tag);
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// One request code reconnects the rating client; the other resets the task counters and
		// reloads the current set.
		switch (requestCode) {
		case 1001:
			if (ratingHelper != null) {
				RatingHelper rating = ratingHelper;
				if (!rating.apiClient.isConnected()) {
					rating.apiClient.connect();
				}
			}
			break;
		case 8000:
			SearchTask.resetCounters();
			imageLoader.refresh();
			break;
		default:
			break;
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id) {

		if (currentPosition != pos) { // Prevent tapping image from resetting
										// onItemSelected
			currentPosition = pos;

			// Resetting lets the fade animations run from their start on this transition even if a
			// previous one was cut short.
			fadeInAnimation.reset();
			fadeOutAnimation.reset();
			imageSwitcher
					.setInAnimation((fadeInAnimation));
			imageSwitcher
					.setOutAnimation((fadeOutAnimation));

			// From the grid the current view is replaced without a flip, since the view switcher's
			// own fade covers the change. From the gallery the image switcher flips.
			if (parent.equals(gridView)) {
				showImageAt(pos, false, false);
			} else {
				showImageAt(pos, true, false);
			}
		}

		// A selection from the grid hides the gallery overlay, syncs its selection, and switches
		// to the full-screen view.
		if (parent.equals(gridView)) {
			hideGallery(false);
			gallery.setSelection(pos);
			viewSwitcher.showNext();
		}
	}

	/**
	 * On back btn pressed.
	 *
	 * @param v the v
	 */
	public void onBackBtnPressed(View v) {
		// A null event means onKeyDown never forwards to the platform, so this button never
		// finishes the activity.
		onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}

	/**
	 * On save btn pressed.
	 *
	 * @param v the v
	 */
	public void onSaveBtnPressed(View v) {
		// Saves the image shown full-screen, found by currentPosition.
		ImageItem item = imageLoader.getItem(currentPosition);
		saveImage(item);
	}

	/**
	 * On share btn pressed.
	 *
	 * @param v the v
	 */
	public void onShareBtnPressed(View v) {
		if (imageLoader.size() > 0) {
			ImageItem item = imageLoader.getItem(currentPosition);
			shareImage(item);
			trackEvent("Share Image", item.path, imageLoader.currentTask.tag);
		}
	}

	/**
	 * On slideshow btn pressed.
	 *
	 * @param v the v
	 */
	public void onSlideshowBtnPressed(View v) {
		toggleSlideshow();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK undoes one level at a time: a zoom is reset, the full-screen view returns to the
		// grid, then a running search is cancelled or the loader steps back in history, and
		// finally the home grid is restored. With a null event the platform is never called and
		// false is returned.
		boolean doDefault = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!viewSwitcher.getCurrentView().equals(gridLayout) && zoomed) {
				resetZoom();
				trackEvent("Image Viewing", "Zoom Reset", imageLoader.currentTask.tag);
				return true;
			} else if (!viewSwitcher.getCurrentView().equals(gridLayout)) {
				if(slideshowPlaying){
					toggleSlideshow();
				}
				int currentPos = gallery.getSelectedItemPosition();
				showSystemUi();
				viewSwitcher.showNext();
				gridView.setSelection(currentPos);
				gridAdapter.notifyDataSetChanged();
				trackEvent("Image Browsing", "Exit Fullscreen", imageLoader.currentTask.tag);
				return true;
			} else {
				if(providerIndex != -1){
					if (imageLoader.size() == 0) {
						// An empty result grid with the progress bar up means a search is running,
						// and BACK cancels it instead of leaving.
						boolean searching = searchProgressBar.getVisibility() == View.VISIBLE;
						if(searching){
							imageLoader.reset();
							hideSearchProgress();
						} else if (event != null){
							return super.onKeyDown(keyCode,
									event);
						}
					}
					if(imageLoader.hasPrevious()){
						pageNumber = 1;
						showSearchProgress();
						imageLoader.goBack();
						currentPosition = -1;
						trackEvent("Image Browsing", "Back", imageLoader.currentTask.tag);
					} else {
						pageNumber = 1;
						imageLoader.reset();
						// historyIndex -1 together with reset returns the loader to the provider
						// list, so onPrepareOptionsMenu disables back and forward.
						imageLoader.historyIndex = -1;
						gridAdapter.updateColumns();
						gridAdapter.notifyDataSetChanged();
						gridView.setNumColumns(gridAdapter.columnCount);
						googleTextView.setVisibility(View.GONE);
						closeSearch();
						trackScreen("GridView/HomeScreen");
					}
					updateActionBar();
					return true;
				} else {
					if (event != null){
						return super.onKeyDown(keyCode, event);
					}
				}
			}
		} else if(event != null){
			return super.onKeyDown(keyCode, event);
		}
		return doDefault;
	}

	/**
	 * Shows the action bar and the system UI.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showSystemUi() {
		// Undoes hideGallery: the action bar comes back, the bars become visible from API 14, and
		// from API 19 the translucent navigation flag is cleared.
		if (Build.VERSION.SDK_INT >= 11){
			// Show the ActionBar
			if (Build.VERSION.SDK_INT >= 11){
				getActionBar().show();
			}
			if (Build.VERSION.SDK_INT >= 14){
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
				if(Build.VERSION.SDK_INT >= 19){
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
				}
			}
		}
	}

	/**
	 * Starting from the grid resets currentPosition so onItemSelected does not skip the first
	 * visible item, and the timer starts from onAnimationEnd. Starting from full-screen hides the
	 * gallery and starts the timer directly. The fades are made 4 times longer on start and 0.25
	 * times on stop, so a 300 ms fade becomes 1200 ms and then 300 ms again.
	 */
	final void toggleSlideshow() {
		if (!slideshowPlaying) {
			slideshowPlaying = true;
			if (viewSwitcher.getCurrentView().equals(gridLayout)) { // Was
																			// on
																			// gridview
				int firstVisible = gridView.getFirstVisiblePosition();
				currentPosition = -1;
				onItemSelected(gridView, null, firstVisible, firstVisible);
			} else {
				hideGallery(true);
				slideshowTimer.start();
			}
			fadeInAnimation.scaleCurrentDuration(4f);
			fadeOutAnimation.scaleCurrentDuration(4f);
			imageSwitcher
					.setInAnimation((fadeInAnimation));
			imageSwitcher
					.setOutAnimation((fadeOutAnimation));
			trackEvent("Slideshow", "Play", imageLoader.currentTask.tag);
		} else {
			slideshowPlaying = false;
			// The gallery is moved to the image the slideshow reached before it is shown again.
			gallery.setSelection(currentPosition);
			showGallery();
			fadeInAnimation.scaleCurrentDuration(0.25f);
			fadeOutAnimation.scaleCurrentDuration(0.25f);
			imageSwitcher
					.setInAnimation((this.fadeInAnimation));
			imageSwitcher
					.setOutAnimation((this.fadeOutAnimation));
			slideshowTimer.cancel();
			trackEvent("Slideshow", "Stop", imageLoader.currentTask.tag);
		}
	}

	/** The current matrix. */
	Matrix currentMatrix = new Matrix();

	/** The saved matrix. */
	Matrix savedMatrix = new Matrix();

	/** The touch mode. */
	int touchMode = NONE;
	/** The Constant DRAG. */
	static final int DRAG = 1;
	/** The Constant ZOOM. */
	static final int ZOOM = 2;
	/** The Constant NONE. */
	static final int NONE = 0;
	/** The zoomed. */
	boolean zoomed;

	/** Where a drag started. */
	PointF touchStart = new PointF();

	/** The mid. */
	PointF pinchCenter = new PointF();

	/** The old dist. */
	float pinchBaseDistance = 1f;

	/**
	 * Clamp matrix.
	 *
	 * @param iv the iv
	 */
	void clampMatrix(ImageView iv) {
		// The variables named scaleX and scaleY hold translations, not scales. For example, in a
		// 1000 px view an image drawn 1500 px wide at left 100 shifts by max(-100, 1000-1600) =
		// -100, which puts its left edge at 0. An image drawn 600 px wide at left 0 fits, so it is
		// centred with a shift of 500-300 = 200. Only the x scale is read, since scaling is kept
		// uniform.
		if (iv.getDrawable() != null) {
			float[] mCurrentMatrixValues = new float[9];
			currentMatrix.getValues(mCurrentMatrixValues);
			// The current scale
			float currentScale = mCurrentMatrixValues[Matrix.MSCALE_X];
	
			float iw = Math.round(iv.getDrawable().getIntrinsicWidth()
					* currentScale); // original width
			float ih = Math.round(currentScale
					* iv.getDrawable().getIntrinsicHeight()); // original height
	
			float tx = mCurrentMatrixValues[Matrix.MTRANS_X];
			float ty = mCurrentMatrixValues[Matrix.MTRANS_Y];
			float scaleX = 0.0f;
			float scaleY = 0.0f;
	
			RectF rect = new RectF(tx, ty, tx + iw, ty + ih);
	
			// keep the image inside the view, center it where it fits
			if (rect.left > 0)
				scaleX = Math.max(-rect.left, iv.getWidth() - rect.right);
	
			if (rect.right < iv.getWidth())
				scaleX = Math.min(-rect.left, iv.getWidth() - rect.right);
	
			if (rect.left + scaleX >= 0 && rect.right + scaleX <= iv.getWidth())
				scaleX = iv.getWidth() / 2 - rect.centerX();
	
			if (rect.top > 0)
				scaleY = Math.max(-rect.top, iv.getHeight() - rect.bottom);
	
			if (rect.bottom < iv.getHeight())
				scaleY = Math.min(-rect.top, iv.getHeight() - rect.bottom);
	
			if (rect.top + scaleY >= 0 && rect.bottom + scaleY <= iv.getHeight())
				scaleY = iv.getHeight() / 2 - rect.centerY();
			currentMatrix.postTranslate(scaleX, scaleY);
	
			// The image counts as zoomed only while it is larger than the view in some dimension;
			// otherwise the matrix is dropped for FIT_CENTER.
			if (iw > iv.getWidth() || ih > iv.getHeight()) {
				zoomed = true;
				iv.setScaleType(ScaleType.MATRIX);
				iv.setImageMatrix(currentMatrix);
			} else {
				zoomed = false;
				iv.setScaleType(ScaleType.FIT_CENTER);
			}
		}
	}

	/**
	 * Stops the fling animation and resets the touch mode.
	 */
	final void cancelFling() {
		// Any running fling must stop before a new zoom starts, or both would move the same
		// matrix.
		flingAnimator.cancel();
		touchMode = NONE;
	}

	/**
	 * Zooms the current image back to fit the view.
	 */
	final void resetZoom() {
		// The factor passed to the zoomer is relative to the displayed size. For example, a 2000 ×
		// 2000 drawing in a 1000 × 1600 view gives 0.5 and 0.8, and the smaller value, 0.5, fits
		// the whole image.
		cancelFling();
		float[] mCurrentMatrixValues = new float[9];
		currentMatrix.getValues(mCurrentMatrixValues);
		float currentScale = mCurrentMatrixValues[Matrix.MSCALE_X];
		ImageView iv = (ImageView) imageSwitcher.getCurrentView();
		float iw = Math.round(iv.getDrawable().getIntrinsicWidth()
				* currentScale); // original width
		float ih = Math.round(iv.getDrawable().getIntrinsicHeight()
				* currentScale); // original height
		float widthScale = imageSwitcher.getWidth() / iw;
		float heightScale = imageSwitcher.getHeight() / ih;
		float findScale = widthScale > heightScale ? heightScale : widthScale;
		zoomer.startZoom(findScale);
	}
	
	/**
	 * Transition image.
	 *
	 * @param oldView the old view
	 * @param iv the iv
	 * @param image the image
	 */
	private void transitionImage(ImageView oldView, ImageView iv,
			Drawable image) {
		// When zoomed, the new image is scaled so its displayed height matches the old one and the
		// translation is kept. For example, an old image 1000 px tall at scale 2.0 is drawn 2000
		// px tall, so a new 500 px image gets scale 4.0. savedMatrix gets the same scale so a drag
		// in progress continues.
		Drawable currentDrawable = oldView.getDrawable();
		if (zoomed && currentDrawable != null) {
			Matrix viewMatrix = oldView.getImageMatrix();
			float[] mCurrentMatrixValues = new float[9];
			viewMatrix.getValues(mCurrentMatrixValues);
			float currentScale = mCurrentMatrixValues[Matrix.MSCALE_X];
			float ih = Math.round(currentDrawable.getIntrinsicHeight()
					* currentScale); // original height
	
			float newPicScale = ih / image.getIntrinsicHeight();
			
			// Set the scale
			mCurrentMatrixValues[Matrix.MSCALE_X] = newPicScale;
			mCurrentMatrixValues[Matrix.MSCALE_Y] = newPicScale;
	
			currentMatrix.setValues(mCurrentMatrixValues);
	
			iv.setScaleType(ScaleType.MATRIX);
			iv.setImageMatrix(currentMatrix);
			iv.setImageDrawable(image);
			float[] savedMatrixValues = new float[9];
			savedMatrix.getValues(savedMatrixValues);
			savedMatrixValues[Matrix.MSCALE_X] = newPicScale;
			savedMatrixValues[Matrix.MSCALE_Y] = newPicScale;
			savedMatrix.setValues(savedMatrixValues);
			flingAnimator.view = iv;
			// The pinch base distance refers to the old image, so a pinch in progress is ended.
			if (touchMode == ZOOM)
				touchMode = NONE;
		} else {
			iv.setImageDrawable(image);
			iv.setScaleType(ScaleType.FIT_CENTER);
			zoomed = false;
		}
	}

	/**
	 * Sets the image drawable and resets the zoom.
	 *
	 * @param iv the iv
	 * @param image the image
	 */
	private void setImageFit(ImageView iv, Drawable image) {
		// Always clears the zoom state, so callers use it when a fresh image should start fitted.
		iv.setImageDrawable(image);
		iv.setScaleType(ScaleType.FIT_CENTER);
		zoomed = false;
	}

	/**
	 * Distance between the first two pointers.
	 *
	 * @param event the event
	 * @return the distance
	 */
	private static float pointerDistance(MotionEvent event) {
		// Reads the first two pointers, so it is only called for events with at least two. For
		// example, points (0,0) and (30,40) are 50 px apart.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Three samples (prev, last, current) of position and time feed the fling velocity computed on
	 * release.
	 */
	private float prevTouchX, prevTouchY, lastX, lastY, currentX, currentY;
	private long prevTouchTime, lastTouchTime, currentTouchTime; // in milliseconds

	private FlingAnimator flingAnimator = new FlingAnimator(this);

	/** The zoom animator. */
	ZoomAnimator zoomer = new ZoomAnimator(this);

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The gesture detector sees each event first; if it consumes one, the drag and pinch
		// handling below is skipped.
		if(gestureDetector.onTouchEvent(event)) return true;
		ImageView iv = (ImageView) ((ImageSwitcher) v).getCurrentView();
		if (iv.getDrawable() == null) {
			return false;
		}
		// currentMatrix is re-synced to the view so each gesture step starts from what is actually
		// drawn.
		Matrix viewMatrix = iv.getImageMatrix();
		if (viewMatrix != null) {
			currentMatrix.set(viewMatrix);
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		// Called when the user touches the view
		case MotionEvent.ACTION_DOWN:
			// A drag only starts when zoomed; an unzoomed press still returns true, so the
			// switcher keeps receiving the gesture.
			if (zoomed) {
				savedMatrix.set(currentMatrix);
				touchStart.set(event.getX(), event.getY());
				lastTouchTime = currentTouchTime = System.currentTimeMillis();
				lastX = currentX = event.getX();
				lastY = currentY = event.getY();

				// All three samples start at the press point, so a release without moves gives a
				// zero time difference and no fling.
				lastTouchTime = prevTouchTime = currentTouchTime;
				lastX = prevTouchX = currentX;
				lastY = prevTouchY = currentY;
				touchMode = DRAG;
				flingAnimator.cancel();
			}
			break;
		// Called when the user is on the drag
		case MotionEvent.ACTION_MOVE:
			if (touchMode == DRAG) {
				// Each move applies the total offset from touchStart to savedMatrix rather than
				// adding deltas, so rounding does not build up.
				currentMatrix.set(savedMatrix);
				currentMatrix.postTranslate(event.getX() - touchStart.x, event
						.getY() - touchStart.y);

				clampMatrix(iv);

				// Calculate speed (per millisecond) for smooth animation
				prevTouchTime = lastTouchTime;
				lastTouchTime = currentTouchTime;
				prevTouchX = lastX;
				prevTouchY = lastY;
				lastX = currentX;
				lastY = currentY;
				currentTouchTime = System.currentTimeMillis();
				currentX = event.getX();
				currentY = event.getY();

			} else if (touchMode == ZOOM) {
				float newDist = pointerDistance(event);
				// Pinches closer than 10 px are ignored. Scale is the new distance over the base.
				// For example, a base of 200 px and a current 300 px give 1.5 around the pinch
				// centre.
				if (newDist > 10) {
					currentMatrix.set(savedMatrix);
					float tempScale = newDist / pinchBaseDistance;
					currentMatrix.postScale(tempScale, tempScale, pinchCenter.x,
							pinchCenter.y);
					clampMatrix(iv);
				}
			}
			// The zoom buttons appear during any drag or pinch.
			if (touchMode != NONE) {
				zoomButtons.setVisible(true);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			if(touchMode == DRAG){
				flingAnimator.cancel();
				// Fling speed from the last touch events
				long timeDiff = currentTouchTime - prevTouchTime;
				if (timeDiff > 0) {
					flingAnimator.velocityX = (currentX - prevTouchX) / timeDiff;
					flingAnimator.velocityY = (currentY - prevTouchY) / timeDiff;
					flingAnimator.accelerationX = flingAnimator.velocityX / 1000f;
					flingAnimator.accelerationY = flingAnimator.velocityY / 1000f;
					flingAnimator.view = (ImageView) imageSwitcher
							.getCurrentView();
					viewMatrix = flingAnimator.view.getImageMatrix();
					if (viewMatrix != null) {
						savedMatrix.set(viewMatrix);
					}
					flingAnimator.start();
				}
			} 
			// Lifting any finger ends the gesture, so a pinch that drops to one finger does not
			// turn into a drag.
			touchMode = NONE;
			break;

		// Called when the user first touches the screen with 2 fingers
		case MotionEvent.ACTION_POINTER_DOWN:
			// Fingers closer than 10 px do not start a pinch, which avoids huge scale jumps from a
			// tiny base distance.
			pinchBaseDistance = pointerDistance(event);
			if (pinchBaseDistance > 10) {
				savedMatrix.set(currentMatrix);
				pinchCenter.set((event.getX(0) + event.getX(1)) / 2,
						(event.getY(0) + event.getY(1)) / 2);
				pinching = true;
				touchMode = ZOOM;
			}
			break;
		}
		return true; // indicate event was handled
	}

	public boolean pinching;

	@Override
	public final void updateDrawable(int pos, Drawable image) {
		if ((!viewSwitcher.getCurrentView().equals(gridLayout))
				&& currentPosition == pos && thumbMissing) {

			switcherProgress.setVisibility(ProgressBar.GONE);
			// Once the switcher's in-animation has ended it is safe to flip to the next view;
			// while it is still running, the current view is updated in place.
			if (imageSwitcher
					.getInAnimation().hasEnded()) {
				setImageFit((ImageView) imageSwitcher.getNextView(),
						image); // Med Thumb...
				fadeInAnimation.reset();
				fadeOutAnimation.reset();
				imageSwitcher
						.setInAnimation((fadeInAnimation));
				imageSwitcher
						.setOutAnimation((fadeOutAnimation));
				imageSwitcher.showNext();
			} else { // Last thumb still loading, set drawable directly
				setImageFit((ImageView) imageSwitcher
						.getCurrentView(), image); // Med Thumb...
			}
			thumbMissing = false;
		}
		ImageItem item = imageLoader.getItem(pos);
		if (item != null) {
			Object tag = item.extra;
			// Clearing extra drops the item's link to the cell view, so a recycled cell is not
			// updated twice.
			item.extra = null; // Clear references
			if (tag instanceof ThumbnailHolder) {
				ThumbnailHolder holder = (ThumbnailHolder) tag;
				// Cells are recycled, so the holder is updated only if it still shows this
				// position.
				if (holder.position == pos) {
					holder.thumbnail.setImageDrawable(image);
					holder.thumbnail.setAlpha(255);
					holder.progressBar.setVisibility(View.GONE);
					if (holder.placeholder) {
						holder.thumbnail.startAnimation(holder.fadeAnimation);
					}
				}
			}
		}

	}

	/** The page number. */
	Integer pageNumber = 1;

	private ArrayList pendingSaves = new ArrayList(); // Items waiting for their
														// download to be saved

	/**
	 * Called when the file of an item is available.
	 *
	 * @param item the item
	 */
	@Override
	public final void addItem(ImageItem item) {
		// Called when the loader is done with an item's download. A pending save comes first, then
		// wallpaper, else share, so a save waiting with either does not leave it waiting. Each
		// pending slot is cleared before its retry, so a second arrival does not repeat it. A
		// failed download leaves no file: the action ends there, and a later try fetches again.
		boolean failed = !fullImageFile(item).exists();
		if (pendingSaves.contains(item)) {
			pendingSaves.remove(item);
			if (!failed)
				saveImage(item);
		}
		// On failure the download dialog is closed here. On success setWallpaper and shareImage
		// close it themselves when they run.
		if (failed && progressDialog != null && (item.equals(pendingWallpaper) || item.equals(pendingShareImage))) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		if (pendingWallpaper != null && pendingWallpaper.equals(item)) {
			pendingWallpaper = null;
			// A failed download short-circuits before setWallpaper, so the toast shows without a
			// second download starting.
			if (failed || !setWallpaper(item))
				Toast.makeText(this,
						"Error setting Wallpaper\nImage not available",
						Toast.LENGTH_LONG).show();
		} else if (pendingShareImage != null
				&& pendingShareImage.equals(item)) {
			pendingShareImage = null;
			if (failed)
				Toast.makeText(this, "Error: Failed to share image", Toast.LENGTH_LONG).show();
			else
				shareImage(item);
		}
	}

	@Override
	public final void setDrawable(int pos, Drawable image) {
		//Show fullsize image, animate reusing bitmap
		if (currentPosition == pos) {
			switcherProgress.setVisibility(ProgressBar.GONE);
			imageProgress.setVisibility(View.GONE);
			thumbMissing = false;
			// showImageAt left the view empty, so the image goes into the next view and the
			// switcher flips to it.
			if (showNextOnLoad) {
				setImageFit((ImageView) imageSwitcher.getNextView(),
							image);
				imageSwitcher.showNext();
				showNextOnLoad = false;
			} else if (imageSwitcher
					.getOutAnimation().isInitialized()
					&& imageSwitcher
							.getOutAnimation()
							.hasStarted()
					&& !imageSwitcher
							.getOutAnimation()
							.hasEnded()) {
				// While the old image is still fading out, the new one replaces the current view
				// directly, keeping the zoom unless a slideshow is playing.
				ImageView view = (ImageView) imageSwitcher
						.getCurrentView();
				if (slideshowPlaying) {
					setImageFit(view, image);
				} else {
					transitionImage(view, view, image);
				}
			} else {
				ImageView view = (ImageView) imageSwitcher.getNextView();
				if (slideshowPlaying) {
					setImageFit(view, image);
					slideshowTimer.cancel();
				} else {
					ImageView currentView = (ImageView) imageSwitcher.getCurrentView();
					transitionImage(currentView, view, image);
				}
				fadeInAnimation.reset();
				fadeOutAnimation.reset();
				// With no in-animation the new image appears at once while the old view fades out
				// on top.
				imageSwitcher.setInAnimation((null));
				imageSwitcher.setOutAnimation((fadeOutAnimation));
				imageSwitcher.showNext();
			}
		//Get next image
		} else if (pos == currentPosition + 1) {
			//Reset image
			if(nextImageHolder.drawable != null){
				nextImageHolder.drawable = null;
				System.gc();
			}
			nextImageHolder.drawable = image;
			nextImageHolder.position = pos;
		}
	}

	/**
	 * Holds the preloaded image of the next position.
	 */
	DrawableHolder nextImageHolder = new DrawableHolder();
	/**
	 * position -1 marks an empty holder. onResult replaces the holder so a preload from the last
	 * set cannot match a new position.
	 */
	private class DrawableHolder{
		Drawable drawable;
		int position = -1;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateContextMenu(android.view.ContextMenu, android.view.View, android.view.ContextMenu.ContextMenuInfo)
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {

		// No menu is built for the special cell, when no task is loaded, or for a running item,
		// which has no image.
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v.getId() == gridAdapter.specialViewId)
			return;

		SearchTask task = imageLoader.currentTask;
		if (task == null)
			return;

		int position;
		// The grid uses the long-pressed position; full-screen uses the shown image and copies it
		// into longPressPosition for onContextItemSelected.
		if (viewSwitcher.getCurrentView().equals(gridLayout)) {
			position = longPressPosition;
		} else {
			position = currentPosition;
			longPressPosition = currentPosition;

			gallery.setSelection(currentPosition);
			showGallery();

		}

		ImageItem item = imageLoader.getItem(position);
		if (item != null) {
			if (item.running)
				return; // No data for this item...
			// A running slideshow stops here inline, with the same fade scaling as
			// toggleSlideshow's stop branch, since the gallery was just shown above.
			if(slideshowPlaying){
				slideshowPlaying = false;
				

				imageSwitcher.setKeepScreenOn(false);
				fadeInAnimation.scaleCurrentDuration(0.25f);
				fadeOutAnimation.scaleCurrentDuration(0.25f);
				imageSwitcher
					.setInAnimation((fadeInAnimation));
				imageSwitcher
					.setOutAnimation((fadeOutAnimation));
				slideshowTimer.cancel();
			}
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(MenuIds.context_menu, menu);

			MenuItem getSite = menu.findItem(ViewIds.GetSite);
			// Get-site and search-site appear for a finished task that is not loaded; clear-site
			// appears for a finished task that is loaded.
			getSite.setVisible(task.isLoaded() == false && task.isFinished());
			MenuItem refineSearch = menu.findItem(ViewIds.SearchSite);
			refineSearch.setVisible(task.isLoaded() == false
					&& task.isFinished());
			MenuItem clearSite = menu.findItem(ViewIds.ClearSite);
			clearSite.setVisible(task.isLoaded() && task.isFinished());

			if (imageLoader.size() > 0) { // Only allow these features for
											// non-error items, that has images
				MenuItem find = menu.findItem(ViewIds.Find);
				find.setTitle("Find " + item.query);
				MenuItem findSimilar = menu
						.findItem(ViewIds.FindSimilar);
				if (task.isStarted())
					findSimilar.setVisible(true);
				else
					findSimilar.setVisible(false);

				if (SearchTask.canRun())
					find.setVisible(true);
				else
					find.setVisible(false);
				MenuItem openWebPage = menu.findItem(ViewIds.openWebPage);
				openWebPage.setVisible(true);
				MenuItem setAsWallpaper = menu.findItem(ViewIds.setAsWallpaper);
				setAsWallpaper.setEnabled(true);
				MenuItem share = menu.findItem(ViewIds.share);
				share.setEnabled(true);
				MenuItem saveImage = menu.findItem(ViewIds.save);
				saveImage.setEnabled(true);
				MenuItem download = menu.findItem(ViewIds.download);
				download.setVisible(false);
			} else {
				getSite.setVisible(false);
				menu.findItem(ViewIds.FindSimilar).setVisible(false);
				menu.findItem(ViewIds.Find).setVisible(false);
				menu.findItem(ViewIds.SearchSite).setVisible(false);
				menu.findItem(ViewIds.openWebPage).setVisible(false);
				menu.findItem(ViewIds.setAsWallpaper).setVisible(false);
				menu.findItem(ViewIds.share).setVisible(false);
				menu.findItem(ViewIds.save).setVisible(false);
				menu.findItem(ViewIds.download).setVisible(false);

			}
			// The item's valid children are added with their index as menu id;
			// onContextItemSelected uses that id to look the child up again.
			ArrayList<?> children = item.getChildren();
			if (children != null) {
				for (int i = 0; i < children.size(); i++) {
					ImageTask child = (ImageTask) children
							.get(i);
					if (child.isValid())
						menu.add(0, i, i, child.title);
				}
			}
		}
	}

	/**
	 * Called when a context menu option for the gviewMain list is selected.
	 */
	@SuppressLint("NewApi")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Search actions edit a clone, so the current task's fields stay as they were. With no
		// results selectedItem is null and those actions do nothing.
		SearchTask task = null;
		try {
			task = (SearchTask) imageLoader.currentTask.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		ImageItem selectedItem;
		if (imageLoader.size() > 0) {
			selectedItem = imageLoader.getItem(longPressPosition);
		} else {
			selectedItem = null;
		}

		boolean r = false;
		// Get-site searches the item's previewUrl as subtitle with an empty title; search-site
		// keeps the title.
		if (item.getItemId() == ViewIds.GetSite) {
			if (selectedItem != null) {
				task.setSubtitle(selectedItem.previewUrl);
				task.setTitle("");
				showSearchProgress();
				imageLoader.pushSet(task, this);
				currentPosition = -1;
				trackEvent("Get Site", selectedItem.previewUrl, imageLoader.currentTask.tag);
			}
			r = true;
		} else if (item.getItemId() == ViewIds.FindSimilar) {
			if (selectedItem != null) {
				task.setKey(selectedItem.author);
				showSearchProgress();
				imageLoader.pushSet(task, this);
				currentPosition = -1;
				trackEvent("Find Similar", selectedItem.path, imageLoader.currentTask.tag);
			}
			r = true;
		} else if (item.getItemId() == ViewIds.Find) {
			if (selectedItem != null) {
				task.setTitle(selectedItem.query);
				showSearchProgress();
				imageLoader.pushSet(task, this);
				currentPosition = -1;
				trackEvent("Find Title", selectedItem.query, imageLoader.currentTask.tag);
			}
			r = true;
		} else if (item.getItemId() == ViewIds.SearchSite) {
			if (selectedItem != null) {
				task.setSubtitle(selectedItem.previewUrl);
				showSearchProgress();
				imageLoader.pushSet(task, this);
				currentPosition = -1;
				trackEvent("Search Site", selectedItem.previewUrl, imageLoader.currentTask.tag);
			}
			r = true;
		} else if (item.getItemId() == ViewIds.openWebPage) {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse(selectedItem.imageUrl));
			startActivity(browserIntent);
			trackEvent("Open Web Page", selectedItem.imageUrl, imageLoader.currentTask.tag);
			r = true;
		} else if (item.getItemId() == ViewIds.ClearSite) {
			task.refresh();
			showSearchProgress();
			imageLoader.pushSet(task, this);
			currentPosition = -1;
			r = true;
		} else if (item.getItemId() == ViewIds.setAsWallpaper) {
			// setWallpaper also returns true when it had to start a download first; addItem then
			// finishes the job.
			if (!setWallpaper(selectedItem)) {
				Toast.makeText(this,
						"Error setting Wallpaper\nImage not available",
						Toast.LENGTH_LONG).show();
				r = false;
			} else {
				trackEvent("Set As Wallpaper", selectedItem.path, imageLoader.currentTask.tag);
				r = true;
			}
		} else if (item.getItemId() == ViewIds.share) {
			shareImage(selectedItem);
			trackEvent("Share", selectedItem.path, imageLoader.currentTask.tag);
			r = true;
		} else if (item.getItemId() == ViewIds.download) {
			imageLoader.fetchThumb(selectedItem);
			r = true;
		} else if (item.getItemId() == ViewIds.save) {
			r = saveImage(selectedItem);
		} else {
			// Unknown ids are treated as child indices. A child that shows progress runs on this
			// thread and its task is pushed; any other is sent to the loader's executor with this
			// activity as listener.
			ArrayList<?> children = selectedItem.getChildren();
			if (children != null) {
				ImageTask child = (ImageTask) children
						.get(item.getItemId());
				if(child.showProgress){
					child.run();
					showSearchProgress();
					imageLoader.pushSet(child.getTask(), this);
				} else {
					child.listener = this;
					imageLoader.imageExecutor.submit(child);
				}
				trackEvent(child.title, selectedItem.path, imageLoader.currentTask.tag);
				r = true;
			} else {
				r = super.onContextItemSelected(item);
			}
		}
		return r;
	}

	/** The pending share image. */
	private ImageItem pendingShareImage;

	/**
	 * Share image.
	 *
	 * @param image the image
	 * @return the boolean
	 */
	private Boolean shareImage(ImageItem image) {
		// Without permission the system prompt is shown and the item is parked;
		// onRequestPermissionsResult calls this again after a grant.
		if (!requestStoragePermission(9989, image)) { // share request code
			Toast.makeText(this, "Need permission to save images to external storage in order to share",
				Toast.LENGTH_LONG).show();
			return false;
		}
		
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		// When the cached file is missing, or still being downloaded, it is downloaded first.
		// addItem calls this again once the file is done, and that call dismisses the dialog.
		File src = fullImageFile(image);
		// A missing file, or one still downloading, is fetched first under a non-cancellable
		// dialog and false is returned; addItem calls this again on arrival.
		if (!src.exists() || image.isNew) {
			pendingShareImage = image;
			imageLoader.fetchThumb(image);

			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Downloading...\n Please wait...");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
			return false;
		}

		File dst = null;
		try {
			// The cached file is copied to public storage and media-scanned so other apps can read
			// it through the file Uri sent with ACTION_SEND.
			dst = createShareFile(image);
			if(dst == null){
				Toast.makeText(this, "Error: Failed to share image", Toast.LENGTH_LONG)
				.show();
				return false;
			}
			copyFile(src, dst);
			new MediaScanClient(this,this, dst);
		} catch (IOException e) {
			e.printStackTrace();
			trackEvent("Share Failed", "src = "+src.getAbsolutePath()+" dst = "+(dst != null ? dst.getAbsolutePath() : null), 
					Log.getStackTraceString(e));
			return false;
		}
		Uri uri = Uri.fromFile(dst);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, image.query);
		shareIntent.putExtra(Intent.EXTRA_TEXT, image.imageUrl + "\n" + getString(StringIds.share_footer));
		shareIntent.setType("image/*");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(shareIntent, "Share Image"));

		return true;
	}

	/**
	 * Create share file.
	 *
	 * @param item the item
	 * @return the file
	 */
	@SuppressLint("NewApi")
	final File createShareFile(ImageItem item) {
		// Copies go to Pictures/Shared Images. An existing name gets a number: "cat.jpg", then
		// "cat1.jpg", then "cat2.jpg". Null is returned when external storage is not mounted.
		File externalSavePath;
		File dst = null;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			if (Build.VERSION.SDK_INT > 7) {
				externalSavePath = Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				externalSavePath = new File(externalSavePath,
						"Shared Images/");
			} else {
				externalSavePath = Environment.getExternalStorageDirectory();
				externalSavePath = new File(externalSavePath,
						"Pictures/Shared Images/");
			}
			int sufix = 0;
			
			String filename = sanitizeFileName(item.query);
			String ext = item.format;
			dst = new File(externalSavePath, filename+"." + ext);
			while (dst.exists()){
				sufix += 1;
				dst = new File(externalSavePath, filename+""+sufix+"." + ext);
			}
			externalSavePath.mkdirs();
		} else {
			trackEvent("Share Failed", "getExternalStorageState()", "ExternalStorageState = "+state);
		}
		return dst;
	}

	/** The pending permission item. */
	Object pendingPermissionItem = null;
	
	/**
	 * Pick image.
	 *
	 * @param item the item
	 */
	private void pickImage(ImageItem item){
		// Pick mode downloads the item in a background task once storage permission is held.
		if (!requestStoragePermission(9990, item)) { // pick image request code
			Toast.makeText(this,
					"Need permission to save images to external storage",
					Toast.LENGTH_LONG).show();
		} else {
			new DownloadImageTask(this, this).execute(item);
		}
	}

	/**
	 * Request storage permission.
	 *
	 * @param code the code
	 * @param pendingItem the pending item
	 * @return true, if successful
	 */
	private boolean requestStoragePermission(int code, Object pendingItem){
		// Stores the item in a single pending slot, so a second request before the answer replaces
		// the first. Returns false while the prompt is pending.
		if (checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
			pendingPermissionItem = pendingItem;
			String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
			ActivityCompat.requestPermissions(this, perms, code);
			
			return false;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onRequestPermissionsResult(int, java.lang.String[], int[])
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the first result is checked. The pending item is cleared whatever the outcome, so a
		// denial drops the action.
		if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			switch(requestCode){
				case 9988: // save image
					if (pendingPermissionItem != null){
						saveImage((ImageItem) pendingPermissionItem);
					}
					break;
				case 9989: // share
					if (pendingPermissionItem != null){
						shareImage((ImageItem) pendingPermissionItem);
					}
					break;
				case 9990: // pick image
					if (pendingPermissionItem != null){
						pickImage((ImageItem) pendingPermissionItem);
					}
					break;
			}
		} else {
	        Toast.makeText(this, "Can't save/share image, permission not granted", Toast.LENGTH_LONG).show();
	    }
		pendingPermissionItem = null;
	}
	
	/** The progress dialog. */
	ProgressDialog progressDialog;

	/**
	 * Save image.
	 *
	 * @param item the item
	 * @return true, if successful
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	private Boolean saveImage(ImageItem item) {
		// Returns true when the image is saved or queued for saving after its download, and false
		// on a denied permission, no external storage, or an I/O error.
		if (!requestStoragePermission(9988, item)) { // save image request code
			Toast.makeText(this,
					"Need permission to save images to external storage",
					Toast.LENGTH_LONG).show();
			return false;
		}
		
		File externalSavePath;
		File dst = null;
		File src = null;
		String state = null;
		String fileName = sanitizeFileName(item.query);
		String ext = item.format;
			
		try {
			src = fullImageFile(item);
			// A file still being downloaded is saved once it is done, as a missing one is.
			if (!src.exists() || item.isNew) {
				Toast.makeText(this, "Downloading "+fileName +"."+ext+" in the background...", Toast.LENGTH_LONG).show();
				// The pending list stops a second tap during the download from queuing a second
				// save and fetch.
				if (!pendingSaves.contains(item)) {
					pendingSaves.add(item);
					imageLoader.fetchThumb(item);
				}
				return true;
			}
			state = Environment.getExternalStorageState();
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// From API 8 the public Pictures folder is used; older versions use a Pictures
				// folder under the storage root. Name clashes get the same numbered suffix as
				// share files.
				if (Build.VERSION.SDK_INT > 7) {
					externalSavePath = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
				} else {
					externalSavePath = Environment.getExternalStorageDirectory();
					externalSavePath = new File(externalSavePath, "Pictures/");
					externalSavePath.mkdirs();
				}
				
				dst = new File(externalSavePath, fileName+"." + ext);
				int sufix = 0;
				while (dst.exists()){
					sufix += 1;
					dst = new File(externalSavePath, fileName+""+sufix+"." + ext);
				}
				
				
				externalSavePath.mkdirs();
				copyFile(src, dst);
				new MediaScanClient(this, this, dst);
				
				Toast.makeText(
						this,
						fileName +"."+ext
								+ " Saved to " + externalSavePath.getAbsolutePath(),
						Toast.LENGTH_LONG).show();
				trackEvent("Image Saved", item.path, imageLoader.currentTask.tag);
			} else {
				Toast toast = Toast.makeText(this,
						"Error: External storage not available...",
						Toast.LENGTH_LONG);
				trackEvent("Save Failed", "getExternalStorageState()", "ExternalStorageState = "+state);
				toast.show();
				return false;
			}
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
			trackEvent("Save Failed", "src = "+(src != null ? src.getAbsolutePath() : null)+" dst = "+(dst != null ? dst.getAbsolutePath() : null), 
					Log.getStackTraceString(fnfe));
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			trackEvent("Save Failed", "src = "+(src != null ? src.getAbsolutePath() : null)+" dst = "+(dst != null ? dst.getAbsolutePath() : null), 
					Log.getStackTraceString(e));
			return false;
		}
		return true;
	}
	
	/**
	 * Sanitize file name.
	 *
	 * @param input the input
	 * @return the string
	 */
	private static String sanitizeFileName(String input){
		// Null or blank gives "jsif". Every character outside letters, digits, dot and dash
		// becomes an underscore, and the result is cut to 100 characters. For example, "Red cars /
		// 2" becomes "Red_cars___2".
		String s = input;
		if(s == null || "".equals(s.trim()))s = "jsif";
    	s = s.replaceAll("[^a-zA-Z0-9.-]", "_");
    	if(s.length() > 100)s = new String(s.substring(0, 100));
    	return s;
	}

	/**
	 * Copy file.
	 *
	 * @param src the src
	 * @param dst the dst
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	static void copyFile(File src, File dst) throws IOException {
		// Copies in 1 KB chunks until read returns -1. try-with-resources closes both streams even
		// when a write throws.
		try (FileOutputStream fos = new FileOutputStream(dst);
				InputStream is = new FileInputStream(src)) {
			byte[] buffer = new byte[1024];
			int bytesRead = 0;
			while ((bytesRead = is.read(buffer)) > 0) {
				fos.write(buffer, 0, bytesRead);
			}
		}
	}

	/** The pending wallpaper. */
	private ImageItem pendingWallpaper = null;

	/**
	 * Sets the wallpaper.
	 *
	 * @param item the item
	 * @return the boolean
	 */
	private Boolean setWallpaper(ImageItem item) {

		// The whole file is decoded into one Bitmap. An undecodable file returns false, and the
		// wallpaper is set by a background task.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		File src = fullImageFile(item);
		if (src.exists() && !item.isNew) {
			FileInputStream fis;
			try {
				fis = new FileInputStream(src);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			}
			Bitmap image = BitmapFactory.decodeStream(fis);
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (image == null)
				return false;
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Setting Wallpaper...\n Please wait...");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();

			new SetWallpaperTask().execute(image);

			return true;
		} else {
			// A missing file, or one still being downloaded, is downloaded first and addItem
			// retries through pendingWallpaper; true here means the download started.
			imageLoader.fetchThumb(item);
			pendingWallpaper = item;
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Downloading Image...\n Please wait...");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
			return true;
		}
	}

	/**
	 * The Class SetWallpaperTask.
	 */
	private class SetWallpaperTask extends AsyncTask<Bitmap, Bitmap, Boolean> {

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected Boolean doInBackground(Bitmap... image) {
			// Runs off the UI thread, since setting the wallpaper does file and system work that
			// can be slow.
			WallpaperManager wallpaperManager = WallpaperManager
					.getInstance(JSImageFinderActivity.this);
			try {
				wallpaperManager.setBitmap(image[0]);
			} catch (IOException ioe) {
				ioe.printStackTrace();
				return false;
			}
			return true;
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
		 */
		@Override
		protected void onPostExecute(final Boolean set) {
			// Closes the dialog opened by setWallpaper and reports the outcome.
			progressDialog.dismiss();
			progressDialog = null;
			Toast.makeText(JSImageFinderActivity.this, set ? "Wallpaper Set Successfully" : "Error setting Wallpaper",
					Toast.LENGTH_LONG).show();
		}
	}

	/** The bookmark prefs. */
	SharedPreferences bookmarkPrefs = null;

	/**
	 * Bookmark prefs.
	 *
	 * @return the shared preferences
	 */
	private SharedPreferences bookmarkPrefs() {
		// Opens the Bookmarks preferences on demand; each entry maps a bookmark key to its url, as
		// written in onOptionsItemSelected.
		return bookmarkPrefs == null ? getSharedPreferences("Bookmarks", MODE_PRIVATE) : bookmarkPrefs;
	}

	/**
	 * Checks if is bookmarked.
	 *
	 * @param bookmark the bookmark
	 * @return true, if is bookmarked
	 */
	private boolean isBookmarked(Bookmark bookmark) {
		return bookmarkPrefs().contains(bookmark.bookmark);
	}

	/**
	 * Load bookmarks.
	 */
	private void loadBookmarks() {
		// Adds one submenu entry per stored bookmark, so bookmarksItem must already exist from
		// onCreateOptionsMenu.
		Map<String, ?> bookmarks = bookmarkPrefs().getAll();
		for (String key : bookmarks.keySet()) {
			addBookmarkMenuItem(new Bookmark((String)bookmarks.get(key), key));
		}
	}

	/**
	 * Adds the bookmark menu item.
	 *
	 * @param bookmark the bookmark
	 */
	private void addBookmarkMenuItem(Bookmark bookmark) {
		SearchTask task;
		try {
			// Sets providerIndex to the bookmark's provider as a side effect. The entry's menu id
			// is the url's hashCode, and its listener gets a clone of the provider task.
			task = providers.findByHash(bookmark.getImageId());
			providerIndex = providers.items.indexOf(task);
			task = (SearchTask)task.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return;
		}
		bookmarksItem
				.getSubMenu()
				.add(ViewIds.menu_group_bookmarks,
						bookmark.url.hashCode(), 0,
						bookmark.url).setOnMenuItemClickListener(
						new BookmarkMenuListener(this, task, bookmark, this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu items are looked up before loadBookmarks and updateActionBar run, because both
		// use them. The search view is tagged with its MenuItem so openSearch, closeSearch and
		// handleIntent can reach it.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.options_menu, menu);
		
		filterItem = menu.findItem(ViewIds.filterSearch);
		slideShowItem = menu.findItem(ViewIds.startSlideShow);
		
		bookmarksItem = menu.findItem(ViewIds.bookmarks);
		bookmarkPageItem = menu.findItem(ViewIds.bookmarkPage);
		loadBookmarks();
		updateActionBar();
		onPrepareOptionsMenu(menu);
		
		
		if (Build.VERSION.SDK_INT >= 11) {
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	
			searchView = (SearchView)menu.findItem(ViewIds.action_search).getActionView();
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(true);
			searchView.setSubmitButtonEnabled(true);
			searchView.setQueryRefinementEnabled(true);
			searchView.setTag(menu.findItem(ViewIds.action_search));
		}

		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * Open search.
	 */
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void openSearch() {
		if (Build.VERSION.SDK_INT >= 11 && searchView != null) {
			MenuItem searchItem = (MenuItem) searchView.getTag();
			searchItem.setVisible(true);
			
			if (Build.VERSION.SDK_INT >= 14){
				searchItem.expandActionView();
			} else {
				searchView.setIconified(false);
			}
		} else {
			onSearchRequested();
		}
	}
	
    /**
     * Close search.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void closeSearch(){
		if (Build.VERSION.SDK_INT >= 11 && searchView != null){
			MenuItem searchItem = (MenuItem) searchView.getTag();
			searchItem.setVisible(false);
		}
    }
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPrepareOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Forward is enabled while history holds an entry past historyIndex. For example, a size
		// of 3 with index 1 enables it.
		Boolean noResults = imageLoader.size() == 0;
		menu.findItem(ViewIds.back).setEnabled(imageLoader.hasPrevious());
		menu.findItem(ViewIds.forward).setEnabled(imageLoader.history.size() > imageLoader.historyIndex + 1);
		menu.findItem(ViewIds.reloadSearch).setEnabled(!noResults);
		menu.findItem(ViewIds.newSearch).setEnabled(!noResults);
		MenuItem item = menu.findItem(ViewIds.addBookmark);
		// Keeps the add-bookmark item disabled if updateActionBar already disabled it.
		item.setEnabled(!noResults && item.isEnabled());
		return true;
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean r = true;
		if (item.getItemId() == ViewIds.prefs) {

			Intent prefsIntent = new Intent(this.getBaseContext(),
					Preferences.class);
			startActivity(prefsIntent);
		} else if (item.getItemId() == ViewIds.newSearch || item.getItemId() == android.R.id.home) {
			// New search and the home button both return to the provider grid, flipping out of
			// full-screen if needed.
			pageNumber = 1;
			imageLoader.reset();
			currentPosition = -1;
			gridAdapter.updateColumns();
			gridAdapter.notifyDataSetChanged();
			gridView.setNumColumns(gridAdapter.columnCount);
			googleTextView.setVisibility(View.GONE);
			closeSearch();
			if (!viewSwitcher.getCurrentView().equals(gridLayout)) {
				viewSwitcher.showNext();
			}
			updateActionBar();
			trackEvent("Option", "New Search", imageLoader.currentTask.tag);
		} else if (item.getItemId() == ViewIds.reloadSearch) {
			showSearchProgress();
			imageLoader.refresh();
			currentPosition = -1;
			pageNumber = 1;
			trackEvent("Option", "Reload Search", imageLoader.currentTask.tag);
		} else if (item.getItemId() == ViewIds.back) {
			pageNumber = 1;
			showSearchProgress();
			imageLoader.goBack();
			currentPosition = -1;
			trackEvent("Option", "Back", imageLoader.currentTask.tag);
		} else if (item.getItemId() == ViewIds.forward) {
			pageNumber = 1;
			showSearchProgress();
			// Forward moves the history index and reloads that task; the progress bar is shown
			// even when there is no entry to move to.
			if(imageLoader.history.size() > imageLoader.historyIndex + 1){
				imageLoader.historyIndex++;
				imageLoader.currentTask = (SearchTask) imageLoader.history.get(imageLoader.historyIndex);
				imageLoader.refresh();
			}
			currentPosition = -1;
			trackEvent("Option", "Forward", imageLoader.currentTask.tag);
		} else if (item.getItemId() == ViewIds.startSlideShow) {
			Boolean noResults = imageLoader.size() == 0;
			if (!slideshowPlaying) {
				if(!noResults)toggleSlideshow();
			}
		} else if (item.getItemId() == ViewIds.stopSlideShow) {
			Boolean noResults = imageLoader.size() == 0;
			if (slideshowPlaying) {
				if(!noResults)toggleSlideshow();
			}
		} else if (item.getItemId() == ViewIds.getMoreResults) {
			showSearchProgress();
			pageNumber++;
			if (!imageLoader.gotoIndex(pageNumber))
				hideSearchProgress();
		} else if (item.getItemId() == ViewIds.filterSearch) {
			SearchTask task = imageLoader.currentTask;
			if (task != null) {
				List filters = task.getOptions();
				if (filters != null) {
					findViewById(ViewIds.filterSearch);
					showFilterDialog(filters);
				} else {
					r = false;
				}
			} else {
				r = false;
			}
		} else if (item.getItemId() == ViewIds.bookmarkPage
				|| item.getItemId() == ViewIds.addBookmark) {
			// Adding a bookmark appends one entry. Removing one clears the whole bookmark group
			// and rebuilds it from the preferences.
			SearchTask task = imageLoader.currentTask;
			if (task != null) {
				Bookmark bookmark = task.getFilter();
				MenuItem hasBookmarkItem = bookmarksItem
						.getSubMenu().findItem(
								ViewIds.addBookmark);
				if (!isBookmarked(bookmark)) {
					addBookmarkMenuItem(bookmark);
					bookmarkPrefs().edit()
							.putString(bookmark.bookmark, bookmark.url)
							.commit();
					trackEvent("Save Bookmark", bookmark.bookmark, imageLoader.currentTask.tag);
					bookmarkPageItem.setIcon(DrawableIds.ic_star_active_24dp);
					hasBookmarkItem.setEnabled(false);
				} else {
					bookmarkPrefs().edit().remove(bookmark.bookmark)
							.commit();
					bookmarksItem.getSubMenu().removeGroup(
							ViewIds.menu_group_bookmarks);
					loadBookmarks();
					trackEvent("Delete Bookmark", bookmark.bookmark, imageLoader.currentTask.tag);
					bookmarkPageItem.setIcon(DrawableIds.ic_star_24dp);
					hasBookmarkItem.setEnabled(true);
				}
			} else {
				r = super.onOptionsItemSelected(item);
			}
		} else {
			r = super.onOptionsItemSelected(item);
		}
		return r;
	}

	/**
	 * Show filter dialog.
	 *
	 * @param filters the filters
	 */
	private void showFilterDialog(List filters) {
		// Builds one spinner per SpinnerOption, tagged with the option and set to its current
		// choice, over a copy of the spinner background tinted white.
		LinearLayout layout;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		for (int i = 0; i < filters.size(); i++) {
			SpinnerOption option = (SpinnerOption) filters.get(i);
			Spinner filter = new Spinner(this);
			layout.addView(filter);
			ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this,
					LayoutIds.spinner, option.options);
			filter.setTag(option);

			filter.setAdapter(spinnerArrayAdapter);
			Drawable dd = filter.getBackground()
					.getConstantState().newDrawable();
			dd.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			if (Build.VERSION.SDK_INT >= 16){
				filter.setBackground(dd);
			} else {
				filter.setBackgroundDrawable(dd);
			}
			filter.setSelection(option.getSelectedIndex());
			filter.setOnItemSelectedListener(new SpinnerSelectionListener(this));
		}

		Button clearBtn = new Button(this);
		clearBtn.setText("Clear");
		styleButton(clearBtn, this);
		clearBtn.setOnClickListener(new ClearFilterListener(this));
		
		layout.addView(clearBtn);

		final AlertDialog alertDialog = (Build.VERSION.SDK_INT >= 11
				? new AlertDialog.Builder(this, StyleIds.CustomAlertDialog)
				: new AlertDialog.Builder(this))
				.setView(layout).setCancelable(true)
				.setNegativeButton("Cancel", new FilterCancelListener(this))
				.setNeutralButton("Apply", null)
				.setPositiveButton("OK", new FilterConfirmListener(this)).create();

		// The dialog sits at the top right, one action bar height down. Apply gets no click
		// listener here, and the show listener receives the layout and the dialog.
		WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		params.gravity = Gravity.TOP | Gravity.RIGHT;
		params.y = getResources().getDimensionPixelSize(
				DimenIds.actionBarHeight);
		alertDialog.setOnShowListener(new DialogShowListener(this, layout, alertDialog));
		alertDialog.show();
	}

	/**
	 * Style button.
	 *
	 * @param filterButton the filter button
	 * @param context the context
	 */
	@SuppressWarnings("deprecation")
	static void styleButton(Button filterButton, Context context) {
		// The width is 50 × 3 = 150 pixels.
		filterButton.setWidth(50 * 3);
		filterButton.setBackgroundResource(DrawableIds.actionbar_btn);
		filterButton.setTextAppearance(context,
				android.R.style.TextAppearance_Small);
		filterButton.setTextColor(Color.WHITE);
		filterButton.setShadowLayer(15, 0, 0, Color.BLACK);
	}

	final void updateActionBar(){
		// hasResults gates the filter, bookmark and slideshow items. A task with no bookmark
		// filter sets it to false, which also hides the slideshow item.
		boolean hasResults = imageLoader.size() > 0;
		if (filterItem != null) {
			if (imageLoader.currentTask != null && imageLoader.currentTask.hasSelection()) {
				filterItem.setIcon(DrawableIds.ic_filter_list_24dp_active);
			} else {
				filterItem.setIcon(DrawableIds.ic_filter_list_24dp);
			}
			if (imageLoader.currentTask != null && imageLoader.currentTask.getOptions() != null) {
				filterItem.setVisible(hasResults);
				filterItem.setEnabled(hasResults);
			} else {
				filterItem.setVisible(false);
				filterItem.setEnabled(false);
			}
		}
		if (bookmarksItem != null) {
			if (bookmarkPageItem != null) {
				if (imageLoader.currentTask != null) {
					Bookmark bookmark = imageLoader.currentTask.getFilter();
					MenuItem hasBookmarkItem = bookmarksItem
							.getSubMenu().findItem(
									ViewIds.addBookmark);
					if(bookmark == null){
						hasBookmarkItem.setEnabled(false);
						hasResults = false;
					} else if (isBookmarked(bookmark)) {
						bookmarkPageItem
								.setIcon(DrawableIds.ic_star_active_24dp);
						hasBookmarkItem.setEnabled(false);
					} else {
						hasBookmarkItem.setEnabled(true);
						bookmarkPageItem
								.setIcon(DrawableIds.ic_star_24dp);
					}
					bookmarkPageItem.setVisible(hasResults);
					bookmarkPageItem.setEnabled(hasResults);
				} else {
					bookmarkPageItem.setVisible(false);
					bookmarkPageItem.setEnabled(false);
				}
			}
		}
		if (slideShowItem != null) {
			slideShowItem.setVisible(hasResults);
			slideShowItem.setEnabled(hasResults);
		}
		if(Build.VERSION.SDK_INT >= 11){
			SearchTask task = imageLoader.currentTask;
			ActionBar actionBar = getActionBar();
			if (task != null && imageLoader.size() > 0) {
				actionBar.setSubtitle(task.getName());

				try {
					// Reaches the hidden subtitle view of the platform action bar through
					// reflection, so a long subtitle scrolls; missing fields are logged and
					// skipped.
					if(actionBar.getClass().getName().equals("com.android.internal.app.ActionBarImpl")) {
						Field f = actionBar.getClass().getDeclaredField("mActionView");
						f.setAccessible(true);
						View v = (View) f.get(actionBar);
						f = v.getClass().getDeclaredField("mSubtitleView");
						f.setAccessible(true);
						TextView title = (TextView) f.get(v);
						marqueeText(title);
					} else if(actionBar.getClass().getName().equals("com.android.internal.app.WindowDecorActionBar")) {
						Field f = actionBar.getClass().getDeclaredField("mDecorToolbar");
						f.setAccessible(true);
						Object v = f.get(actionBar);
						f = v.getClass().getDeclaredField("mToolbar");
						f.setAccessible(true);
						Object o = f.get(v);
						f = o.getClass().getDeclaredField("mSubtitleTextView");
						f.setAccessible(true);
						TextView subtitle = (TextView) f.get(o);
						marqueeText(subtitle);
						
					}
				} catch (NoSuchFieldException e){
					Log.e("JSIF", e.getMessage());
				} catch (IllegalAccessException e) {
					Log.e("JSIF", e.getMessage());
				}

				if (Build.VERSION.SDK_INT >= 14){
					actionBar.setDisplayHomeAsUpEnabled(true);
				}
			} else {
				actionBar.setSubtitle(null);
				if (Build.VERSION.SDK_INT >= 14){
					actionBar.setDisplayHomeAsUpEnabled(false);
				}
			}
		}
	}
	
	/**
	 * Scrolling needs single line, focus and the selected state; the marquee runs twice.
	 */
	private static void marqueeText(TextView title){
		title.setEllipsize(TruncateAt.MARQUEE);
		title.setFocusable(true);
		title.setFocusableInTouchMode(true);
		title.requestFocus();
		title.setSingleLine(true);
		title.setSelected(true);
		title.setMarqueeRepeatLimit(2);
	}

	@Override
	public final void onResult(Boolean newSet, int images) {
		// newSet true means a new set finished. An empty set announces the failure and steps back
		// with a null event, which never finishes the activity; otherwise page 1 is set and the
		// adapters are reattached.
		if (newSet) {
			if (imageLoader.size() == 0) {
				Toast.makeText(JSImageFinderActivity.this,
						"No Results! Showing last search...", Toast.LENGTH_LONG)
						.show();
				onKeyDown(KeyEvent.KEYCODE_BACK, null);
				SearchTask task = imageLoader.currentTask;
				trackEvent("Search Fail", task.getName(), task.tag);
				gridAdapter.autoLoadMore = false;
			} else {
				updateActionBar();
				pageNumber = 1;
				currentPosition = -1;
				// A preload of the last set must not stand in for the new set's image.
				nextImageHolder = new DrawableHolder();

				gridAdapter.updateColumns();
				gridView.setNumColumns(gridAdapter.columnCount);
				gridView.setAdapter(gridAdapter);
				gallery.setAdapter(gridAdapter);
				SearchTask task = imageLoader.currentTask;
				googleTextView.setVisibility(View.GONE);
				trackScreen("GridView/"+ imageLoader.currentTask.tag);
				trackSearch(task, "Search", task.getName(), task.tag);
				gridAdapter.autoLoadMore = true;
			}
		} else {
			// A further page arrived; auto-load-more stops when that page brought no images.
			gridAdapter.notifyDataSetChanged();
			if (images == 0) { // No images...
				gridAdapter.autoLoadMore = false;
			} else {
				gridAdapter.autoLoadMore = true;
			}
		}
		// Any exception from hiding the progress bar is swallowed, so the result handling above is
		// kept.
		try{
		hideSearchProgress();
		}catch(Exception e){}
	}

	/* (non-Javadoc)
	 * @see android.widget.ViewSwitcher.ViewFactory#makeView()
	 */
	@Override
	public View makeView() {
		// The image switcher calls this once for each of its two views; GifImageView can also play
		// animated images.
		GifImageView root = new GifImageView(this);
		root.setBackgroundColor(Color.BLACK);
		root.setScaleType(ScaleType.FIT_CENTER);
		root.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return root;
	}

	@Override
	public void onAttachedToWindow(){
		super.onAttachedToWindow();
		// A 32-bit window format gives image gradients more colour depth.
		this.getWindow().setFormat(PixelFormat.RGBA_8888);
	}
	
	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		// After each transition the slideshow timer restarts unless the idle timer is running.
		// Then, when the switcher's fade-out ends on an available image, the next full image is
		// prefetched, wrapping as in showImageAt.
		if (slideshowPlaying && !idleTimer.running) {
			slideshowTimer.cancel();
			slideshowTimer.start();
		}
		if (imageLoader.size() > 1) {
			ImageItem item = imageLoader.getItem(currentPosition);
			ImageItem nextItem = imageLoader.getItem((currentPosition + 1)
					% imageLoader.size());
			Animation fadeOutAnim = imageSwitcher
					.getOutAnimation();
			if (item.enabled && !nextItem.isNew && !idleTimer.running
					&& fadeOutAnim != null && fadeOutAnim.equals(animation)) {
				imageLoader.fetchThumb(nextItem);
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/* (non-Javadoc)
	 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
	 */
	@Override
	public void onAnimationStart(Animation animation) {
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Timers stop first, then queued loader messages are dropped before a quit is posted, so
		// the loader thread's looper exits, and the executor and thumbnail cache are released.
		super.onDestroy();
		slideshowTimer.cancel();
		idleTimer.cancelTimer();
		imageLoader.reset();
		
		ImageLoader loader = imageLoader;
		LooperThread loaderThread = loader.loaderThread;
		loaderThread.handler.removeCallbacksAndMessages(null);
		loaderThread.handler.post(new QuitLooperTask(loaderThread));
		loader.imageExecutor.shutdownNow();
		loader.imageExecutor.shutdownNow();
		loader.thumbCache.clear();
		recycleViews(findViewById(ViewIds.ImageSwitcherView));
		System.gc();
	}

	/**
	 * Recycle views.
	 *
	 * @param parent the parent
	 */
	private void recycleViews(View parent) {
		// Recursively detaches background drawables from their views so they do not keep the
		// destroyed views alive.
		Drawable bg = null;

		if (parent.getBackground() != null) {
			bg = parent.getBackground();
			bg.setCallback(null);
		}
		if (parent instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
				recycleViews(((ViewGroup) parent).getChildAt(i));
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.widget.ZoomButtonsController.OnZoomListener#onVisibilityChanged(boolean)
	 */
	@Override
	public void onVisibilityChanged(boolean visible) {
	}

	/* (non-Javadoc)
	 * @see android.widget.ZoomButtonsController.OnZoomListener#onZoom(boolean)
	 */
	@Override
	public void onZoom(boolean zoomIn) {
		// Each press cancels any fling, then zooms by 1.2 or 0.8 relative to the current size.
		if (zoomIn) {
			cancelFling();
			zoomer.startZoom(1.2f);
		} else {
			cancelFling();
			zoomer.startZoom(0.8f);
		}

	}
	
	/**
	 * Called once in onCreate before providers is used; the result must support addItem, getItem,
	 * populate, findByHash and size.
	 */
	public abstract ItemCollection createProviders();
}
