package com.solneto.xbqsdk.util.ext

/**
 * 条件成立时才执行 block，返回自身
 */
inline fun <T> T.applyIf(condition: Boolean, block: T.() -> Unit): T {
    if (condition) {
        block()
    }
    return this
}

/**
 * 满足条件时才执行 block，返回 block 的结果，否则返回 null
 */
inline fun <T, R> T.letIf(predicate: (T) -> Boolean, block: (T) -> R): R? {
    // Null also comes back when block itself returns null.
    return if (predicate(this)) block(this) else null
}
