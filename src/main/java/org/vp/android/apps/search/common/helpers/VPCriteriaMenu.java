/*
 * Holds a search criteria menu: a list of VPCriteriaMenuItem rows, fetched from the public API or
 * restored from JSON, plus a map from field name to selected value. menuItems stays null until
 * retrieveMenuNamed succeeds or deserialize runs, and doMenuItemEntryForItem needs it filled.
 * Selections move both ways: setSelections pushes map values into the matching items, while
 * selection and selections pull each item's current value back into the map, so item values win.
 * doMenuItemEntryForItem opens the editor for one item and reports accepted text edits to a
 * delegate listener. serialize and deserialize save and restore the index, the map and the items.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.callbacks.VPCallback;
import org.vp.android.apps.search.common.fragments.VPMultiselectCriteriaFragment;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;
import org.vp.android.apps.search.data.utils.VPUtil;
import org.vp.android.apps.search.listingsearch.fragments.GroupedMenuViewFragment;
import org.vp.android.apps.search.listingsearch.fragments.VPLSKeywordFieldFragment;

public class VPCriteriaMenu implements Serializable, SerializableInstanceStateItem {

    /**
     * Implemented by the delegate passed to doMenuItemEntryForItem; menuValueChanged is called
     * after a text item's value is accepted with OK.
     */
    public interface VPCriteriaMenuListener {
        void menuValueChanged();
    }

    private static final String _TAG = VPCriteriaMenu.class.getName();
    /**
     * Index into menuItems of the item last opened by doMenuItemEntryForItem; the text dialog's OK
     * handler reads it at click time, and serialize saves it.
     */
    private int currentSelection;
    /**
     * Null until retrieveMenuNamed succeeds or deserialize runs; menuItemsCount, getMenuItems and
     * isMenuItemsNull let callers check this.
     */
    private ArrayList<VPCriteriaMenuItem> menuItems;
    /**
     * Field name to selected value; it can hold fields that have no menu item, and setSelections
     * and selections() keep it in step with the items.
     */
    private HashMap<String, Object> selections = new HashMap<>();
    ////// SELECTIONS methods
    public void setSelection(String field,String value){
        // A null value removes the field from the map only; the matching menu item keeps the value
        // it already had.
        if (value == null){
            selections.remove(field);
        } else {
            HashMap<String, Object> nextMap = new HashMap<>();
            nextMap.put(field, value);
            setSelections(nextMap);
        }
    }

    public void setSelections(HashMap<String, Object> nextSelections){
        // Later values overwrite earlier ones for the same field; fields already in the map stay
        // and are pushed to the items again below.
        selections.putAll(nextSelections);
        // Push the merged selections into the matching menu items so users will see them
        if (menuItems != null) {
            for (VPCriteriaMenuItem menuItem : menuItems) {
                String field = menuItem.getField();
                try {
                    // Items whose field has no map entry keep their value; setCurrentValueDirect
                    // stores the text as given, so a sort value such as 'price' gets no direction
                    // added here.
                    if (selections.get(field) != null)
                        menuItem.setCurrentValueDirect(StringHelper.strSafe(selections.get(field)));
                } catch (IndexOutOfBoundsException e) {
                    VPLog.w(_TAG, "Out of bounds: " + e.toString());
                }
            }
        }
    }

    public String selection(String field){
        // Updates will happen on the VPCriteriaMenuItems so need update from there
        // Get from menuItems and put into selections then return
        if (menuItems != null) {
            for (VPCriteriaMenuItem menuItem : menuItems){
                selections.put(menuItem.getField(), menuItem.currentValue());
            }
        }
        // Item values have just overwritten the map, so only a field without a menu item returns a
        // value stored by setSelection or setSelections.
        return HashMapHelper.getString(selections,field);
    }
    public HashMap<String, Object> selections(){
        // Updates will happen on the VPCriteriaMenuItems so need update from there
        // Get from menuItems and put into selections then return
        if (menuItems != null) {
            for (VPCriteriaMenuItem menuItem : menuItems) {
                selections.put(menuItem.getField(),menuItem.currentValue());
            }
        }
        // The live map is returned, so changes the caller makes to it show up in later calls.
        return selections;
    }

    ////// Retrieval methods

    public int menuItemsCount(){
        // if menuItems is null return 0 otherwise count
        if (menuItems != null)
            return menuItems.size();
        return 0;
    }
    public ArrayList<VPCriteriaMenuItem> getMenuItems() {
        // If menuItems is null return a blank array
        if (menuItems != null)
            return menuItems;
        return new ArrayList<>();
    }
    public boolean isMenuItemsNull(){
        return (menuItems == null);
    }

    public void retrieveMenuNamed(Context context, String menuName, final View progressIndicator, final VPCallback callback){
        // Requests the named list from the API path list/list; on success it rebuilds menuItems
        // from the response, then calls the caller's callback.
        VPPublicApiClient.getInstance().get(
                context,
                "list/list?listName=" + menuName,
                progressIndicator,
                null,
                new VPCallback() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onPostExecute(Object result){
                        HashMap<String, Object> restAPIResult = (HashMap<String, Object>) result;
                        // The client result is a map whose IS_SUCCESSFUL flag gates parsing; on
                        // failure menuItems keeps its previous contents.
                        boolean isSuccessful = HashMapHelper.getBoolean(restAPIResult,"IS_SUCCESSFUL");
                        if (isSuccessful) {
                            HashMap<String, Object> responseMap = JsonHelper.jsonObjectToHashMap((JSONObject) restAPIResult.get("RESPONSE_JSON"));
                            // Each element of the 'listName' array is one row in the order
                            // display, field, default value, type, options; the VPCriteriaMenuItem
                            // constructor reads it by index.
                            ArrayList listValues = HashMapHelper.getArrayList(responseMap, "listName");
                            if (listValues.size() > 0) {
                                if (menuItems == null || menuItems.size() == 0) {
                                    menuItems = new ArrayList<>(listValues.size());
                                } else {
                                    // reset the array if previously populated
                                    menuItems.clear();
                                }
                                for (Object listValue : listValues) {
                                    VPCriteriaMenuItem entry = new VPCriteriaMenuItem((ArrayList) listValue);
                                    menuItems.add(entry);
                                }
                            } else {
                                // An empty list still leaves menuItems non-null, so
                                // isMenuItemsNull then returns false.
                                menuItems = new ArrayList<>();
                            }
                        }
                        // The callback receives the raw client result whether or not the request
                        // succeeded, so it has to check IS_SUCCESSFUL itself.
                        if (callback != null) {
                            callback.onPostExecute(result);
                        }
                    }
                });
    }


    ////// ACTIVITY METHODS
    public void doMenuItemEntryForItem(final Context context, final Object delegate, FragmentManager fragmentManager, int currentSelection) {
        /* Types
        VPCriteriaMenuItemTypeText = 0,
        VPCriteriaMenuItemTypeList,
        VPCriteriaMenuItemTypeMultilist,
        VPCriteriaMenuItemTypeDate,
        VPCriteriaMenuItemTypeGrouped,
        VPCriteriaMenuItemTypeSort,
        VPCriteriaMenuItemTypeKeywordText
        */

        VPLog.d(_TAG, "--- Start doMenuItemEntryForItem ---");

        // Stored in the field so that the text dialog's OK handler, which runs later, can find the
        // same item.
        this.currentSelection = currentSelection;

        VPCriteriaMenuItem menuItem = menuItems.get(currentSelection);

        VPLog.d(_TAG, "Processing menu item: " + menuItem.getField() + " " + menuItem.getDisplay() + " with type: " + menuItem.getType());

        switch (menuItem.getType()) {
            case VPCriteriaMenuItem.TYPE_MULTILIST:
                VPMultiselectCriteriaFragment vpMultiselectCriteriaFragment = new VPMultiselectCriteriaFragment();
                vpMultiselectCriteriaFragment.show(fragmentManager, VPMultiselectCriteriaFragment.class.getName());
                break;
            case VPCriteriaMenuItem.TYPE_GROUPED:
                GroupedMenuViewFragment groupedMenuViewFragment = new GroupedMenuViewFragment();
                groupedMenuViewFragment.show(fragmentManager, GroupedMenuViewFragment.class.getName());
                break;
            case VPCriteriaMenuItem.TYPE_TEXT:  // Alert with a text field
                final EditText displayLabel = new EditText(context);
                // 10 dp of padding is converted to pixels for the device density.
                int padding = VPUtil.dpToPx(10, displayLabel.getResources());
                displayLabel.setPadding(padding, padding, padding, padding);
                DialogHelper.showAlert(context, displayLabel, menuItem.getDisplay(), null, "OK", null, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Re-reads the stored index at click time, so the value goes to the
                            // item most recently opened by this method.
                            VPCriteriaMenuItem menuItem = menuItems.get(VPCriteriaMenu.this.currentSelection);
                            // The CharSequence overload converts to String; the sort handling in
                            // setCurrentValue applies only to TYPE_SORT items, so the text is
                            // stored as typed.
                            menuItem.setCurrentValue(displayLabel.getText());
                            if (delegate instanceof VPCriteriaMenuListener) {
                                ((VPCriteriaMenuListener)delegate).menuValueChanged();
                            } else {
                                // For a delegate without the listener the value is still stored;
                                // only the change notification is skipped, and a warning is
                                // logged.
                                VPLog.w(_TAG, delegate.getClass().getName() + " does not implement VPCriteriaMenuListener");
                            }
                        }
                    }
                });
                break;
            case VPCriteriaMenuItem.TYPE_KEYWORD_TEXT:  // Keyword entry fragment
                VPLSKeywordFieldFragment vpLSKeywordFieldFragment = VPLSKeywordFieldFragment.newInstance(menuItem);
                vpLSKeywordFieldFragment.show(fragmentManager, VPLSKeywordFieldFragment.class.getName());
                break;
            // These three types open nothing here; they are the types that
            // VPCriteriaMenuItem.cellIdentifier maps to a cell identifier.
            case VPCriteriaMenuItem.TYPE_DATE:
            case VPCriteriaMenuItem.TYPE_LIST:
            case VPCriteriaMenuItem.TYPE_SORT:
                break;
        }
    }

    @Override
    public JSONObject serialize() {
        // Each key is written in its own try block, so a failure on one still lets the others be
        // saved.
        JSONObject json = new JSONObject();
        try {
            json.put("currentSelection", currentSelection);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("selections", HashMapHelper.hashMapToJsonObject(selections));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray itemJsonArray = new JSONArray();
            if (menuItems != null) {
                for (VPCriteriaMenuItem vpCriteriaMenuItem : menuItems) {
                    itemJsonArray.put(vpCriteriaMenuItem.serialize());
                }
            }
            // A null menuItems is written as an empty array, so deserialize rebuilds an empty,
            // non-null list.
            json.put("menuItems"    , itemJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void deserialize(JSONObject json) {
        try {
            // Each key is read separately; a missing or bad key leaves that member unchanged and
            // only prints the stack trace.
            currentSelection = json.getInt("currentSelection");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            selections = HashMapHelper.jsonObjectToHashMap(json.getJSONObject("selections"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (menuItems != null) {
                // Existing items are cleared before the saved array is read; if the menuItems key
                // is missing, the list stays empty.
                menuItems.clear();
            } else {
                menuItems = new ArrayList<>();
            }
            JSONArray itemJsonArray = json.getJSONArray("menuItems");
            for (int i = 0; i < itemJsonArray.length(); i++) {
                // Items are rebuilt with the no-argument constructor and filled by their own
                // deserialize, because no source row is available here.
                VPCriteriaMenuItem vpCriteriaMenuItem = new VPCriteriaMenuItem();
                vpCriteriaMenuItem.deserialize(itemJsonArray.getJSONObject(i));
                menuItems.add(vpCriteriaMenuItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String displayValueAtIndex(int index) {
        String returnValue = "";
        // An index past the end, or a null list, yields an empty string instead of an exception;
        // otherwise the item's formatted display text is returned.
        if (menuItems != null && menuItems.size() > index) {
            returnValue = menuItems.get(index).currentDisplayValue();
        }
        return returnValue;
    }

}
