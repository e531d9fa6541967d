/*
 * Keeps the dialog's two button contents as shared composable lambdas, each drawing its text in
 * the accent colour inside the button's row.
 */
package org.vp.android.apps.search.ui.choose_label

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import org.vp.android.apps.search.R

/**
 * Button labels of the add custom label dialog.
 */
internal object ComposableSingletonsAddCustomLabelDialogKt {
  /**
   * Shows the OK text, reading the colour resource each time it is composed.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
            Text("OK", color = colorResource(R.color.colorAccent))
        }
  /**
   * Shows the Cancel text in the same accent colour.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
            Text("Cancel", color = colorResource(R.color.colorAccent))
        }
}
