package com.lorvidor.fizbot.ui.activities.analytics

import com.lorvidor.fizbot.TestHost
import com.lorvidor.fizbot.data.model.analytics.CreateAnalytics
import com.lorvidor.fizbot.data.network.AnalyticsServices
import com.lorvidor.fizbot.ui.ScreenKit.app

/** Steps the analysis tests share beyond ScreenKit's. */
object AnalysisSteps {
    /** A new analysis of the Beyoğlu sale apartments of 135-195 m² within 1000 m, made through the app's service. */
    fun createAnalysis(): Int {
        var id = 0
        AnalyticsServices(app).createAnalytics(CreateAnalytics(41.045, 28.985, tenureId = 2, categoryId = 1, typeGroupId = 310001, minArea = 135, maxArea = 195, calculatedRadius = 1.0)) {
            id = it.data!!.analyticsId
        }
        TestHost.waitUntil { id != 0 }
        return id
    }
}
