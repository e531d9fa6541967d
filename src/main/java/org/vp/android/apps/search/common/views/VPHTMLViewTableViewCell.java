/*
 * Shows a block of HTML: each configure call loads the "L" value into the cell's WebView as UTF-8
 * text/html with no base URL.
 */
package org.vp.android.apps.search.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPHTMLViewTableViewCell extends VPTableViewCell {

    private static final String _TAG = "org.vp.android.apps.search.common.views.VPHTMLViewTableViewCell";

    /**
     * The inflated layout's root must be a WebView, since configure casts mView to one directly.
     */
    public VPHTMLViewTableViewCell(Object index, ViewGroup parent) {
        super(index, parent);

        mView = LayoutInflater.from(ctx).inflate(R.layout.vp_html_view_table_view_cell, parent, false);

    }

    @Override
    public void configureCellForValues(Context context, final HashMap<String, Object> values) {
        super.configureCellForValues(context, values);


        String htmlData = HashMapHelper.getString(values, "L");

        ((WebView) mView).loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }


}
