/*
 * Carries one Office value, fixed at construction.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.data.model.misc.Office

class OfficeEvent(val office: Office)
