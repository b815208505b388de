package se.dalvedor.jsimagefinder.lib;

import java.util.ArrayList;

public class SpinnerOption implements Cloneable {
	
	public String label;

	public int id;
	public ArrayList<String> options;

	/**
	 * current is the live index and saved is the last committed one; both start at 0, which other
	 * code treats as no selection.
	 */
	protected int current;
	protected int saved; //snapshot of the saved state
	/**
	 * SpinnerSelectionListener clears this flag and moves the spinner back to index 0.
	 */
	boolean resetPending;	
	final SearchTask owner;
	/**
	 * A preference's value for this option, put by the source's setter. It stands for the entry
	 * at presetAt until another entry is picked; null when the preference is off.
	 */
	String preset;
	int presetAt;

	public SpinnerOption(SearchTask owner) {
		this.owner = owner;
		this.resetPending = false;
		this.current = 0;
		this.saved = 0;
		options = new ArrayList<>();
	}

	/**
	 * A null array leaves the option list empty.
	 */
	public final void setOptions(String[] values) {
		options.clear();
		if (values != null) {
			for (int i=0; i < values.length; i++) {
				options.add(values[i]);
			}	
		}
	}
	
	final void preset(String value) {
		preset = value;
		presetAt = current;
	}

	final String valueOr(String entry) {
		return preset != null && current == presetAt ? preset : entry;
	}

	public final int getSelectedIndex() {
		return current;
	}
	
	public boolean hasChanged() {
		return this.current != this.saved;
	}
	
	public void saveState() {
		this.saved = this.current;	
	}
	
	public void restoreState() {
		this.current = this.saved;
	}	
}
