// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places SDK).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
