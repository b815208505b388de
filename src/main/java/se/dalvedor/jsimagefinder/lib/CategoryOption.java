/*
 * Extends a spinner option with a category index and a sub-category index that are saved, restored
 * and compared together with the current selection, so hasChanged reports a change to any of the
 * three.
 */
package se.dalvedor.jsimagefinder.lib;

final class CategoryOption extends SpinnerOption {	
	int categoryIndex, subCategoryIndex;
	private int savedCategoryIndex, savedSubCategoryIndex;
	
	protected CategoryOption() {
		super(null);
	}
	
	@Override
	public final boolean hasChanged() {
		return current != saved || savedCategoryIndex != categoryIndex 
				|| savedSubCategoryIndex != subCategoryIndex;
	}

	@Override
	public final void saveState() {
		savedCategoryIndex = categoryIndex;
		savedSubCategoryIndex = subCategoryIndex;
		saved = current;
	}

	@Override
	public final void restoreState() {
		categoryIndex = savedCategoryIndex;
		subCategoryIndex = savedSubCategoryIndex;
		current = saved;		
	}
}
