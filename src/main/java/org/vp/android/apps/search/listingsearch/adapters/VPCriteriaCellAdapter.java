/*
 * Feeds a RecyclerView of criteria cells and builds each row's cell class by reflection from a
 * name. getItemViewType stores the cell class name for a position in cellTypeList and returns the
 * position itself as the view type. onCreateViewHolder then looks up that name, loads the class
 * from _VIEW_PACKAGE and calls its (Object, ViewGroup) constructor with the delegate and parent.
 * Any reflection failure is logged and replaced by a plain VPCriteriaCell. Binding hands each menu
 * item and its position to the cell's configureCell.
 */
package org.vp.android.apps.search.listingsearch.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.vp.android.apps.search.common.adapters.CellAdapter;
import org.vp.android.apps.search.common.helpers.VPCriteriaMenuItem;
import org.vp.android.apps.search.common.helpers.VPLog;
import org.vp.android.apps.search.common.views.VPCriteriaCell;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPCriteriaCellAdapter extends RecyclerView.Adapter<VPCriteriaCellAdapter.ViewHolder> {

    /**
     * Log output from this adapter is tagged with CellAdapter's class name.
     */
    private static final String _TAG = CellAdapter.class.getName();

    /**
     * Prefix joined with a cell's simple class name to form the name that Class.forName loads.
     */
    protected static final String _VIEW_PACKAGE = "org.vp.android.apps.search.common.views";

    private Context ctx;
    /**
     * Passed unchanged as the first constructor argument to every cell created.
     */
    protected Object delegate;
    protected List<VPCriteriaMenuItem> menuItems;
    private boolean editMode;
    /**
     * Maps a view type, which equals the row position, to the simple class name of its cell.
     */
    protected SparseArray<String> cellTypeList;
    private String cellTypeKey;
    /**
     * Used for rows whose cellIdentifier is not a valid string. It must be set before rows are
     * typed for the new value to take effect.
     */
    private String defaultTableViewCell;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VPCriteriaCell cell;

        public ViewHolder(VPCriteriaCell c) {
            super(c.getView());
            cell = c;
        }
    }

    /**
     * The item list is kept by reference, not copied.
     */
    public VPCriteriaCellAdapter(Context ctx, Object delegate, List<VPCriteriaMenuItem> items) {
        this.ctx = ctx;
        this.delegate = delegate;
        this.menuItems = items;
        this.cellTypeList = new SparseArray<>();
        this.editMode = false;
        defaultTableViewCell = "VPCriteriaCell";
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        String cellType = cellTypeList.get(viewType);
        VPLog.d(_TAG, "cellType: " + cellType);

        try {
            // For example, an identifier "Foo" loads org.vp.android.apps.search.common.views.Foo.
            Class<?> cellViewClass = Class.forName(_VIEW_PACKAGE + "." + cellType);
            // The named class needs a public constructor taking (Object, ViewGroup), and its
            // instance is cast to VPCriteriaCell.
            Constructor<?> ctor = cellViewClass.getConstructor(Object.class, ViewGroup.class);
            VPCriteriaCell cell = (VPCriteriaCell) ctor.newInstance(delegate, parent);

            return new ViewHolder(cell);
        } catch (InstantiationException | IllegalArgumentException | IllegalAccessException
                | ClassNotFoundException | NoSuchMethodException | InvocationTargetException e) {
            // Failures do not propagate; control falls through to the default cell below.
            VPLog.w(_TAG, "Could not create cell: " + e.toString() + " - cellType: " + cellType);
        }

        // Fallback
        VPCriteriaCell cell = new VPCriteriaCell(delegate, parent);

        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The position is passed along so the cell knows which row it shows.
        holder.cell.configureCell(menuItems.get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        String key = menuItems.get(position).cellIdentifier();
        // Missing or invalid identifiers fall back to defaultTableViewCell.
        if (StringHelper.isStringValid(key) == false) {
            cellTypeList.put(position, defaultTableViewCell);
        } else {
            cellTypeList.put(position, key);
        }
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * Only replaces the reference; the caller must notify the RecyclerView for the rows to
     * refresh.
     */
    public void setMenuItems(List<VPCriteriaMenuItem> items) {
        this.menuItems = items;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setDefaultTableViewCell(String defaultTableViewCell) {
        this.defaultTableViewCell = defaultTableViewCell;
    }

    public List<VPCriteriaMenuItem> getMenuItems() {
        return menuItems;
    }
}
