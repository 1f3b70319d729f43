/*
 * Phone-number text helpers: trimForPhone strips one kind of separator per recursive call until
 * none remain, and autoFillIsPhone tells whether text carries phone-style formatting.
 */
@file:JvmName("CharSequenceKt")

package com.lorvidor.fizbot.helpers.utils

// Strips brackets, dashes, plus signs and spaces from a phone number
fun CharSequence?.trimForPhone(): String {
            // Example: "+1 (555) 123-4567" loses "(", then ")", then "-", then "+" over four
            // recursive calls, reaching "1 555 1234567", whose spaces are then all removed to give
            // "15551234567".
            return if (this.isNullOrEmpty()) this.toString()
            else if (!this.toString().contains("(") && !this.toString().contains(")")
                && !this.toString().contains("-") && !this.toString().contains("+")
            ) {
                if (this.toString().contains(" ")) {
                    this.toString().replace(" ","")
                }
                else {
                    this.toString().trim()
                }
            }
            else {
                if (this.toString().contains("(")) {
                    this.toString().replace("(","").trimForPhone()
                }
                else if (this.toString().contains(")")) {
                    this.toString().replace(")","").trimForPhone()
                }
                else if (this.toString().contains("-")) {
                    this.toString().replace("-","").trimForPhone()
                }
                else if (this.toString().contains("+")) {
                    this.toString().replace("+","").trimForPhone()
                }
                else if (this.toString().contains(" ")) {
                    this.toString().trim().trimForPhone()
                }
                else {
                    this.toString().trim()
                }
            }
        }

/**
 * Plus signs are not checked here, so "+15551234567" gives false; a null receiver becomes the text
 * "null" and also gives false.
 */
fun CharSequence?.autoFillIsPhone(): Boolean {
        return this.toString().contains("(") || this.toString().contains(")") || this.toString().contains("-") || this.toString().contains(" ")
    }
