/*
 * Keeps a fixed catalog of certification institutions keyed by code, finds an entry by code,
 * builds a certificate query link from a Myk's document number, and sends a list of image URIs to
 * WhatsApp or WhatsApp Business. Everything sits in the companion object, so callers use it
 * without an instance and no state is shared between calls. The catalog has no backing field:
 * every read of mykInstitutions rebuilds it through createMykInstutions, so each lookup scans a
 * fresh list. Sharing picks its target from appType, and any failure while launching ends in a
 * toast instead of an exception.
 */
package com.lorvidor.fizbot.helpers.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.user.myk.Myk
import com.lorvidor.fizbot.data.model.user.myk.MykInstitution
import com.lorvidor.fizbot.helpers.utils.LanguageHelper
import com.lorvidor.fizbot.helpers.utils.ShareAppHelper

/**
 * Holds no instance state; all behaviour lives in the companion object below.
 */
class MykHelper {

    companion object {

      /**
       * Computed getter: every access allocates a new 30-entry list, so a caller that changes the
       * returned list never affects later reads.
       */
      val mykInstitutions : ArrayList<MykInstitution> get() = createMykInstutions()

      /**
       * Linear scan comparing codes with string equality; returns the matching entry, or null when
       * nothing matches, empty input included. Example: "YB-0044" returns the second entry, while
       * "YB-0045" walks all 30 entries and returns null.
       */
      fun getSelectedInstituion(code : String): MykInstitution?  {
           var data : MykInstitution? = null
           // Reading mykInstitutions here rebuilds the whole catalog on every lookup.
           for (location in mykInstitutions){
               if (location.code == code) {
                   data = location
                   // Stops at the first match; the 30 codes in the catalog are all distinct, so
                   // the first match is the only one.
                   break
               }
           }

          return data
      }

        /**
         * Adds data.documentNo unchanged as the value of the last query parameter, so two links
         * differ only in that number.
         */
        fun getMykUrl(data : Myk) : String { return "https://portal.myk.gov.tr/index.php?option=com_belgelendirme&view=belge_sorgula&layout=belgeno_sorgu&belgeno="+data.documentNo }

        /**
         * Builds the catalog in a fixed order that ascends by code, from YB-0031 to YB-0276; each
         * entry takes a code, a drawable resource and two name strings.
         */
        private fun createMykInstutions(): ArrayList<MykInstitution> {
            // A new list on every call, which is why the getter above never returns a shared
            // instance.
            val data = ArrayList<MykInstitution>()

            //1
            val yb1 = MykInstitution("YB-0031",R.drawable.yb1,"İstanbul Aydın Üniversitesi Personel Belgelendirme ve Mesleki Sınav Uygulama ve Araştırma Merkezi","Istanbul Aydın University Personnel Certification and Vocational Examination Application and Research Center")
            data.add(yb1)
            //2
            val yb2 = MykInstitution("YB-0044",R.drawable.yb2,"TOBB MEYBEM MESLEKİ YETERLİLİK VE BELGELENDİRME MERKEZLERİ A.Ş","TOBB MEYBEM VOCATIONAL COMPETENCY AND CERTIFICATION CENTERS INC.")
            data.add(yb2)
            //3
            val yb3 = MykInstitution("YB-0053",R.drawable.yb3,"UNIVERSAL Belgelendirme Mesleki Yeterlilik Hizm. San. ve Tic. A.Ş.","Universal Certification Vocational Qualification Services Industry Trade Inc.")
            data.add(yb3)
            //4
            val yb4 = MykInstitution("YB-0057",R.drawable.yb4,"Sercan Eğitim Mesleki Yeterlilik Sınav Belgelendirme ve Tic. Ltd. Şti","Sercan Education Professional Qualification Exam Documentation Inc.")
            data.add(yb4)
            //5
            val yb5 = MykInstitution("YB-0068",R.drawable.yb5,"Alberk QA Personel Belgelendirme ve Akademi Hizmetleri A.Ş.","Alberk QA Personnel Certification and Academy Services Inc.")
            data.add(yb5)
            //6
            val yb6 = MykInstitution("YB-0073",R.drawable.yb6,"İstanbul Mesleki Sınav Merkezi ve Teknik Danışmanlık Hizmetleri Ltd. Şti.","Istanbul Vocational Exam Center and Technical Consultancy Services Inc.")
            data.add(yb6)
            //7
            val yb7 = MykInstitution("YB-0086",R.drawable.yb7,"EGEBELGE İnşaat Enerji Sanayi ve Ticaret Limited Şirketi","EGEBELGE Construction Energy Industry and Trade Limited Company")
            data.add(yb7)
            //8
            val yb8 = MykInstitution("YB-0088",R.drawable.yb8,"SC Proje Yönetim Danışmanlık Turizm ve Tic. Ltd. Şti.","SC Project Management Consultancy Tourism and Trade. Inc.")
            data.add(yb8)
            //9
            val yb9 = MykInstitution("YB-0097",R.drawable.yb9,"CTR Uluslararası Belgelendirme ve Denetim Ltd. Şti.","CTR International Certification and Audit Inc.")
            data.add(yb9)
            //10
            val yb10 = MykInstitution("YB-0102",R.drawable.yb10,"SZUTEST Uygunluk Değerlendirme Anonim Şirketi","SZUTEST Conformity Assessment Corporation")
            data.add(yb10)
            //11
            val yb11 = MykInstitution("YB-0106",R.drawable.yb11,"TEKNİKEL Belgelendirme Sertifikasyon Anonim Şirketi","TEKNİKEL Certification Certification Incorporated Company")
            data.add(yb11)
            //12
            val yb12 = MykInstitution("YB-0115",R.drawable.yb12,"Seviye Uluslararası Mesleki Yeterlilik Belgelendirme Ltd. Şti.","Level International Professional Competence Certification Inc.")
            data.add(yb12)
            //13
            val yb13 = MykInstitution("YB-0117",R.drawable.yb13,"Kariyer Yapı Mimarlık İnşaat San. Tic. Ltd. Şti.","Kariyer Yapı Mimarlık İnşaat San. Inc.")
            data.add(yb13)
            //14
            val yb14 = MykInstitution("YB-0120",R.drawable.yb14,"İzmir Esnaf ve Sanatkarlar Odaları Birliği - Usta Mesleki Yeterlilik Sınav Merkezi İktisadi İşletmesi","Izmir Union of Chambers of Tradesmen and Craftsmen - Master Vocational Qualification Examination Center Economic Enterprise")
            data.add(yb14)
            //15
            val yb15 = MykInstitution("YB-0128",R.drawable.yb15,"Gaziantep Destek Eğitim Danışmanlık ve Personel Belgelendirme Test ve Sertifikalandırma A.Ş.","Gaziantep Destek Education Consultancy and Personnel Certification Testing and Certification Inc.")
            data.add(yb15)
            //16
            val yb16 = MykInstitution("YB-0132",R.drawable.yb16,"Elçi Belgelendirme Sertifikasyon Limited Şirketi","Elçi Belgelendirme Certification Limited Company")
            data.add(yb16)
            //17
            val yb17 = MykInstitution("YB-0134",R.drawable.yb17,"Etik Mesleki Yeterlilik ve Belgelendirme Hizmetleri Merkezi Anonim Şirketi","Ethical Professional Competence and Certification Services Merkezi Anonim Şirketi")
            data.add(yb17)
            //18
            val yb18 = MykInstitution("YB-0137",R.drawable.yb18,"Çelik Akademi Belgelendirme Eğitim Limited Şirketi","Çelik Akademi Belgelendirme Eğitim Limited Şirketi")
            data.add(yb18)
            //19
            val yb19 = MykInstitution("YB-0140",R.drawable.yb19,"LONCA Belgelendirme A. Ş.","LONCA Belgelendirme A. Ş.")
            data.add(yb19)
            //20
            val yb20 = MykInstitution("YB-0148",R.drawable.yb20,"Belge Akademi Belgelendirme Denetim Gözetim Eğitim Turz. İnş. San. ve Tic. A.Ş.","Belge Akademi Certification Audit Inspection Training Turz. İnş. Singing. ve Tic. A.S.")
            data.add(yb20)
            //21
            val yb21 = MykInstitution("YB-0153",R.drawable.yb21,"ONAYTÜRK MESLEKİ YETERLİLİK SINAV VE BELGELENDİRME MERKEZİ A.Ş","ONAYTÜRK PROFESSIONAL PROFICIENCY EXAM AND CERTIFICATION CENTER INC.")
            data.add(yb21)
            //22
            val yb22 = MykInstitution("YB-0157",R.drawable.yb0157,"FSM Belgelendirme Hizmetleri Ticaret Limited Şirketi","FSM Belgelendirme Hizmetleri Ticaret Limited Şirketi")
            // From here on, the drawable name no longer follows the entry number: entry 22 uses
            // yb0157 and entries 23 to 30 use yb22 to yb29, so adding or reordering entries means
            // checking each drawable by hand.
            data.add(yb22)
            //23
            val yb23 = MykInstitution("YB-0158",R.drawable.yb22,"Mavi Akademi İstihdam Eğitim Tic. Ltd. Şti","Mavi Akademi İstihdam Eğitim Tic. Ltd. Sti")
            data.add(yb23)
            //24
            val yb24 = MykInstitution("YB-0162",R.drawable.yb23,"INPEC Eğitim Belgelendirme Danışmanlık Sanayi ve Ticaret Limited Şirketi","INPEC Education Certification Consultancy Industry and Trade Limited Company")
            data.add(yb24)
            //25
            val yb25 = MykInstitution("YB-0166",R.drawable.yb24,"BROSİS Enstitü Belgelendirme Ltd. Şti.","BROSİS Institute Belgelendirme Ltd. Şti.")
            data.add(yb25)
            //26
            val yb26 = MykInstitution("YB-0174",R.drawable.yb25,"Diya Özel Eğt. Enerji Bil. Tek. Arama M. M. M. İ. P. T. T. S. İ. İ. Ltd. Şti.","Diya Special Education Know Energy. Single. Search M. M. M. İ. P. T. T. S. İ. I. Ltd. Şti.")
            data.add(yb26)
            //27
            val yb27 = MykInstitution("YB-0199",R.drawable.yb26,"Özgül Yazılım Eğitim Elektronik Ticaret Limited Şirketi","Özgül Yazılım Eğitim Elektronik Ticaret Limited Şirketi")
            data.add(yb27)
            //28
            val yb28 = MykInstitution("YB-0204",R.drawable.yb27,"Türkiye Tüm Emlak Müşavirleri Federasyonu Emlak Akademisi İktisadi İşletmesi","Turkey All Real Estate Federation Academy of Economic Advisors Property")
            data.add(yb28)
            //29
            val yb29 = MykInstitution("YB-0217",R.drawable.yb28,"Altın Gayrimenkul Emlak İnş. Tur. Paz. Tic. A.Ş.","Altın Gayrimenkul Emlak İnş. Type. Paz. Tic. A.S.")
            data.add(yb29)
            //30
            val yb30 = MykInstitution("YB-0276",R.drawable.yb29,"Uzay Belgelendirme İnşaat Turizm Ulaşım Sanayi ve Ticaret Ltd. Şti.","Uzay Belgelendirme İnşaat Turizm Ulaşım Sanayi ve Ticaret Ltd. Şti.")
            data.add(yb30)


            // Returns all 30 entries in the order they were added.
            return data
        }

        /**
         * Sends the image URIs, plus a fixed Turkish greeting as text, to one WhatsApp variant
         * chosen by appType; a missing app produces a localized toast instead of an intent.
         */
        fun shareMykOnWhatsapp(imageUriArray : ArrayList<Uri>, context : Context, appType : String?){
            // Any Throwable from building or starting the intent, such as no activity being able
            // to handle it, is turned into a toast, so this method never throws to its caller.
            try {

                // A null appType falls back to the consumer app, so callers that don't know the
                // variant still get a share.
                if (appType == null || appType == "com.whatsapp") {
                    // Checks that the app is installed before building the intent, so
                    // startActivity is only reached when a target should exist.
                    if (ShareAppHelper.checkWhatsUp(context)) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, "Merhaba, Dijital Kartımı Sizinle Paylaşmak İstiyorum !")
                        intent.type = "text/plain"
                        // This second assignment replaces the one before it, so the intent goes
                        // out with the image/jpeg type.
                        intent.type = "image/jpeg"
                        intent.setPackage("com.whatsapp")
                        // The whole URI list goes under EXTRA_STREAM, and the greeting text
                        // travels alongside it in EXTRA_TEXT.
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray)


                        context.startActivity(intent)
                    } else {
                        UIHelper.showToastMessage(context,
                            LanguageHelper.get(R.string.help_page_no_download_whatsapp)
                        )
                    }
                }

                // A separate if rather than an else: for null or "com.whatsapp" this test is
                // false, and any other appType string matches neither block, so the method returns
                // without doing anything.
                if (appType == "com.whatsapp.w4b"){
                    // Same install check as above, but for the business package, with its own
                    // missing-app message.
                    if (ShareAppHelper.checkWhatsUpBusiness(context)) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND
                        intent.putExtra(Intent.EXTRA_TEXT, "Merhaba, Dijital Kartımı Sizinle Paylaşmak İstiyorum !")
                        intent.type = "text/plain"
                        intent.type = "image/jpeg"
                        intent.setPackage("com.whatsapp.w4b")
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray)


                        context.startActivity(intent)
                    } else {
                        UIHelper.showToastMessage(context,
                            LanguageHelper.get(R.string.help_page_no_download_whatsapp_busines)
                        )
                }
                }


            } catch (exception : Throwable){
                // Uses one generic launch-failure message whichever variant was chosen.
                UIHelper.showToastMessage(context, LanguageHelper.get(R.string.help_page_couldnt_launch_whatsapp))
            }
        }

        }
    }
