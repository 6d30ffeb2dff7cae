/*
 * Creates Android data-binding objects for this module's layouts. The layout resource id picks the
 * layout, and the root view's tag string picks which binding class to build for it. The static
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a resource id into a local number from 1 to 43. A switch
 * on that number then compares the tag with the accepted strings, and a tag starting with
 * "layout-port/" selects the portrait binding class where one exists. The nested
 * InnerLayoutIdLookup answers the reverse question from tag to resource id, and InnerBrLookup maps
 * binding variable ids to names. collectDependencies hands back the mappers of the other packages
 * and of the data binding base adapters library.
 */
package io.zaltevia.car;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.databinding.ActivityMainBindingImpl;
import io.zaltevia.car.databinding.ActivityPlaylistBindingImpl;
import io.zaltevia.car.databinding.FragmentAccountCancellationBindingImpl;
import io.zaltevia.car.databinding.FragmentAccountCancellationBindingPortImpl;
import io.zaltevia.car.databinding.FragmentAccountSafeBindingImpl;
import io.zaltevia.car.databinding.FragmentActivityPayBindingImpl;
import io.zaltevia.car.databinding.FragmentActivityPayBindingPortImpl;
import io.zaltevia.car.databinding.FragmentBooklistBBindingImpl;
import io.zaltevia.car.databinding.FragmentBooklistBindingImpl;
import io.zaltevia.car.databinding.FragmentBooklistBindingPortImpl;
import io.zaltevia.car.databinding.FragmentClassificationBindingImpl;
import io.zaltevia.car.databinding.FragmentCollectListBindingImpl;
import io.zaltevia.car.databinding.FragmentDetailBindingImpl;
import io.zaltevia.car.databinding.FragmentDetailBindingPortImpl;
import io.zaltevia.car.databinding.FragmentHomeBindingImpl;
import io.zaltevia.car.databinding.FragmentMineBBindingImpl;
import io.zaltevia.car.databinding.FragmentMineBBindingPortImpl;
import io.zaltevia.car.databinding.FragmentMineBindingImpl;
import io.zaltevia.car.databinding.FragmentPayBindingImpl;
import io.zaltevia.car.databinding.FragmentPayBindingPortImpl;
import io.zaltevia.car.databinding.FragmentPlaylistBindingImpl;
import io.zaltevia.car.databinding.FragmentPlaylistBindingPortImpl;
import io.zaltevia.car.databinding.FragmentPrivacyBindingImpl;
import io.zaltevia.car.databinding.FragmentPrivateSettingBindingImpl;
import io.zaltevia.car.databinding.FragmentRecentListBindingImpl;
import io.zaltevia.car.databinding.FragmentRecommendBBindingImpl;
import io.zaltevia.car.databinding.FragmentRecommendBindingImpl;
import io.zaltevia.car.databinding.FragmentSettingBindingImpl;
import io.zaltevia.car.databinding.FragmentSettingBindingPortImpl;
import io.zaltevia.car.databinding.FragmentVerifyCodeInputBindingImpl;
import io.zaltevia.car.databinding.FragmentVerifyCodeInputBindingPortImpl;
import io.zaltevia.car.databinding.ItemActivityPayGoodsBindingImpl;
import io.zaltevia.car.databinding.ItemActivityPayGoodsBindingPortImpl;
import io.zaltevia.car.databinding.ItemBannerViewBBindingImpl;
import io.zaltevia.car.databinding.ItemBannerViewBBindingPortImpl;
import io.zaltevia.car.databinding.ItemBannerViewBindingImpl;
import io.zaltevia.car.databinding.ItemBookBBindingImpl;
import io.zaltevia.car.databinding.ItemBookBBindingPortImpl;
import io.zaltevia.car.databinding.ItemBookBindingImpl;
import io.zaltevia.car.databinding.ItemBookCfBindingImpl;
import io.zaltevia.car.databinding.ItemBookCfBindingPortImpl;
import io.zaltevia.car.databinding.ItemBookCollectionBindingImpl;
import io.zaltevia.car.databinding.ItemClassificationTitleBindingImpl;
import io.zaltevia.car.databinding.ItemPayGoodsBindingImpl;
import io.zaltevia.car.databinding.ItemPlaylistBindingImpl;
import io.zaltevia.car.databinding.ViewDetailControlBindingImpl;
import io.zaltevia.car.databinding.ViewEmptyBindingImpl;
import io.zaltevia.car.databinding.ViewErrorBindingImpl;
import io.zaltevia.car.databinding.ViewMainBottomBindingImpl;
import io.zaltevia.car.databinding.ViewMainHeadBindingImpl;
import io.zaltevia.car.databinding.ViewMineUserPanelBBindingImpl;
import io.zaltevia.car.databinding.ViewMineUserPanelBBindingPortImpl;
import io.zaltevia.car.databinding.ViewMineUserPanelBindingImpl;
import io.zaltevia.car.databinding.ViewRecentPlayBindingImpl;
import io.zaltevia.car.databinding.ViewRecoRefreshBindingImpl;
import io.zaltevia.car.databinding.ViewStatusBindingImpl;
import io.zaltevia.car.databinding.ViewUserPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. All lookup state lives in static tables
 * filled by class initialisers, and instances hold no fields of their own, so creating several
 * instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 43 with no gaps and none of them is 0. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder reads 0 as a layout outside this module. A new
   * layout needs a new constant here, a put in the static block, a case in the getDataBinder
   * switch and its tag entries in InnerLayoutIdLookup; leaving one of them out makes that layout
   * fail to bind.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 2;

  /**
   * fragment_account_cancellation has both a default and a portrait variant. Its single local
   * number covers both, and the switch case then tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTCANCELLATION = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTSAFE = 4;

  private static final int LAYOUT_FRAGMENTACTIVITYPAY = 5;

  /**
   * fragment_booklist and fragment_booklist_b are separate resources with separate numbers.
   * booklist accepts a default and a portrait tag, while booklist_b accepts only the default one.
   */
  private static final int LAYOUT_FRAGMENTBOOKLIST = 6;

  private static final int LAYOUT_FRAGMENTBOOKLISTB = 7;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 8;

  private static final int LAYOUT_FRAGMENTCOLLECTLIST = 9;

  private static final int LAYOUT_FRAGMENTDETAIL = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  /**
   * fragment_mine and fragment_mine_b also have separate cases, and only the _b layout has a
   * portrait binding class.
   */
  private static final int LAYOUT_FRAGMENTMINE = 12;

  private static final int LAYOUT_FRAGMENTMINEB = 13;

  private static final int LAYOUT_FRAGMENTPAY = 14;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 15;

  private static final int LAYOUT_FRAGMENTPRIVACY = 16;

  private static final int LAYOUT_FRAGMENTPRIVATESETTING = 17;

  private static final int LAYOUT_FRAGMENTRECENTLIST = 18;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 19;

  private static final int LAYOUT_FRAGMENTRECOMMENDB = 20;

  private static final int LAYOUT_FRAGMENTSETTING = 21;

  private static final int LAYOUT_FRAGMENTVERIFYCODEINPUT = 22;

  private static final int LAYOUT_ITEMACTIVITYPAYGOODS = 23;

  private static final int LAYOUT_ITEMBANNERVIEW = 24;

  private static final int LAYOUT_ITEMBANNERVIEWB = 25;

  private static final int LAYOUT_ITEMBOOK = 26;

  private static final int LAYOUT_ITEMBOOKB = 27;

  private static final int LAYOUT_ITEMBOOKCF = 28;

  private static final int LAYOUT_ITEMBOOKCOLLECTION = 29;

  private static final int LAYOUT_ITEMCLASSIFICATIONTITLE = 30;

  private static final int LAYOUT_ITEMPAYGOODS = 31;

  private static final int LAYOUT_ITEMPLAYLIST = 32;

  private static final int LAYOUT_VIEWDETAILCONTROL = 33;

  private static final int LAYOUT_VIEWEMPTY = 34;

  private static final int LAYOUT_VIEWERROR = 35;

  private static final int LAYOUT_VIEWMAINBOTTOM = 36;

  private static final int LAYOUT_VIEWMAINHEAD = 37;

  private static final int LAYOUT_VIEWMINEUSERPANEL = 38;

  private static final int LAYOUT_VIEWMINEUSERPANELB = 39;

  private static final int LAYOUT_VIEWRECENTPLAY = 40;

  private static final int LAYOUT_VIEWRECOREFRESH = 41;

  private static final int LAYOUT_VIEWSTATUS = 42;

  /**
   * 43 is the highest local number and matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWUSERPANEL = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. Only the switch in
   * getDataBinder reads it, and any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each layout is put once even when it has a portrait variant, because both variants share one
    // resource id. The variant is told apart only later, by the view's tag inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_cancellation, LAYOUT_FRAGMENTACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_safe, LAYOUT_FRAGMENTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_pay, LAYOUT_FRAGMENTACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booklist, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booklist_b, LAYOUT_FRAGMENTBOOKLISTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classification, LAYOUT_FRAGMENTCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_list, LAYOUT_FRAGMENTCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_b, LAYOUT_FRAGMENTMINEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay, LAYOUT_FRAGMENTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_setting, LAYOUT_FRAGMENTPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_list, LAYOUT_FRAGMENTRECENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_b, LAYOUT_FRAGMENTRECOMMENDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_code_input, LAYOUT_FRAGMENTVERIFYCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_pay_goods, LAYOUT_ITEMACTIVITYPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_view, LAYOUT_ITEMBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_view_b, LAYOUT_ITEMBANNERVIEWB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_b, LAYOUT_ITEMBOOKB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_cf, LAYOUT_ITEMBOOKCF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_collection, LAYOUT_ITEMBOOKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classification_title, LAYOUT_ITEMCLASSIFICATIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_goods, LAYOUT_ITEMPAYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_control, LAYOUT_VIEWDETAILCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_bottom, LAYOUT_VIEWMAINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_head, LAYOUT_VIEWMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_user_panel, LAYOUT_VIEWMINEUSERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_user_panel_b, LAYOUT_VIEWMINEUSERPANELB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recent_play, LAYOUT_VIEWRECENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reco_refresh, LAYOUT_VIEWRECOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_status, LAYOUT_VIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_panel, LAYOUT_VIEWUSERPANEL);
  }

  /**
   * Returns the mappers this one is used alongside. Each call builds a new list and new instances,
   * and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The data binding library's base adapters mapper is added first, followed by the same-named
    // mapper class of each other package, in the order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_media.DataBinderMapperImpl());
    result.add(new io.zaltevia.app.login.DataBinderMapperImpl());
    result.add(new io.zaltevia.app.network.DataBinderMapperImpl());
    result.add(new io.zaltevia.app.privacy.DataBinderMapperImpl());
    result.add(new io.zaltevia.car.search.DataBinderMapperImpl());
    result.add(new io.zaltevia.common.DataBinderMapperImpl());
    result.add(new io.zaltevia.datase.DataBinderMapperImpl());
    result.add(new io.zaltevia.guide.DataBinderMapperImpl());
    result.add(new io.zaltevia.keydata.DataBinderMapperImpl());
    result.add(new io.zaltevia.lib_core.DataBinderMapperImpl());
    result.add(new io.zaltevia.riskcontrol.DataBinderMapperImpl());
    result.add(new io.zaltevia.sensors.DataBinderMapperImpl());
    result.add(new io.zaltevia.view.DataBinderMapperImpl());
    result.add(new io.zaltevia.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is registered. SparseArray.get returns null for any other id, so
    // every other id gives null instead of throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view: layoutId picks the case and the view's tag picks
   * the class within it. For example, layoutId R.layout.fragment_pay maps to 14, so the
   * LAYOUT_FRAGMENTPAY case runs. There a tag of "layout-port/fragment_pay_0" gives
   * FragmentPayBindingPortImpl, "layout/fragment_pay_0" gives FragmentPayBindingImpl, and any
   * other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts reach the tag checks. For any other id the method skips to the
    // final return null without reading the tag, so an untagged view of a foreign layout is not an
    // error here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a variant, so the method throws
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 43 has a case, and each case either returns a binding or
      // throws. No case falls through to the null at the end of the method.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The String literal's equals is called with the tag, so a tag that is not a String, or
          // that names another layout, fails every check and reaches the throw. The tag is never
          // read through a null reference, because null was rejected above.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, which shows whether the view came from a
          // different layout or folder than layoutId implies.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_playlist_0".equals(tag)) {
            return new ActivityPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTCANCELLATION: {
          if ("layout/fragment_account_cancellation_0".equals(tag)) {
            return new FragmentAccountCancellationBindingImpl(component, view);
          }
          // A layout with a portrait variant accepts two tags, each mapped to its own binding
          // class. The two strings differ, so the order of the two checks never changes which
          // class is chosen.
          if ("layout-port/fragment_account_cancellation_0".equals(tag)) {
            return new FragmentAccountCancellationBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSAFE: {
          if ("layout/fragment_account_safe_0".equals(tag)) {
            return new FragmentAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYPAY: {
          // The portrait tag is tested first in this case. As above, the order has no effect on
          // the outcome.
          if ("layout-port/fragment_activity_pay_0".equals(tag)) {
            return new FragmentActivityPayBindingPortImpl(component, view);
          }
          if ("layout/fragment_activity_pay_0".equals(tag)) {
            return new FragmentActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKLIST: {
          if ("layout-port/fragment_booklist_0".equals(tag)) {
            return new FragmentBooklistBindingPortImpl(component, view);
          }
          if ("layout/fragment_booklist_0".equals(tag)) {
            return new FragmentBooklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booklist is invalid. Received: " + tag);
        }
        // booklist_b accepts only its default tag, so a view tagged
        // "layout-port/fragment_booklist_b_0" would throw here.
        case  LAYOUT_FRAGMENTBOOKLISTB: {
          if ("layout/fragment_booklist_b_0".equals(tag)) {
            return new FragmentBooklistBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booklist_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFICATION: {
          if ("layout/fragment_classification_0".equals(tag)) {
            return new FragmentClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTLIST: {
          if ("layout/fragment_collect_list_0".equals(tag)) {
            return new FragmentCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_list is invalid. Received: " + tag);
        }
        // fragment_detail has two classes: FragmentDetailBindingImpl for the default tag and
        // FragmentDetailBindingPortImpl for the portrait tag.
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          if ("layout-port/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // mine_b has a portrait variant, but fragment_mine in the previous case accepts only its
        // default tag.
        case  LAYOUT_FRAGMENTMINEB: {
          if ("layout-port/fragment_mine_b_0".equals(tag)) {
            return new FragmentMineBBindingPortImpl(component, view);
          }
          if ("layout/fragment_mine_b_0".equals(tag)) {
            return new FragmentMineBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAY: {
          if ("layout/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingImpl(component, view);
          }
          if ("layout-port/fragment_pay_0".equals(tag)) {
            return new FragmentPayBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout-port/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingPortImpl(component, view);
          }
          if ("layout/fragment_playlist_0".equals(tag)) {
            return new FragmentPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATESETTING: {
          if ("layout/fragment_private_setting_0".equals(tag)) {
            return new FragmentPrivateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTLIST: {
          if ("layout/fragment_recent_list_0".equals(tag)) {
            return new FragmentRecentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDB: {
          if ("layout/fragment_recommend_b_0".equals(tag)) {
            return new FragmentRecommendBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout-port/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingPortImpl(component, view);
          }
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // The verify-code-input screen accepts both tags, checking the default one first.
        case  LAYOUT_FRAGMENTVERIFYCODEINPUT: {
          if ("layout/fragment_verify_code_input_0".equals(tag)) {
            return new FragmentVerifyCodeInputBindingImpl(component, view);
          }
          if ("layout-port/fragment_verify_code_input_0".equals(tag)) {
            return new FragmentVerifyCodeInputBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_code_input is invalid. Received: " + tag);
        }
        // Item layouts follow the same scheme as fragments. item_activity_pay_goods has a portrait
        // binding class, but item_pay_goods further down accepts only the default tag.
        case  LAYOUT_ITEMACTIVITYPAYGOODS: {
          if ("layout/item_activity_pay_goods_0".equals(tag)) {
            return new ItemActivityPayGoodsBindingImpl(component, view);
          }
          if ("layout-port/item_activity_pay_goods_0".equals(tag)) {
            return new ItemActivityPayGoodsBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_pay_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEW: {
          if ("layout/item_banner_view_0".equals(tag)) {
            return new ItemBannerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERVIEWB: {
          if ("layout/item_banner_view_b_0".equals(tag)) {
            return new ItemBannerViewBBindingImpl(component, view);
          }
          if ("layout-port/item_banner_view_b_0".equals(tag)) {
            return new ItemBannerViewBBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_view_b is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new ItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
        }
        // item_book_b accepts a portrait tag, while item_book in the previous case accepts only
        // its default tag.
        case  LAYOUT_ITEMBOOKB: {
          if ("layout-port/item_book_b_0".equals(tag)) {
            return new ItemBookBBindingPortImpl(component, view);
          }
          if ("layout/item_book_b_0".equals(tag)) {
            return new ItemBookBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_b is invalid. Received: " + tag);
        }
        // item_book_cf maps its default tag to ItemBookCfBindingImpl and its portrait tag to
        // ItemBookCfBindingPortImpl.
        case  LAYOUT_ITEMBOOKCF: {
          if ("layout/item_book_cf_0".equals(tag)) {
            return new ItemBookCfBindingImpl(component, view);
          }
          if ("layout-port/item_book_cf_0".equals(tag)) {
            return new ItemBookCfBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_cf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCOLLECTION: {
          if ("layout/item_book_collection_0".equals(tag)) {
            return new ItemBookCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFICATIONTITLE: {
          if ("layout/item_classification_title_0".equals(tag)) {
            return new ItemClassificationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classification_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYGOODS: {
          if ("layout/item_pay_goods_0".equals(tag)) {
            return new ItemPayGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDETAILCONTROL: {
          if ("layout/view_detail_control_0".equals(tag)) {
            return new ViewDetailControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOM: {
          if ("layout/view_main_bottom_0".equals(tag)) {
            return new ViewMainBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINHEAD: {
          if ("layout/view_main_head_0".equals(tag)) {
            return new ViewMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEUSERPANEL: {
          if ("layout/view_mine_user_panel_0".equals(tag)) {
            return new ViewMineUserPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_user_panel is invalid. Received: " + tag);
        }
        // view_mine_user_panel_b is the only view_ layout here with a portrait binding class.
        case  LAYOUT_VIEWMINEUSERPANELB: {
          if ("layout-port/view_mine_user_panel_b_0".equals(tag)) {
            return new ViewMineUserPanelBBindingPortImpl(component, view);
          }
          if ("layout/view_mine_user_panel_b_0".equals(tag)) {
            return new ViewMineUserPanelBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_user_panel_b is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECENTPLAY: {
          if ("layout/view_recent_play_0".equals(tag)) {
            return new ViewRecentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recent_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECOREFRESH: {
          if ("layout/view_reco_refresh_0".equals(tag)) {
            return new ViewRecoRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reco_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTATUS: {
          if ("layout/view_status_0".equals(tag)) {
            return new ViewStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_status is invalid. Received: " + tag);
        }
        // The last case, number 43, closes the contiguous range that starts at
        // LAYOUT_ACTIVITYMAIN.
        case  LAYOUT_VIEWUSERPANEL: {
          if ("layout/view_user_panel_0".equals(tag)) {
            return new ViewUserPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_panel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's 43 layouts. The null tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, with 0 meaning unknown. Both tags of
   * a layout give the same id. For example, "layout-port/fragment_detail_0" and
   * "layout/fragment_detail_0" both return R.layout.fragment_detail.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows null keys and has no null key here, so a lookup would also miss. The result
    // is 0 either way; this check just skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts bound from several root views. It returns null for a null or empty array.
   * Otherwise it only checks that views[0] of a local layout carries a tag. No layout has a case
   * on this path, so the method returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an id from another module skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other array entries are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table of binding variable names by id, read by convertBrIdToString. It holds only id 0, so its
   * capacity is 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    /**
     * Private constructor: the class only holds the static table and is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps every accepted tag string to its layout resource id and is read by getLayoutId. It holds
   * 57 entries: one default tag for each of the 43 layouts plus 14 portrait tags, and the initial
   * capacity of 57 equals that count.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Keys must match the strings tested in getDataBinder. A tag added here without a matching
      // check there would give getLayoutId a valid id that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/fragment_account_cancellation_0", R.layout.fragment_account_cancellation);
      // This portrait tag maps to the same resource id as the default tag on the line above, so
      // getLayoutId cannot tell the two variants apart.
      sKeys.put("layout-port/fragment_account_cancellation_0", R.layout.fragment_account_cancellation);
      sKeys.put("layout/fragment_account_safe_0", R.layout.fragment_account_safe);
      // Here the portrait entry comes first. Insertion order in a HashMap has no effect on
      // lookups, so the two orders seen in this block behave the same.
      sKeys.put("layout-port/fragment_activity_pay_0", R.layout.fragment_activity_pay);
      sKeys.put("layout/fragment_activity_pay_0", R.layout.fragment_activity_pay);
      sKeys.put("layout-port/fragment_booklist_0", R.layout.fragment_booklist);
      sKeys.put("layout/fragment_booklist_0", R.layout.fragment_booklist);
      sKeys.put("layout/fragment_booklist_b_0", R.layout.fragment_booklist_b);
      sKeys.put("layout/fragment_classification_0", R.layout.fragment_classification);
      sKeys.put("layout/fragment_collect_list_0", R.layout.fragment_collect_list);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout-port/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout-port/fragment_mine_b_0", R.layout.fragment_mine_b);
      sKeys.put("layout/fragment_mine_b_0", R.layout.fragment_mine_b);
      sKeys.put("layout/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout-port/fragment_pay_0", R.layout.fragment_pay);
      sKeys.put("layout-port/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_private_setting_0", R.layout.fragment_private_setting);
      sKeys.put("layout/fragment_recent_list_0", R.layout.fragment_recent_list);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_b_0", R.layout.fragment_recommend_b);
      sKeys.put("layout-port/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_verify_code_input_0", R.layout.fragment_verify_code_input);
      sKeys.put("layout-port/fragment_verify_code_input_0", R.layout.fragment_verify_code_input);
      sKeys.put("layout/item_activity_pay_goods_0", R.layout.item_activity_pay_goods);
      sKeys.put("layout-port/item_activity_pay_goods_0", R.layout.item_activity_pay_goods);
      sKeys.put("layout/item_banner_view_0", R.layout.item_banner_view);
      sKeys.put("layout/item_banner_view_b_0", R.layout.item_banner_view_b);
      sKeys.put("layout-port/item_banner_view_b_0", R.layout.item_banner_view_b);
      sKeys.put("layout/item_book_0", R.layout.item_book);
      // item_book_b has both tags, unlike item_book on the line above, which is listed with only
      // its default tag.
      sKeys.put("layout-port/item_book_b_0", R.layout.item_book_b);
      sKeys.put("layout/item_book_b_0", R.layout.item_book_b);
      sKeys.put("layout/item_book_cf_0", R.layout.item_book_cf);
      sKeys.put("layout-port/item_book_cf_0", R.layout.item_book_cf);
      sKeys.put("layout/item_book_collection_0", R.layout.item_book_collection);
      sKeys.put("layout/item_classification_title_0", R.layout.item_classification_title);
      sKeys.put("layout/item_pay_goods_0", R.layout.item_pay_goods);
      sKeys.put("layout/item_playlist_0", R.layout.item_playlist);
      sKeys.put("layout/view_detail_control_0", R.layout.view_detail_control);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/view_main_bottom_0", R.layout.view_main_bottom);
      sKeys.put("layout/view_main_head_0", R.layout.view_main_head);
      sKeys.put("layout/view_mine_user_panel_0", R.layout.view_mine_user_panel);
      // view_mine_user_panel_b has the last portrait tag, completing the fourteen portrait
      // entries.
      sKeys.put("layout-port/view_mine_user_panel_b_0", R.layout.view_mine_user_panel_b);
      sKeys.put("layout/view_mine_user_panel_b_0", R.layout.view_mine_user_panel_b);
      sKeys.put("layout/view_recent_play_0", R.layout.view_recent_play);
      sKeys.put("layout/view_reco_refresh_0", R.layout.view_reco_refresh);
      sKeys.put("layout/view_status_0", R.layout.view_status);
      // The last default tag, for view_user_panel, completes one default entry for each of the 43
      // layouts.
      sKeys.put("layout/view_user_panel_0", R.layout.view_user_panel);
    }

    /**
     * Private constructor: the class only holds the static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
