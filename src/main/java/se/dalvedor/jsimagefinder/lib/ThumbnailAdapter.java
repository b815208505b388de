/*
 * Adapter shared by the grid and the gallery. While the loader has no results, each cell is a text
 * cell naming a provider. Once results arrive, cells show thumbs through loadThumb, with a
 * load-more cell at the end when showSpecialItem is set, and each result's holder is stored in
 * item.extra for the later update. The column count comes from the screen width, and autoLoadMore
 * lets the grid ask for the next page as soon as the load-more cell is drawn.
 */
package se.dalvedor.jsimagefinder.lib;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Serves the grid and the gallery: one cell per provider while there are no results, else one
 * cell per result plus the load-more cell.
 */
final class ThumbnailAdapter extends BaseAdapter {
	final JSImageFinderActivity activity;
	final ImageLoader imageLoader;
	/**
	 * Set by updateColumns and never below 1.
	 */
	int columnCount;
	boolean showSpecialItem = false;
	/**
	 * The id of the load-more cell's view.
	 */
	final int specialViewId = ViewIds.special_item;
	boolean autoLoadMore = false;

	ThumbnailAdapter(JSImageFinderActivity activity, ImageLoader imageLoader) {
		this.activity = activity;
		this.imageLoader = imageLoader;
		updateColumns();
	}

	/**
	 * One column per 120 dp of screen width.
	 */
	final void updateColumns() {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		// Example: 1080 px at density 3 gives 1080 / 360 = 3 columns, while a screen narrower than
		// 120 dp gives 0, which is raised to 1.
		columnCount = Math.max(1, (int) (metrics.widthPixels / (120 * metrics.density)));
	}

	@Override
	public final int getCount() {
		if (imageLoader.size() == 0) {
			return activity.providers.size();
		}
		return imageLoader.size() + (showSpecialItem ? 1 : 0);
	}

	@Override
	public final Object getItem(int position) {
		return imageLoader.size() == 0 ? activity.providers.getItem(position) : imageLoader.getItem(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, and getView passes it on to onItemClick.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Provider and load-more cells are inflated fresh each time and never reuse convertView,
		// so they carry no ThumbnailHolder tag.
		if (imageLoader.size() == 0 || position >= imageLoader.size()) {
			View cell = inflater.inflate(LayoutIds.special_item, parent, false);
			cell.findViewById(ViewIds.progressBar1).setVisibility(View.GONE);
			TextView text = (TextView) cell.findViewById(ViewIds.specialItemTxt);
			if (imageLoader.size() == 0) {
				text.setText(activity.providers.getItem(position).tag);
				// Provider cells get no id, so only the load-more cell carries specialViewId.
				cell.setId(View.NO_ID);
			} else {
				text.setText("Load more...");
				cell.setId(specialViewId);
				// Only the grid loads more automatically; the gallery never does.
				if (autoLoadMore && parent == activity.gridView) {
					// Asked once; onResult sets it again when the page brings images.
					autoLoadMore = false;
					activity.onItemClick(activity.gridView, cell, position, position);
				}
			}
			return cell;
		}

		boolean inGallery = parent instanceof Gallery;
		View cell = convertView;
		// A recycled view is reused only if it carries a holder; a text cell has none and is
		// replaced.
		if (cell == null || !(cell.getTag() instanceof ThumbnailHolder)) {
			cell = inflater.inflate(inGallery ? LayoutIds.gallery_item_view : LayoutIds.gridview_def, parent, false);
			ThumbnailHolder holder = new ThumbnailHolder();
			holder.thumbnail = (ImageView) cell.findViewById(inGallery ? ViewIds.gallery_item : ViewIds.imageView);
			holder.progressBar = cell.findViewById(ViewIds.ItemProgressBar);
			holder.fadeAnimation = AnimationUtils.loadAnimation(activity, AnimationIds.fadein);
			cell.setTag(holder);
		}
		ThumbnailHolder holder = (ThumbnailHolder) cell.getTag();
		ImageItem item = imageLoader.getItem(position);
		// Records which result the reused cell now shows.
		holder.position = position;
		if (!inGallery) {
			((TextView) cell.findViewById(ViewIds.textView)).setText(item.query);
		}
		// A null thumb is not ready yet, so the cell shows the progress bar and marks itself as a
		// placeholder.
		Drawable thumb = imageLoader.loadThumb(item);
		holder.placeholder = thumb == null;
		holder.thumbnail.setImageDrawable(thumb);
		holder.progressBar.setVisibility(thumb == null ? View.VISIBLE : View.GONE);
		// Links the item to the cell now showing it, so a thumb arriving later reaches this
		// holder.
		item.extra = holder;
		return cell;
	}
}
