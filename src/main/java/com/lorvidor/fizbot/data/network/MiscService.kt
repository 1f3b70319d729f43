/*
 * Fetches lists of calling codes, languages, offices, colors, currencies, time zones, sources,
 * type groups and types over GraphQL through the inherited graphqlQuery. Each response fragment
 * becomes a model, and the list goes back in a DataResponse through a completion lambda. Calling
 * codes, languages, sources and type groups are also kept in PreferencesHelper. For those, a
 * stored list answers first and the network result then overwrites the store. The callback hears
 * from the network only when nothing was stored. The agreement list is built locally from string
 * resources and static URLs and is returned directly.
 */
package com.lorvidor.fizbot.data.network

import android.content.Context

import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.model.misc.Aggrement
import com.lorvidor.fizbot.data.model.misc.CallingCode
import com.lorvidor.fizbot.data.model.misc.Currency
import com.lorvidor.fizbot.data.model.misc.Language
import com.lorvidor.fizbot.data.model.misc.Office
import com.lorvidor.fizbot.data.model.misc.PresentationColor
import com.lorvidor.fizbot.data.model.misc.Source
import com.lorvidor.fizbot.data.model.misc.TimeZone
import com.lorvidor.fizbot.data.model.misc.Type
import com.lorvidor.fizbot.data.model.misc.TypeGroup
import com.lorvidor.fizbot.data.network.core.BaseService
import com.lorvidor.fizbot.helpers.utils.AnalyticsHelper
import com.lorvidor.fizbot.helpers.utils.PreferencesHelper
import com.lorvidor.fizbot.helpers.utils.StaticVariables
import com.lorvidor.fizbot.shared.interfaces.GraphqlResponseInterface

import queries.misc.CallingCodesQuery
import queries.misc.ColorsQuery
import queries.misc.CurrenciesQuery
import queries.misc.DictionariesQuery
import queries.misc.LanguagesQuery
import queries.misc.OfficesQuery
import queries.misc.TimezonesQuery
import queries.misc.TypeGroupsQuery
import queries.misc.TypesQuery

import type.DictionaryColumn
import type.DictionaryGroup
import type.QueryDictionariesOrderByOrderByClause
import type.QueryDictionariesWhereWhereConditions
import type.SQLOperator
import type.SortOrder

/**
 * Needs a Context both for the base service and for its own PreferencesHelper. Every method here
 * reports through a completion lambda rather than a return value, except getAggrements.
 */
class MiscService(val context: Context) : BaseService(context) {
    /**
     * Cache store shared by the four cached lookups; each read at the start of a method and each
     * write in a success handler goes through this one instance.
     */
    private val preferencesHelper = PreferencesHelper(context)

    companion object {
        // Compile-time constant, reachable as MiscService.defaultColor without an instance.
        const val defaultColor = "red"
    }

    /*
    calling codes for phone code
     */
    fun getCallingCodes(isLoginCodes: Boolean, completion: (DataResponse<List<CallingCode>>) -> Unit) {
        // Login codes and listing-share codes are cached in separate slots, keyed by the same flag
        // that picks the query filter below, so the two lists never overwrite each other.
        val codes = preferencesHelper.getCallingCodes(isLoginCodes)
        if (codes != null) {
            // A cache hit answers at once; the query still runs so the store is refreshed for the
            // next call.
            completion(getSuccessResponseData(codes))
        }

        val builder = CallingCodesQuery.builder()
        // Exactly one filter flag is set: true selects loginCodes, false selects
        // listingShareCodes.
        if (isLoginCodes) builder.loginCodes(true) else builder.listingShareCodes(true)
        val query = builder.build()

        graphqlQuery(query, object : GraphqlResponseInterface<CallingCodesQuery.Data> {
            override fun onSuccess(response: CallingCodesQuery.Data) {
                val callingCodes = ArrayList<CallingCode>()

                // Null data or null entries are skipped through the safe calls, so a missing
                // payload yields an empty list that is still reported as success.
                response.calling_codes()?.data()?.forEach { callingCodeQueryModel ->
                    callingCodeQueryModel?.fragments()?.fragmentCallingCode()?.let { callingCodeFragment ->
                        val calling_code = CallingCode(callingCodeFragment)
                        callingCodes.add(calling_code)
                    }
                }
                // The store is overwritten even when it already answered this call, and an empty
                // list is saved as a non-null value, which a later call treats as a hit.
                preferencesHelper.setCallingCodes(callingCodes, isLoginCodes)
                // codes was read before the request: if the cache already replied, the fresh list
                // is not sent, so the caller gets one reply rather than two.
                if (codes == null) {
                    completion(getSuccessResponseData(callingCodes))
                }
            }

            override fun onError() {
                // When a cached reply was already delivered, a failed refresh stays silent and the
                // old store is kept.
                if (codes == null) {
                    completion(getErrorResponseData())
                }
            }
        })

    }

    /*
    获取语言列表
    get languages list
     */
    fun getLanguages(completion: (DataResponse<List<Language>>) -> Unit) {
        // Same cache-first flow as calling codes: reply from the store if present, then refresh it
        // from the network.
        val languages = preferencesHelper.getLanguages()
        if (languages != null) {
            completion(getSuccessResponseData(languages))
        }

        val query = LanguagesQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<LanguagesQuery.Data> {
            override fun onSuccess(response: LanguagesQuery.Data) {
                val newLanguages = ArrayList<Language>()

                response.languages()?.data()?.forEach { language_model ->
                    language_model?.fragments()?.fragmentLanguage()?.let { language_fragment ->
                        val language = Language(language_fragment)
                        newLanguages.add(language)
                    }
                }
                // This slot is shared with getSettingsLanguages, which writes here too.
                preferencesHelper.setLanguages(newLanguages)
                if (languages == null) {
                    completion(getSuccessResponseData(newLanguages))
                }
            }

            override fun onError() {
                if (languages == null) {
                    completion(getErrorResponseData())
                }
            }

        })
    }

    /*
    获取用于Setting界面切换的语言列表
     */
    fun getSettingsLanguages(completion: (DataResponse<List<Language>>) -> Unit) {
        // Unlike getLanguages, no cache is read. The caller always waits for the network and gets
        // an error response on failure, but a success still refreshes the stored languages.
        val query = LanguagesQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<LanguagesQuery.Data> {
            override fun onSuccess(response: LanguagesQuery.Data) {
                val languages = ArrayList<Language>()

                response.languages()?.data()?.forEach { language_model ->
                    language_model?.fragments()?.fragmentLanguage()?.let { language_fragment ->
                        val language = Language(language_fragment)
                        languages.add(language)
                    }
                }
                preferencesHelper.setLanguages(languages)
                completion(getSuccessResponseData(languages))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    /*
    get offices list
     */
    fun getOffices(completion: (DataResponse<List<Office>>) -> Unit) {
        val query = OfficesQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<OfficesQuery.Data> {
            override fun onSuccess(response: OfficesQuery.Data) {
                val offices = ArrayList<Office>()

                // Offices are not cached, so each call is a full round trip and a null payload
                // gives an empty success list.
                response.offices()?.data()?.forEach { office_model ->
                    office_model?.fragments()?.fragmentOffice()?.let { office_fragment ->
                        val office = Office(office_fragment)
                        offices.add(office)
                    }
                }

                completion(getSuccessResponseData(offices))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    /*
    获取Fizbot信息协议列表
    get aggrements list
     */
    fun getAggrements(): ArrayList<Aggrement> {
        // Built synchronously with no network call. The three entries keep this fixed order, and
        // each pairs a localized title with its static URL and the analytics event name for that
        // page.
        val aggrements = ArrayList<Aggrement>()
        aggrements.add(
            Aggrement(
                getLang(R.string.settings_page_user_aggrements),
                StaticVariables.aggrementURL,
                AnalyticsHelper.USER_AGGREMENT_PAGE_VIEW
            )
        )
        aggrements.add(
            Aggrement(
                getLang(R.string.settings_aggrements_page_distance_sales_aggrement),
                StaticVariables.distanceSellingURL,
                AnalyticsHelper.USER_AGGREMENT_SELLING_CONTRACT_PAGE_VIEW
            )
        )
        aggrements.add(
            Aggrement(
                getLang(R.string.settings_aggrements_page_personel_data_aggrement),
                StaticVariables.kvkURL,
                AnalyticsHelper.USER_AGGREMENT_KVKK_PAGE_VIEW
            )
        )
        return aggrements
    }

    /*
    获取Fizbot颜色标签列表
    get presentation colors list
     */
    fun getColors(completion: (DataResponse<List<PresentationColor>>) -> Unit) {
        // Colors are fetched fresh on every call, and failures go straight to the caller as an
        // error response.
        val query = ColorsQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<ColorsQuery.Data> {
            override fun onSuccess(response: ColorsQuery.Data) {
                val colors = ArrayList<PresentationColor>()
                response.colors()?.data()?.forEach { color_model ->
                    color_model?.fragments()?.fragmentColor()?.let { color_fragment ->
                        val color = PresentationColor(color_fragment)
                        colors.add(color)
                    }
                }
                completion(getSuccessResponseData(colors))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    /*
    获取货币列表
    get currencies list
     */
    fun getCurrencies(completion: (DataResponse<List<Currency>>) -> Unit) {
        // Same uncached fetch-and-map flow as offices and colors.
        val query = CurrenciesQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<CurrenciesQuery.Data> {
            override fun onSuccess(response: CurrenciesQuery.Data) {
                val currencies = ArrayList<Currency>()
                response.currencies()?.data()?.forEach { currency_model ->
                    currency_model?.fragments()?.fragmentCurrency()?.let { currency_fragment ->
                        val currency = Currency(currency_fragment)
                        currencies.add(currency)
                    }
                }
                completion(getSuccessResponseData(currencies))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    /*
    获取区域列表
    get timezone list
     */
    fun getTimeZones(completion: (DataResponse<List<TimeZone>>) -> Unit) {
        val query = TimezonesQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<TimezonesQuery.Data> {
            override fun onSuccess(response: TimezonesQuery.Data) {
                val zones = ArrayList<TimeZone>()
                // Each fragment becomes a TimeZone model in response order; the list is neither
                // sorted nor deduplicated here.
                response.timezones()?.data()?.forEach { zone_model ->
                    zone_model?.fragments()?.fragmentTimeZone()?.let { zone_fragment ->
                        val zone = TimeZone(zone_fragment)
                        zones.add(zone)
                    }
                }
                completion(getSuccessResponseData(zones))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })
    }

    /*
    获取数据来源列表
    get data source list
     */
    fun getSources(completion: (DataResponse<List<Source>>) -> Unit) {
        // Cache-first like languages; the stored list is read with getDataSource, while the
        // refresh writes it back through setSources.
        val sources = preferencesHelper.getDataSource()
        if (sources != null) {
            completion(getSuccessResponseData(sources))
        }

        // Asks the server to sort by ID ascending; the client keeps that order when mapping and
        // storing.
        val order_by =
            QueryDictionariesOrderByOrderByClause.builder().column(DictionaryColumn.ID).order(SortOrder.ASC)
                .build()
        // Excludes the dictionary row whose ID equals 40000; the value is passed as a string, not
        // a number.
        val conditions =
            QueryDictionariesWhereWhereConditions.builder().column(DictionaryColumn.ID).operator(SQLOperator.NEQ)
                .value("40000").build()

        // Limits results to entries under the SOURCE group. The lone condition is wrapped in an
        // AND list of one element, so the outer where object carries only that list.
        val query = DictionariesQuery.builder()
            .parent_id(DictionaryGroup.SOURCE)
            .where(QueryDictionariesWhereWhereConditions.builder().aND(mutableListOf(conditions)).build())
            .orderBy(listOf(order_by))
            .build()

        graphqlQuery(query, object : GraphqlResponseInterface<DictionariesQuery.Data> {
            override fun onSuccess(response: DictionariesQuery.Data) {
                val newSources = ArrayList<Source>()
                // Here dictionaries() is a list itself, not a paged wrapper with data() as in the
                // other queries.
                response.dictionaries()?.forEach { source_model ->
                    source_model?.fragments()?.fragmentDictionary()?.let {
                        val source = Source(it)
                        newSources.add(source)
                    }
                }
                preferencesHelper.setSources(newSources)
                if (sources == null) {
                    completion(getSuccessResponseData(newSources))
                }
            }

            override fun onError() {
                if (sources == null) {
                    completion(getErrorResponseData())
                }
            }

        })
    }

    /*
    获取地产类型分类
    get type groups
     */
    fun getTypeGroups(completion: (DataResponse<List<TypeGroup>>) -> Unit) {
        // Cache-first: a stored list was already categorized and filtered before it was saved, so
        // it is returned as is.
        val typeGroups = preferencesHelper.getTypeGroups()
        if (typeGroups != null) {
            completion(getSuccessResponseData(typeGroups))
        }

        val query = TypeGroupsQuery.builder().build()
        graphqlQuery(query, object : GraphqlResponseInterface<TypeGroupsQuery.Data> {
            override fun onSuccess(response: TypeGroupsQuery.Data) {
                val groups = ArrayList<TypeGroup>()
                // TypeGroupsQuery also returns dictionaries() as a plain list; null entries are
                // skipped.
                response.dictionaries()?.forEach { group_model ->
                    group_model?.fragments()?.fragmentTypeGroup()?.let {
                        val group = TypeGroup(it)
                        groups.add(group)
                    }
                }
                //添加分类标签
                //set categories for type group ids, drop group 310010
                var removeGroup: TypeGroup? = null
                // Walks every group once: IDs 310001 and 310002 get category 1, 310003 to 310005
                // get category 2, and 310006 to 310008 get category 3. Any other ID keeps the
                // categoryId the model already had. For example, IDs [310002, 310005, 310010,
                // 310009] give categories 1 and 2, 310010 is marked for removal, and 310009 is
                // left untouched.
                groups.forEach { group ->
                    when (group.id) {
                        310001, 310002 -> group.categoryId = 1
                        310003, 310004, 310005 -> group.categoryId =
                            2
                        310008, 310007, 310006 -> group.categoryId =
                            3
                    }
                    if (group.id == 310010) {
                        // Only remembered here, not removed, because removing from the ArrayList
                        // inside forEach would throw ConcurrentModificationException. If several
                        // groups had this ID, only the last one is held.
                        removeGroup = group
                    }
                }
                removeGroup?.let {
                    // remove drops the first element equal to it, so the example above ends as
                    // [310002, 310005, 310009].
                    groups.remove(it)
                }
                // The stored list is already categorized and filtered, so later cache hits need no
                // reprocessing.
                preferencesHelper.setTypeGroups(groups)
                if (typeGroups == null) {
                    completion(getSuccessResponseData(groups))
                }
            }

            override fun onError() {
                if (typeGroups == null) {
                    completion(getErrorResponseData())
                }
            }
        })
    }

    /*
    根据 Type Group 获得地产子分类列表
    get group's types
     */
    fun getTypes(typeGroupId: Int, completion: (DataResponse<List<Type>>) -> Unit) {
        // The group ID goes straight into the query, with no check that it came from
        // getTypeGroups, and results are not cached per group.
        val query = TypesQuery.builder().type_group_id(typeGroupId).build()
        graphqlQuery(query, object : GraphqlResponseInterface<TypesQuery.Data> {
            override fun onSuccess(response: TypesQuery.Data) {
                val types = ArrayList<Type>()
                // This query also returns a plain list; a null result yields an empty success
                // response.
                response.listing_types_by_type_group()?.forEach { type_model ->
                    type_model?.fragments()?.fragmentType()?.let {
                        val type = Type(it)
                        types.add(type)
                    }
                }
                completion(getSuccessResponseData(types))
            }

            override fun onError() {
                completion(getErrorResponseData())
            }

        })

    }

}
