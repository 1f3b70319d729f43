/*
 * Carries an ArrayList of Type values; the reference is fixed, but the list stays mutable.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.data.model.misc.Type

class TypeEvent(val data: ArrayList<Type>)
