/*
 * Helpers for Android dialogs and views: opening a text-form dialog that writes saved text back
 * into a TextView, checking Google Play services availability, and detecting the soft keyboard
 * from layout changes. Both keyboard methods add a global-layout listener to the activity's decor
 * view. On each callback they compare the root view height with the visible display frame against
 * a density-scaled threshold, then either shift a button's bottom margin or report the result to a
 * listener. A listener stays registered while the dialog exists and removes itself on the first
 * layout pass after the dialog becomes null.
 */
package com.lorvidor.fizbot.helpers

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.lorvidor.fizbot.shared.interfaces.KeyboardOpenedListener
import com.lorvidor.fizbot.shared.interfaces.TextFormFieldInterface
import com.lorvidor.fizbot.ui.core.BaseDialog
import com.lorvidor.fizbot.ui.dialogs.TextFormFieldDialog

object Utils {

    private val DefaultKeyboardDP: Float = 100f

    /**
     * The threshold in dp is 100, plus 48 on Lollipop (API 21) and newer, which gives 148 dp
     * there.
     */
    private val EstimatedKeyboardDP: Float =
        DefaultKeyboardDP + (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0)

    fun Context.getLang(id: Int): String = resources.getString(id)

    /**
     * The max-character options reach the dialog through its arguments bundle, and the count is
     * put only when non-null. On save, the callback sets the returned text on the TextView passed
     * to showDialog, if that view is non-null.
     */
    fun openBottomTextForm(title: String?, editText: TextView?, maxCharacterOn: Boolean, maxCharacter: Int?) {
        val bottomSheetDialogFullScreen = TextFormFieldDialog()
        val bundle = Bundle()
        bundle.putBoolean(TextFormFieldDialog.BUNDLE_MAX_CHARACTER_ON, maxCharacterOn)
        maxCharacter?.let { bundle.putInt(TextFormFieldDialog.BUNDLE_MAX_CHARACTER, it) }
        bottomSheetDialogFullScreen.arguments = bundle
        bottomSheetDialogFullScreen.showDialog(object : TextFormFieldInterface {
            override fun onTextSaved(textField: TextView?, text: String?) {
                textField?.text = text
            }
        }, title, editText)
    }

    /**
     * Returns false only when the check gives a result other than SUCCESS; any Throwable from the
     * check is swallowed and leaves the result true.
     */
    fun isGoogleServicesEnabled(context: Context): Boolean {
        var isAvailable = true
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                isAvailable = false
            }
        } catch (ignore: Throwable) {
        }
        return isAvailable
    }

    /**
     * Registration runs on the UI thread, so nothing is registered if the dialog has no activity.
     */
    fun BaseDialog.setBottomStyleDialog(fillPopupHeight: Int,
                                        edittextView: View,
                                        buttonView: View?) {
        activity?.runOnUiThread {
            val decorView = activity?.window?.decorView
            decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Works while the dialog exists and is showing, or its showing state is
                    // unknown. A non-null dialog that is hidden keeps the listener registered but
                    // idle.
                    if (dialog != null && dialog?.isShowing != false) {
                        val r = Rect()
                        var estimatedDP = 0
                        try {
                            // Converts the dp threshold to pixels, so 148 dp at density 2.0 gives
                            // 296 px. If the conversion throws, the threshold stays 0 and any
                            // non-negative height difference counts as the keyboard being open.
                            estimatedDP =
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activity?.window?.decorView?.resources?.displayMetrics).toInt()
                        } catch (ignore: Exception) {
                        }

                        activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                        // The keyboard is taken as open when the visible frame is shorter than the root view by at least the estimate
                        val isKeyboardShowing =
                            (getRootViewHeight() ?: 0) - (r.bottom - r.top) >= estimatedDP
                        if (isKeyboardShowing) {
                            // If the root view is taller than twice fillPopupHeight, or its height
                            // is unknown, the bottom margin is twice the gap between the button
                            // and edit text bottoms. With bottoms of 900 and 700 that gives 400,
                            // and 200 in the other branch.
                            if (getRootViewHeight() == null || getRootViewHeight()!! / 2 > fillPopupHeight) {
                                buttonView?.let { it.setMargins(0, 0, 0, (buttonView.bottom - edittextView.bottom) * 2) }
                            } else {
                                buttonView?.let { it.setMargins(0, 0, 0, buttonView.bottom - edittextView.bottom) }
                            }
                        } else {
                            // Clearing the margin when the keyboard is hidden returns the button
                            // to its laid-out position.
                            buttonView?.let { it.setMargins(0, 0, 0, 0) }
                        }
                    } else if (dialog == null) {
                        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Uses the same detection as setBottomStyleDialog but passes the boolean to the listener on
     * every layout pass, so the listener can receive the same value many times.
     */
    fun BaseDialog.keyboardListener(keyboardOpenedListener: KeyboardOpenedListener) {
        activity?.runOnUiThread {
            val decorView = activity?.window?.decorView
            decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (dialog != null && dialog?.isShowing != false) {
                        val r = Rect()
                        var estimatedDP = 0
                        try {
                            estimatedDP =
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activity?.window?.decorView?.resources?.displayMetrics).toInt()
                        } catch (ignore: Exception) {
                        }

                        activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                        val isKeyboardShowing =
                            (getRootViewHeight() ?: 0) - (r.bottom - r.top) >= estimatedDP
                        keyboardOpenedListener.onKeyboard(isKeyboardShowing)
                    } else if (dialog == null) {
                        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Only views with MarginLayoutParams are changed; others are left as they are. The
     * requestLayout call makes the new margins take effect.
     */
    fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val p = layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            requestLayout()
        }
    }

    /**
     * Returns null when the dialog has no activity, window or decor view; the keyboard checks
     * treat null as a height of 0.
     */
    fun BaseDialog.getRootViewHeight(): Int? = activity?.window?.decorView?.rootView?.height
}
