/*
 * Criteria row that opens a choice dialog instead of calling the delegate's didSelectMenuItem.
 * Picking an option stores its value, refreshes the label and calls the delegate's
 * pickerChanged(VPCriteriaCell); the negative button clears the value and calls clearPicker.
 */
package org.vp.android.apps.search.common.views;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;

public class VPCriteriaPickerTableViewCell extends VPCriteriaCell {

	public VPCriteriaPickerTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
    	LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_criteria_picker_table_view_cell,parent,false);
	}

	@Override
    public void configureCell(final VPCriteriaMenuItem criteriaItem, int position) {
		super.configureCell(criteriaItem, position);
		
		// Replaces the listener super.configureCell just set, so a tap on this cell type never
		// reaches didSelectMenuItem.
		this.mView.setOnClickListener(
				new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						DialogHelper.showAlert(VPCriteriaPickerTableViewCell.this.ctx,
								criteriaItem.getOptionDisplayValues(), 
								criteriaItem.getDisplay(),
								null,
								null,
								"Clear",
								new android.content.DialogInterface.OnClickListener() {							
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// which is the tapped index in getOptionDisplayValues,
										// mapped to the stored value by optionValueAtIndex. The
										// label is refreshed before the delegate is notified.
										criteriaItem.setCurrentValue(criteriaItem.optionValueAtIndex(which));
										VPCriteriaPickerTableViewCell.this.label.setText(criteriaItem.currentDisplayValue());
										performActionIfAvailable(VPCriteriaPickerTableViewCell.this, "pickerChanged");
									}
								},
								new android.content.DialogInterface.OnClickListener() {							
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Only BUTTON_NEGATIVE acts here. The value becomes an
										// empty string, not getDefaultValue as in didClearValue.
										if (which == DialogInterface.BUTTON_NEGATIVE) {
											criteriaItem.setCurrentValue("");
											VPCriteriaPickerTableViewCell.this.label.setText(criteriaItem.currentDisplayValue());
											performActionIfAvailable(VPCriteriaPickerTableViewCell.this, "clearPicker");
										}
									}
								});
					}
				});	
    }
}
