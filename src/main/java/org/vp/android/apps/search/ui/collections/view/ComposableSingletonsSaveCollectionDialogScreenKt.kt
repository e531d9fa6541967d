/*
 * Holds fixed composable lambdas as properties of one object, each calling one
 * SaveCollectionDialogScreenLambda function, so every use shares the same lambda instance.
 */
package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsSaveCollectionDialogScreenKt {

  /**
   * The RowScope receiver means this lambda, like lambda_4 and lambda_5, can only run inside a
   * RowScope content slot.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    SaveCollectionDialogScreenLambda1()
  }

  internal val lambda_2: @Composable () -> Unit = {
    SaveCollectionDialogScreenLambda2()
  }

  internal val lambda_3: @Composable () -> Unit = {
    SaveCollectionDialogScreenLambda3()
  }

  internal val lambda_4: @Composable RowScope.() -> Unit = {
    SaveCollectionDialogScreenLambda4()
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = {
    SaveCollectionDialogScreenLambda5()
  }

  internal val lambda_6: @Composable () -> Unit = {
    SaveCollectionDialogScreenLambda6()
  }

  internal val lambda_7: @Composable () -> Unit = {
    SaveCollectionDialogScreenLambda7()
  }

  internal val lambda_8: @Composable () -> Unit = {
    SaveCollectionDialogScreenLambda8()
  }

  internal val lambda_9: @Composable () -> Unit = @Composable {
    // The Surface reads lambda_8 as its content each time this lambda runs. Its white fill comes
    // from Modifier.background, not from a Surface color argument.
    Surface(
      modifier = Modifier.background(Color.White),
      content = lambda_8
    )
  }
}
