/*
 * Keeps one map entry in step with a group of text views: after any edit to a watched field it
 * joins the current text of every view, in order, with a delimiter (newline by default) and stores
 * the result under the key. The target map can be swapped with setMap.
 */
package org.vp.android.apps.search.common.views.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.HashMap;

public class VPTextWatcher implements TextWatcher {

    private static final String _TAG = VPTextWatcher.class.getName();

    private HashMap<String, Object> map;
    private String key;
    private TextView[] views;

    String delim;

    public VPTextWatcher(HashMap<String, Object> map, String key, TextView... views) {
        this(map, key, "\n", views);
    }

    public VPTextWatcher(HashMap<String, Object> map, String key, String delim, TextView... views) {
        this.map = map;
        this.key = key;
        this.delim = delim;
        this.views = views;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder output = new StringBuilder();
        for(int index = 0; index < views.length; index++) {
            TextView nextView = views[index];
            // The delimiter goes in only once output is non-empty, so leading empty views add
            // nothing: texts "", "b" give "b", while "a", "", "b" give "a\n\nb".
            if (output.length() > 0) output.append(delim);
            output.append(nextView.getText().toString());
        }
        // Replaces the whole value on each edit, built from all views rather than only the one
        // that changed.
        map.put(key, output.toString());
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }
}
