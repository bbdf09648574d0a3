/*
 * Supplies the given activity's default ViewModel factory each time it is invoked, as a
 * no-argument function.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
