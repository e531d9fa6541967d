/*
 * Models one row of a search criteria menu: a label, a field name, a default and a current value,
 * an input type and a list of options, where each option is a [display, value] pair. The row
 * constructor reads these from a list by the index constants and maps the type string to a TYPE
 * constant; the no-argument constructor is paired with deserialize. The current value is a plain
 * string whose meaning depends on the type: an option value, pipe-separated option values,
 * milliseconds for a date, or a sort value followed by ASC or DESC. currentDisplayValue turns it
 * into the text shown to the user, and serialize and deserialize carry all members through JSON.
 */
package org.vp.android.apps.search.common.helpers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCriteriaMenuItem implements Serializable, SerializableInstanceStateItem{
    private static final String _TAG = VPCriteriaMenuItem.class.getName();
    /**
     * Type codes; the row constructor maps the type strings to them, and serialize and deserialize
     * store the number.
     */
    public final static int TYPE_TEXT = 0;
    public final static int TYPE_LIST = 1;
    public final static int TYPE_MULTILIST = 2;
    public final static int TYPE_DATE = 3;
    public final static int TYPE_GROUPED = 4;
    public final static int TYPE_SORT = 5;
    public final static int TYPE_KEYWORD_TEXT = 6;
    
    //Identifier for Cell Views
    public final static String IDENTIFIER_LIST = "VPCriteriaPickerTableViewCell";
    public final static String IDENTIFIER_DATE = "VPCriteriaDatePickerTableViewCell";
    public final static String IDENTIFIER_SORT = "VPCriteriaSortPickerTableViewCell";

    // Defines for array of database fields
    public static final int DISPLAY=0;
    public static final int FIELD=1;
    public static final int DEFAULT_VALUE=2;
    public static final int TYPE=3;
    public static final int OPTIONS_LIST=4;

    //Defines for options_list
    public static final int OPTION_DISPLAY=0;
    public static final int OPTION_VALUE=1;
    /**
     * Starts as defaultValue in the row constructor; for TYPE_SORT it holds the sort value and
     * direction separated by a space, such as 'price DESC'.
     */
    private String currentValue;
    private String defaultValue;
    private String display;
    private String field;
    private int type;
    
    /**
     * Each entry is a list whose OPTION_DISPLAY and OPTION_VALUE positions hold the shown text and
     * the stored value; the row constructor guarantees it is non-null.
     */
    ArrayList<ArrayList<String>> optionsList;

    public int getType() {
        return type;
    }

    public String getField() {
        return field;
    }

    public void setCurrentValue(String currentValue) {
        VPLog.d(_TAG, "--- Start setCurrentValue ---");
        // For sorts the first word is kept and a direction is always appended: 'price' becomes
        // 'price DESC', and 'price ASC' stays as it is.
        if (type == TYPE_SORT) {
            // Sort has direction
            String sortValue = currentValue.split(" ")[0];
            String sortDirection = sortDirectionForString(currentValue);
            this.currentValue = sortValue + " " + sortDirection;
        } else {
            this.currentValue = currentValue;
        }
    }

    // Sets the current value without assuming a sort direction
    public void setCurrentValueDirect(String currentValue) {
        this.currentValue = currentValue;
    }

    public void setCurrentValue(CharSequence value) {
        // Lets an EditText's text be passed directly; it then gets the same sort handling as the
        // String overload.
        setCurrentValue(value.toString());
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDisplay() {
        return display;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public boolean isInlineable(boolean isPad) {
        boolean retValue;
        // On a pad only date and sort rows are inlineable; otherwise list rows are too.
        if (isPad) {
            retValue = (type == TYPE_DATE || type == TYPE_SORT);
        } else {
            retValue = (type == TYPE_LIST || type == TYPE_DATE || type == TYPE_SORT);
        }
        return retValue;
    }

    public String cellIdentifier() {
        String retIdentifier = null;
        // Only list, date and sort rows have a cell identifier; every other type returns null.
        switch (type) {
            case TYPE_LIST:
                retIdentifier = IDENTIFIER_LIST;
                break;
            case TYPE_DATE:
                retIdentifier = IDENTIFIER_DATE;
                break;
            case TYPE_SORT:
                retIdentifier = IDENTIFIER_SORT;
                break;
        }
        return retIdentifier;
    }
    public CharSequence[] getOptionDisplayValues() {
        // Both option arrays follow optionsList order, so position i in one matches position i in
        // the other.
        CharSequence[] optionDisplayValues= new CharSequence[optionsList.size()];
        for(int i=0;i<optionsList.size();i++){
            optionDisplayValues[i]=optionsList.get(i).get(OPTION_DISPLAY);
        }
        return optionDisplayValues;
    }
    public CharSequence[] getOptionValueValues() {
        CharSequence[] optionsArray=new CharSequence[optionsList.size()];
        for(int i=0;i<optionsList.size();i++){
            optionsArray[i]=optionsList.get(i).get(OPTION_VALUE);
        }
        return optionsArray;
    }

    public String optionValueAtIndex(int index) {
        // Returns an empty string instead of throwing when the index, or the option's position
        // within its pair, is out of range.
        String returnValue = "";
        try {
            returnValue =  optionsList.get(index).get(OPTION_VALUE);
        } catch (IndexOutOfBoundsException e) {
            VPLog.w(_TAG, index + " or OPTION_VALUE is out of bounds: " + e.toString());
        }
        return returnValue;
    }

    public String optionDisplayAtIndex(int index) {
        String returnValue = "";
        try {
            returnValue =  optionsList.get(index).get(OPTION_DISPLAY);
        } catch (IndexOutOfBoundsException e) {
            VPLog.w(_TAG, index + " or OPTION_DISPLAY is out of bounds: " + e.toString());
        }
        return returnValue;
    }

    public int indexWithValue(String value) {
        // Returns the index of the first option whose value equals the argument; with no match, or
        // an empty list, it returns 0, the first option's index.
        int returnIndex = 0;
        for (int i=0; i < optionsList.size(); i++) {
            ArrayList<String> optionsData = optionsList.get(i);
            try {
                if (optionsData.get(OPTION_VALUE).equals(value)) {
                    returnIndex = i;
                    break;
                }
            } catch (IndexOutOfBoundsException e) {
                VPLog.w(_TAG, "OPTION_DISPLAY is out of bounds: " + e.toString());
            }
        }
        return returnIndex;
    }

    public int indexWithDisplay(String value) {
        // Same search as indexWithValue but on the display text, also falling back to 0.
        int returnIndex = 0;
        for (int i=0; i < optionsList.size(); i++) {
            ArrayList<String> optionsData = optionsList.get(i);
            try {
                if (optionsData.get(OPTION_DISPLAY).equals(value)) {
                    returnIndex = i;
                    break;
                }
            } catch (IndexOutOfBoundsException e) {
                VPLog.w(_TAG, "OPTION_DISPLAY is out of bounds: " + e.toString());
            }
        }
        return returnIndex;
    }

    public VPCriteriaMenuItem (){};

    @SuppressWarnings("unchecked")
    public VPCriteriaMenuItem(final ArrayList data) {
        // Built on each call to translate the row's type string; the string must be one of these
        // keys, because the value looked up is unboxed to int.
        HashMap menuTypeMap = new HashMap();
        menuTypeMap.put("GROUPED", TYPE_GROUPED);
        menuTypeMap.put("LIST", TYPE_LIST);
        menuTypeMap.put("MULTILIST", TYPE_MULTILIST);
        menuTypeMap.put("DATE", TYPE_DATE);
        menuTypeMap.put("TEXT", TYPE_TEXT);
        menuTypeMap.put("SORT", TYPE_SORT);
        menuTypeMap.put("KEYWORDTEXT", TYPE_KEYWORD_TEXT);

        defaultValue = StringHelper.strSafe(data.get(DEFAULT_VALUE));
        display = StringHelper.strSafe(data.get(DISPLAY));
        field = StringHelper.strSafe(data.get(FIELD));
        type = (int)menuTypeMap.get(StringHelper.strSafe(data.get(TYPE)));
        try {
            // A missing fifth element or a non-list value leaves optionsList null, which is
            // replaced by an empty list below.
            optionsList = (ArrayList<ArrayList<String>>) data.get(OPTIONS_LIST);
        } catch (ClassCastException e) {
            VPLog.w(_TAG, "Could not get OPTIONS_LIST: " + e.toString());
        } catch (IndexOutOfBoundsException e) {
            VPLog.w(_TAG, "Could not get OPTIONS_LIST: " + e.toString());
        }
        if (optionsList == null) {
            optionsList = new ArrayList<>();
        }
        // A new row starts with its default value selected.
        currentValue = defaultValue;
    }

    public String currentDisplayValue() {
        String retValue = currentValue;
        switch (type){
            case TYPE_LIST:
            case TYPE_GROUPED:
                // List and grouped rows show 'Label: Option' for the option whose value matches,
                // and only the label when none matches; current 'ca' with option
                // ['California','ca'] and label 'Region' gives 'Region: California'.
                retValue = display;
                for (ArrayList optionsData : optionsList) {
                    if (optionsData.get(OPTION_VALUE).equals(currentValue)) {
                        retValue = display + ": " + optionsData.get(OPTION_DISPLAY);
                        break;
                    }
                }
                break;
            case TYPE_MULTILIST: {
                ArrayList<String> valuesEntries;
                if (currentValue.equals("")) {
                    valuesEntries = new ArrayList<>();
                } else {
                    // Multilist values are pipe-separated: 'a|b' becomes ['a','b'], and each one
                    // is mapped to its option's display text, giving 'Label: A, B'.
                    valuesEntries = new ArrayList<>(Arrays.asList(currentValue.split("\\|")));
                }
                if (StringHelper.isStringValid(currentValue) && valuesEntries.size() > 0) {
                    ArrayList<String> displayEntries = new ArrayList<>();
                    for (String value : valuesEntries) {
                        int index = indexWithValue(value);
                        if (index >= 0) {
                            displayEntries.add(optionDisplayAtIndex(index));
                        }
                    }
                    StringBuilder retValueEntries = new StringBuilder(display);
                    // The colon is added only when at least one display entry was found.
                    if (displayEntries.size() > 0) {
                        retValueEntries.append(": ");
                    }
                    boolean isFirst = true;
                    for (String value : displayEntries) {
                        if (!isFirst) {
                            retValueEntries.append(", ");
                        }
                        retValueEntries.append(value);
                        isFirst = false;
                    }
                    retValue = retValueEntries.toString();
                } else {
                    retValue = display;
                }
                break;
            }
            case TYPE_DATE: {
                if (StringHelper.isStringValid(currentValue) && !currentValue.equals("")) {
                    // The date value is read as milliseconds since the epoch and shown as
                    // MM/dd/yyyy in the default time zone.
                    Date savedDate = new Date(StringHelper.longValue(currentValue));
                    SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                    retValue = currentValue.equals("") ? display : formatter.format(savedDate);
                } else {
                    retValue = display;
                }
                break;
            }
            case TYPE_SORT: {
                String sortDirection = sortDirection();
                String sortValue = sortValue();
                // The option matching the sort value supplies the shown name, and any direction
                // other than DESC shows as Ascending; 'price DESC' with option ['Price','price']
                // and label 'Sort' gives 'Sort: Price Descending'.
                String sortDirectionDisplay = optionDisplayAtIndex(indexWithValue(sortValue));
                retValue = display + ": " + sortDirectionDisplay + " " + (sortDirection.equals("DESC") ? "Descending" : "Ascending");
                break;
            }
            default:
                // Text and keyword rows show the label alone when the value is empty, and 'Label:
                // value' otherwise.
                retValue = currentValue.equals("") ? display : display + ": " + currentValue;
        }
        return retValue;
    }

    public String currentValue() {
        return currentValue;
    }

    public String sortValue() {
        String returnValue = "";
        if (type == TYPE_SORT) {
            // The last word is dropped as the direction and the first remaining word is returned:
            // 'price DESC' gives 'price'. A single word such as 'price' leaves nothing after the
            // removal, so the caught exception yields an empty string.
            ArrayList<String> sortSplit = new ArrayList<>(Arrays.asList(currentValue.split(" ")));
            try {
                sortSplit.remove(sortSplit.size() - 1);
                returnValue = StringHelper.strSafe(sortSplit.get(0));
            } catch (IndexOutOfBoundsException e) {
                VPLog.w(_TAG, "sortSplit size is zero or cannot remove from sortSplit: " + e.toString());
            }
        }
        return returnValue;
    }

    public String sortDirection() {
        String returnValue = "";
        if (type == TYPE_SORT) {
            // Non-sort rows get an empty string; sort rows get the direction worked out from the
            // current value.
            returnValue = sortDirectionForString(currentValue);
        }
        return returnValue;
    }

    public String sortDirectionForString(String desiredString) {
        // Defaults to DESC unless the last space-separated word is ASC or DESC; 'price ASC' gives
        // ASC, 'price' gives DESC, and an empty string splits to one empty word and gives ASC.
        String returnValue = "DESC";
        try {
            ArrayList<String> sortSplit = new ArrayList<String>(Arrays.asList(StringHelper.strSafe(desiredString).split(" ")));
            String sortDirection = sortSplit.get(sortSplit.size() - 1);
            if (sortDirection.equals("")) {
                returnValue = "ASC";
            } else if (sortDirection.equals("ASC") || sortDirection.equals("DESC")) {
                returnValue = sortDirection;
            }
        } catch (IndexOutOfBoundsException e) {
            VPLog.w(_TAG, "Out of bounds: " + e.toString());
        }
        return returnValue;
    }

    public String description() {
        // Builds a multi-line dump of all members; the options list appears in its toString form.
        StringBuilder descriptionHolder = new StringBuilder();
        descriptionHolder.append("Default: ").append(defaultValue).append("\nDisplay: ").append(display);
        descriptionHolder.append("\nField: ").append(field).append("\nType: ").append(type);
        descriptionHolder.append("\nCurrent: ").append(currentValue).append("\nOptions: ").append(optionsList);
        return descriptionHolder.toString();
    }


    @Override
    public JSONObject serialize() {
        // Each member is put in its own try block so one failure does not stop the rest; the keys
        // match those read by deserialize.
        JSONObject json = new JSONObject();
        try {
            json.put("currentValue" , currentValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("defaultValue" , defaultValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("display"      , display);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("field"        , field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("type"         , type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            json.put("optionsList"  , HashMapHelper.toJsonArray(optionsList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void deserialize(JSONObject json) {
        try {
            // A missing key leaves that member at its prior value, which on a no-argument instance
            // is null, or 0 for type.
            currentValue = json.getString("currentValue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            defaultValue = json.getString("defaultValue");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            display = json.getString("display");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            field = json.getString("field");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            type = json.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // optionsList is replaced by whatever HashMapHelper.toList returns; if the key is
            // missing, it stays unchanged.
            optionsList = (ArrayList) HashMapHelper.toList(json.getJSONArray("optionsList"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
