/*
 * Function object that, each time it is invoked, returns the given activity's default ViewModel
 * factory.
 */
package com.valvolio.docconvertandroidu2.filechooser

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
        private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
