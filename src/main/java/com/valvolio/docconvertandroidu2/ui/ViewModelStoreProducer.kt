/*
 * Returns the given activity's ViewModelStore whenever invoked, so callers can obtain it as a
 * function.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
