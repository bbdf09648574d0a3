package com.valvolio.docconvertandroidu2.ui

import androidx.fragment.app.Fragment

class TaskFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
