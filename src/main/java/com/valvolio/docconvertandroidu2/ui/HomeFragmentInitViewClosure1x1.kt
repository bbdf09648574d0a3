package com.valvolio.docconvertandroidu2.ui

/**
 * Action that does nothing.
 */
object HomeFragmentInitViewClosure1x1 : () -> Unit {
    /**
     * Being an object, every caller shares one instance; repeated calls change nothing.
     */
    override fun invoke() {}
}
