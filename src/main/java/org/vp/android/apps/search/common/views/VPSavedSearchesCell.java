/*
 * Binds a saved-search row whose content opens the search and whose right-edge swipe reveals run,
 * share and delete buttons. Tapping the content runs the "VA" action, run and share send the fixed
 * action names "runSearch" and "shareSearch", and delete sends the "DA" action. Two static helpers
 * drive the stats area of an already-built cell. blankStatsCell shows the progress bar and makes
 * the stats table and criteria text invisible. updateStatsCell hides the progress bar, fills the
 * counts and criteria from a stats map, and fades both back in through AnimationHelper.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.helpers.AnimationHelper;
import org.vp.android.apps.search.common.helpers.ColorHelper;
import org.vp.android.apps.search.data.utils.HashMapHelper;
import org.vp.android.apps.search.data.utils.StringHelper;

public class VPSavedSearchesCell extends VPTableViewCell {
    private static final String _TAG = "org.vp.android.apps.search.common.views.VPSavedSearchesCell";

    public VPSavedSearchesCell(Object object, ViewGroup parentViewGroup) {
        super(object, parentViewGroup);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_saved_searches_cell, parentViewGroup, false);
    }

    @Override
    public void configureCellForValues(final Context ctx, final HashMap<String, Object> values) {
        super.configureCellForValues(ctx, values);

        String bg = HashMapHelper.getString(values, "BG");
        String name = HashMapHelper.getString(values, "N");
        // The "S" value is shown in the view with id contactName.
        String size = HashMapHelper.getString(values, "S");
        HashMapHelper.getString(values, "D");
        String deleteTitle = HashMapHelper.getString(values, "DT");
        final String deleteAction = HashMapHelper.getString(values, "DA");
        String clickCell = HashMapHelper.getString(values, "CC");
        final String viewAction = HashMapHelper.getString(values, "VA");
        String cellAction = clickCell;

        // Clearing the root listener means taps reach the actions only through contentContainer
        // and the swipe buttons.
        mView.setOnClickListener(null);
        mView.findViewById(R.id.contentContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performActionIfAvailable(viewAction, values);
            }
        });

        // When "BG" is invalid, the background is reset to transparent so a colour set on an
        // earlier bind of this view does not persist.
        if (StringHelper.isStringValid(bg)) {
            int bgInt = ColorHelper.parseColor(bg, Color.RED);
            mView.setBackgroundColor(bgInt);
        } else {
            mView.setBackgroundColor(Color.TRANSPARENT);
        }

        TextView n = (TextView) mView.findViewById(R.id.searchName);
        n.setText(name);
        TextView s = (TextView) mView.findViewById(R.id.contactName);
        s.setText(size);

        SwipeLayout swipeLayout = (SwipeLayout) mView.findViewById(R.id.swipe);
        // The swipe opens from the right edge, where action_button holds the three buttons.
        swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right);
        View actionView = mView.findViewById(R.id.action_button);
        TextView runButton = (TextView) actionView.findViewById(R.id.run_button);
        TextView shareButton = (TextView) actionView.findViewById(R.id.share_button);
        TextView deleteButton = (TextView) actionView.findViewById(R.id.delete_button);
        // Without a valid "DT", the delete button keeps the text from the layout.
        if (StringHelper.isStringValid(deleteTitle)) {
            deleteButton.setText(deleteTitle);
        }
        runButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performActionIfAvailable("runSearch", values);
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performActionIfAvailable("shareSearch", values);
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performActionIfAvailable(deleteAction, values);
            }
        });

        // The "CC" action runs immediately during configuration, using the overload that also
        // receives this cell, rather than waiting for a tap.
        performActionIfAvailable(this, cellAction, values);
    }

    /**
     * Fills the stats area of a cell built from vp_saved_searches_cell, using the keys active,
     * contract, sold, offmarket and criteria from statsValues. The findViewById casts require that
     * layout's ids.
     */
    public static void updateStatsCell(final Context context, VPTableViewCell cell, HashMap<String, Object> statsValues) {
        View v = cell.getView();

        ProgressBar searchingindicator = (ProgressBar) v.findViewById(R.id.searchingindicator);
        searchingindicator.setVisibility(View.GONE);

        TableLayout statsTable = (TableLayout) v.findViewById(R.id.statsTable);
        TextView active = (TextView) v.findViewById(R.id.activeValue);
        TextView contract = (TextView) v.findViewById(R.id.contractValue);
        TextView sold = (TextView) v.findViewById(R.id.soldValue);
        TextView offmarket = (TextView) v.findViewById(R.id.offMarketValue);
        TextView criteria = (TextView) v.findViewById(R.id.thedescription);

        active.setText(HashMapHelper.getString(statsValues, "active"));
        contract.setText(HashMapHelper.getString(statsValues, "contract"));
        sold.setText(HashMapHelper.getString(statsValues, "sold"));
        offmarket.setText(HashMapHelper.getString(statsValues, "offmarket"));
        criteria.setText(HashMapHelper.getString(statsValues, "criteria"));

        // Only the table and the criteria text are faded. The progress bar was already hidden
        // above.
        AnimationHelper.fadeViewIn(context, statsTable);
        AnimationHelper.fadeViewIn(context, criteria);
    }

    /**
     * Puts the stats area into its loading state. INVISIBLE, rather than GONE, keeps the table's
     * space so the row height does not jump when updateStatsCell shows it again.
     */
    public static void blankStatsCell(VPTableViewCell cell) {
        View v = cell.getView();

        ProgressBar searchingindicator = (ProgressBar) v.findViewById(R.id.searchingindicator);
        searchingindicator.setVisibility(View.VISIBLE);

        TableLayout statsTable = (TableLayout) v.findViewById(R.id.statsTable);
        TextView criteria = (TextView) v.findViewById(R.id.thedescription);

        statsTable.setVisibility(View.INVISIBLE);
        criteria.setVisibility(View.INVISIBLE);
    }
}
