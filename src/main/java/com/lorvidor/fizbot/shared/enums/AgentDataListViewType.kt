package com.lorvidor.fizbot.shared.enums

// MARK: - View Type Enum
enum class AgentDataListViewType() {
    /**
     * Each constant names one kind of list shown in an agent's data screen.
     */
    CallBackReminder,
    CallBackReminderAlarm,
    Notes,
    Calls,
    BuyerHistory
}
