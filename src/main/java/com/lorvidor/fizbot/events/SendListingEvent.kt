/*
 * Has no state; instances are told apart only by their class.
 */
package com.lorvidor.fizbot.events

class SendListingEvent
