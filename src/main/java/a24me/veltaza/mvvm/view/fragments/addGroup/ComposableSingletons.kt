/*
 * Holds one composable lambda, built once with a fixed key and marked untracked, whose body emits
 * no UI.
 */
package a24me.veltaza.mvvm.view.fragments.addGroup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
object `ComposableSingletons$GroupAddSubInfoFragmentKt` {
  // Empty composable content: it only skips its group when nothing changed.
  val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
      -152737839,
      false
  ) { composer: Composer, changed: Int ->
    if ((changed and 0b1011) == 0b0010 && composer.skipping) {
      // Skipping happens only when the masked change flags equal 0b0010 and the composer also
      // reports that it may skip.
      composer.skipToGroupEnd()
    }
  } as (Composer, Int) -> Unit
}
