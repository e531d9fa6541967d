/*
 * Flattens a list of form cell maps into one map of postback arguments. Each cell's "KEYS" map
 * names the cell fields that feed each argument. Plain entries become string arguments. Nested map
 * entries build a list of small maps per key, which is kept in listResults across all cells and
 * only written into the result as its toString text once every cell has been read. Extras are
 * merged last.
 */
package org.vp.android.apps.search.common.helpers

import org.vp.android.apps.search.data.utils.StringHelper

object VPPostArgsUtils {
    private const val _TAG = "VPPostArgsUtils"

    /**
     * The suppression covers the unchecked generic casts of nested maps; a map with non-String
     * keys would only fail when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun grabPostBackArgumentsFromSections(
        cells: List<Map<String, Any?>?>,
        extras: Map<String, Any>?
    ): Map<String, Any> {
        VPLog.d(_TAG, "--- Start grabPostBackArgumentsFromSections ---")

        val result = mutableMapOf<String, Any>()
        val listResults = mutableMapOf<String, Any>()

        // Null cells and cells whose "KEYS" entry is missing, not a map or empty add nothing.
        cells.forEach { cellDict ->
            val postArgsMap = cellDict?.get("KEYS") as? Map<String, Any?>

            if (cellDict != null && !postArgsMap.isNullOrEmpty()) {
                postArgsMap.keys.forEach { key ->
                    val value = postArgsMap[key]
                    
                    // Nested map values are collected into list arguments
                    if (value is Map<*, *>) {
                        // Each key has one list shared by all cells, so later cells append to it
                        // rather than replace it.
                        if (!listResults.containsKey(key)) {
                            listResults[key] = mutableListOf<Any>()
                        }
                        val listargs = value as Map<String, Any?>
                        val tmpBucket = HashMap<String, Any>()
                        
                        // Set once a plain string mapping is seen, so the bucket gets added to the list
                        var shouldAddToList = false

                        listargs.keys.forEach { k2 ->
                            val v2 = listargs[k2]
                            // A string value names the cell field whose text is stored under k2;
                            // for example {"id": "cd"} with a cell field cd=5 puts id=5 in this
                            // cell's bucket.
                            if (v2 is String) {
                                val cellValAux = cellDict[v2].toString()

                                if (StringHelper.isStringValid(cellValAux) && StringHelper.isStringValid(k2)) {
                                    tmpBucket[k2] = cellValAux
                                }
                                shouldAddToList = true
                            } else if (v2 is Map<*, *>) {
                                val conditionMap = v2 as Map<String, Any?>
                                val conditions = cellDict[k2]
                                
                                if (conditions is ArrayList<*> && conditions.isNotEmpty()) {
                                    conditions.forEach { selection ->
                                        if ((selection as Map<*, *>?)!!.isNotEmpty()) {
                                            conditionMap.keys.forEach { k3 ->
                                                val tmpBucket2 = HashMap<String, Any>()
                                                val v3 = conditionMap[k3]
                                                if (v3 is String) {
                                                    val tmpAuxVal2 = (selection as Map<String, Any?>)[v3].toString()

                                                    if (StringHelper.isStringValid(tmpAuxVal2) && StringHelper.isStringValid(k3)) {
                                                        tmpBucket2[k3] = tmpAuxVal2

                                                        val currentList = listResults[key] as? MutableList<Any> ?: mutableListOf()
                                                        currentList.add(tmpBucket2)
                                                        listResults[key] = currentList
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The bucket is appended even when no field passed validation, which
                        // leaves an empty map in the list.
                        if (shouldAddToList) {
                            val finalBucket = listResults[key] as? MutableList<Any> ?: mutableListOf()
                            finalBucket.add(tmpBucket)
                            listResults[key] = finalBucket
                        }
                    } 
                    // Handle Standard keys
                    else {
                        // The value names a cell field; a missing field is rendered as the text
                        // "null" by string interpolation.
                        val valStr = "${cellDict[StringHelper.strSafe(value)]}"
                        
                        // Keys containing "FG_" keep only the first character, so "Yes" becomes
                        // "Y"; they fall back to "N" when the text is not valid.
                        if (key.contains("FG_")) {
                            if (StringHelper.isStringValid(valStr)) {
                                result[key] = valStr.substring(0, 1)
                            } else {
                                result[key] = "N"
                            }
                        } else if (StringHelper.isStringValid(valStr) && StringHelper.isStringValid(key)) {
                            result[key] = valStr
                        }
                    }
                }
            }
        }

        // Finalize list arguments into the main result map
        listResults.keys.forEach { key ->
            result[key] = listResults[key].toString()
        }

        // Add extra arguments
        if (!extras.isNullOrEmpty()) {
            // Extras are added last, so they replace any cell argument with the same name.
            result.putAll(extras)
        }

        VPLog.d(_TAG, "Postback values are $result")
        return result
    }
}
