package se.dalvedor.jsimagefinder.lib;

import android.os.Looper;

/*
* Runnable to quit the Looper of the current thread
*/

final class QuitLooperTask implements Runnable {

	final LooperThread thread;

	QuitLooperTask(LooperThread thread) {
		this.thread = thread;
	}
	
	@Override
	public final void run() {
		// Quits whichever looper the running thread owns, and does nothing on a thread without
		// one.
		Looper l = Looper.myLooper();
		if (l != null) {
			l.quit();
		}
	}
}
