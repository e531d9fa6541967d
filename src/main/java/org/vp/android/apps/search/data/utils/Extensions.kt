/*
 * Helpers that turn a string-keyed map into an Android Bundle or a HashMap copy.
 */
package org.vp.android.apps.search.data.utils

import android.os.Bundle
import androidx.core.os.bundleOf

/*
 * Extension Functions
 */
fun Map<String, *>.toBundle(): Bundle = bundleOf(*this.toList().toTypedArray())
fun Map<String, *>.toHashMap(): HashMap<String, Any?> = HashMap(this)
