package com.lorvidor.fizbot.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvidor.fizbot.ApplicationClass

/**
 * Base of every dialog: a bottom sheet showing layoutId. Subclasses fill their views in
 * onLoadDialog, which runs once the view exists.
 */
open class BaseDialog(private val layoutId: Int) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLoadDialog()
    }

    open fun onLoadDialog() { }

    /**
     * Shows the dialog with the fragment manager of the screen resumed last. The transaction runs
     * after the caller returns, so fields set right after openDialog are in place for onLoadDialog.
     */
    fun openDialog() {
        ApplicationClass.fragmentManager?.let {
            show(it, javaClass.simpleName)
        }
    }
}
