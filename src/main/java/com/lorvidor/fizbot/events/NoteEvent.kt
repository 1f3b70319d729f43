/*
 * Has an empty primary constructor and no members, so carries no data.
 */
package com.lorvidor.fizbot.events

class NoteEvent()
