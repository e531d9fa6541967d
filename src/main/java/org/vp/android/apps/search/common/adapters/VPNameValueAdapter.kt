/*
 * Adapts a list of name/value maps to single-choice list rows. Each row shows the map's LIST_VALUE
 * text and is checked when its LIST_NAME equals the string stored under keyForValue in the data
 * map. Rows come from the platform's simple_list_item_single_choice layout and are reused when the
 * list hands back a convertView. getItem and getCount read the constructor list directly.
 */
package org.vp.android.apps.search.common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView

import java.util.HashMap

import org.vp.android.apps.search.data.utils.HashMapHelper

/****************************************************************************************************
 ** VPNameValue ListAdapter
 **/
class VPNameValueAdapter(context: Context?, resource: Int,
                         private val objects: List<HashMap<String, Any>>,
                         private val data: HashMap<String, Any>,
                         private val keyForValue: String)
    : ArrayAdapter<HashMap<String, Any>>(context!!, resource, objects) {
    /**
     * Holds the row being built; each getView call overwrites it with convertView first.
     */
    private var mView: View? = null
    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        mView = convertView
        if (mView == null) {
            // Inflated with a null root because the list attaches the row itself, which is why
            // InflateParams is suppressed.
            mView = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, null)
        }
        val item = objects[position]
        val value = HashMapHelper.getString(item, "LIST_VALUE")
        val name = HashMapHelper.getString(item, "LIST_NAME")
        val listTextView = mView!!.findViewById<CheckedTextView>(android.R.id.text1)
        listTextView.text = value
        // Example: data[keyForValue] = "2" checks the row whose LIST_NAME is "2". Every other row
        // is set unchecked, which clears a check left on a reused row.
        when (HashMapHelper.getString(data, keyForValue)) {
            name -> listTextView.isChecked = true
            else -> listTextView.isChecked = false
        }
        return mView as View
    }

    override fun getItem(position: Int): HashMap<String, Any> {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    companion object {
        @Suppress("unused")
        private val _TAG = VPNameValueAdapter::class.java.name
    }
}
