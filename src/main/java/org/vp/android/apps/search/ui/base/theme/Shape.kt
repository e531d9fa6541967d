/*
 * Material shape set in which small and medium shapes get 4 dp rounded corners and large shapes
 * get square ones.
 */
package org.vp.android.apps.search.ui.base.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val Shapes: Shapes = Shapes(small = RoundedCornerShape(4.dp), medium = RoundedCornerShape(4.dp), large = RoundedCornerShape(0.dp))
