/*
 * Open base request type with a nullable apiSyncDate, null until assigned.
 */
package org.vp.android.apps.search.ui.choose_label

open class BaseRequest {
    var apiSyncDate: String? = null

}
