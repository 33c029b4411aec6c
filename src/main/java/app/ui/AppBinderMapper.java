/*
 * Finds the data binding classes for ten layouts and the names for binding variable ids.
 * getDataBinder turns a layout resource id into a local number through layoutIds, checks the root
 * view's tag and builds the matching binding. getLayoutId runs the other way, from tag to resource
 * id, through InnerLayoutIdLookup. The number constants, layoutIds, the switch cases and the tag
 * table must stay in step: a layout in layoutIds without a case returns null, and a root tag that
 * differs from its case's string throws.
 */
package app.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.briteren.databinding.ActivityBaseResultBindingImpl;
import com.briteren.databinding.ActivityDeepCleanBindingImpl;
import com.briteren.databinding.ActivityDeepCleanDetailBindingImpl;
import com.briteren.databinding.ActivityHotspotShareBindingImpl;
import com.briteren.databinding.ActivityNetAccelerateBindingImpl;
import com.briteren.databinding.ActivityNetDetectionBindingImpl;
import com.briteren.databinding.ActivityNetSpeedBindingImpl;
import com.briteren.databinding.ActivityRubishBindingImpl;
import com.briteren.databinding.BaseBarBindingImpl;
import com.briteren.databinding.TitleBarBindingImpl;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppBinderMapper extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 10 because SparseIntArray.get yields 0 for a missing key, so 0 can
   * only mean an unmapped layout. Each number is one switch case in getDataBinder, and a new
   * layout needs a fresh number, a layoutIds entry, a case and a tag entry.
   */
  private static final int LAYOUT_ACTIVITYBASERESULT = 1;

  private static final int LAYOUT_ACTIVITYDEEPCLEAN = 2;

  private static final int LAYOUT_ACTIVITYDEEPCLEANDETAIL = 3;

  private static final int LAYOUT_ACTIVITYHOTSPOTSHARE = 4;

  private static final int LAYOUT_ACTIVITYNETACCELERATE = 5;

  private static final int LAYOUT_ACTIVITYNETDETECTION = 6;

  private static final int LAYOUT_ACTIVITYNETSPEED = 7;

  private static final int LAYOUT_ACTIVITYRUBISH = 8;

  private static final int LAYOUT_BASEBAR = 9;

  private static final int LAYOUT_TITLEBAR = 10;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 10
   * matches the ten entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.activity_base_result, LAYOUT_ACTIVITYBASERESULT);
    layoutIds.put(R.layout.activity_deep_clean, LAYOUT_ACTIVITYDEEPCLEAN);
    layoutIds.put(R.layout.activity_deep_clean_detail, LAYOUT_ACTIVITYDEEPCLEANDETAIL);
    layoutIds.put(R.layout.activity_hotspot_share, LAYOUT_ACTIVITYHOTSPOTSHARE);
    layoutIds.put(R.layout.activity_net_accelerate, LAYOUT_ACTIVITYNETACCELERATE);
    layoutIds.put(R.layout.activity_net_detection, LAYOUT_ACTIVITYNETDETECTION);
    layoutIds.put(R.layout.activity_net_speed, LAYOUT_ACTIVITYNETSPEED);
    layoutIds.put(R.layout.activity_rubish, LAYOUT_ACTIVITYRUBISH);
    layoutIds.put(R.layout.base_bar, LAYOUT_BASEBAR);
    layoutIds.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.title_bar maps to 10 and reaches the LAYOUT_TITLEBAR case. Any layout
    // id not put in layoutIds gets 0 here, skips the tag checks and ends in null at the bottom.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only mapped layouts reach this check, so an untagged root throws only when this mapper
      // claims the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASERESULT: {
          // The tag must equal the exact string keyed in InnerLayoutIdLookup. Each case either
          // returns or throws, so a wrong tag on a mapped layout raises IllegalArgumentException
          // naming the layout and the tag received, and never falls through to the next case.
          if ("layout/activity_base_result_0".equals(tag)) {
            return new ActivityBaseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPCLEAN: {
          if ("layout/activity_deep_clean_0".equals(tag)) {
            return new ActivityDeepCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPCLEANDETAIL: {
          if ("layout/activity_deep_clean_detail_0".equals(tag)) {
            return new ActivityDeepCleanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_clean_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTSPOTSHARE: {
          if ("layout/activity_hotspot_share_0".equals(tag)) {
            return new ActivityHotspotShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotspot_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETACCELERATE: {
          if ("layout/activity_net_accelerate_0".equals(tag)) {
            return new ActivityNetAccelerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETDETECTION: {
          if ("layout/activity_net_detection_0".equals(tag)) {
            return new ActivityNetDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSPEED: {
          if ("layout/activity_net_speed_0".equals(tag)) {
            return new ActivityNetSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUBISH: {
          if ("layout/activity_rubish_0".equals(tag)) {
            return new ActivityRubishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rubish is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBAR: {
          if ("layout/base_bar_0".equals(tag)) {
            return new BaseBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked. A mapped layout with an untagged first view throws,
    // and every other path, mapped or not, returns null because no layout here has an array case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same no-layout value that layoutIds.get reports for
    // an unmapped resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 are absent from idToName and give null.
    String tmpVal = InnerBrLookup.idToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper does not list itself. It names the base adapters mapper and four other modules'
    // mappers, so the data binding runtime consults their layouts and variable ids as well; the
    // capacity of 5 matches the five entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new DataBinderMapperImpl());
    result.add(new app.ads.BindingMapper());
    result.add(new app.layout.databinding.NewsBinderMapper());
    result.add(new com.dratazo.reader.DataBinderMapperImpl());
    result.add(new app.databinding.ViewBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 16 follow the names in alphabetical order after _all at 0. Numbers differ between
     * mappers for the same name: tabTitle is 10 here but 4 in NewsBinderMapper's table.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(17);

    static {
      idToName.put(0, "_all");
      idToName.put(1, "clean");
      idToName.put(2, "ipAddress");
      idToName.put(3, "leftIcon");
      idToName.put(4, "lockModel");
      idToName.put(5, "macAddress");
      idToName.put(6, "model");
      idToName.put(7, "subnetMask");
      idToName.put(8, "tabChannelId");
      idToName.put(9, "tabModel");
      idToName.put(10, "tabTitle");
      idToName.put(11, "title");
      idToName.put(12, "viewModel");
      idToName.put(13, "wifiConnect");
      idToName.put(14, "wifiInfo");
      idToName.put(15, "wifiName");
      idToName.put(16, "wifiStatus");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tags that getDataBinder accepts, one per layout, and values are the R.layout
     * ids; getLayoutId reads only this table.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(10);

    static {
      layoutIdsByTag.put("layout/activity_base_result_0", R.layout.activity_base_result);
      layoutIdsByTag.put("layout/activity_deep_clean_0", R.layout.activity_deep_clean);
      layoutIdsByTag.put("layout/activity_deep_clean_detail_0", R.layout.activity_deep_clean_detail);
      layoutIdsByTag.put("layout/activity_hotspot_share_0", R.layout.activity_hotspot_share);
      layoutIdsByTag.put("layout/activity_net_accelerate_0", R.layout.activity_net_accelerate);
      layoutIdsByTag.put("layout/activity_net_detection_0", R.layout.activity_net_detection);
      layoutIdsByTag.put("layout/activity_net_speed_0", R.layout.activity_net_speed);
      layoutIdsByTag.put("layout/activity_rubish_0", R.layout.activity_rubish);
      layoutIdsByTag.put("layout/base_bar_0", R.layout.base_bar);
      layoutIdsByTag.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
