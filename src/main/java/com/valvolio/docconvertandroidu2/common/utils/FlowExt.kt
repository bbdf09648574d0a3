/*
 * Collects flows inside a lifecycle coroutine scope: collectIn hands every value to a collector,
 * while observeProperty maps each value to one property and reacts only when that property
 * changes.
 */
package com.valvolio.docconvertandroidu2.common.utils

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * flow收集数据,简化写法
 * @receiver [Flow<T>] 数据源
 * @param [lifecycleCoroutineScope] 作用域对象.来自于 Acitivity或者Fragment的lifecycle
 * @param [action] 数据监听
 */
fun <T> Flow<T>.collectIn(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    action: FlowCollector<T>
) {
    lifecycleCoroutineScope.launch {
        // Collection runs until the scope is cancelled, which happens when the owning lifecycle is
        // destroyed.
        collect(action)
    }
}


/**
 * 监听flow的某个数据的变化
 */
inline fun <T, P> Flow<T>.observeProperty(
    lifecycleScope: LifecycleCoroutineScope,
    crossinline propertySelector: (T) -> P,
    crossinline onPropertyChanged: (P) -> Unit
) {
    // Example: values whose property is 1, 1, 2 call onPropertyChanged with 1 and then 2; the
    // repeated 1 is dropped.
    lifecycleScope.launch {
        this@observeProperty
            .map { propertySelector(it) }
            .distinctUntilChanged()
            .collect { onPropertyChanged(it) }
    }
}
