/*
 * Click listener for the filter dialog's Clear button. It walks the button's parent layout and
 * sets each Spinner found there back to position 0.
 */
package se.dalvedor.jsimagefinder.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

/**
 * The filter dialog's Clear button: every spinner beside it goes back to its first entry, which
 * SpinnerSelectionListener hands on to the task.
 */
final class ClearFilterListener implements View.OnClickListener {
	final JSImageFinderActivity activity;

	ClearFilterListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}

	@Override
	public final void onClick(View view) {
		// Only direct children of the button's parent are reset, so a spinner nested in a further
		// layout keeps its selection.
		ViewGroup layout = (ViewGroup) view.getParent();
		for (int n = 0; n < layout.getChildCount(); n++) {
			if (layout.getChildAt(n) instanceof Spinner) {
				((Spinner) layout.getChildAt(n)).setSelection(0);
			}
		}
	}
}
