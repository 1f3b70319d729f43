package com.lorvidor.fizbot.data.model.user.myk

import java.util.Date

/**
 * Every field is nullable and defaulted, so Myk() gives qualificationLevel -1, empty strings and
 * null dates.
 */
data class Myk(
        var qualificationLevel: Int? = -1, //Nitelik Düzeyi
        var editDate: Date? = null, //Düzenleme Tarihi
        var validtyDate: Date? = null, //Geçerlilik Tarihi
        var documentNo: String? = "", //Belge No
        var identityNumber: String? ="", //T.C. Kimlik No
        var referenceCode: String? = "", //Referans Kodu
        var revizionNo: String? = "", //Revizyon No
        var revizionDate: Date? = null, //Revizyon Tarihi
        var institutionCode:String?= "" , //Kurum Kodu
        var personelNo: String? ="", //Personel No
        var publishDate: Date? = null
)
