/*
 * Checks that layouts from several modules inflate into their generated binding classes, and that
 * a bound LockModel's LiveData reaches the news-tab views. setUp starts an AdTestActivity before
 * each test and keeps a LayoutInflater from it, which both tests use. Data-binding layouts are
 * inflated with no parent and passed to DataBindingUtil.bind, which must return the listed Impl
 * class and hand back the same instance when the root is bound again. View-binding classes are
 * built through their static inflate method by reflection. Both paths end in assertViewsBound.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.databinding.ActivityAdTestBinding;
import com.valmelor.android.ad_api.databinding.ActivityInterAdBinding;
import com.valmelor.android.ad_api.databinding.ActivityMbDispatcherBinding;
import com.valmelor.android.ad_api.databinding.ActivityMbbaseFullscreenBinding;
import com.valmelor.android.ad_api.databinding.DownloadConfirmDialogBinding;
import com.valmelor.android.ad_api.databinding.LayoutAdSplashTipBinding;
import com.valmelor.android.ad_api.databinding.LayoutNativeAdItemBinding;
import com.valmelor.android.ad_api.test.AdTestActivity;
import com.valmelor.android.base_api_keep.databinding.ActivityLockMbnewsBinding;
import com.valmelor.android.base_api_keep.databinding.ActvityOutWallpagerBinding;
import com.valmelor.android.base_api_keep.databinding.AdTipBinding;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBindingImpl;
import com.valmelor.newsbd.BR;
import com.valmelor.newsbd.databinding.CpuItemComboxBinding;
import com.valmelor.newsbd.databinding.CpuItemDownloadBinding;
import com.valmelor.newsbd.databinding.CpuItemOnepicBinding;
import com.valmelor.newsbd.databinding.CpuItemThreepicsBinding;
import com.valmelor.newsbd.databinding.CpuItemVideo2Binding;
import com.valmelor.newsbd.databinding.FragmentLockViewPagerBindingImpl;
import com.valmelor.newsbd.databinding.FragmentMnewsBindingImpl;
import com.valmelor.newsbd.databinding.FragmentNewsBindingImpl;
import com.valmelor.newsbd.databinding.FragmentNewsSubBinding;
import com.valmelor.newsbd.databinding.FragmentNewstabBinding;
import com.valmelor.newsbd.databinding.FragmentNewstabBindingImpl;
import com.valmelor.newsbd.databinding.LockFeedAdFragmentBindingImpl;
import com.dratazo.reader.databinding.ReaderFragmentBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.feature.ads.ui.viewmodel.LockModel;

@RunWith(RobolectricTestRunner.class)
public class ModuleBindingsTest {
    private AdTestActivity activity;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setupActivity takes the activity through create, start and resume, so inflation below
        // uses an activity context rather than the application.
        activity = Robolectric.setupActivity(AdTestActivity.class);
        inflater = LayoutInflater.from(activity);
    }

    /** Every public view field of the binding is filled. */
    private static void assertViewsBound(Object binding) throws IllegalAccessException {
        // getFields returns public fields only, inherited ones included, so private views are not
        // checked; static View fields are skipped because field.get reads per-instance values. A
        // failure message names the field as ClassName.fieldName.
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void everyModuleLayoutInflatesIntoItsBinding() throws Exception {
        // Data-binding layouts: the root's tag leads DataBindingUtil through the mappers to the binding.
        Object[][] dataLayouts = {
                {com.valmelor.newsbd.R.layout.fragment_lock_view_pager, FragmentLockViewPagerBindingImpl.class},
                {com.valmelor.newsbd.R.layout.fragment_mnews, FragmentMnewsBindingImpl.class},
                {com.valmelor.newsbd.R.layout.fragment_news, FragmentNewsBindingImpl.class},
                {com.valmelor.newsbd.R.layout.fragment_newstab, FragmentNewstabBindingImpl.class},
                {com.valmelor.newsbd.R.layout.lock_feed_ad_fragment, LockFeedAdFragmentBindingImpl.class},
                {com.valmelor.android.base_api_keep.R.layout.layout_welcom_fragment, LayoutWelcomFragmentBindingImpl.class},
                {com.dratazo.reader.R.layout.reader_fragment, ReaderFragmentBindingImpl.class},
        };
        for (Object[] layout : dataLayouts) {
            // Inflating with a null root returns the layout's own root view; bind picks the
            // binding class from that root, and the next line checks it is the listed Impl.
            ViewDataBinding binding = DataBindingUtil.bind(inflater.inflate((int) layout[0], null));
            assertEquals(layout[1], binding.getClass());
            // A second bind of an already bound root must return the existing binding; assertSame
            // compares identity, so a fresh binding object would fail.
            assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
            assertViewsBound(binding);
        }

        // View-binding layouts: each class inflates its own layout.
        Class<?>[] viewBindings = {
                CpuItemComboxBinding.class, CpuItemDownloadBinding.class, CpuItemOnepicBinding.class,
                CpuItemThreepicsBinding.class, CpuItemVideo2Binding.class, FragmentNewsSubBinding.class,
                ActivityAdTestBinding.class, ActivityInterAdBinding.class, ActivityMbDispatcherBinding.class,
                ActivityMbbaseFullscreenBinding.class, DownloadConfirmDialogBinding.class,
                LayoutAdSplashTipBinding.class, LayoutNativeAdItemBinding.class,
                ActivityLockMbnewsBinding.class, ActvityOutWallpagerBinding.class, AdTipBinding.class,
        };
        for (Class<?> type : viewBindings) {
            // The static inflate(LayoutInflater) overload is invoked with a null receiver; a class
            // without that overload throws NoSuchMethodException here.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertViewsBound(binding);
        }
    }

    @Test
    public void newsTabShowsLockModelTimeDateAndMemory() {
        // The result is cast to the Impl type because mboundView3 is read from that type below.
        FragmentNewstabBindingImpl binding = (FragmentNewstabBindingImpl) FragmentNewstabBinding.inflate(inflater);
        LockModel lockModel = new LockModel();
        lockModel.timerHH().setValue("08:30");
        // LiveData values reach the views only while the binding has a lifecycle owner, so it is
        // set before the variable.
        binding.setLifecycleOwner(activity);
        // setVariable returns true only when the layout declares a variable with that BR id, so a
        // renamed variable fails here.
        assertTrue(binding.setVariable(BR.lockModel, lockModel));
        // Binding updates run on the main looper; idling lets them run before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("08:30", binding.tvTime.getText().toString());

        // All three values are set before a single idle, so one pass must apply them all; tvTime
        // moving from 08:30 to 08:31 shows the observers stay active after the first pass.
        lockModel.timerDate().setValue("5月1日 星期四");
        lockModel.memory().setValue("63%");
        lockModel.timerHH().setValue("08:31");
        ShadowLooper.idleMainLooper();
        assertEquals("08:31", binding.tvTime.getText().toString());
        assertEquals("5月1日 星期四", ((TextView) binding.mboundView3).getText().toString());
        assertEquals("63%", binding.tvMemory.getText().toString());
    }
}
