/*
 * Feeds a RecyclerView with swipeable rows built from a list of string-keyed maps. getItemViewType
 * picks a cell class name from each row's map and turns it into an index into a fixed table of
 * names. onCreateViewHolder turns that index back into a name and builds the cell by reflection
 * from the views package. onBindViewHolder then hands the row's map to the cell and shades the
 * selected row. Selection is kept as a position, and it can also be set or read through each row's
 * L_CD_MLS value.
 */
package org.vp.android.apps.search.common.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.VPTableViewCell;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class CellAdapter extends RecyclerSwipeAdapter<CellAdapter.ViewHolder> {

    private final static String _TAG = CellAdapter.class.getName();
    protected final static String _VIEW_PACKAGE = "org.vp.android.apps.search.common.views";
    public static final int NONE_SELECTED = -1;

    /**
     * Shared by all adapters. A view type is an index into this array, so reordering the array
     * changes which class each type stands for.
     */
    private static String[] tableCellTypes = initTableCells();

    private Context ctx;
    /**
     * Passed unchanged to every cell constructor, typed as Object.
     */
    protected Object delegate;
    protected List<HashMap<String, Object>> objects;
    protected HashMap<Integer, String> cellTypeList;
    private boolean editMode;
    private String defaultTableViewCell;
    /**
     * Position of the selected row, or -1 (NONE_SELECTED) when there is none.
     */
    public int selectedItemPosition;
    /**
     * When valid, replaces the class chosen by view type for every newly created cell.
     */
    private String explicitCellType;
    /**
     * Key read from each row to find its cell class; when it is not set, the key N is used.
     */
    private String cellTypeKey;


    /**
     * Starts with no selection, edit mode off, and VPTableViewCell as the fallback name.
     */
    public CellAdapter(Context ctx, Object controllerDelegate, List<HashMap<String, Object>> objects) {
        this.ctx = ctx;
        this.delegate = controllerDelegate;
        this.objects = objects;
        cellTypeList = new HashMap<Integer, String>();
        editMode = false;
        defaultTableViewCell = "VPTableViewCell";
        selectedItemPosition = -1;
    }

    /**
     * The key is set after the delegated constructor runs, because that constructor leaves it
     * null.
     */
    public CellAdapter(Context ctx, Object controllerDelegate, List<HashMap<String, Object>> objects, String cellTypeKey){
        this(ctx,controllerDelegate, objects);
        this.cellTypeKey = cellTypeKey;
        defaultTableViewCell = "VPTableViewCell";
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VPTableViewCell cell;

        public ViewHolder(VPTableViewCell cell) {
            super(cell.getView());
            this.cell = cell;
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.swipe;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String cellType = tableCellTypes[viewType];

        // The explicit type wins even though the view type was computed from the row, so every row
        // gets the same class.
        if (StringHelper.isStringValid(explicitCellType)) {
            cellType = explicitCellType;
        }

        VPLog.d(_TAG, "cellType: " + cellType);

        // Cell classes are looked up by name in the views package
        try {
            // The class needs a public constructor taking (Object, ViewGroup). For example, view
            // type 7 resolves to org.vp.android.apps.search.common.views.ListingTableViewCell.
            Constructor<?> constructor = Class.forName(_VIEW_PACKAGE + "." + cellType).getConstructor(new Class[]{Object.class, ViewGroup.class});
            return new ViewHolder((VPTableViewCell)constructor.newInstance(new Object[]{delegate, parent}));
        } catch (InstantiationException | IllegalArgumentException | IllegalAccessException | ClassNotFoundException | NoSuchMethodException | InvocationTargetException e) {
            VPLog.w(_TAG, "Could not create cell: " + e.toString() + " - cellType: " + cellType);
            // Any of the listed reflection failures falls back to a plain VPTableViewCell, so a
            // bad name yields a generic row.
            return new ViewHolder(new VPTableViewCell(delegate, parent));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap<String, Object> tableItem = objects.get(position);
        holder.cell.configureCellForValues(ctx, tableItem);

        // Only the selected row gets the grey background; no colour is set here for the other
        // rows.
        if (position == selectedItemPosition) {
            holder.cell.getView().setBackgroundColor(ColorHelper.parseColor("#ededed"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Lookup order is the cellTypeKey value (or N), then EC in edit mode or C otherwise, then
        // the default cell name. For a row with no N and with C set to ListingTableViewCell, the
        // result is index 7.
        HashMap<String, Object> tableItemValues = objects.get(position);
        String type = null;

        if (StringHelper.isStringValid(cellTypeKey)) {
            type = HashMapHelper.getString(tableItemValues, cellTypeKey);
        } else {
            type = HashMapHelper.getString(tableItemValues, "N");
        }
        if (!StringHelper.isStringValid(type)) {
            if (editMode) {
                type = HashMapHelper.getString(tableItemValues, "EC");
            } else {
                type = HashMapHelper.getString(tableItemValues, "C");
            }
        }

        if (!StringHelper.isStringValid(type)) {
            type = defaultTableViewCell;
        }

        return getTableViewCellType(type);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Only swaps the list reference; no change notification is sent here.
     */
    public void setObjects(List<HashMap<String, Object>> objects) {
        this.objects = objects;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setDefaultTableViewCell(String defaultTableViewCell) {
        this.defaultTableViewCell = defaultTableViewCell;
    }

    public void setExplicitCellType(String explicitCellType) {
        this.explicitCellType = explicitCellType;
    }

    public List<HashMap<String, Object>> getObjects() {
        return objects;
    }

    /**
     * Logs rows from startPoint up to, but not including, startPoint + count, and only when that
     * end is below the list size. With 15 rows, a start of 5 and a count of 10 give an end of 15,
     * so it only logs Out of bounds.
     */
    public void debug(int startPoint, int count) {
        VPLog.d(_TAG, "--- Start debug ---");
        VPLog.d(_TAG, "startPosition: " + startPoint + " count: " + count + " objects size: " + objects.size());
        int endPoint = (count + startPoint);

        if ((endPoint) < objects.size()) {
            for (int i = startPoint; i < endPoint; i++) {
                HashMap<String, Object> tableItemValues = objects.get(i);

                String type = HashMapHelper.getString(tableItemValues, "N");

                String title = HashMapHelper.getString(tableItemValues, "V1");
                VPLog.d(_TAG, i + ": " + tableItemValues);
            }
        } else {
            VPLog.d(_TAG, "Out of bounds");
        }
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public String getSelectedItemCdMls() {
        // With no selection it returns null without reading the list.
        if (selectedItemPosition > -1) {
            HashMap<String, Object> selectedItemDict = objects.get(selectedItemPosition);
            return HashMapHelper.getString(selectedItemDict, "L_CD_MLS");
        }
        return null;
    }

    public void setSelectedItemCdMls(String cdMls) {
        // Cleared first, so a code that matches no row leaves nothing selected. The first matching
        // row wins, and a null code never matches.
        this.selectedItemPosition = NONE_SELECTED;

        for (int i = 0; i < objects.size(); ++i) {
            HashMap<String, Object> item = objects.get(i);
            String itemCdMls = HashMapHelper.getString(item, "L_CD_MLS");
            if (itemCdMls != null && itemCdMls.equals(cdMls)) {
                this.selectedItemPosition = i;
                break;
            }
        }
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /**
     * Linear search through the name table. An unknown name is logged and mapped to 0, the plain
     * VPTableViewCell.
     */
    private int getTableViewCellType(String type) {
        for (int i = 0; i < tableCellTypes.length; ++i) {
            if(tableCellTypes[i].equals(type)) {
                return i;
            }
        }

        VPLog.w(_TAG, "cellType: " + type + " is not configured in tableCellTypes!");
        return 0;
    }

    public void setCellTypeKey(String cellTypeKey) {
        this.cellTypeKey = cellTypeKey;
    }

    // The index of each class name is its view type
    private static String[] initTableCells(){
        // Index 0 is also the fallback that getTableViewCellType returns for unknown names.
        return new String[]{
                "VPTableViewCell",
                "AgentDetailContactCell",
                "AgentDetailHeaderCell",
                "AgentDetailSocialCell",
                "AgentTableViewCell",
                "FavoriteNotificationTableViewCell",
                "GalleryTableViewCell",
                "ListingTableViewCell",
                "OfficeTableViewCell",
                "PAConnectionTableViewCell",
                "PASearchNotificationCell",
                "PASearchNotificationHeaderCell",
                "StatsCell",
                "VPAdjustableTextViewCell",
                "VPChartTableViewCell",
                "VPCheckBoxTableViewCell",
                "VPCMAddressEditCell",
                "VPCMAddRowCell",
                "VPCMLabelValueEditCell",
                "VPCMListingTableViewCell",
                "VPCMSingleValueEditCell",
                "VPCriteriaCell",
                "VPCriteriaPickerTableViewCell",
                "VPCriteriaSortPickerTableViewCell",
                "VPDriveDirectionsTableViewCell",
                "VPExpandableTextViewTableViewCell",
                "VPExpandableTitleCell",
                "VPFiveColumnTableViewCell",
                "VPFixedLeftImageLabelTableViewCell",
                "VPFixedRightImageLabelTableViewCell",
                "VPFourColumnTableViewCell",
                "VPGalleryCell",
                "VPGalleryCollectionViewCell",
                "VPHTMLViewTableViewCell",
                "VPHostAgentContactInfoTableViewCell",
                "VPImageLabelTableViewCell",
                "VPInlineMortgageCell",
                "VPLeftImageLabelTableViewCell",
                "VPLineBreakCell",
                "VPMapTableViewCell",
                "VPMultilineLabelViewCell",
                "VPOneColumnTableViewCell",
                "VPPOIMapTableViewCell",
                "VPReadOnlyTextPickerCell",
                "VPRightImageLabelTableViewCell",
                "VPSavedSearchesCell",
                "VPSimpleItemTableViewCell",
                "VPSimpleSwipeItemTableViewCell",
                "VPSingeValueTextViewEditTableViewCell",
                "VPSingleButtonTableViewCell",
                "VPSingleImageCell",
                "VPSingleValueEditTableViewCell",
                "VPSixColumnTableViewCell",
                "VPStatelessSegmentedControlCell",
                "VPStatsRow",
                "VPThreeColumnTableViewCell",
                "VPToggleCell",
                "VPTwoColumnTableViewCell",
                "VPTwoValueEditTableViewCell",
                "VPUpdatesTitleTableViewCell",
                "VPVerticalDividerCell",
                "VPWalkDirectionsTableViewCell"
        };
    }
}
