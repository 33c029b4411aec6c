/*
 * Shows air quality for one city: the realtime AQI on a circular gauge, six pollutant readings,
 * and horizontal lists of hourly and daily AQI forecasts. The city arrives as a serializable
 * argument set by newInstance, is read back in onCreateView, and is then used by loadData to build
 * the request for the view model created in onCreate. loadData dereferences cityBean, so it relies
 * on the arguments having been read first. Each of the three observed streams either updates the
 * header views or maps its entries to Air24QualityBean rows through WeatherUtils and installs a
 * fresh adapter.
 */
package app.airquality.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.airquality.bean.Air24QualityBean;
import com.briteren.airquality.bean.AirQualityStatus;
import com.briteren.airquality.data.AqiDaily;
import com.briteren.airquality.data.AqiHourly;
import com.briteren.airquality.data.RealtimeAqi;
import com.briteren.airquality.data.ReqAirBean;
import com.briteren.databinding.FragmentAirQualityChildBinding;
import com.briteren.weather.data.CityBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.airquality.adapter.Air24QualityAdapter;
import app.airquality.adapter.Air7QualityAdapter;
import app.airquality.loaddata.AirQualityChildViewModel;
import app.airquality.repository.AirRepository;
import app.airquality.status.WeatherUtils;
import app.base.view.BaseFragment;

public class AirQualityChildFragment extends BaseFragment<FragmentAirQualityChildBinding> {
    public AirQualityChildViewModel viewModel;
    public DecimalFormat format;
    public CityBean cityBean;
    public AirQualityChildFragment() {
        new AirRepository();
        // The pattern "0.##" prints at most two decimals and drops trailing zeros, so 12.50
        // becomes "12.5" and 35.0 becomes "35".
        format = new DecimalFormat("0.##");
    }

    public static AirQualityChildFragment newInstance(CityBean cityBean) {
        AirQualityChildFragment fragment = new AirQualityChildFragment();
        Bundle bundle = new Bundle();
        // The key "bean" must match the one read in onCreateView; changing one without the other
        // leaves cityBean null.
        bundle.putSerializable("bean",cityBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the fragment as the owner scopes the view model to this fragment, so it outlives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(AirQualityChildViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and cityBean then keeps its previous value.
        if (getArguments() != null) {
            cityBean = (CityBean) getArguments().getSerializable("bean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(@NonNull FragmentAirQualityChildBinding binding) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each call builds a new adapter from the given list, replacing any earlier one rather than
     * updating it in place.
     */
    public final void setup24HourAdapter(List<Air24QualityBean> list) {
        RecyclerView rv24AirQuality = binding.layout24AirQuality.rv24AirQuality;
        Air24QualityAdapter airWeatherAdapter = new Air24QualityAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 设置 RecyclerView 水平滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv24AirQuality.setAdapter(airWeatherAdapter);
        rv24AirQuality.setLayoutManager(layoutManager);
    }

    @Override
    public void loadData() {
        ReqAirBean reqAirBean = new ReqAirBean(cityBean.getAreaCode(), cityBean.getLonlat());
        viewModel.loadData(reqAirBean);
        // Observers are bound to the fragment's lifecycle, so callbacks stop once it is destroyed.
        viewModel.getAirNow().observe(this, airNow -> {
            RealtimeAqi realtimeAqi = airNow.getRealtimeAqi();
            int aqi = realtimeAqi.getAqi();
            updateAqiDisplay(aqi);
            updateDetails(realtimeAqi.getPm25(),realtimeAqi.getPm10(),realtimeAqi.getNo2(),
                    realtimeAqi.getSo2(),realtimeAqi.getCo(),realtimeAqi.getO3());
        });
        viewModel.getAirDay().observe(this, airDay -> {
            List<AqiDaily> aqi_daily_fcsts = airDay.getAqi_daily_fcsts();
            // Visibility is only switched on here, never back off, so a later empty list leaves
            // the section showing.
            if (aqi_daily_fcsts.size() != 0) {
                binding.layout7AirQuality.llLayout.setVisibility(View.VISIBLE);
            }
            List<Air24QualityBean> list = new ArrayList<>();
            for (AqiDaily aqiDaily : aqi_daily_fcsts) {
                int aqi = aqiDaily.getAqi();
                // Each day's AQI is mapped to status text, color and background; the row label is
                // the forecast date.
                AirQualityStatus aqiColor = WeatherUtils.getAirQualityStatus(aqi, getActivity());
                Air24QualityBean bean = new Air24QualityBean(aqiDaily.getDate(), aqi,
                        aqiColor.getStatus(), aqiColor.getColor(), aqiColor.getBgResource());
                list.add(bean);
            }
            setup7DayAdapter(list);
        });
        viewModel.getAirHour().observe(this, airHour -> {
            List<Air24QualityBean> list = new ArrayList<>();
            List<AqiHourly> aqi_hourly_fcst = airHour.getAqi_hourly_fcst();
            if (aqi_hourly_fcst.size() != 0) {
                binding.layout24AirQuality.llLayout.setVisibility(View.VISIBLE);
            }
            for (AqiHourly aqiHourly : aqi_hourly_fcst) {
                int aqi = aqiHourly.getAqi();
                AirQualityStatus aqiColor = WeatherUtils.getAirQualityStatus(aqi, getActivity());
                // Hourly rows reuse the same bean type, with the data time as the label instead of
                // a date.
                Air24QualityBean bean = new Air24QualityBean(aqiHourly.getData_time(), aqi,
                        aqiColor.getStatus(), aqiColor.getColor(), aqiColor.getBgResource());
                list.add(bean);
            }
            setup24HourAdapter(list);
        });
    }

    public final void setup7DayAdapter(List<Air24QualityBean> list) {
        RecyclerView rv7DayQuality = binding.layout7AirQuality.rv7DayQuality;
        Air7QualityAdapter airWeatherAdapter = new Air7QualityAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 设置 RecyclerView 水平滚动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv7DayQuality.setAdapter(airWeatherAdapter);
        rv7DayQuality.setLayoutManager(layoutManager);
    }
    public final void updateAqiDisplay(int aqi) {
        //Get real-time air quality display configuration (AQI, air quality color and air quality text)
        AirQualityStatus airQualityStatus = WeatherUtils.getAirQualityStatus(aqi, getActivity());
        int aqiColor = airQualityStatus.getColor();
        String aqiText = airQualityStatus.getStatus();

        binding.airQualityNum.setText(String.valueOf(aqi));
        binding.airQualityNum.setTextColor(aqiColor);
        binding.airQualityStatus.setText(aqiText);
        binding.airQualityStatus.setTextColor(aqiColor);

        // Both bars share a maximum of 165; the shadow bar is fixed at 120, the end of the range
        // calcProgress can reach for AQI values up to 500.
        binding.myCpbShadowHide.setMax(165);
        binding.myCpbShadowHide.setProgress(120);
        binding.myCpb.setMax(165);
        binding.myCpb.setProgress(calcProgress(aqi));

        // Using the same start and end color draws the arc in one solid status color.
        binding.myCpb.setProgressStartColor(aqiColor);
        binding.myCpb.setProgressEndColor(aqiColor);

    }


    /**
     * All six values pass through the shared "0.##" format, so 0.8 is shown as "0.8" and 40.0 as
     * "40".
     */
    public final void updateDetails(float pm25,float pm10,float no2,float so2,float co,float o3){
        binding.layoutAirQualityDetails.pm25.setText(format.format(pm25));
        binding.layoutAirQualityDetails.pm10.setText(format.format(pm10));
        binding.layoutAirQualityDetails.no2.setText(format.format(no2));
        binding.layoutAirQualityDetails.so2.setText(format.format(so2));
        binding.layoutAirQualityDetails.co2.setText(format.format(co));
        binding.layoutAirQualityDetails.o3.setText(format.format(o3));
    }

    /**
     * 计算progress进度
     */
    public final int calcProgress(int aqi) {
        // Scales AQI 0..500 onto 0..120 with integer division, multiplying first to keep
        // precision: AQI 150 gives 18000 / 500 = 36, AQI 3 gives 360 / 500 = 0, and AQI 600 gives
        // 144, past the shadow bar's 120.
        return aqi * 120 / 500;
    }

}
