/*
 * Response bean for the business photo status, plus the request that loads it from the "user"
 * module. For each of three company photos (storefront, stock, device) it holds a URL and a flag.
 * No field has @SerializedName, so any name-based JSON mapping depends on these snake_case names
 * exactly as written.
 */
package com.talmevan.android.bean.idcard;

import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;

public class LoadBussinessPhoto implements Serializable{
  /**
   * Codes 1007 to 1009 identify which photo is meant: inventory goes with the stock fields and the
   * companystock upload, equipment with device, storefront with front.
   */
  public static final int TYPE_INVENTORY = 1007;
  public static final int TYPE_EQUIPMENT = 1008;
  public static final int TYPE_STOREFRONT = 1009;
  /**
   * Each flag pairs with the URL of the same photo: company_front with front_url, company_stock
   * with stock_url, company_device with device_url.
   */
  private boolean company_front;
  private boolean company_stock;
  private boolean company_device;
  //公司门头照
  private String front_url;
  //公司货物照
  private String stock_url;
  //公司设备照
  private String device_url;

  public String getDevice_url() {
    return device_url;
  }

  public String getFront_url() {
    return front_url;
  }

  public String getStock_url() {
    return stock_url;
  }

  public boolean isCompany_device() {
    return company_device;
  }

  public boolean isCompany_front() {
    return company_front;
  }

  public boolean isCompany_stock() {
    return company_stock;
  }

  public void setCompany_device(boolean company_device) {
    this.company_device = company_device;
  }

  public void setCompany_front(boolean company_front) {
    this.company_front = company_front;
  }

  public void setCompany_stock(boolean company_stock) {
    this.company_stock = company_stock;
  }

  public void setDevice_url(String device_url) {
    this.device_url = device_url;
  }

  public void setFront_url(String front_url) {
    this.front_url = front_url;
  }

  public void setStock_url(String stock_url) {
    this.stock_url = stock_url;
  }

  //获取商务照信息
  public static class GetBusinessPhotoInfoRequest extends ApiRequest{

    /**
     * Takes no parameters; the response is parsed into LoadBussinessPhoto.
     */
    public GetBusinessPhotoInfoRequest() {
      super("user", "getbusinessphotoinfo", LoadBussinessPhoto.class);
      setSecurityLevel(1);
    }
  }
}
