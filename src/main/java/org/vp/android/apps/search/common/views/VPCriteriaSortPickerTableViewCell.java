/*
 * Criteria row for sort order. Each option of the menu item is offered twice, ascending and
 * descending, and the chosen entry's value is stored with an ASC or DESC suffix before the
 * delegate's pickerChanged(VPCriteriaCell) is called. The click listener reads the option arrays
 * at tap time.
 */
package org.vp.android.apps.search.common.views;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.DialogHelper;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;

public class VPCriteriaSortPickerTableViewCell extends VPCriteriaCell {
	
	private static final String _TAG = VPCriteriaSortPickerTableViewCell.class.getName();

	private String[] optionDisplayValues;
	
	private String[] optionValueValues;
	
	public VPCriteriaSortPickerTableViewCell(Object del, ViewGroup parent) {
		super(del,parent);
    	LayoutInflater layoutInflater = LayoutInflater.from(ctx);
	    this.mView = layoutInflater.inflate(R.layout.vp_criteria_sort_picker_table_view_cell,parent,false);
	    
		
	}
	
	@Override
	public void configureCell(final VPCriteriaMenuItem criteriaItem, int position) {
		super.configureCell(criteriaItem, position);
				
		// Both arrays are rebuilt on every configureCell, so a reused cell lists the current
		// item's options. The value array needs at least as many entries as the display array,
		// whose length bounds the loop.
		this.optionDisplayValues = new String[criteriaItem.getOptionDisplayValues().length * 2];
		this.optionValueValues = new String[criteriaItem.getOptionValueValues().length * 2];
		
		// Each option is offered twice: ascending and descending
		for (int i = 0; i < criteriaItem.getOptionDisplayValues().length; i++) {
			CharSequence displayValue = criteriaItem.getOptionDisplayValues()[i];
			CharSequence valueValue = criteriaItem.getOptionValueValues()[i];
			
			// Option i fills slots 2i and 2i+1. E.g. display "Price" with value "price" at i=1
			// gives slots 2 and 3: "Price Ascending"/"price ASC" and "Price Descending"/"price
			// DESC".
			int arrayIndex = i * 2;
			this.optionDisplayValues[arrayIndex] = displayValue + " Ascending";
			this.optionDisplayValues[arrayIndex + 1] = displayValue + " Descending";
			
			this.optionValueValues[arrayIndex] = valueValue + " ASC";
			this.optionValueValues[arrayIndex + 1] = valueValue + " DESC";
		}
		

		this.mView.setOnClickListener(
				new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						DialogHelper.showAlert(VPCriteriaSortPickerTableViewCell.this.ctx,
								VPCriteriaSortPickerTableViewCell.this.optionDisplayValues, 
								criteriaItem.getDisplay(),
								null,
								null,
								null,
								new android.content.DialogInterface.OnClickListener() {							
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// which indexes the doubled array, so tapping slot 3 above
										// stores "price DESC". No clear button is offered.
										criteriaItem.setCurrentValue(VPCriteriaSortPickerTableViewCell.this.optionValueValues[which]);
										VPCriteriaSortPickerTableViewCell.this.label.setText(criteriaItem.currentDisplayValue());
										performActionIfAvailable(VPCriteriaSortPickerTableViewCell.this, "pickerChanged");
									}
								},
								null);
					}
				});	
    }
}
