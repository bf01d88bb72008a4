/*
 * Keeps the weather screen's text views in step with one WeatherCurrentData object under Android
 * data binding. setWeather or invalidateAll set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads the object's string getters,
 * and turns each missing value into empty text. It then adds units and labels and writes the
 * results to seven text views. The constructor must run mapBindings first, so that the base class
 * and the mboundView fields receive the views from the right slots.
 */
package com.velvirio.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.norrirex.models.WeatherCurrentData;
import com.velvirio.R;

public class ActWeatherBindingImpl extends ActWeatherBinding{

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 20. These views carry no expressions and are found by
     * id, while slots 0 to 7 hold the root and the views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_top, 8);
        sViewsWithIds.put(R.id.img_cloud, 9);
        sViewsWithIds.put(R.id.txt_current_address, 10);
        sViewsWithIds.put(R.id.linear_temp, 11);
        sViewsWithIds.put(R.id.linear_humidity, 12);
        sViewsWithIds.put(R.id.linear_wind, 13);
        sViewsWithIds.put(R.id.linear_rainfall, 14);
        sViewsWithIds.put(R.id.container_bottom, 15);
        sViewsWithIds.put(R.id.linear_hourly, 16);
        sViewsWithIds.put(R.id.linear_7days, 17);
        sViewsWithIds.put(R.id.linear_15days, 18);
        sViewsWithIds.put(R.id.chartWeather, 19);
        sViewsWithIds.put(R.id.txt_thirdpartymsg, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3 to 7 are private because only this class writes to them: executeBindings puts
     * location in 3, temperature in 4, humidity in 5, wind speed in 6 and rain in 7.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Entry point for a root view already inflated from the layout; 21 is the slot count, one more
     * than the highest slot, 20.
     */
    public ActWeatherBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the shared views to the base constructor. The cast order must match that constructor's
     * parameter order, or a view lands in the wrong field or a ClassCastException is thrown.
     */
    private ActWeatherBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.support.v7.widget.CardView) bindings[15]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing each bound view's tag removes the slot marker that mapBindings used to find it,
        // so the marker does not stay on the view.
        this.dateTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        // Associates the root view with this binding so the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Schedules the first pass; nothing is written to the text views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 1 (0x2), which the 0x3 mask in executeBindings treats like a
     * weather change, so every text is recomputed even if no weather was ever set. Called from the
     * constructor, it also overwrites the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work depends only on this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the variable id 14 and returns false for any other id, so the caller knows the
     * value was not taken. A value of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setWeather((WeatherCurrentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object before setting bit 0, so the rebind reads the new value.
     * notifyPropertyChanged(14) tells listeners of that id, and requestRebind only schedules
     * executeBindings, so the views change after this call returns.
     */
    @Override
    public void setWeather(@Nullable WeatherCurrentData Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Always false, so no field change reported to this binding marks it dirty or schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that the flags asked for and writes to the views only when bit 0 or bit 1
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setWeather arriving during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherDate = null;
        java.lang.String weatherWindspeed = null;
        java.lang.String weatherHumidity = null;
        java.lang.String weatherTemp = null;
        java.lang.String weatherTime = null;
        java.lang.String weatherLocation = null;
        java.lang.String weatherRain = null;
        boolean weatherDateEmpty = false;
        boolean weatherWindspeedEmpty = false;
        boolean weatherHumidityEmpty = false;
        boolean weatherTempEmpty = false;
        boolean weatherTimeEmpty = false;
        boolean weatherLocationNotNull = false;
        boolean weatherRainEmpty = false;
        java.lang.String weatherWindspeedKmph = null;
        java.lang.String mboundView4StringDegree = null;
        java.lang.String textViewStringDegree = null;
        java.lang.String weatherRainMm = null;
        java.lang.String weatherHumidityPercent = null;
        java.lang.String dateTimeLastUpdate = null;
        java.lang.String weatherLocationAWSlocation = null;

    // batch execution
    WeatherCurrentData weather = mWeather;
        // Mask 0x3 covers bit 0 (weather set) and bit 1 (invalidateAll); either one recomputes
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null weather leaves every string null, so every value below is treated as
                // missing and the location flag stays false.
                if (weather != null) {
                    // read weather.date
                    weatherDate = weather.getDate();
                    // read weather.windspeed
                    weatherWindspeed = weather.getWindspeed();
                    // read weather.humidity
                    weatherHumidity = weather.getHumidity();
                    // read weather.temp
                    weatherTemp = weather.getTemp();
                    // read weather.time
                    weatherTime = weather.getTime();
                    // read weather.location
                    weatherLocation = weather.getLocation();
                    // read weather.rain
                    weatherRain = weather.getRain();
                }


                // read weather.date == null
                weatherDateEmpty = (weatherDate) == (null);
                // read weather.windspeed == null
                weatherWindspeedEmpty = (weatherWindspeed) == (null);
                // read weather.humidity == null
                weatherHumidityEmpty = (weatherHumidity) == (null);
                // read weather.temp == null
                weatherTempEmpty = (weatherTemp) == (null);
                // read weather.time == null
                weatherTimeEmpty = ((weatherTime) == (null));
                // read weather.location != null
                weatherLocationNotNull = ((weatherLocation) != (null));
                // read weather.rain == null
                weatherRainEmpty = ((weatherRain) == (null));
            // These branches record each null check as a pair of bits in the local copy only; of
            // them, only 0x80 (location not null) is read again further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherDateEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherWindspeedEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherHumidityEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherTempEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherTimeEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherLocationNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(weatherRainEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: windspeed "12" gives "12 Kmph" and null gives " Kmph"; humidity "60" gives
        // "60%"; rain null gives " mm". The date line joins the last_update string, two spaces,
        // the date, a space and the time, so a null date with time "10:30" gives the label, three
        // spaces and "10:30".
        if ((dirtyFlags & 0x3L) != 0) {
                // missing values are shown as empty text
            weatherWindspeedKmph = ((weatherWindspeedEmpty) ? ("") : (weatherWindspeed)) + " Kmph";
            // Blanked before formatting because getString passes it as a format argument, where a
            // null would be printed as the word null.
            if (weatherTempEmpty) {
                weatherTemp = "";
            }
            // The same formatted temperature goes to mboundView4 and textView, each resolving the
            // string through its own view's resources.
            mboundView4StringDegree = mboundView4.getResources().getString(R.string.degree, weatherTemp);
            textViewStringDegree = textView.getResources().getString(R.string.degree, weatherTemp);
            weatherRainMm = ((weatherRainEmpty) ? ("") : (weatherRain)) + " mm";
            weatherHumidityPercent = ((weatherHumidityEmpty) ? ("") : (weatherHumidity)) + "%";
            dateTimeLastUpdate = dateTime.getResources().getString(R.string.last_update) + "  " + ((weatherDateEmpty) ? ("") : (weatherDate)) + " " + ((weatherTimeEmpty) ? ("") : (weatherTime));
        }
        // Bit 0x80 is set only when location was not null; for example "Paris" gives "Paris (AWS
        // Location)".
        if ((dirtyFlags & 0x80L) != 0) {
                // read weather.location + AWSlocation
            weatherLocationAWSlocation = weatherLocation + " (AWS Location)";
        }
        // A null location, including one from a null weather, leaves empty text instead of "null
        // (AWS Location)".
        if ((dirtyFlags & 0x3L) != 0) {
            if (!weatherLocationNotNull) {
                weatherLocationAWSlocation = "";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes all seven texts in one block. TextViewBindingAdapter.setText skips the write
            // when the new text equals the current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, dateTimeLastUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, weatherLocationAWSlocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4StringDegree);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, weatherHumidityPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weatherWindspeedKmph);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, weatherRainMm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewStringDegree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weather
        flag 1 (0x2L): null
        flag 2 (0x4L): weather.windspeed == null ? false
        flag 3 (0x8L): weather.windspeed == null ? true
        flag 4 (0x10L): weather.temp == null ? false
        flag 5 (0x20L): weather.temp == null ? true
        flag 6 (0x40L): weather.location != null ? false
        flag 7 (0x80L): weather.location != null ? true
        flag 8 (0x100L): weather.rain == null ? false
        flag 9 (0x200L): weather.rain == null ? true
        flag 10 (0x400L): weather.humidity == null ? false
        flag 11 (0x800L): weather.humidity == null ? true
        flag 12 (0x1000L): weather.date == null ? false
        flag 13 (0x2000L): weather.date == null ? true
        flag 14 (0x4000L): weather.time == null ? false
        flag 15 (0x8000L): weather.time == null ? true
    flag mapping end*/
    //end
}
