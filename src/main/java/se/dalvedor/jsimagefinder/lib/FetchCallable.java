/*
 * Lets a FutureTask run one URL fetch on an executor; call yields the response string from
 * SearchTask.fetch, with args passed through unchanged.
 */
package se.dalvedor.jsimagefinder.lib;

import java.net.URL;
import java.util.concurrent.Callable;

final class FetchCallable implements Callable  {

	final SearchTask owner;

	String[] args; 
	URL url;

	@Override
	public final Object call() {
		return SearchTask.fetch(this.url, this.args);
	}

	public FetchCallable(SearchTask owner, URL url, String... args) {
		this.owner = owner;
		this.args = args;
		this.url = url;
	}

}
