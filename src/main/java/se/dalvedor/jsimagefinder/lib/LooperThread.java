/*
 * Runs a message loop on its own thread and exposes two handlers bound to that loop; both stay
 * null until run has begun, so senders must wait for the thread to start.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.Handler;
import android.os.Looper;

/*
 * Thread hosting a Looper with two message handlers
 */

final class LooperThread extends Thread {

	final ImageLoader owner;
	
    public Handler handler;
    public Handler backupHandler;
    private Object lock = new Object();
    private boolean busy = false;

	LooperThread(ImageLoader owner) {
		this.owner = owner;
	}
	
    @Override
    public final void run() {
        Looper.prepare();
        handler = new MessageHandler(this);
        backupHandler = new MessageHandler(this);
        Looper.loop();
    }
    
    /**
     * Blocks the caller while busy is set; interrupts are swallowed and the wait resumes.
     */
    public final void awaitIdle() {
    	synchronized (lock) {
    		while(busy) {
    			try { lock.wait(); } catch (InterruptedException e) {}
    		}
    	}
    }
    
}
