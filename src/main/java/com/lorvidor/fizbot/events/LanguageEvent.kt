/*
 * Carries one Language value, fixed at construction.
 */
package com.lorvidor.fizbot.events

import com.lorvidor.fizbot.data.model.misc.Language

class LanguageEvent(val language: Language)
