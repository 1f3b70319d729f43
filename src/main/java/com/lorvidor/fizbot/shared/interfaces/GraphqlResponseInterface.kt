package com.lorvidor.fizbot.shared.interfaces

// Graphql Parent Interface
interface GraphqlResponseInterface<T> {
    /**
     * onError passes no detail, so a caller cannot tell one failure cause from another.
     */
    fun onSuccess(response: T)
    fun onError()
}
