/*
 * Posted to the UI thread to hand a search's collected items to the loader and then report the
 * result.
 */
package se.dalvedor.jsimagefinder.lib;

final class ResultDispatcher implements Runnable {
		
	final SearchTask search;
	final ImageLoader context;
	final ResultCallback callback;
	final Boolean result;
	final Thread thread;
	final int position;
	
	ResultDispatcher(SearchTask search, ImageLoader context, ResultCallback callback, Boolean result, int position) {
		this.search = search;
		this.context = context;
		this.callback = callback;
		this.result = result;
		this.position = position;
		// Captures the worker thread that posted the result; if it is interrupted before run,
		// nothing is moved or reported.
		this.thread  = Thread.currentThread();
	}
	
	@Override
	public final void run() {
		if (!this.thread.isInterrupted()) {	
			if (this.search.pendingItems != null) {
				this.context.items.addAll(this.search.pendingItems);	
			}			
			// Clearing on the UI thread means items added after posting are moved by this same
			// run.
			this.search.pendingItems = null;

			callback.onResult(this.result, position);			
		}
	}
}
