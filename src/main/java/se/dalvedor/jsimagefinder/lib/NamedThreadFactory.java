/*
 * Creates daemon threads of a fixed priority named prefix-0, prefix-1 and so on, so executor
 * threads can be told apart and do not keep the process alive.
 */
package se.dalvedor.jsimagefinder.lib;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

	final ImageLoader owner;
	
	private int count; 
	private String prefix = "";
	private int priority;

	public NamedThreadFactory(ImageLoader owner, String prefix, int priority) {
		this.owner = owner;
		this.count = 0;
		this.prefix = prefix;
		this.priority = priority;
	}

	@Override
	public final Thread newThread(Runnable r) {
		Thread t = new Thread(r, prefix +"-"+count++);
		t.setPriority(priority);
		t.setDaemon(true);
		return t;
	}
}
