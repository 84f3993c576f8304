/*
 * Turns the device's last known location into an address, caches it in AppPreferences and
 * publishes it as an ActionInfo event. A request method sets the shared uploadData flag, then runs
 * LastLocationFetcher on the caller's thread. The fetcher checks coarse-location permission,
 * prefers the GPS fix over the network one, and hands the result to handleLocation. reverseGeocode
 * looks up the address in an AsyncTask; onPostExecute saves it, optionally reports it through
 * LogReporter, then posts the event. Missing permission, no LocationManager, no fix, a geocoder
 * IOException or no match each post an ActionInfo whose strings are all empty.
 */
package com.talmevan.android.controller;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import com.talmevan.android.TALMEVAN;
import com.talmevan.android.data.LogReporter;
import com.talmevan.android.http.BaseAsyncHandler;
import com.talmevan.android.util.AppPreferences;
import com.talmevan.android.util.CacheKeys;

import app.loan.model.ActionInfo;
import device.DeviceInfo;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationController extends BaseAsyncHandler {
  private static LocationController instance = new LocationController();
  /**
   * Read when geocoding completes, not when the request starts, so it reflects the most recent
   * request call.
   */
  private boolean uploadData = true;

  private LocationController() {}

  /**
   * An inner class, so it can hand the outer controller to the static emit helpers. Only the two
   * request methods create it.
   */
  public class LastLocationFetcher {
    private LastLocationFetcher() {}

    public void fetchLastKnownLocation() {
      Context context = TALMEVAN.getInstance().getApplicationContext();

      // Only coarse permission is checked. Without it, the empty event is posted and no provider
      // is queried.
      if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
        emitEmptyLocation(LocationController.this);
        return;
      }

      LocationManager locMger = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      if (null == locMger) {
        emitEmptyLocation(LocationController.this);
        return;
      }

      // Passing true limits the list to enabled providers, so a disabled GPS is skipped.
      List<String> locationProviders = locMger.getProviders(true);
      boolean hasGps = locationProviders.contains(LocationManager.GPS_PROVIDER);
      boolean hasNetwork = locationProviders.contains(LocationManager.NETWORK_PROVIDER);
      //location:经纬度
      Location location = null;
      if (hasGps) {
        location = locMger.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      }
      // Network is tried only when GPS is absent or has no cached fix. The result may still be
      // null, which handleLocation turns into the empty event.
      if (null == location && hasNetwork) {
        location = locMger.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }
      emitLocation(LocationController.this, location);
    }
  }

  public static LocationController getInstance() {
    return instance;
  }

  private void reverseGeocode(final Location location){
    if (null == location) {
      publishEmptyResult();
      return;
    }

    final ActionInfo addressResult = new ActionInfo();
    new AsyncTask<Void, Void, List<Address>>() {
      @Override
      protected List<Address> doInBackground(Void... params) {
        try {
          // Runs off the main thread. An IOException returns null, which onPostExecute treats like
          // no match.
          Geocoder geocoder = new Geocoder(DeviceInfo.getContext(), Locale.getDefault());
          // Requests at most one address; only the first one is used.
          return geocoder.getFromLocation(
                  location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
          e.printStackTrace();
          return null;
        }
      }

      @Override
      protected void onPostExecute(List<Address> adds) {
        if (adds == null || adds.isEmpty()) {
          emitEmptyLocation(LocationController.this);
        }
        else {
          Address address = adds.get(0);
          double longitude = location.getLongitude();
          double latitude = location.getLatitude();
          // Missing parts become empty strings, so these four values are never null in preferences
          // or in the event.
          String province = address.getAdminArea() == null ? "" : address.getAdminArea();
          String cityName = address.getLocality() == null ? "" : address.getLocality();
          String thoroughfare = address.getThoroughfare() == null ? "" : address.getThoroughfare();
          String addressline = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
          String providerName = location.getProvider();
          // Caches the address before the event is posted, so a listener that reads preferences on
          // the event sees the new values.
          emitAddress(LocationController.this, providerName, latitude, longitude, province, cityName,
            thoroughfare, addressline);

          if (isUploadData(LocationController.this)) {
            LogReporter logReporter = new LogReporter();
            logReporter.reportEnvironment(1, latitude, longitude, province, cityName, thoroughfare, addressline);
          }

          addressResult.selected = true;
          addressResult.level = 1;
          // Coordinates are stored as text, with latitude in content and longitude in tips; a
          // latitude of -6.2 becomes "-6.2".
          addressResult.content = "" + latitude;
          addressResult.tips = "" + longitude;
          addressResult.title = province;
          addressResult.iconUrl = cityName;
          addressResult.linkUrl = thoroughfare;
          addressResult.subtitle = addressline;
          postEvent(addressResult);
        }
      }
    }.execute();
  }

  /**
   * The empty event still has selected true and level 1, like a real result, so listeners can tell
   * them apart only by the empty strings.
   */
  private void publishEmptyResult() {
    final ActionInfo nullResult = new ActionInfo();
    nullResult.selected = true;
    nullResult.level = 1;
    nullResult.content = "";
    nullResult.tips = "";
    nullResult.title = "";
    nullResult.iconUrl = "";
    nullResult.linkUrl = "";
    nullResult.subtitle = "";
    postEvent(nullResult);
  }

  private void handleLocation(Location location) {
    if(location == null){
      publishEmptyResult();
      return;
    }

    new StringBuilder().append("location = ")
      .append(location.getLongitude()).append(", ")
      .append(location.getLatitude()).append(", ")
      .append(location.getProvider());
    // The catch covers only starting the geocode task; failures inside its callbacks happen later
    // and are not seen here.
    try{
      reverseGeocode(location);
    } catch (Exception e) {
      publishEmptyResult();
      e.printStackTrace();
    }
  }

  /**
   * Writes each address part and both coordinates as text under its own CacheKeys entry, replacing
   * any earlier values.
   */
  private void saveAddress(String providerName, double latitude, double longitude,
                               String province, String cityName, String thoroughfare, String addressline) {
    AppPreferences.getInstance().putString(CacheKeys.PROVIDER_KEY, providerName);
    AppPreferences.getInstance().putString(CacheKeys.PROVINCE_KEY, province);
    AppPreferences.getInstance().putString(CacheKeys.CITY_NAME_KEY, cityName);
    AppPreferences.getInstance().putString(CacheKeys.STREET_KEY, thoroughfare);
    AppPreferences.getInstance().putString(CacheKeys.ADDRESS_KEY, addressline);
    AppPreferences.getInstance().putString(CacheKeys.LON_KEY, String.valueOf(longitude));
    AppPreferences.getInstance().putString(CacheKeys.LAT_KEY, String.valueOf(latitude));

    new StringBuilder().append("provider = ").append(providerName)
      .append(", province = ").append(province)
      .append(", city = ").append(cityName)
      .append(", street = ").append(thoroughfare)
      .append(", addressText = ").append(addressline)
      .append(", longitude = ").append(longitude)
      .append(", latitude = ").append(latitude);
  }

  /**
   * Package-level static bridges that forward to private members. The inner fetcher and the
   * geocoding task call them with the outer instance.
   */
  static boolean isUploadData(LocationController locationController) {
    return locationController.uploadData;
  }

  static void emitEmptyLocation(
      LocationController locationController) {
    locationController.publishEmptyResult();
  }

  static void emitLocation(
      LocationController locationController, Location location) {
    locationController.handleLocation(location);
  }

  static void emitAddress(
      LocationController locationController,
      String providerName,
      double latitude,
      double longitude,
      String province,
      String cityName,
      String thoroughfare,
      String addressline) {
    locationController.saveAddress(
      providerName, latitude, longitude, province, cityName, thoroughfare, addressline);
  }

  /**
   * Always enables upload, the same as requestLocation(true).
   */
  public void requestLocationAndUpload() {
    uploadData = true;
    new LastLocationFetcher().fetchLastKnownLocation();
  }

  /**
   * Sets the flag, then fetches on the caller's thread. The empty cases post before this returns;
   * a real address is posted later, when geocoding finishes.
   */
  public void requestLocation(boolean isUploadData) {
    uploadData = isUploadData;
    new LastLocationFetcher().fetchLastKnownLocation();
  }
}
