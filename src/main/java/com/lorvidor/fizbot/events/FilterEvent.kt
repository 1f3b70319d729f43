/*
 * Carries one flag, isFiltered, set at construction and never changed.
 */
package com.lorvidor.fizbot.events

class FilterEvent(val isFiltered: Boolean)
