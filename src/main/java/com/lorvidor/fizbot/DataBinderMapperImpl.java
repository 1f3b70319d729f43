/*
 * Maps layout resource ids to view-binding classes for the androidx data binding library, and maps
 * tag strings and small integer ids back to layout ids and names. When a binding is requested,
 * getDataBinder translates an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into one of the dense
 * constants 1 to 46. It then checks that the root view's tag equals the exact string expected for
 * that layout, and constructs the matching *BindingImpl. getLayoutId runs the other way, from tag
 * string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All state is in static tables filled once when their class initializes, and the
 * constants, switch cases, tag strings and both layout tables must list the same layouts.
 */
package com.lorvidor.fizbot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.databinding.ActivityAgentListingNotesBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityCellPhoneUpdatedBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityCmaDeletedListingsBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityCmaReportingBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityColorSelectionBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityInstutionSelectBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityLayoutAddPriceBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityLayoutApplyFizbotBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityLayoutLanguagesBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityLayoutListingTransactionsBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityLayoutSelectListingBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityListingReportingBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityListingSourceBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityMapSearchResultBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityMarketTrackingArchivedListingBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityMarketTrackingListingBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityMykInformationBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityPresentationCreateBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityPresentationSelectFileStructureBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityPresentationSettingsBindingImpl;
import com.lorvidor.fizbot.databinding.ActivityRecentCallsBindingImpl;
import com.lorvidor.fizbot.databinding.ActivitySmartSearchBindingImpl;
import com.lorvidor.fizbot.databinding.ActivitySmartSearchResultBindingImpl;
import com.lorvidor.fizbot.databinding.AdapterListingItemBindingImpl;
import com.lorvidor.fizbot.databinding.CompPageHeaderViewBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutBottomFormBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutChangePasswordBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersAgeBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersAreaBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersBuyerCategoryBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersBuyerDemandStatusBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersBuyerSourceBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersBuyerStatusBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersCategoryBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersMaxPriceBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersMinAreaBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersPriceBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersResidenceExtraBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersRoomBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutFiltersStatusBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutItemAnalysisBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutOwnListingsBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutPreviewReportBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutTrialBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutUpdateEmailBindingImpl;
import com.lorvidor.fizbot.databinding.LayoutUpdateSocialAccountsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every lookup reads the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty because nothing needs setting up per instance; the tables are filled by static
   * initializers before they are first read.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one inflated root view, or returns null when layoutId is not among the
   * 46 layouts listed here. A listed layout whose view has no tag ends in RuntimeException. A tag
   * that differs from the expected string ends in IllegalArgumentException. So for a listed layout
   * the method only returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, and the constants start at 1, so 0
    // means this mapper does not know the layout. For example, R.layout.layout_trial yields 44,
    // while any unlisted resource id yields 0 and skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of unlisted layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, formed as "layout/" plus the layout name plus
      // "_0". Any other value, including a non-String tag, fails the equals test and throws.
      // Worked case: id 44 leads to the case that compares the tag against "layout/layout_trial_0"
      // and on a match returns a new LayoutTrialBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGENTLISTINGNOTES: {
          // The literal is the receiver of equals, so a tag of any type is compared without a
          // cast. Only an equal String passes.
          if ("layout/activity_agent_listing_notes_0".equals(tag)) {
            return new ActivityAgentListingNotesBindingImpl(component, view);
          }
          // The message includes the received tag, so a failure shows which string the view
          // actually carried next to the expected layout name.
          throw new IllegalArgumentException("The tag for activity_agent_listing_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCELLPHONEUPDATED: {
          if ("layout/activity_cell_phone_updated_0".equals(tag)) {
            return new ActivityCellPhoneUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cell_phone_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMADELETEDLISTINGS: {
          if ("layout/activity_cma_deleted_listings_0".equals(tag)) {
            return new ActivityCmaDeletedListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cma_deleted_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCMAREPORTING: {
          if ("layout/activity_cma_reporting_0".equals(tag)) {
            return new ActivityCmaReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cma_reporting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORSELECTION: {
          if ("layout/activity_color_selection_0".equals(tag)) {
            return new ActivityColorSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_selection is invalid. Received: " + tag);
        }
        // Class name, tag string and constant name are spelled alike across the case, the
        // constant, and both lookup tables. Renaming one without the others breaks the match.
        case  LAYOUT_ACTIVITYINSTUTIONSELECT: {
          if ("layout/activity_instution_select_0".equals(tag)) {
            return new ActivityInstutionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instution_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTADDPRICE: {
          if ("layout/activity_layout_add_price_0".equals(tag)) {
            return new ActivityLayoutAddPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_add_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTAPPLYFIZBOT: {
          if ("layout/activity_layout_apply_fizbot_0".equals(tag)) {
            return new ActivityLayoutApplyFizbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_apply_fizbot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTLANGUAGES: {
          if ("layout/activity_layout_languages_0".equals(tag)) {
            return new ActivityLayoutLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTLISTINGTRANSACTIONS: {
          if ("layout/activity_layout_listing_transactions_0".equals(tag)) {
            return new ActivityLayoutListingTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_listing_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAYOUTSELECTLISTING: {
          if ("layout/activity_layout_select_listing_0".equals(tag)) {
            return new ActivityLayoutSelectListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_select_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTINGREPORTING: {
          if ("layout/activity_listing_reporting_0".equals(tag)) {
            return new ActivityListingReportingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listing_reporting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTINGSOURCE: {
          if ("layout/activity_listing_source_0".equals(tag)) {
            return new ActivityListingSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listing_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSEARCHRESULT: {
          if ("layout/activity_map_search_result_0".equals(tag)) {
            return new ActivityMapSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETTRACKINGARCHIVEDLISTING: {
          if ("layout/activity_market_tracking_archived_listing_0".equals(tag)) {
            return new ActivityMarketTrackingArchivedListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_tracking_archived_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETTRACKINGLISTING: {
          if ("layout/activity_market_tracking_listing_0".equals(tag)) {
            return new ActivityMarketTrackingListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_tracking_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYKINFORMATION: {
          if ("layout/activity_myk_information_0".equals(tag)) {
            return new ActivityMykInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myk_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTATIONCREATE: {
          if ("layout/activity_presentation_create_0".equals(tag)) {
            return new ActivityPresentationCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTATIONSELECTFILESTRUCTURE: {
          if ("layout/activity_presentation_select_file_structure_0".equals(tag)) {
            return new ActivityPresentationSelectFileStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation_select_file_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTATIONSETTINGS: {
          if ("layout/activity_presentation_settings_0".equals(tag)) {
            return new ActivityPresentationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_presentation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTCALLS: {
          if ("layout/activity_recent_calls_0".equals(tag)) {
            return new ActivityRecentCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTSEARCH: {
          if ("layout/activity_smart_search_0".equals(tag)) {
            return new ActivitySmartSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTSEARCHRESULT: {
          if ("layout/activity_smart_search_result_0".equals(tag)) {
            return new ActivitySmartSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_search_result is invalid. Received: " + tag);
        }
        // Works like every other case. A view of this layout must carry the literal tag shown here
        // or construction fails instead of returning null.
        case  LAYOUT_ADAPTERLISTINGITEM: {
          if ("layout/adapter_listing_item_0".equals(tag)) {
            return new AdapterListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_listing_item is invalid. Received: " + tag);
        }
        // The tag check here reads the same string that InnerLayoutIdLookup uses as its key for
        // this layout. The two must stay identical for getLayoutId and getDataBinder to agree.
        case  LAYOUT_COMPPAGEHEADERVIEW: {
          if ("layout/comp_page_header_view_0".equals(tag)) {
            return new CompPageHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comp_page_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMFORM: {
          if ("layout/layout_bottom_form_0".equals(tag)) {
            return new LayoutBottomFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_form is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEPASSWORD: {
          if ("layout/layout_change_password_0".equals(tag)) {
            return new LayoutChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSAGE: {
          if ("layout/layout_filters_age_0".equals(tag)) {
            return new LayoutFiltersAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_age is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSAREA: {
          if ("layout/layout_filters_area_0".equals(tag)) {
            return new LayoutFiltersAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSBUYERCATEGORY: {
          if ("layout/layout_filters_buyer_category_0".equals(tag)) {
            return new LayoutFiltersBuyerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_buyer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSBUYERDEMANDSTATUS: {
          if ("layout/layout_filters_buyer_demand_status_0".equals(tag)) {
            return new LayoutFiltersBuyerDemandStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_buyer_demand_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSBUYERSOURCE: {
          if ("layout/layout_filters_buyer_source_0".equals(tag)) {
            return new LayoutFiltersBuyerSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_buyer_source is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSBUYERSTATUS: {
          if ("layout/layout_filters_buyer_status_0".equals(tag)) {
            return new LayoutFiltersBuyerStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_buyer_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSCATEGORY: {
          if ("layout/layout_filters_category_0".equals(tag)) {
            return new LayoutFiltersCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSMAXPRICE: {
          if ("layout/layout_filters_max_price_0".equals(tag)) {
            return new LayoutFiltersMaxPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_max_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSMINAREA: {
          if ("layout/layout_filters_min_area_0".equals(tag)) {
            return new LayoutFiltersMinAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_min_area is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSPRICE: {
          if ("layout/layout_filters_price_0".equals(tag)) {
            return new LayoutFiltersPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSRESIDENCEEXTRA: {
          if ("layout/layout_filters_residence_extra_0".equals(tag)) {
            return new LayoutFiltersResidenceExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_residence_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSROOM: {
          if ("layout/layout_filters_room_0".equals(tag)) {
            return new LayoutFiltersRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILTERSSTATUS: {
          if ("layout/layout_filters_status_0".equals(tag)) {
            return new LayoutFiltersStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_status is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMANALYSIS: {
          if ("layout/layout_item_analysis_0".equals(tag)) {
            return new LayoutItemAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOWNLISTINGS: {
          if ("layout/layout_own_listings_0".equals(tag)) {
            return new LayoutOwnListingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_own_listings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREVIEWREPORT: {
          if ("layout/layout_preview_report_0".equals(tag)) {
            return new LayoutPreviewReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preview_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIAL: {
          if ("layout/layout_trial_0".equals(tag)) {
            return new LayoutTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPDATEEMAIL: {
          if ("layout/layout_update_email_0".equals(tag)) {
            return new LayoutUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_email is invalid. Received: " + tag);
        }
        // Highest constant, 46, and the last case. A new layout would need a new constant, a case
        // here and an entry in each of the two layout tables.
        case  LAYOUT_LAYOUTUPDATESOCIALACCOUNTS: {
          if ("layout/layout_update_social_accounts_0".equals(tag)) {
            return new LayoutUpdateSocialAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_update_social_accounts is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Each of the 46 cases either returns or throws, and the
    // table holds no other values.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. After its checks it reaches return null for
   * every input that does not throw, so it never constructs a binding. A listed layout with an
   * untagged first view still throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // Returning early for null or empty arrays keeps views[0] below from throwing an index or null
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not listed here, and the
    // tag is then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/layout_trial_0" gives
   * R.layout.layout_trial, while null, an unlisted string or a differently suffixed string gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup gives null its own answer, 0, matching the result for unknown
    // strings.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException when converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for an integer id in InnerBrLookup. Ids 0 to 7 are held; for example, 6
   * gives "pageTitle" and 0 gives "_all". SparseArray.get returns null for any other id, such as 8
   * or a negative number, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what first loads that holder class and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new mapper from the base adapters library.
   * Callers may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the backing array is not grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The constants are dense from 1 to 46 and serve as switch labels, so they must stay
   * compile-time constants and distinct. Zero is kept free because INTERNAL_LAYOUT_ID_LOOKUP
   * returns 0 for missing keys, and any constant equal to 0 would make its layout look unlisted.
   */
  private static final int LAYOUT_ACTIVITYAGENTLISTINGNOTES = 1;

  private static final int LAYOUT_ACTIVITYCELLPHONEUPDATED = 2;

  private static final int LAYOUT_ACTIVITYCMADELETEDLISTINGS = 3;

  private static final int LAYOUT_ACTIVITYCMAREPORTING = 4;

  private static final int LAYOUT_ACTIVITYCOLORSELECTION = 5;

  private static final int LAYOUT_ACTIVITYINSTUTIONSELECT = 6;

  private static final int LAYOUT_ACTIVITYLAYOUTADDPRICE = 7;

  private static final int LAYOUT_ACTIVITYLAYOUTAPPLYFIZBOT = 8;

  private static final int LAYOUT_ACTIVITYLAYOUTLANGUAGES = 9;

  private static final int LAYOUT_ACTIVITYLAYOUTLISTINGTRANSACTIONS = 10;

  private static final int LAYOUT_ACTIVITYLAYOUTSELECTLISTING = 11;

  private static final int LAYOUT_ACTIVITYLISTINGREPORTING = 12;

  private static final int LAYOUT_ACTIVITYLISTINGSOURCE = 13;

  private static final int LAYOUT_ACTIVITYMAPSEARCHRESULT = 14;

  private static final int LAYOUT_ACTIVITYMARKETTRACKINGARCHIVEDLISTING = 15;

  private static final int LAYOUT_ACTIVITYMARKETTRACKINGLISTING = 16;

  private static final int LAYOUT_ACTIVITYMYKINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYPRESENTATIONCREATE = 18;

  private static final int LAYOUT_ACTIVITYPRESENTATIONSELECTFILESTRUCTURE = 19;

  private static final int LAYOUT_ACTIVITYPRESENTATIONSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYRECENTCALLS = 21;

  private static final int LAYOUT_ACTIVITYSMARTSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSMARTSEARCHRESULT = 23;

  /**
   * Like every constant, referenced only by name in the table and the switch. Its value can change
   * freely as long as it stays positive and unique.
   */
  private static final int LAYOUT_ADAPTERLISTINGITEM = 24;

  private static final int LAYOUT_COMPPAGEHEADERVIEW = 25;

  private static final int LAYOUT_LAYOUTBOTTOMFORM = 26;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 27;

  private static final int LAYOUT_LAYOUTFILTERSAGE = 28;

  private static final int LAYOUT_LAYOUTFILTERSAREA = 29;

  private static final int LAYOUT_LAYOUTFILTERSBUYERCATEGORY = 30;

  private static final int LAYOUT_LAYOUTFILTERSBUYERDEMANDSTATUS = 31;

  private static final int LAYOUT_LAYOUTFILTERSBUYERSOURCE = 32;

  private static final int LAYOUT_LAYOUTFILTERSBUYERSTATUS = 33;

  private static final int LAYOUT_LAYOUTFILTERSCATEGORY = 34;

  private static final int LAYOUT_LAYOUTFILTERSMAXPRICE = 35;

  private static final int LAYOUT_LAYOUTFILTERSMINAREA = 36;

  private static final int LAYOUT_LAYOUTFILTERSPRICE = 37;

  private static final int LAYOUT_LAYOUTFILTERSRESIDENCEEXTRA = 38;

  private static final int LAYOUT_LAYOUTFILTERSROOM = 39;

  private static final int LAYOUT_LAYOUTFILTERSSTATUS = 40;

  private static final int LAYOUT_LAYOUTITEMANALYSIS = 41;

  private static final int LAYOUT_LAYOUTOWNLISTINGS = 42;

  private static final int LAYOUT_LAYOUTPREVIEWREPORT = 43;

  private static final int LAYOUT_LAYOUTTRIAL = 44;

  private static final int LAYOUT_LAYOUTUPDATEEMAIL = 45;

  /**
   * The largest value, 46, equals the number of layouts and the capacities given to both layout
   * tables.
   */
  private static final int LAYOUT_LAYOUTUPDATESOCIALACCOUNTS = 46;

  /**
   * Capacity 46 matches the number of put calls below. It is only an initial size, and the array
   * grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once at class initialization, before any method of this class can read the table. Keys
    // are resource ids and values are the switch constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_listing_notes, LAYOUT_ACTIVITYAGENTLISTINGNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cell_phone_updated, LAYOUT_ACTIVITYCELLPHONEUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cma_deleted_listings, LAYOUT_ACTIVITYCMADELETEDLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cma_reporting, LAYOUT_ACTIVITYCMAREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_selection, LAYOUT_ACTIVITYCOLORSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instution_select, LAYOUT_ACTIVITYINSTUTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_add_price, LAYOUT_ACTIVITYLAYOUTADDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_apply_fizbot, LAYOUT_ACTIVITYLAYOUTAPPLYFIZBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_languages, LAYOUT_ACTIVITYLAYOUTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_listing_transactions, LAYOUT_ACTIVITYLAYOUTLISTINGTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_select_listing, LAYOUT_ACTIVITYLAYOUTSELECTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listing_reporting, LAYOUT_ACTIVITYLISTINGREPORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_listing_source, LAYOUT_ACTIVITYLISTINGSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_search_result, LAYOUT_ACTIVITYMAPSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_tracking_archived_listing, LAYOUT_ACTIVITYMARKETTRACKINGARCHIVEDLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_tracking_listing, LAYOUT_ACTIVITYMARKETTRACKINGLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myk_information, LAYOUT_ACTIVITYMYKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_create, LAYOUT_ACTIVITYPRESENTATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_select_file_structure, LAYOUT_ACTIVITYPRESENTATIONSELECTFILESTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_presentation_settings, LAYOUT_ACTIVITYPRESENTATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_calls, LAYOUT_ACTIVITYRECENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_search, LAYOUT_ACTIVITYSMARTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_search_result, LAYOUT_ACTIVITYSMARTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_listing_item, LAYOUT_ADAPTERLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_page_header_view, LAYOUT_COMPPAGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_form, LAYOUT_LAYOUTBOTTOMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_age, LAYOUT_LAYOUTFILTERSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_area, LAYOUT_LAYOUTFILTERSAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_buyer_category, LAYOUT_LAYOUTFILTERSBUYERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_buyer_demand_status, LAYOUT_LAYOUTFILTERSBUYERDEMANDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_buyer_source, LAYOUT_LAYOUTFILTERSBUYERSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_buyer_status, LAYOUT_LAYOUTFILTERSBUYERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_category, LAYOUT_LAYOUTFILTERSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_max_price, LAYOUT_LAYOUTFILTERSMAXPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_min_area, LAYOUT_LAYOUTFILTERSMINAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_price, LAYOUT_LAYOUTFILTERSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_residence_extra, LAYOUT_LAYOUTFILTERSRESIDENCEEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_room, LAYOUT_LAYOUTFILTERSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_status, LAYOUT_LAYOUTFILTERSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_analysis, LAYOUT_LAYOUTITEMANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_own_listings, LAYOUT_LAYOUTOWNLISTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_report, LAYOUT_LAYOUTPREVIEWREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trial, LAYOUT_LAYOUTTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_email, LAYOUT_LAYOUTUPDATEEMAIL);
    // The final entry; getDataBinder covers exactly the layouts put into this table and no others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_update_social_accounts, LAYOUT_LAYOUTUPDATESOCIALACCOUNTS);
  }

  /**
   * Kept in its own nested class so its table is built the first time convertBrIdToString reads
   * it, not when the outer class loads. Capacity 8 equals the number of entries, ids 0 through 7.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 maps to "_all". The other names follow alphabetically at ids 1 to 7, and each id maps
      // to exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancelTitle");
      sKeys.put(2, "compTitle");
      sKeys.put(3, "compTypeTitle");
      sKeys.put(4, "edtCodeVisibility");
      sKeys.put(5, "pageIcon");
      sKeys.put(6, "pageTitle");
      sKeys.put(7, "saveTitle");
    }
  }

  /**
   * Loaded lazily on the first getLayoutId call, like InnerBrLookup. Capacity 46 rounds up to 64
   * buckets in HashMap, giving a resize threshold of 48 at the default load factor of 0.75, so the
   * 46 entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys must equal the tag literals in getDataBinder character for character. Values are the
      // same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here leads back to
      // its own switch case.
      sKeys.put("layout/activity_agent_listing_notes_0", R.layout.activity_agent_listing_notes);
      sKeys.put("layout/activity_cell_phone_updated_0", R.layout.activity_cell_phone_updated);
      sKeys.put("layout/activity_cma_deleted_listings_0", R.layout.activity_cma_deleted_listings);
      sKeys.put("layout/activity_cma_reporting_0", R.layout.activity_cma_reporting);
      sKeys.put("layout/activity_color_selection_0", R.layout.activity_color_selection);
      sKeys.put("layout/activity_instution_select_0", R.layout.activity_instution_select);
      sKeys.put("layout/activity_layout_add_price_0", R.layout.activity_layout_add_price);
      sKeys.put("layout/activity_layout_apply_fizbot_0", R.layout.activity_layout_apply_fizbot);
      sKeys.put("layout/activity_layout_languages_0", R.layout.activity_layout_languages);
      sKeys.put("layout/activity_layout_listing_transactions_0", R.layout.activity_layout_listing_transactions);
      sKeys.put("layout/activity_layout_select_listing_0", R.layout.activity_layout_select_listing);
      sKeys.put("layout/activity_listing_reporting_0", R.layout.activity_listing_reporting);
      sKeys.put("layout/activity_listing_source_0", R.layout.activity_listing_source);
      sKeys.put("layout/activity_map_search_result_0", R.layout.activity_map_search_result);
      sKeys.put("layout/activity_market_tracking_archived_listing_0", R.layout.activity_market_tracking_archived_listing);
      sKeys.put("layout/activity_market_tracking_listing_0", R.layout.activity_market_tracking_listing);
      sKeys.put("layout/activity_myk_information_0", R.layout.activity_myk_information);
      sKeys.put("layout/activity_presentation_create_0", R.layout.activity_presentation_create);
      sKeys.put("layout/activity_presentation_select_file_structure_0", R.layout.activity_presentation_select_file_structure);
      sKeys.put("layout/activity_presentation_settings_0", R.layout.activity_presentation_settings);
      sKeys.put("layout/activity_recent_calls_0", R.layout.activity_recent_calls);
      sKeys.put("layout/activity_smart_search_0", R.layout.activity_smart_search);
      sKeys.put("layout/activity_smart_search_result_0", R.layout.activity_smart_search_result);
      sKeys.put("layout/adapter_listing_item_0", R.layout.adapter_listing_item);
      sKeys.put("layout/comp_page_header_view_0", R.layout.comp_page_header_view);
      sKeys.put("layout/layout_bottom_form_0", R.layout.layout_bottom_form);
      sKeys.put("layout/layout_change_password_0", R.layout.layout_change_password);
      sKeys.put("layout/layout_filters_age_0", R.layout.layout_filters_age);
      sKeys.put("layout/layout_filters_area_0", R.layout.layout_filters_area);
      sKeys.put("layout/layout_filters_buyer_category_0", R.layout.layout_filters_buyer_category);
      sKeys.put("layout/layout_filters_buyer_demand_status_0", R.layout.layout_filters_buyer_demand_status);
      sKeys.put("layout/layout_filters_buyer_source_0", R.layout.layout_filters_buyer_source);
      sKeys.put("layout/layout_filters_buyer_status_0", R.layout.layout_filters_buyer_status);
      sKeys.put("layout/layout_filters_category_0", R.layout.layout_filters_category);
      sKeys.put("layout/layout_filters_max_price_0", R.layout.layout_filters_max_price);
      sKeys.put("layout/layout_filters_min_area_0", R.layout.layout_filters_min_area);
      sKeys.put("layout/layout_filters_price_0", R.layout.layout_filters_price);
      sKeys.put("layout/layout_filters_residence_extra_0", R.layout.layout_filters_residence_extra);
      sKeys.put("layout/layout_filters_room_0", R.layout.layout_filters_room);
      sKeys.put("layout/layout_filters_status_0", R.layout.layout_filters_status);
      sKeys.put("layout/layout_item_analysis_0", R.layout.layout_item_analysis);
      sKeys.put("layout/layout_own_listings_0", R.layout.layout_own_listings);
      sKeys.put("layout/layout_preview_report_0", R.layout.layout_preview_report);
      sKeys.put("layout/layout_trial_0", R.layout.layout_trial);
      sKeys.put("layout/layout_update_email_0", R.layout.layout_update_email);
      // Last of the 46 entries. A duplicate key added later would silently replace an earlier
      // value, since HashMap.put overwrites.
      sKeys.put("layout/layout_update_social_accounts_0", R.layout.layout_update_social_accounts);
    }
  }
}
