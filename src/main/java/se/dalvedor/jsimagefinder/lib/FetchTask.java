package se.dalvedor.jsimagefinder.lib;

import android.util.Log;

import java.net.URL;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

final class FetchTask extends FutureTask {

	final SearchTask owner;
	private FetchListener listener;
	private Object token;
	private ImageLoader context;

	public FetchTask(SearchTask owner, URL url, FetchListener OnCompletion, Object token, ImageLoader context, String... args) {
		super(new FetchCallable(owner, url, args));
		this.owner = owner;
		this.listener = OnCompletion;
		this.token = token;
		this.context = context;
	}

	@Override
	public final void done() {
		try {
			// get returns at once, because done only runs after the task has finished; a cancelled
			// task has no body, and get would throw.
			String body = isCancelled() ? null : (String) get();

			// The listener is skipped when the task was cancelled or this thread is interrupted,
			// but a null body is still passed on.
			if (!isCancelled() && !Thread.currentThread().isInterrupted()) {
				listener.onFetched(body, token, context);
			} else {
				Log.d("JSIF", toString() +" was canceled or interrupted!!");
			}

		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}
	}
}
