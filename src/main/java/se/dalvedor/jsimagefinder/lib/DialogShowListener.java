/*
 * Styles the filter dialog once it is on screen and wires its neutral button to apply the filter.
 * The dialog's buttons can only be fetched after it is shown, which is why this runs in onShow.
 */
package se.dalvedor.jsimagefinder.lib;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;

final class DialogShowListener implements DialogInterface.OnShowListener {
	final JSImageFinderActivity activity;
	final LinearLayout layout;
	final AlertDialog dialog;
	
	DialogShowListener(JSImageFinderActivity activity, LinearLayout layout,
			   AlertDialog dialog) {
		this.activity = activity;
		this.layout = layout;
		this.dialog = dialog;
	}
	
	public final void onShow(DialogInterface dialog_interface) {
		JSImageFinderActivity.clearBackgroundChain(this.layout);
		final Button noneButton = (Button) dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		JSImageFinderActivity.clearBackgroundChain(noneButton);
		JSImageFinderActivity.styleButton(noneButton, dialog.getContext());
		JSImageFinderActivity.styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), dialog.getContext());
		final Button applyButton = (Button) dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		JSImageFinderActivity.styleButton(applyButton, dialog.getContext());
		dialog.getWindow().setBackgroundDrawableResource(DrawableIds.filter_dlgbkg);
		// Setting the button's own listener replaces the dialog's handler, which would dismiss it,
		// so Apply refreshes results while the dialog stays open.
		applyButton.setOnClickListener(new ApplyFilterClickListener(this));
	}
}
