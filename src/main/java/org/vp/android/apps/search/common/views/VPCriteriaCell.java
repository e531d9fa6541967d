/*
 * Base cell for criteria menu rows: binds a VPCriteriaMenuItem to a label and reaches a delegate
 * by calling its methods by name through reflection. mView comes from a subclass constructor or
 * from getView, and must exist before configureCell, which looks up the label in it. Taps call the
 * delegate's didSelectMenuItem(VPCriteriaCell); didClearValue resets the item to its default and
 * calls didFinishEditing.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCriteriaCell {
	
	public static final String _TAG = VPCriteriaCell.class.getName();	

	/**
	 * Row index stored by configureCell and returned by getPosition.
	 */
	protected int position;

	protected View mView;
    protected TextView label;

    protected ViewGroup parent;
    protected Context ctx;
    protected Object delegate;
    
    protected VPCriteriaMenuItem criteriaItem;

    public VPCriteriaCell(Object del, ViewGroup parent) {
    	this.delegate = del;
    	this.parent = parent;
        this.ctx = parent.getContext();
    }
    
    public void configureCell(final VPCriteriaMenuItem criteriaItem, int position) {
    	this.criteriaItem = criteriaItem;
    	this.position = position;
    	
		// Label
		this.label = (TextView)this.mView.findViewById(R.id.label);
		this.label.setText(criteriaItem.currentDisplayValue());
	
		// Subclasses replace this listener by calling setOnClickListener after
		// super.configureCell, since a View holds only one click listener.
		this.mView.setOnClickListener(
				new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						performActionIfAvailable(VPCriteriaCell.this, "didSelectMenuItem");
					}
				});
    }
    
    public void didClearValue() {
    	criteriaItem.setCurrentValue(criteriaItem.getDefaultValue());
    	performActionIfAvailable("didFinishEditing");
    }
	
    /**
     * Inflates vp_criteria_cell on the first call only, and only if no subclass set mView. With
     * attachToRoot false, the caller must add the returned view to its container.
     */
    public View getView() {
    	if (mView == null) {
            LayoutInflater inflater = LayoutInflater.from(ctx);
            mView = inflater.inflate(R.layout.vp_criteria_cell, parent, false);
        }
    	
    	return mView;
    }

    public int getPosition() {
    	return position;
    }

	public interface PerformActionListener {
		public void performActionIfAvailable(String action, final HashMap<String, Object> values);
	}
	
	/**
	 * Strips one trailing colon, e.g. "didFinishEditing:" becomes "didFinishEditing", then invokes
	 * the delegate's public no-argument method of that name, inherited ones included. Lookup and
	 * invocation failures, including exceptions thrown inside the delegate method (wrapped as
	 * InvocationTargetException), are only logged as warnings. An empty action does nothing.
	 */
	public void performActionIfAvailable(String action) {
		VPLog.d(_TAG, "--- Start performActionIfAvailable ---");
		if (StringHelper.isStringValid(action)) {
			try {
				action = action.replaceAll(":$", "");
				Method method = delegate.getClass().getMethod(action);
				method.invoke(delegate);
				
			} catch (NoSuchMethodException e) {				
				VPLog.w(_TAG, "Method " + action + " not found in class " + delegate.getClass().getName() + ": " + e.toString());				
				
			} catch (IllegalAccessException e) {				
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());

			} catch (IllegalArgumentException e) {				
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());
				
			} catch (InvocationTargetException e) {
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());
			}	
		}
	}
	
	public void performActionIfAvailable(VPCriteriaCell criteriaCell, String action) {
		VPLog.d(_TAG, "--- Start performActionIfAvailable ---");
		if (StringHelper.isStringValid(action)) {
			try {
				action = action.replaceAll(":$", "");
				// getMethod matches parameter types exactly, so the delegate method must declare a
				// VPCriteriaCell parameter. One taking a subclass such as
				// VPCriteriaPickerTableViewCell is not found, and only a warning is logged.
				Method method = delegate.getClass().getMethod(action, VPCriteriaCell.class);
				method.invoke(delegate, criteriaCell);
				
			} catch (NoSuchMethodException e) {				
				VPLog.w(_TAG, "Method " + action + " not found in class " + delegate.getClass().getName() + ": " + e.toString());				
				
			} catch (IllegalAccessException e) {				
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());

			} catch (IllegalArgumentException e) {				
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());
				
			} catch (InvocationTargetException e) {
				VPLog.w(_TAG, "Method " + action + " in class " + delegate.getClass().getName() + ": " + e.toString());
			}	
		}
	}
}
