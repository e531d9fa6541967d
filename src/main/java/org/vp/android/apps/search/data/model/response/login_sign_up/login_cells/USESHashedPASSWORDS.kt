/*
 * Empty marker type whose JSON form is an object with no fields.
 */
package org.vp.android.apps.search.data.model.response.login_sign_up.login_cells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class USESHashedPASSWORDS
