/*
 * Function object that returns the given activity's ViewModelStore each time it is invoked.
 */
package com.valvolio.docconvertandroidu2.filechooser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
        private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
