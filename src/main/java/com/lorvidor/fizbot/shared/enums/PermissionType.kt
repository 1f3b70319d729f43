/*
 * Wraps Android runtime permission strings from Manifest.permission in string, so callers can
 * request or check a permission by constant instead of its raw name.
 */
package com.lorvidor.fizbot.shared.enums

import android.Manifest

// MARK: - Permission Type
enum class PermissionType(val string: String) {
    CAMERA(Manifest.permission.CAMERA),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    
    /**
     * Fine and coarse location are separate permissions, and either may be granted alone.
     */
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),

    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR)
}
