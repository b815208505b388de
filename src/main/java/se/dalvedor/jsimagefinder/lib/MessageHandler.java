/*
 * Runs on the looper thread, waiting until that thread is idle before passing each message to the
 * owning image loader.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	
	final LooperThread thread;

	MessageHandler(LooperThread owner) {
		this.thread = owner;
	}
	
    @Override
    public final void handleMessage(Message msg) {
        this.thread.awaitIdle();
        thread.owner.handleMessage(msg);
    }
}
