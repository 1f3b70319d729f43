/*
 * Immutable value holding a name, a URL and an analytics key.
 */
package com.lorvidor.fizbot.data.model.misc

data class Aggrement(val name: String, val url: String, val analyticsKey: String)
