/*
 * Builds data-binding objects for the app's 83 layouts and translates between layout resource ids,
 * view tag text and id names. getDataBinder turns an R.layout id into a dense internal number from
 * 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It then picks one of
 * two switch methods by which block of fifty the number falls in, and each case checks the tag
 * text before constructing the matching BindingImpl. getLayoutId goes the other way, from tag text
 * back to a resource id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. Every table is filled once in a static block and only read afterwards.
 */
package com.velvirio;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velvirio.databinding.ActAboutUsBindingImpl;
import com.velvirio.databinding.ActBlogDetailBindingImpl;
import com.velvirio.databinding.ActChangePwdBindingImpl;
import com.velvirio.databinding.ActCropCalendarBindingImpl;
import com.velvirio.databinding.ActCropDetailBindingImpl;
import com.velvirio.databinding.ActCropPestBindingImpl;
import com.velvirio.databinding.ActCropStageBindingImpl;
import com.velvirio.databinding.ActCropStageDetailBindingImpl;
import com.velvirio.databinding.ActDealerBindingImpl;
import com.velvirio.databinding.ActDealerListBindingImpl;
import com.velvirio.databinding.ActEditQueryBindingImpl;
import com.velvirio.databinding.ActFarmerServiceBindingImpl;
import com.velvirio.databinding.ActForgotPwdBindingImpl;
import com.velvirio.databinding.ActKnowledgeCenterBindingImpl;
import com.velvirio.databinding.ActLatestThingsBindingImpl;
import com.velvirio.databinding.ActLoginBindingImpl;
import com.velvirio.databinding.ActMarketBindingImpl;
import com.velvirio.databinding.ActMarketByLocationBindingImpl;
import com.velvirio.databinding.ActMarketByStateBindingImpl;
import com.velvirio.databinding.ActMarketCropBindingImpl;
import com.velvirio.databinding.ActMarketCropDetailBindingImpl;
import com.velvirio.databinding.ActMarketListBindingImpl;
import com.velvirio.databinding.ActNewDetailsBindingImpl;
import com.velvirio.databinding.ActNewLaunchesBindingImpl;
import com.velvirio.databinding.ActNotificationBindingImpl;
import com.velvirio.databinding.ActOtpBindingImpl;
import com.velvirio.databinding.ActProductBindingImpl;
import com.velvirio.databinding.ActProductDetailBindingImpl;
import com.velvirio.databinding.ActProfileBindingImpl;
import com.velvirio.databinding.ActProfileOldBindingImpl;
import com.velvirio.databinding.ActQrCodeBindingImpl;
import com.velvirio.databinding.ActQueryDetailBindingImpl;
import com.velvirio.databinding.ActResetPwdBindingImpl;
import com.velvirio.databinding.ActSearchBindingImpl;
import com.velvirio.databinding.ActSelectLangBindingImpl;
import com.velvirio.databinding.ActSignupBindingImpl;
import com.velvirio.databinding.ActSignupOldBindingImpl;
import com.velvirio.databinding.ActSplashBindingImpl;
import com.velvirio.databinding.ActVideoDetailBindingImpl;
import com.velvirio.databinding.ActWeatherBindingImpl;
import com.velvirio.databinding.ActYoutubeVideoBindingImpl;
import com.velvirio.databinding.FragAskqueryBindingImpl;
import com.velvirio.databinding.FragBlogBindingImpl;
import com.velvirio.databinding.FragChatBindingImpl;
import com.velvirio.databinding.FragCropBindingImpl;
import com.velvirio.databinding.FragPoplinkBindingImpl;
import com.velvirio.databinding.FragProfileBindingImpl;
import com.velvirio.databinding.FragSignup1BindingImpl;
import com.velvirio.databinding.FragSignup2BindingImpl;
import com.velvirio.databinding.FragSignup3BindingImpl;
import com.velvirio.databinding.FragSolutionBindingImpl;
import com.velvirio.databinding.FragVideoBindingImpl;
import com.velvirio.databinding.NavAddReplyBindingImpl;
import com.velvirio.databinding.NavProductFilterBindingImpl;
import com.velvirio.databinding.RowBlogBindingImpl;
import com.velvirio.databinding.RowChatSendBindingImpl;
import com.velvirio.databinding.RowCropBindingImpl;
import com.velvirio.databinding.RowCropDetailBindingImpl;
import com.velvirio.databinding.RowCropPestBindingImpl;
import com.velvirio.databinding.RowCropRecommandBindingImpl;
import com.velvirio.databinding.RowCropStageBindingImpl;
import com.velvirio.databinding.RowCropStageDetailBindingImpl;
import com.velvirio.databinding.RowDealerBindingImpl;
import com.velvirio.databinding.RowMarketBindingImpl;
import com.velvirio.databinding.RowMarketBylocationBindingImpl;
import com.velvirio.databinding.RowMarketBystateBindingImpl;
import com.velvirio.databinding.RowMarketCropBindingImpl;
import com.velvirio.databinding.RowMyCropBindingImpl;
import com.velvirio.databinding.RowNewLaunchesBindingImpl;
import com.velvirio.databinding.RowNotificationBindingImpl;
import com.velvirio.databinding.RowPoplinkBindingImpl;
import com.velvirio.databinding.RowPreviewBindingImpl;
import com.velvirio.databinding.RowProductBindingImpl;
import com.velvirio.databinding.RowProductVideoBindingImpl;
import com.velvirio.databinding.RowQueryDetailBindingImpl;
import com.velvirio.databinding.RowSearchCropBindingImpl;
import com.velvirio.databinding.RowSearchCroprecommandBindingImpl;
import com.velvirio.databinding.RowSearchCropstagesBindingImpl;
import com.velvirio.databinding.RowSearchKcBindingImpl;
import com.velvirio.databinding.RowSearchNewlaunchBindingImpl;
import com.velvirio.databinding.RowSearchProductBindingImpl;
import com.velvirio.databinding.RowSolutionBindingImpl;
import com.velvirio.databinding.RowVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups for ids or text this class does not know return a neutral value, null or 0, rather than
 * throwing. Exceptions come only from a view whose tag is missing or does not match the layout it
 * was looked up under.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder relies on that and treats a result of 0 or less as an unknown layout, so 0 must
   * never be given to a real layout.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTBLOGDETAIL = 2;

  private static final int LAYOUT_ACTCHANGEPWD = 3;

  private static final int LAYOUT_ACTCROPCALENDAR = 4;

  private static final int LAYOUT_ACTCROPDETAIL = 5;

  private static final int LAYOUT_ACTCROPPEST = 6;

  private static final int LAYOUT_ACTCROPSTAGE = 7;

  private static final int LAYOUT_ACTCROPSTAGEDETAIL = 8;

  private static final int LAYOUT_ACTDEALER = 9;

  private static final int LAYOUT_ACTDEALERLIST = 10;

  private static final int LAYOUT_ACTEDITQUERY = 11;

  private static final int LAYOUT_ACTFARMERSERVICE = 12;

  private static final int LAYOUT_ACTFORGOTPWD = 13;

  private static final int LAYOUT_ACTKNOWLEDGECENTER = 14;

  private static final int LAYOUT_ACTLATESTTHINGS = 15;

  /**
   * A value may change only if it stays unique and stays inside the same block of fifty. Moving 16
   * to 60, for example, gives (60 - 1) / 50 = 1, so getDataBinder would send act_login to
   * internalGetViewDataBinding1, which has no case for it, and the result would be null. Two
   * layouts sharing one value would both reach one case, and the other layout's tag would then
   * throw.
   */
  private static final int LAYOUT_ACTLOGIN = 16;

  private static final int LAYOUT_ACTMARKET = 17;

  private static final int LAYOUT_ACTMARKETBYLOCATION = 18;

  private static final int LAYOUT_ACTMARKETBYSTATE = 19;

  private static final int LAYOUT_ACTMARKETCROP = 20;

  private static final int LAYOUT_ACTMARKETCROPDETAIL = 21;

  private static final int LAYOUT_ACTMARKETLIST = 22;

  private static final int LAYOUT_ACTNEWDETAILS = 23;

  private static final int LAYOUT_ACTNEWLAUNCHES = 24;

  private static final int LAYOUT_ACTNOTIFICATION = 25;

  private static final int LAYOUT_ACTOTP = 26;

  private static final int LAYOUT_ACTPRODUCT = 27;

  private static final int LAYOUT_ACTPRODUCTDETAIL = 28;

  private static final int LAYOUT_ACTPROFILE = 29;

  private static final int LAYOUT_ACTPROFILEOLD = 30;

  private static final int LAYOUT_ACTQRCODE = 31;

  private static final int LAYOUT_ACTQUERYDETAIL = 32;

  private static final int LAYOUT_ACTRESETPWD = 33;

  private static final int LAYOUT_ACTSEARCH = 34;

  private static final int LAYOUT_ACTSELECTLANG = 35;

  private static final int LAYOUT_ACTSIGNUP = 36;

  private static final int LAYOUT_ACTSIGNUPOLD = 37;

  private static final int LAYOUT_ACTSPLASH = 38;

  private static final int LAYOUT_ACTVIDEODETAIL = 39;

  private static final int LAYOUT_ACTWEATHER = 40;

  private static final int LAYOUT_ACTYOUTUBEVIDEO = 41;

  /**
   * The fragment ids continue the same sequence from 42. No gap separates the act, frag, nav and
   * row runs, and the dispatch code looks only at the numeric value, not at which run a layout
   * belongs to.
   */
  private static final int LAYOUT_FRAGASKQUERY = 42;

  private static final int LAYOUT_FRAGBLOG = 43;

  private static final int LAYOUT_FRAGCHAT = 44;

  private static final int LAYOUT_FRAGCROP = 45;

  private static final int LAYOUT_FRAGPOPLINK = 46;

  private static final int LAYOUT_FRAGPROFILE = 47;

  private static final int LAYOUT_FRAGSIGNUP1 = 48;

  private static final int LAYOUT_FRAGSIGNUP2 = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, so its case must stay in that method.
   */
  private static final int LAYOUT_FRAGSIGNUP3 = 50;

  /**
   * (51 - 1) / 50 = 1, so this id and every later one through 83 are handled by
   * internalGetViewDataBinding1. Renumbering an id across the 50/51 boundary means moving its case
   * to the other method as well.
   */
  private static final int LAYOUT_FRAGSOLUTION = 51;

  private static final int LAYOUT_FRAGVIDEO = 52;

  private static final int LAYOUT_NAVADDREPLY = 53;

  private static final int LAYOUT_NAVPRODUCTFILTER = 54;

  /**
   * Row ids 55 to 83 all fall in the second block, so every row layout is constructed by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWBLOG = 55;

  private static final int LAYOUT_ROWCHATSEND = 56;

  private static final int LAYOUT_ROWCROP = 57;

  private static final int LAYOUT_ROWCROPDETAIL = 58;

  private static final int LAYOUT_ROWCROPPEST = 59;

  private static final int LAYOUT_ROWCROPRECOMMAND = 60;

  private static final int LAYOUT_ROWCROPSTAGE = 61;

  private static final int LAYOUT_ROWCROPSTAGEDETAIL = 62;

  private static final int LAYOUT_ROWDEALER = 63;

  private static final int LAYOUT_ROWMARKET = 64;

  private static final int LAYOUT_ROWMARKETBYLOCATION = 65;

  private static final int LAYOUT_ROWMARKETBYSTATE = 66;

  private static final int LAYOUT_ROWMARKETCROP = 67;

  private static final int LAYOUT_ROWMYCROP = 68;

  private static final int LAYOUT_ROWNEWLAUNCHES = 69;

  private static final int LAYOUT_ROWNOTIFICATION = 70;

  private static final int LAYOUT_ROWPOPLINK = 71;

  private static final int LAYOUT_ROWPREVIEW = 72;

  private static final int LAYOUT_ROWPRODUCT = 73;

  private static final int LAYOUT_ROWPRODUCTVIDEO = 74;

  private static final int LAYOUT_ROWQUERYDETAIL = 75;

  private static final int LAYOUT_ROWSEARCHCROP = 76;

  private static final int LAYOUT_ROWSEARCHCROPRECOMMAND = 77;

  private static final int LAYOUT_ROWSEARCHCROPSTAGES = 78;

  private static final int LAYOUT_ROWSEARCHKC = 79;

  private static final int LAYOUT_ROWSEARCHNEWLAUNCH = 80;

  private static final int LAYOUT_ROWSEARCHPRODUCT = 81;

  private static final int LAYOUT_ROWSOLUTION = 82;

  /**
   * This is the highest id and matches the size 83 given to both the SparseIntArray and the
   * HashMap. A new id from 84 to 100 would still route to the second method. An id of 101 would
   * give (101 - 1) / 50 = 2, which getDataBinder has no case for, and it would answer with null.
   */
  private static final int LAYOUT_ROWVIDEO = 83;

  /**
   * Keyed by R.layout resource id, with the internal ids above as values. The capacity of 83
   * matches the 83 puts in the static block below. The table is written only there and read by
   * both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each R.layout id must be put exactly once, because a second put for the same
    // key overwrites the first. A layout left out here makes getDataBinder return null for it,
    // even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_blog_detail, LAYOUT_ACTBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_crop_calendar, LAYOUT_ACTCROPCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_crop_detail, LAYOUT_ACTCROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_crop_pest, LAYOUT_ACTCROPPEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_crop_stage, LAYOUT_ACTCROPSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_crop_stage_detail, LAYOUT_ACTCROPSTAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dealer, LAYOUT_ACTDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_dealer_list, LAYOUT_ACTDEALERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_query, LAYOUT_ACTEDITQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_farmer_service, LAYOUT_ACTFARMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_forgot_pwd, LAYOUT_ACTFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_knowledge_center, LAYOUT_ACTKNOWLEDGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_latest_things, LAYOUT_ACTLATESTTHINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market, LAYOUT_ACTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_by_location, LAYOUT_ACTMARKETBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_by_state, LAYOUT_ACTMARKETBYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_crop, LAYOUT_ACTMARKETCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_crop_detail, LAYOUT_ACTMARKETCROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_list, LAYOUT_ACTMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_details, LAYOUT_ACTNEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_launches, LAYOUT_ACTNEWLAUNCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notification, LAYOUT_ACTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_otp, LAYOUT_ACTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product, LAYOUT_ACTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_detail, LAYOUT_ACTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_profile, LAYOUT_ACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_profile_old, LAYOUT_ACTPROFILEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_qr_code, LAYOUT_ACTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_query_detail, LAYOUT_ACTQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reset_pwd, LAYOUT_ACTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_search, LAYOUT_ACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_lang, LAYOUT_ACTSELECTLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_signup, LAYOUT_ACTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_signup_old, LAYOUT_ACTSIGNUPOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_detail, LAYOUT_ACTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_weather, LAYOUT_ACTWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_youtube_video, LAYOUT_ACTYOUTUBEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_askquery, LAYOUT_FRAGASKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_blog, LAYOUT_FRAGBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat, LAYOUT_FRAGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_crop, LAYOUT_FRAGCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_poplink, LAYOUT_FRAGPOPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_profile, LAYOUT_FRAGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signup1, LAYOUT_FRAGSIGNUP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signup2, LAYOUT_FRAGSIGNUP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_signup3, LAYOUT_FRAGSIGNUP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_solution, LAYOUT_FRAGSOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video, LAYOUT_FRAGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_add_reply, LAYOUT_NAVADDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_product_filter, LAYOUT_NAVPRODUCTFILTER);
    // Row layouts are registered exactly like screens. The table does not tell layout kinds apart;
    // it stores only resource ids and their internal numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blog, LAYOUT_ROWBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_send, LAYOUT_ROWCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop, LAYOUT_ROWCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop_detail, LAYOUT_ROWCROPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop_pest, LAYOUT_ROWCROPPEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop_recommand, LAYOUT_ROWCROPRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop_stage, LAYOUT_ROWCROPSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_crop_stage_detail, LAYOUT_ROWCROPSTAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dealer, LAYOUT_ROWDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market, LAYOUT_ROWMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market_bylocation, LAYOUT_ROWMARKETBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market_bystate, LAYOUT_ROWMARKETBYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_market_crop, LAYOUT_ROWMARKETCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_crop, LAYOUT_ROWMYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_new_launches, LAYOUT_ROWNEWLAUNCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_poplink, LAYOUT_ROWPOPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_preview, LAYOUT_ROWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_video, LAYOUT_ROWPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_query_detail, LAYOUT_ROWQUERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_crop, LAYOUT_ROWSEARCHCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_croprecommand, LAYOUT_ROWSEARCHCROPRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_cropstages, LAYOUT_ROWSEARCHCROPSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_kc, LAYOUT_ROWSEARCHKC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_newlaunch, LAYOUT_ROWSEARCHNEWLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_product, LAYOUT_ROWSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_solution, LAYOUT_ROWSOLUTION);
    // After this line the table holds 83 keys, mapped one to one onto the internal ids 1 through
    // 83.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video, LAYOUT_ROWVIDEO);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * that layout's exact text, of the form layout/<name>_0. Otherwise it throws
   * IllegalArgumentException naming the layout and the tag it received, so a view tagged for one
   * layout is never wrapped in another layout's binding class. Calling equals on the literal means
   * a null tag would compare as false instead of throwing, although getDataBinder has already
   * rejected null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch has no default, so an id without a case falls past it to the null return at the
    // end.
    switch(internalId) {
      // Example: getDataBinder(component, view, R.layout.act_about_us) looks up internal id 1, and
      // (1 - 1) / 50 = 0 routes it here. A view tagged layout/act_about_us_0 yields a new
      // ActAboutUsBindingImpl, and any other tag throws.
      case  LAYOUT_ACTABOUTUS: {
        if ("layout/act_about_us_0".equals(tag)) {
          return new ActAboutUsBindingImpl(component, view);
        }
        // The message joins the received tag onto the text with string concatenation, so any
        // Object prints here. A tag that is not a String can never equal the literal above and
        // always ends at this throw.
        throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTBLOGDETAIL: {
        if ("layout/act_blog_detail_0".equals(tag)) {
          return new ActBlogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_blog_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCHANGEPWD: {
        if ("layout/act_change_pwd_0".equals(tag)) {
          return new ActChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPCALENDAR: {
        if ("layout/act_crop_calendar_0".equals(tag)) {
          return new ActCropCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPDETAIL: {
        if ("layout/act_crop_detail_0".equals(tag)) {
          return new ActCropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPPEST: {
        if ("layout/act_crop_pest_0".equals(tag)) {
          return new ActCropPestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_pest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPSTAGE: {
        if ("layout/act_crop_stage_0".equals(tag)) {
          return new ActCropStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCROPSTAGEDETAIL: {
        if ("layout/act_crop_stage_detail_0".equals(tag)) {
          return new ActCropStageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_crop_stage_detail is invalid. Received: " + tag);
      }
      // act_dealer and act_dealer_list each check their own full tag. equals compares the whole
      // string, so layout/act_dealer_list_0 does not satisfy this case just because it begins the
      // same way.
      case  LAYOUT_ACTDEALER: {
        if ("layout/act_dealer_0".equals(tag)) {
          return new ActDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDEALERLIST: {
        if ("layout/act_dealer_list_0".equals(tag)) {
          return new ActDealerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_dealer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEDITQUERY: {
        if ("layout/act_edit_query_0".equals(tag)) {
          return new ActEditQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_edit_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFARMERSERVICE: {
        if ("layout/act_farmer_service_0".equals(tag)) {
          return new ActFarmerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_farmer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTFORGOTPWD: {
        if ("layout/act_forgot_pwd_0".equals(tag)) {
          return new ActForgotPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_forgot_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTKNOWLEDGECENTER: {
        if ("layout/act_knowledge_center_0".equals(tag)) {
          return new ActKnowledgeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_knowledge_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLATESTTHINGS: {
        if ("layout/act_latest_things_0".equals(tag)) {
          return new ActLatestThingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_latest_things is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTLOGIN: {
        if ("layout/act_login_0".equals(tag)) {
          return new ActLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMARKET: {
        if ("layout/act_market_0".equals(tag)) {
          return new ActMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market is invalid. Received: " + tag);
      }
      // The by-location and by-state market screens are separate layouts with separate tags and
      // classes. Each accepts only its own text.
      case  LAYOUT_ACTMARKETBYLOCATION: {
        if ("layout/act_market_by_location_0".equals(tag)) {
          return new ActMarketByLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market_by_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMARKETBYSTATE: {
        if ("layout/act_market_by_state_0".equals(tag)) {
          return new ActMarketByStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market_by_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMARKETCROP: {
        if ("layout/act_market_crop_0".equals(tag)) {
          return new ActMarketCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMARKETCROPDETAIL: {
        if ("layout/act_market_crop_detail_0".equals(tag)) {
          return new ActMarketCropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market_crop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMARKETLIST: {
        if ("layout/act_market_list_0".equals(tag)) {
          return new ActMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWDETAILS: {
        if ("layout/act_new_details_0".equals(tag)) {
          return new ActNewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNEWLAUNCHES: {
        if ("layout/act_new_launches_0".equals(tag)) {
          return new ActNewLaunchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_new_launches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNOTIFICATION: {
        if ("layout/act_notification_0".equals(tag)) {
          return new ActNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOTP: {
        if ("layout/act_otp_0".equals(tag)) {
          return new ActOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCT: {
        if ("layout/act_product_0".equals(tag)) {
          return new ActProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPRODUCTDETAIL: {
        if ("layout/act_product_detail_0".equals(tag)) {
          return new ActProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_product_detail is invalid. Received: " + tag);
      }
      // act_profile and act_profile_old, at 29 and 30, are distinct entries. A view tagged for the
      // old layout reaches only the case below and gets an ActProfileOldBindingImpl.
      case  LAYOUT_ACTPROFILE: {
        if ("layout/act_profile_0".equals(tag)) {
          return new ActProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTPROFILEOLD: {
        if ("layout/act_profile_old_0".equals(tag)) {
          return new ActProfileOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_profile_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQRCODE: {
        if ("layout/act_qr_code_0".equals(tag)) {
          return new ActQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTQUERYDETAIL: {
        if ("layout/act_query_detail_0".equals(tag)) {
          return new ActQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTRESETPWD: {
        if ("layout/act_reset_pwd_0".equals(tag)) {
          return new ActResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSEARCH: {
        if ("layout/act_search_0".equals(tag)) {
          return new ActSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSELECTLANG: {
        if ("layout/act_select_lang_0".equals(tag)) {
          return new ActSelectLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_select_lang is invalid. Received: " + tag);
      }
      // The two signup screens work the same way: layout/act_signup_old_0 matches only the next
      // case, never this one.
      case  LAYOUT_ACTSIGNUP: {
        if ("layout/act_signup_0".equals(tag)) {
          return new ActSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSIGNUPOLD: {
        if ("layout/act_signup_old_0".equals(tag)) {
          return new ActSignupOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_signup_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTSPLASH: {
        if ("layout/act_splash_0".equals(tag)) {
          return new ActSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTVIDEODETAIL: {
        if ("layout/act_video_detail_0".equals(tag)) {
          return new ActVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWEATHER: {
        if ("layout/act_weather_0".equals(tag)) {
          return new ActWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTYOUTUBEVIDEO: {
        if ("layout/act_youtube_video_0".equals(tag)) {
          return new ActYoutubeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_youtube_video is invalid. Received: " + tag);
      }
      // Fragment layouts take the same path as activity layouts. The binding constructor gets only
      // the component and the root view, the same two arguments in every case.
      case  LAYOUT_FRAGASKQUERY: {
        if ("layout/frag_askquery_0".equals(tag)) {
          return new FragAskqueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_askquery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBLOG: {
        if ("layout/frag_blog_0".equals(tag)) {
          return new FragBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCHAT: {
        if ("layout/frag_chat_0".equals(tag)) {
          return new FragChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCROP: {
        if ("layout/frag_crop_0".equals(tag)) {
          return new FragCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPOPLINK: {
        if ("layout/frag_poplink_0".equals(tag)) {
          return new FragPoplinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_poplink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPROFILE: {
        if ("layout/frag_profile_0".equals(tag)) {
          return new FragProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_profile is invalid. Received: " + tag);
      }
      // The three signup fragment ids, 48, 49 and 50, sit at the end of this method's range, and
      // frag_signup3 at 50 is the last id this method can receive.
      case  LAYOUT_FRAGSIGNUP1: {
        if ("layout/frag_signup1_0".equals(tag)) {
          return new FragSignup1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signup1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSIGNUP2: {
        if ("layout/frag_signup2_0".equals(tag)) {
          return new FragSignup2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signup2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSIGNUP3: {
        if ("layout/frag_signup3_0".equals(tag)) {
          return new FragSignup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_signup3 is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above. This line is
    // therefore reached only if a constant in that range loses its case.
    return null;
  }

  /**
   * Applies the same tag check as internalGetViewDataBinding0, for internal ids 51 to 83. Those
   * are the last two fragment layouts, both nav layouts and every row layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.frag_solution maps to 51, and (51 - 1) / 50 = 1, so getDataBinder routes
      // it here rather than to the first method.
      case  LAYOUT_FRAGSOLUTION: {
        if ("layout/frag_solution_0".equals(tag)) {
          return new FragSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_solution is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGVIDEO: {
        if ("layout/frag_video_0".equals(tag)) {
          return new FragVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
      }
      // The nav layouts, ids 53 and 54, follow the same rule: a matching tag gives a new binding
      // and any other tag throws.
      case  LAYOUT_NAVADDREPLY: {
        if ("layout/nav_add_reply_0".equals(tag)) {
          return new NavAddReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_add_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVPRODUCTFILTER: {
        if ("layout/nav_product_filter_0".equals(tag)) {
          return new NavProductFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_product_filter is invalid. Received: " + tag);
      }
      // Row layouts are bound here the same way as screens, from one root view whose tag must
      // match exactly. A new binding object is built for every call, with nothing reused between
      // rows.
      case  LAYOUT_ROWBLOG: {
        if ("layout/row_blog_0".equals(tag)) {
          return new RowBlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATSEND: {
        if ("layout/row_chat_send_0".equals(tag)) {
          return new RowChatSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCROP: {
        if ("layout/row_crop_0".equals(tag)) {
          return new RowCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCROPDETAIL: {
        if ("layout/row_crop_detail_0".equals(tag)) {
          return new RowCropDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCROPPEST: {
        if ("layout/row_crop_pest_0".equals(tag)) {
          return new RowCropPestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop_pest is invalid. Received: " + tag);
      }
      // The tag text must match the layout's own spelling, layout/row_crop_recommand_0, exactly,
      // because equals is sensitive to case and to every character.
      case  LAYOUT_ROWCROPRECOMMAND: {
        if ("layout/row_crop_recommand_0".equals(tag)) {
          return new RowCropRecommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop_recommand is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCROPSTAGE: {
        if ("layout/row_crop_stage_0".equals(tag)) {
          return new RowCropStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCROPSTAGEDETAIL: {
        if ("layout/row_crop_stage_detail_0".equals(tag)) {
          return new RowCropStageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_crop_stage_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDEALER: {
        if ("layout/row_dealer_0".equals(tag)) {
          return new RowDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMARKET: {
        if ("layout/row_market_0".equals(tag)) {
          return new RowMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_market is invalid. Received: " + tag);
      }
      // This row layout's tag has no underscore between by and location, unlike the
      // act_market_by_location screen. The two tags are different strings, and each matches only
      // its own case.
      case  LAYOUT_ROWMARKETBYLOCATION: {
        if ("layout/row_market_bylocation_0".equals(tag)) {
          return new RowMarketBylocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_market_bylocation is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMARKETBYSTATE: {
        if ("layout/row_market_bystate_0".equals(tag)) {
          return new RowMarketBystateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_market_bystate is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMARKETCROP: {
        if ("layout/row_market_crop_0".equals(tag)) {
          return new RowMarketCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_market_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYCROP: {
        if ("layout/row_my_crop_0".equals(tag)) {
          return new RowMyCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNEWLAUNCHES: {
        if ("layout/row_new_launches_0".equals(tag)) {
          return new RowNewLaunchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_new_launches is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATION: {
        if ("layout/row_notification_0".equals(tag)) {
          return new RowNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPOPLINK: {
        if ("layout/row_poplink_0".equals(tag)) {
          return new RowPoplinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_poplink is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPREVIEW: {
        if ("layout/row_preview_0".equals(tag)) {
          return new RowPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTVIDEO: {
        if ("layout/row_product_video_0".equals(tag)) {
          return new RowProductVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWQUERYDETAIL: {
        if ("layout/row_query_detail_0".equals(tag)) {
          return new RowQueryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_query_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCROP: {
        if ("layout/row_search_crop_0".equals(tag)) {
          return new RowSearchCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCROPRECOMMAND: {
        if ("layout/row_search_croprecommand_0".equals(tag)) {
          return new RowSearchCroprecommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_croprecommand is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHCROPSTAGES: {
        if ("layout/row_search_cropstages_0".equals(tag)) {
          return new RowSearchCropstagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_cropstages is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHKC: {
        if ("layout/row_search_kc_0".equals(tag)) {
          return new RowSearchKcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_kc is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHNEWLAUNCH: {
        if ("layout/row_search_newlaunch_0".equals(tag)) {
          return new RowSearchNewlaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_newlaunch is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSEARCHPRODUCT: {
        if ("layout/row_search_product_0".equals(tag)) {
          return new RowSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSOLUTION: {
        if ("layout/row_solution_0".equals(tag)) {
          return new RowSolutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_solution is invalid. Received: " + tag);
      }
      // Highest id, 83: (83 - 1) / 50 = 1, which is still inside this method's range.
      case  LAYOUT_ROWVIDEO: {
        if ("layout/row_video_0".equals(tag)) {
          return new RowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
      }
    }
    // Reached only if an id from 51 to 83 has lost its case, since getDataBinder sends no other
    // ids here.
    return null;
  }

  /**
   * Entry point for a single root view. For a layout id this class does not know, it returns null
   * without touching the view. It throws RuntimeException when the view has no tag. Otherwise it
   * defers to one of the two case methods, which return a new binding or throw on a mismatched
   * tag. Nothing is cached, so each call builds a fresh object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so any layout id not registered in the
    // static block comes back as 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup happens before the tag is read, so an unknown layout returns null even for a view
    // with no tag.
    if(internalId <= 0) {
      return null;
    }
    // For a known layout, an untagged view is treated as an error and throws. This differs from an
    // unknown layout, which simply yields null.
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Integer division picks the block: ids 1 to 50 give 0 and ids 51 to 83 give 1. Example: id 50
    // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 83 gives 82 / 50 = 1.
    switch((internalId - 1) / 50) {
      case 0: {
        return internalGetViewDataBinding0(component, view, internalId, tag);
      }
      case 1: {
        return internalGetViewDataBinding1(component, view, internalId, tag);
      }
    }
    // Reached only if the lookup returned an id above 100, and the static block puts no such
    // value.
    return null;
  }

  /**
   * Overload for a layout handed over as several root views. It applies the same guards as the
   * single-view version: null for a null or empty array or an unknown layout, and a throw when the
   * first view's tag is null. Every path that does not throw ends in null, and no binding object
   * is built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before the lookup so that views[0] is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the rest of the array is not read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the tag check: tag text such as layout/act_login_0 becomes the R.layout.act_login
   * id through InnerLayoutIdLookup. Null or unrecognized text gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null skips the map and the first-use initialization of
    // InnerLayoutIdLookup. A null lookup would also end as 0, because no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, so the map is complete
    // before get executes.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag that misses the map cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id, for example 12 gives price and 0 gives _all.
   * SparseArray.get returns null for any id outside 0 to 31, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one new instance of the DataBinderMapperImpl in the
   * library's baseAdapters package; nothing is kept between calls. The list is created with
   * capacity 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a separate nested class, its static
   * block runs on first access of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 33 leaves one spare slot over the 32 entries put below, ids 0 through 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Ids run without gaps from 0 to 31, and each key is put once, so every id in that range has
      // exactly one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "stageDetail");
      sKeys.put(2, "country");
      sKeys.put(3, "cropActivity");
      sKeys.put(4, "media");
      sKeys.put(5, "video");
      sKeys.put(6, "recommand");
      sKeys.put(7, "newlaunch");
      sKeys.put(8, "notification");
      sKeys.put(9, "solution");
      sKeys.put(10, "cropstage");
      sKeys.put(11, "myCrop");
      sKeys.put(12, "price");
      sKeys.put(13, "kc");
      sKeys.put(14, "weather");
      sKeys.put(15, "state");
      sKeys.put(16, "reply");
      sKeys.put(17, "product");
      sKeys.put(18, "solList");
      sKeys.put(19, "stateList");
      sKeys.put(20, "market");
      // Names are case-sensitive: 7 maps to newlaunch and 21 to newLaunch, two separate entries.
      sKeys.put(21, "newLaunch");
      sKeys.put(22, "stage");
      sKeys.put(23, "isNearBy");
      sKeys.put(24, "isEdit");
      sKeys.put(25, "chat");
      sKeys.put(26, "district");
      sKeys.put(27, "imageurl");
      sKeys.put(28, "dealer");
      sKeys.put(29, "kcList");
      sKeys.put(30, "user");
      sKeys.put(31, "crop");
    }
  }

  /**
   * Tag-text-to-resource-id table read by getLayoutId. Its keys must match, character for
   * character, the literals the case methods compare against. Otherwise a tag accepted there would
   * give 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap initial capacity of 83 rounds up to a 128-slot table, whose threshold at the 0.75
     * load factor is 96. The 83 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Filled on the first getLayoutId call with a non-null tag. Each value is an R.layout id,
      // the same kind of key INTERNAL_LAYOUT_ID_LOOKUP uses. An id returned here therefore
      // resolves in getDataBinder to the case whose literal is this same tag.
      sKeys.put("layout/act_about_us_0", R.layout.act_about_us);
      sKeys.put("layout/act_blog_detail_0", R.layout.act_blog_detail);
      sKeys.put("layout/act_change_pwd_0", R.layout.act_change_pwd);
      sKeys.put("layout/act_crop_calendar_0", R.layout.act_crop_calendar);
      sKeys.put("layout/act_crop_detail_0", R.layout.act_crop_detail);
      sKeys.put("layout/act_crop_pest_0", R.layout.act_crop_pest);
      sKeys.put("layout/act_crop_stage_0", R.layout.act_crop_stage);
      sKeys.put("layout/act_crop_stage_detail_0", R.layout.act_crop_stage_detail);
      sKeys.put("layout/act_dealer_0", R.layout.act_dealer);
      sKeys.put("layout/act_dealer_list_0", R.layout.act_dealer_list);
      sKeys.put("layout/act_edit_query_0", R.layout.act_edit_query);
      sKeys.put("layout/act_farmer_service_0", R.layout.act_farmer_service);
      sKeys.put("layout/act_forgot_pwd_0", R.layout.act_forgot_pwd);
      sKeys.put("layout/act_knowledge_center_0", R.layout.act_knowledge_center);
      sKeys.put("layout/act_latest_things_0", R.layout.act_latest_things);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_market_0", R.layout.act_market);
      sKeys.put("layout/act_market_by_location_0", R.layout.act_market_by_location);
      sKeys.put("layout/act_market_by_state_0", R.layout.act_market_by_state);
      sKeys.put("layout/act_market_crop_0", R.layout.act_market_crop);
      sKeys.put("layout/act_market_crop_detail_0", R.layout.act_market_crop_detail);
      sKeys.put("layout/act_market_list_0", R.layout.act_market_list);
      sKeys.put("layout/act_new_details_0", R.layout.act_new_details);
      sKeys.put("layout/act_new_launches_0", R.layout.act_new_launches);
      sKeys.put("layout/act_notification_0", R.layout.act_notification);
      sKeys.put("layout/act_otp_0", R.layout.act_otp);
      sKeys.put("layout/act_product_0", R.layout.act_product);
      sKeys.put("layout/act_product_detail_0", R.layout.act_product_detail);
      sKeys.put("layout/act_profile_0", R.layout.act_profile);
      sKeys.put("layout/act_profile_old_0", R.layout.act_profile_old);
      sKeys.put("layout/act_qr_code_0", R.layout.act_qr_code);
      sKeys.put("layout/act_query_detail_0", R.layout.act_query_detail);
      sKeys.put("layout/act_reset_pwd_0", R.layout.act_reset_pwd);
      sKeys.put("layout/act_search_0", R.layout.act_search);
      sKeys.put("layout/act_select_lang_0", R.layout.act_select_lang);
      sKeys.put("layout/act_signup_0", R.layout.act_signup);
      sKeys.put("layout/act_signup_old_0", R.layout.act_signup_old);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_video_detail_0", R.layout.act_video_detail);
      sKeys.put("layout/act_weather_0", R.layout.act_weather);
      sKeys.put("layout/act_youtube_video_0", R.layout.act_youtube_video);
      sKeys.put("layout/frag_askquery_0", R.layout.frag_askquery);
      sKeys.put("layout/frag_blog_0", R.layout.frag_blog);
      sKeys.put("layout/frag_chat_0", R.layout.frag_chat);
      sKeys.put("layout/frag_crop_0", R.layout.frag_crop);
      sKeys.put("layout/frag_poplink_0", R.layout.frag_poplink);
      sKeys.put("layout/frag_profile_0", R.layout.frag_profile);
      sKeys.put("layout/frag_signup1_0", R.layout.frag_signup1);
      sKeys.put("layout/frag_signup2_0", R.layout.frag_signup2);
      sKeys.put("layout/frag_signup3_0", R.layout.frag_signup3);
      sKeys.put("layout/frag_solution_0", R.layout.frag_solution);
      sKeys.put("layout/frag_video_0", R.layout.frag_video);
      sKeys.put("layout/nav_add_reply_0", R.layout.nav_add_reply);
      sKeys.put("layout/nav_product_filter_0", R.layout.nav_product_filter);
      sKeys.put("layout/row_blog_0", R.layout.row_blog);
      sKeys.put("layout/row_chat_send_0", R.layout.row_chat_send);
      sKeys.put("layout/row_crop_0", R.layout.row_crop);
      sKeys.put("layout/row_crop_detail_0", R.layout.row_crop_detail);
      sKeys.put("layout/row_crop_pest_0", R.layout.row_crop_pest);
      sKeys.put("layout/row_crop_recommand_0", R.layout.row_crop_recommand);
      sKeys.put("layout/row_crop_stage_0", R.layout.row_crop_stage);
      sKeys.put("layout/row_crop_stage_detail_0", R.layout.row_crop_stage_detail);
      sKeys.put("layout/row_dealer_0", R.layout.row_dealer);
      sKeys.put("layout/row_market_0", R.layout.row_market);
      sKeys.put("layout/row_market_bylocation_0", R.layout.row_market_bylocation);
      sKeys.put("layout/row_market_bystate_0", R.layout.row_market_bystate);
      sKeys.put("layout/row_market_crop_0", R.layout.row_market_crop);
      sKeys.put("layout/row_my_crop_0", R.layout.row_my_crop);
      sKeys.put("layout/row_new_launches_0", R.layout.row_new_launches);
      sKeys.put("layout/row_notification_0", R.layout.row_notification);
      sKeys.put("layout/row_poplink_0", R.layout.row_poplink);
      sKeys.put("layout/row_preview_0", R.layout.row_preview);
      sKeys.put("layout/row_product_0", R.layout.row_product);
      sKeys.put("layout/row_product_video_0", R.layout.row_product_video);
      sKeys.put("layout/row_query_detail_0", R.layout.row_query_detail);
      sKeys.put("layout/row_search_crop_0", R.layout.row_search_crop);
      sKeys.put("layout/row_search_croprecommand_0", R.layout.row_search_croprecommand);
      sKeys.put("layout/row_search_cropstages_0", R.layout.row_search_cropstages);
      sKeys.put("layout/row_search_kc_0", R.layout.row_search_kc);
      sKeys.put("layout/row_search_newlaunch_0", R.layout.row_search_newlaunch);
      sKeys.put("layout/row_search_product_0", R.layout.row_search_product);
      sKeys.put("layout/row_solution_0", R.layout.row_solution);
      // That makes 83 entries, one for each internal layout id. A layout added to the outer tables
      // needs its entry here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/row_video_0", R.layout.row_video);
    }
  }
}
