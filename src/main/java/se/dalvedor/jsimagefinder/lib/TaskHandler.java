/*
 * Forwards each message's obj as a status string to the task's progress listener, or drops it if
 * none is set.
 */
package se.dalvedor.jsimagefinder.lib;

import android.os.Handler;
import android.os.Message;

final class TaskHandler extends Handler {
	
	final ImageTask task;

	TaskHandler(ImageTask owner) {
		this.task = owner;
	}	
	
    @Override
    public final void handleMessage(Message msg) {
        if (task.listener != null) {
        	task.listener.onProgress((String) msg.obj);
        }
    }
}
