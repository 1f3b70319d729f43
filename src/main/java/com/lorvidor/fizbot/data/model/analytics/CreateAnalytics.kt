/*
 * Holds the analytics search criteria a user picks and turns them into query values. validateModel
 * checks the choices in a fixed order and, when an area is given, fills minArea and maxArea
 * through calculateArea. calculateAge and calculateRadius derive age bounds and a radius, and the
 * Europe getters map categoryId, tenureId and the age bounds onto fixed codes. The age getters
 * read minAge and maxAge, so they reflect an age choice only after calculateAge or
 * setGeneralCriteria has run.
 */
package com.lorvidor.fizbot.data.model.analytics

import android.os.Parcelable
import com.lorvidor.fizbot.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAnalytics(
  var latitude: Double = 0.0,
  var longitude: Double = 0.0,
  var location: String = "",
  var tenureId: Int = 0,
  var categoryId: Int = 0,
  var typeGroupId: Int = 0,
  var roomId: Int = 0,
  var ageId: Int = 0,
  var area: Int = 0,
  var minArea: Int = 0,
  var maxArea: Int = 0,
  var calculatedRadius: Double = 0.0,
  var minAge: Int = 0,
  var maxAge: Int = 0,
  var minZScore: Int = -1,
  var maxZScore: Int = 1,
  var radius: Int = 500,
) : Parcelable {
  /**
   * Returns the string resource of the first failed check; it returns -1 only when area is
   * positive, and every zero-area case returns the area message.
   */
  fun validateModel(): Int {
    when {
      tenureId == 0 -> return R.string.analytics_list_select_criteria_page_tenure_validation
      typeGroupId == 0 -> return R.string.analytics_list_select_criteria_page_category_validation
      (typeGroupId < 3) && roomId == 0 -> return R.string.analytics_list_select_criteria_page_room_validation
      area > 0 -> {
        calculateArea()
      }
      area == 0 && minArea == 0 && maxArea > 0 -> return R.string.analytics_list_select_criteria_page_area_validation
      area == 0 && minArea > 0 && maxArea == 0 -> return R.string.analytics_list_select_criteria_page_area_validation
      area == 0 && minArea == 0 && maxArea == 0 -> return R.string.analytics_list_select_criteria_page_area_validation
      else -> return R.string.analytics_list_select_criteria_page_area_validation
    }

    return -1
  }

  fun calculateArea() {
    if (area <= 0) return
    // Bounds that are both already nonzero are kept; a category outside 1 to 4 also leaves them
    // unchanged.
    if (minArea != 0 && maxArea != 0) return

    when (categoryId) {
      1 -> calculateByPercent(0.9, 1.3)
      // For example, area 100 gives minArea 80 and maxArea 140.
      2 -> calculateByPercent(0.8, 1.4)
      3, 4 -> calculateByPercent(0.0, 3.0)
    }
  }

  private fun calculateByPercent(
    minValue: Double,
    maxValue: Double,
  ) {
    // toInt truncates, so area 95 at 0.9 gives 85, not 85.5.
    minArea = (area * minValue).toInt()
    maxArea = (area * maxValue).toInt()
  }

  fun calculateRadius() {
    // The default radius of 500 gives 0.5.
    calculatedRadius = radius / 1000.0
  }

  fun calculateAge() {
    // For example, ageId 2 gives bounds 2 and 5, which the Europe getters turn into 1 and 20.
    when (ageId) {
      0 -> {
        minAge = 0
        maxAge = 0
      }
      1 -> {
        minAge = 0
        maxAge = 1
      }
      2 -> {
        minAge = 2
        maxAge = 5
      }
      3 -> {
        minAge = 6
        maxAge = 7
      }
      else -> {
        minAge = 0
        maxAge = 0
      }
    }
  }

  /**
   * Overwrites both bounds for categories 1 to 4, even if already set. Category 2 keeps the current
   * ages.
   */
  fun setGeneralCriteria() {
    when (categoryId) {
      1 -> {
        minAge = 0
        maxAge = 0
        calculateByPercent(0.0, 1.1)
      }

      2 -> calculateByPercent(0.0, 1.5)

      3, 4 -> {
        minAge = 0
        maxAge = 0
        calculateByPercent(0.0, 5.0)
      }
    }
  }

  fun getCategoryEurope() =
    when (categoryId) {
      1 -> 30002

      2 -> 30003

      3 -> 30004

      else -> -1
    }

  fun getTenureEurope() =
    when (tenureId) {
      1 -> 10002

      else -> 10001
    }

  fun getMinAgeEurope() =
    when (minAge) {
      0 -> 0
      2 -> 1
      6 -> 20
      else -> 0
    }

  fun getMaxAgeEurope() =
    when (maxAge) {
      1 -> 1
      5 -> 20
      7 -> 100
      else -> 0
    }
}
