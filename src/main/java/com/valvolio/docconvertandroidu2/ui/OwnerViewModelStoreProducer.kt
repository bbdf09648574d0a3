/*
 * Yields the ViewModelStore of whatever owner the given producer returns, calling that producer
 * anew on each invocation.
 */
package com.valvolio.docconvertandroidu2.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
