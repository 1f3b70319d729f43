package com.lorvidor.fizbot.shared.interfaces

// MARK: - Call Detect Interface
// Notifies when a call starts and when it ends
interface CallDetectInterface {
    /**
     * callStarted fires when a call begins, callEnded when it finishes.
     */
    fun callStarted()
    fun callEnded()
}
