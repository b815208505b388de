/*
 * On a spinner pick, tells the current search which option changed, then sets back to the first
 * entry each spinner in the same group, this one included, whose option the search flagged for
 * reset.
 */
package se.dalvedor.jsimagefinder.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

// SPINNER
final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

	final JSImageFinderActivity activity;

	SpinnerSelectionListener(JSImageFinderActivity owner) {
		this.activity = owner;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		SpinnerOption option = (SpinnerOption)parent.getTag();
		activity.imageLoader.currentTask.onOptionChanged(position, option);

		//Iterate sibling spinners to update options
		ViewGroup spinnerGroup = (ViewGroup) parent.getParent();

		for (int n=0; n < spinnerGroup.getChildCount(); n++) {
			View v = spinnerGroup.getChildAt(n);
			if (v instanceof Spinner) {
				Spinner s = (Spinner) v;
				SpinnerOption tag = (SpinnerOption) s.getTag();
				boolean reset = false;
				// Clearing the flag before setSelection keeps a repeated selection event from
				// resetting that spinner again.
				if (tag.resetPending) {
					tag.resetPending = false;
					reset = true;
				}
				if (reset) {
					ArrayAdapter adapter = (ArrayAdapter) s.getAdapter();
					// Notifying first makes the spinner redraw from its adapter's current data
					// before the index is set.
					adapter.notifyDataSetChanged();
					s.setSelection(0);			
				}
			}
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
