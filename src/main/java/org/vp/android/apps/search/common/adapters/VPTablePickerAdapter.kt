/*
 * Shows a list of maps as plain one-line text rows, each labelled with the map's string under the
 * key given at construction. Rows come from simple_list_item_1 and are reused when the list passes
 * a convertView. getView, getItem and getCount all read the objects list held here, which
 * setValues can replace.
 */
package org.vp.android.apps.search.common.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import java.util.HashMap

import org.vp.android.apps.search.data.utils.HashMapHelper

/****************************************************************************************************
 ** VPTablePicker ListAdapter
 **/
class VPTablePickerAdapter(context: Context?, resource: Int, private var objects: List<HashMap<String, Any?>>,
                           private val key: String)
    : ArrayAdapter<HashMap<String, Any?>>(context!!, resource, objects) {
    /**
     * Scratch holder for the row being built, reset from convertView on every getView call.
     */
    private var mView: View? = null
    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        mView = convertView
        if (mView == null) {
            mView = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, null)
        }
        val item = objects[position]
        // The label is whatever HashMapHelper.getString returns for key in this row's map.
        val name = HashMapHelper.getString(item, key)
        val listTextView = mView!!.findViewById<TextView>(android.R.id.text1)
        listTextView.text = name
        return mView as View
    }

    override fun getItem(position: Int): HashMap<String, Any?> {
        return objects[position]
    }

    override fun getCount(): Int {
        return objects.size
    }

    /**
     * Replaces only this adapter's own list reference, which getView, getItem and getCount read;
     * the list passed to the ArrayAdapter superclass is left as it was.
     */
    fun setValues(objects: List<HashMap<String, Any?>>) {
        this.objects = objects
    }

    companion object {
        @Suppress("unused")
        private val _TAG = VPTablePickerAdapter::class.java.name
    }
}
