/*
 * Maps Android layout resource ids to binding classes for twenty-two layouts and answers the
 * reverse lookups the data-binding library asks of a mapper. A layout id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense local number from 1 to 22. getDataBinder
 * then switches on that number, checks the root view's tag against the one string it expects, and
 * builds the matching BindingImpl. getLayoutId runs the other way, from tag string back to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR field number into its name
 * through InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.caltania.gsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltania.gsdk.databinding.ActivityAddAccountBindingImpl;
import com.caltania.gsdk.databinding.ActivityEarnDetailListBindingImpl;
import com.caltania.gsdk.databinding.ActivityGlodAwardListBindingImpl;
import com.caltania.gsdk.databinding.ActivityLoginBindingImpl;
import com.caltania.gsdk.databinding.ActivityMainBindingImpl;
import com.caltania.gsdk.databinding.ActivityRegisterCodeBindingImpl;
import com.caltania.gsdk.databinding.ActivityRuleBindingImpl;
import com.caltania.gsdk.databinding.ActivitySelectCityListBindingImpl;
import com.caltania.gsdk.databinding.ActivityWelcomeBindingImpl;
import com.caltania.gsdk.databinding.ActivityWithdrawDepositBindingImpl;
import com.caltania.gsdk.databinding.ActivityWxLoginBindingImpl;
import com.caltania.gsdk.databinding.CommonCityListItemBindingImpl;
import com.caltania.gsdk.databinding.CommonEarnDetailListItemBindingImpl;
import com.caltania.gsdk.databinding.CommonFriendListItemBindingImpl;
import com.caltania.gsdk.databinding.CommonGoldAwardListItemBindingImpl;
import com.caltania.gsdk.databinding.CommonHomeHeaderItemBindingImpl;
import com.caltania.gsdk.databinding.CommonRankingListItemBindingImpl;
import com.caltania.gsdk.databinding.CommonSelectAccountItemBindingImpl;
import com.caltania.gsdk.databinding.DialogShowImageBindingImpl;
import com.caltania.gsdk.databinding.FragmentFriendBindingImpl;
import com.caltania.gsdk.databinding.FragmentHomeBindingImpl;
import com.caltania.gsdk.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the layouts listed here are handled directly; collectDependencies gives the framework the
 * further mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 22, because 0 is what SparseIntArray.get
   * returns for a missing key and getDataBinder reads 0 as an unknown layout; a new layout needs
   * the next free number, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYEARNDETAILLIST = 2;

  private static final int LAYOUT_ACTIVITYGLODAWARDLIST = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYREGISTERCODE = 6;

  private static final int LAYOUT_ACTIVITYRULE = 7;

  private static final int LAYOUT_ACTIVITYSELECTCITYLIST = 8;

  private static final int LAYOUT_ACTIVITYWELCOME = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 10;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 11;

  private static final int LAYOUT_COMMONCITYLISTITEM = 12;

  private static final int LAYOUT_COMMONEARNDETAILLISTITEM = 13;

  private static final int LAYOUT_COMMONFRIENDLISTITEM = 14;

  private static final int LAYOUT_COMMONGOLDAWARDLISTITEM = 15;

  private static final int LAYOUT_COMMONHOMEHEADERITEM = 16;

  private static final int LAYOUT_COMMONRANKINGLISTITEM = 17;

  private static final int LAYOUT_COMMONSELECTACCOUNTITEM = 18;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 19;

  private static final int LAYOUT_FRAGMENTFRIEND = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  /**
   * Keyed by the resource id from R.layout and valued by the local number above; the capacity of
   * 22 matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its own local number; if two layouts shared a
    // number, both would reach the same switch case and the second layout's tag would fail that
    // case's check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_detail_list, LAYOUT_ACTIVITYEARNDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glod_award_list, LAYOUT_ACTIVITYGLODAWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_code, LAYOUT_ACTIVITYREGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city_list, LAYOUT_ACTIVITYSELECTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_city_list_item, LAYOUT_COMMONCITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_earn_detail_list_item, LAYOUT_COMMONEARNDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_friend_list_item, LAYOUT_COMMONFRIENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_gold_award_list_item, LAYOUT_COMMONGOLDAWARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_home_header_item, LAYOUT_COMMONHOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_ranking_list_item, LAYOUT_COMMONRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_select_account_item, LAYOUT_COMMONSELECTACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id gives null rather than an
   * error, while a known id demands a non-null tag exactly equal to the expected string or else
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 4 (LAYOUT_ACTIVITYLOGIN), while any id never
    // put in the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a known layout without a tag fails here before any
      // case is tried.
      final Object tag = view.getTag();
      // A missing tag throws a plain RuntimeException, distinct from the IllegalArgumentException
      // thrown below for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a "layout/" prefix and a "_0"
      // suffix. Because equals is called on the string literal, a tag of any other type just fails
      // the match rather than causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          // Trace: the tag "layout/activity_add_account_0" passes and yields an
          // ActivityAddAccountBindingImpl built from the given component and view, while
          // "layout-land/activity_add_account_0" fails and falls through to the throw.
          if("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          // Reaching here means the layout id was recognised but the tag did not match, so the
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNDETAILLIST: {
          if("layout/activity_earn_detail_list_0".equals(tag)) {
            return new ActivityEarnDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLODAWARDLIST: {
          if("layout/activity_glod_award_list_0".equals(tag)) {
            return new ActivityGlodAwardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glod_award_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCODE: {
          if("layout/activity_register_code_0".equals(tag)) {
            return new ActivityRegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULE: {
          if("layout/activity_rule_0".equals(tag)) {
            return new ActivityRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITYLIST: {
          if("layout/activity_select_city_list_0".equals(tag)) {
            return new ActivitySelectCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new ActivityWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if("layout/activity_wx_login_0".equals(tag)) {
            return new ActivityWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCITYLISTITEM: {
          if("layout/common_city_list_item_0".equals(tag)) {
            return new CommonCityListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_city_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEARNDETAILLISTITEM: {
          if("layout/common_earn_detail_list_item_0".equals(tag)) {
            return new CommonEarnDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_earn_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRIENDLISTITEM: {
          if("layout/common_friend_list_item_0".equals(tag)) {
            return new CommonFriendListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_friend_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONGOLDAWARDLISTITEM: {
          if("layout/common_gold_award_list_item_0".equals(tag)) {
            return new CommonGoldAwardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_gold_award_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHOMEHEADERITEM: {
          if("layout/common_home_header_item_0".equals(tag)) {
            return new CommonHomeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_home_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRANKINGLISTITEM: {
          if("layout/common_ranking_list_item_0".equals(tag)) {
            return new CommonRankingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_ranking_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTACCOUNTITEM: {
          if("layout/common_select_account_item_0".equals(tag)) {
            return new CommonSelectAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGE: {
          if("layout/dialog_show_image_0".equals(tag)) {
            return new DialogShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          // This is the last case; every case either returns or throws, so none falls through into
          // another.
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is not in the lookup table, since every known id returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Overload that takes several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] below
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id whose first view has no tag throws, the same rule as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes, the method returns null for every
      // layout id, known or not.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check by turning a tag string into its R.layout id, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The holder class is initialized by Java on first use, so the map is built the first time a
    // tag is resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives 0; for example, "layout/activity_login_1" has no entry because only the
    // _0 form of each name was registered.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field number into its name: 2 gives "viewModel", and any number other than 0, 1 or
   * 2 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding two freshly created mappers in the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltania.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from BR id to name; its entries mirror the constants in BR, so a BR field
   * without a matching put here makes convertBrIdToString return null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys 0, 1 and 2 equal BR._all, BR.entity and BR.viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the table from tag to layout id used by getLayoutId. Each key is the same string that a
   * case in getDataBinder compares against, so the two must be edited together, or a tag could
   * resolve here yet be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
      sKeys.put("layout/activity_earn_detail_list_0", R.layout.activity_earn_detail_list);
      sKeys.put("layout/activity_glod_award_list_0", R.layout.activity_glod_award_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_code_0", R.layout.activity_register_code);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_select_city_list_0", R.layout.activity_select_city_list);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_deposit_0", R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_wx_login_0", R.layout.activity_wx_login);
      sKeys.put("layout/common_city_list_item_0", R.layout.common_city_list_item);
      sKeys.put("layout/common_earn_detail_list_item_0", R.layout.common_earn_detail_list_item);
      sKeys.put("layout/common_friend_list_item_0", R.layout.common_friend_list_item);
      sKeys.put("layout/common_gold_award_list_item_0", R.layout.common_gold_award_list_item);
      sKeys.put("layout/common_home_header_item_0", R.layout.common_home_header_item);
      sKeys.put("layout/common_ranking_list_item_0", R.layout.common_ranking_list_item);
      sKeys.put("layout/common_select_account_item_0", R.layout.common_select_account_item);
      sKeys.put("layout/dialog_show_image_0", R.layout.dialog_show_image);
      sKeys.put("layout/fragment_friend_0", R.layout.fragment_friend);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
    }
  }
}
