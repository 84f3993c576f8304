/*
 * Holds the loan home response as Gson-mapped fields. A LoanHome carries the user's loans, offered
 * and locked products, an optional product switch, partner flow entries and several page flags.
 * LoanListRequest hands LoanHome.class to ApiRequest. After parsing, call
 * linkAmountAndTermForProducts so that each ProductInfoBean turns its raw loan_amount_term rows
 * into sorted amount and term lists and a preselected amount and term; until then those lists stay
 * empty and the selections stay null. Fields without @SerializedName take their JSON key from the
 * field name under Gson's default naming. Several nested types are inner rather than static
 * classes, so code can only construct them through a LoanHome instance.
 */
package com.talmevan.android.bean.loan;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 贷款信息
 */
public final class LoanHome implements Serializable {
  /**
   * The user's loans, one LoanInfoBean each; there is no initializer, so this stays null when the
   * key is absent.
   */
  @SerializedName("loanList")
  private ArrayList<LoanInfoBean> loanList;

  @SerializedName("productList")
  private ArrayList<ProductInfoBean> productList;

  /**
   * Read from defaultMaxLoanAmount; the class has an implicit no-arg constructor, so this 0
   * initializer stays in place when the key is missing.
   */
  @SerializedName("defaultMaxLoanAmount")
  private int defaultAmount = 0;

  /**
   * Locked products; linkAmountAndTermForProducts resolves them the same way as productList.
   */
  @SerializedName("lockProductList")
  private ArrayList<ProductInfoBean> lockProductList;

  /**
   * Parsed from changeProductIdInfo; its productConfig is the third place that
   * linkAmountAndTermForProducts resolves.
   */
  @SerializedName("changeProductIdInfo")
  private AdjustedProductInfo adjustedProductInfo;

  @SerializedName("isReloan")
  private boolean isReloan;

  @SerializedName("showMaskPage")
  private boolean showMaskPage;

  @SerializedName("refreshLevelSeconds")
  private int refreshLevelSeconds = 0;

  @SerializedName("isNeedRefreshLevel")
  private boolean isNeedRefreshLevel = false;

  /**
   * 浮标广告
   */
  @SerializedName("floatAd")
  private boolean floatAd = false;

  /**
   * Read through isRedirectNewRegPage, whose name differs from the key.
   */
  @SerializedName("redirect_reg_page")
  private boolean redirect_reg_page;
  /**
   * Read through isRedirectLoginPage.
   */
  @SerializedName("redirect_login_page")
  private boolean redirect_login_page;

  /**
   * Must run after parsing and before any use of a product's allAmountList, allTermList or
   * selections. Null lists and a null config are skipped, but every element inside a list is
   * dereferenced, so the lists must hold no null entries. Each call rebuilds the derived data from
   * loanAmountTerm.
   */
  public void linkAmountAndTermForProducts() {
    if (productList != null) {
      for (ProductInfoBean p : productList) {
        p.resolveAmountTermRelation();
      }
    }
    if (lockProductList != null) {
      for (ProductInfoBean p : lockProductList) {
        p.resolveAmountTermRelation();
      }
    }
    // Both checks are needed: the switch info can be absent, and it can be present without a
    // productConfig.
    if (adjustedProductInfo != null && adjustedProductInfo.getProductConfig() != null) {
      adjustedProductInfo.getProductConfig().resolveAmountTermRelation();
    }

  }

  public AdjustedProductInfo getAdjustedProductInfo() {
    return adjustedProductInfo;
  }

  //    跨系统流量
  @SerializedName("crossSystemFlow")
  private ArrayList<CrossSystemFlowInfoBean> crossSystemFlow;

  public ArrayList<CrossSystemFlowInfoBean> getCrossSystemFlow() {
    return crossSystemFlow;
  }

  @SerializedName("partnerFlowProducts")
  private ArrayList<FlowProductInfoBean> partnerFlowProducts;

  public ArrayList<FlowProductInfoBean> getPartnerFlowProducts() {
    return partnerFlowProducts;
  }

  public int getDefaultAmount() {
    return defaultAmount;
  }

  public boolean getSyncFlag() {
    return syncFlag;
  }

  public String getSyncTips() {
    return syncTips;
  }

  /**
   * Declared after its getters; Java field order does not affect access, and Gson maps the field
   * by its annotation.
   */
  @SerializedName("syncFlag")
  private boolean syncFlag;
  @SerializedName("syncTips")
  private String syncTips;

  /**
   * 借款信息
   */
  public static final class LoanListRequest extends ApiRequest {
    /**
     * The super call passes two strings and LoanHome.class to ApiRequest, and the constructor then
     * sets security level 2 on the request.
     */
    public LoanListRequest() {
      super("product", "loanlist", LoanHome.class);
      setSecurityLevel(2);
    }
  }

  private ProhibitInfo prohibitInfo;

  public ProhibitInfo getProhibitInfo() {
    return prohibitInfo;
  }

  /**
   * Filled from the snake_case key redirect_auth_info and exposed through the camel-case getter
   * getRedirectAuthInfo.
   */
  private RedirectAuthInfo redirect_auth_info;

  public RedirectAuthInfo getRedirectAuthInfo() {
    return redirect_auth_info;
  }

  /**
   * 获取借款信息
   *
   * @return 借款列表
   */
  public ArrayList<LoanInfoBean> getLoanList() {
    return loanList;
  }

  /**
   * 获取产品信息
   *
   * @return 产品列表
   */
  public ArrayList<ProductInfoBean> getProductList() {
    return productList;
  }

  public ArrayList<ProductInfoBean> getLockProductList() {
    return lockProductList;
  }

  public int getRefreshLevelSeconds() {
    return refreshLevelSeconds;
  }

  public boolean isNeedRefreshLevel() {
    return isNeedRefreshLevel;
  }

  public boolean isFloatAd() {
    return floatAd;
  }

  public static class CrossSystemFlowInfoBean implements Serializable {
    /**
     * Field id is filled from the configId key, so callers reach that value through getId.
     */
    @SerializedName("configId")
    private String id;
    @SerializedName("materialUrl")
    private String materialUrl;
    @SerializedName("locationUrl")
    private String locationUrl;

    public String getId() {
      return id;
    }

    public String getMaterialUrl() {
      return materialUrl;
    }

    public String getLocationUrl() {
      return locationUrl;
    }
  }


  /**
   * One loan product. Besides its JSON fields it keeps four derived fields: allAmountList,
   * allTermList, selectedAmount and selectedTerm. Only resolveAmountTermRelation fills them from
   * loanAmountTerm, and public setters can also overwrite them directly.
   */
  public static class ProductInfoBean implements Serializable {

    @SerializedName("is_business")
    private boolean isBusiness;

    @SerializedName("is_can_apply")
    private boolean isCanApply;

    /**
     * Unannotated, so Gson's default naming reads the key modelDenied; it stays 0 when absent.
     */
    private int modelDenied = 0;

    @SerializedName("hint")
    private String hint;

    /**
     * A boxed Boolean, so it is null when the key is missing; isHasBenefit then returns null and a
     * caller that unboxes it must check for that first.
     */
    @SerializedName("has_benefit")
    private Boolean has_benefit;

    @SerializedName("waitCalcAmt")
    private boolean waitCalcAmt;

    @SerializedName("calcHint")
    private String calcHint;

    /**
     * resolveAmountTermRelation compares this value with each row's term to find the preselected
     * row.
     */
    @SerializedName("default_term")
    private int defaultTerm;
    @SerializedName("default_term_desc")
    private String defaultTermDesc;
    /**
     * startTime and expireTime are boxed Longs and stay null when absent.
     */
    @SerializedName("startTime")
    private Long startTime;
    @SerializedName("expireTime")
    private Long expireTime;
    @SerializedName("admin_amount")
    private String adminAmount;
    @SerializedName("interest_amount")
    private String interestAmount;

    @SerializedName("product_id_term")
    private String productIdTerm;

    public String getProductIdTerm() {
      return productIdTerm;
    }

    public void setProductIdTerm(String productIdTerm) {
      this.productIdTerm = productIdTerm;
    }

    @SerializedName("repay_total_amount")
    private String repayTotalAmount;
    @SerializedName("actual_amount")
    private String actualAmount;

    @SerializedName("maskPageTerm")
    private String maskPageTerm;
    @SerializedName("maskPageHint")
    private String maskPageHint;
    @SerializedName("maskPageAmt")
    private String maskPageAmt;
    @SerializedName("showMaskPage")
    private boolean showMaskPage;

    /**
     * Raw rows, one per term, each listing candidate amounts; the four derived fields below are
     * computed from this list.
     */
    @SerializedName("loan_amount_term")
    private ArrayList<LoanTerm> loanAmountTerm;
    @SerializedName("levelUpData")
    private LevelUpInfo levelUpInfo;

    /**
     * Distinct positive loan amounts, highest first; an empty list until resolveAmountTermRelation
     * runs with rows present.
     */
    private List<Integer> allAmountList = new ArrayList<>();
    /**
     * One entry per distinct term value, longest first.
     */
    private List<LoanTermDesc> allTermList = new ArrayList<>();
    /**
     * Preselected amount: the entry matching defaultTerm and default_amount or, failing that, the
     * entry with the largest loan amount.
     */
    private ActualAmount selectedAmount;
    /**
     * The allTermList entry whose term equals the term under which selectedAmount was found.
     */
    private LoanTermDesc selectedTerm;

    public List<Integer> getAllAmountList() {
      return allAmountList;
    }

    public List<LoanTermDesc> getAllTermList() {
      return allTermList;
    }

    public ActualAmount getSelectedAmount() {
      return selectedAmount;
    }

    public LoanTermDesc getSelectedTerm() {
      return selectedTerm;
    }

    public void setCanApply(boolean canApply) {
      isCanApply = canApply;
    }

    public int getModelDenied() {
      return modelDenied;
    }

    public void setModelDenied(int modelDenied) {
      this.modelDenied = modelDenied;
    }

    public String getHint() {
      return hint;
    }

    public void setHint(String hint) {
      this.hint = hint;
    }

    public Boolean isHasBenefit() {
      return has_benefit;
    }

    /**
     * 最小贷款金额
     */
    @SerializedName("loan_amount_min")
    private int loanAmountMin;

    /**
     * 最大贷款金额
     */
    @SerializedName("loan_amount_max")
    private int loanAmountMax;

    /**
     * 可供选择期限
     */
    @SerializedName("loan_term")
    private ArrayList<Integer> loanTerm;

    /**
     * 风控券id
     */
    private String riskCouponId;

    /**
     * 是否自动弹出风控券
     */
    private boolean isAutoShowRiskCoupon = false;

    /**
     * 最小自增长金额
     */
    @SerializedName("loan_increase")
    private int loanIncrease;

    @SerializedName("pid")
    private String pid;

    /**
     * 最高额度等级上调
     */
    @SerializedName("isBpr")
    private int isBpr;

    @SerializedName("loan_succ_num")
    private int loanSuccNum;

    @SerializedName("term_unit")
    private int termUnit;

    /**
     * Compared against ActualAmount.getActualAmount, not getLoanAmount, when
     * resolveAmountTermRelation looks for the preselected amount.
     */
    @SerializedName("default_amount")
    private int defaultAmount;

    public int getDefaultAmount() {
      return defaultAmount;
    }

    public void setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
    }

    /**
     * Changing defaultTerm or defaultAmount does not move the selections until
     * resolveAmountTermRelation runs again.
     */
    public void setDefaultTerm(int defaultTerm) {
      this.defaultTerm = defaultTerm;
    }

    public int getLoanSuccNum() {
      return loanSuccNum;
    }

    public void setLoanSuccNum(int loan_succ_num) {
      this.loanSuccNum = loan_succ_num;
    }

    public void setWaitCalcAmt(boolean waitCalcAmt) {
      this.waitCalcAmt = waitCalcAmt;
    }

    public int getTermUnit() {
      return termUnit;
    }

    public int getDefaultTerm() {
      return defaultTerm;
    }

    public String getDefaultTermDesc() {
      return defaultTermDesc;
    }

    public Long getStartTime() {
      return startTime;
    }

    public Long getExpireTime() {
      return expireTime;
    }

    public String getAdminAmount() {
      return adminAmount;
    }

    public String getInterestAmount() {
      return interestAmount;
    }

    public String getRepayTotalAmount() {
      return repayTotalAmount;
    }

    public String getActualAmount() {
      return actualAmount;
    }

    /**
     * 最小贷款金额
     *
     * @return 金额
     */
    public int getLoanAmountMin() {
      return loanAmountMin;
    }

    /**
     * 最小贷款金额
     *
     * @param loanAmountMin 金额
     */
    public void setLoanAmountMin(int loanAmountMin) {
      this.loanAmountMin = loanAmountMin;
    }

    /**
     * 最大贷款金额
     *
     * @return 金额
     */
    public int getLoanAmountMax() {
      return loanAmountMax;
    }

    /**
     * 最大贷款金额
     *
     * @param loanAmountMax 金额
     */
    public void setLoanAmountMax(int loanAmountMax) {
      this.loanAmountMax = loanAmountMax;
    }

    /**
     * 可供选择期限
     *
     * @return 期限
     */
    public ArrayList<Integer> getLoanTerm() {
      return loanTerm;
    }

    /**
     * 可供选择期限
     *
     * @param loanTerm 期限
     */
    public void setLoanTerm(ArrayList<Integer> loanTerm) {
      this.loanTerm = loanTerm;
    }

    /**
     * 最小自增长金额
     *
     * @return 自增长金额
     */
    public int getLoanIncrease() {
      return loanIncrease;
    }

    /**
     * 最小自增长金额
     *
     * @param loanIncrease 自增长金额
     */
    public void setLoanIncrease(int loanIncrease) {
      this.loanIncrease = loanIncrease;
    }

    /**
     * 风控券id
     *
     * @return 风控券
     */
    public String getRiskCouponId() {
      return riskCouponId;
    }

    /**
     * 风控券id
     *
     * @param riskCouponId 风控券
     */
    public void setRiskCouponId(String riskCouponId) {
      this.riskCouponId = riskCouponId;
    }

    /**
     * @return 是否额度等级上调
     */
    public boolean isBprProduct() {
      // Only the value 1 counts; 0, a missing key or any other number gives false.
      return isBpr == 1;
    }

    public String getPid() {
      return pid;
    }

    /**
     * @return 是否自动弹出风控券
     */
    public boolean isAutoShowRiskCoupon() {
      return isAutoShowRiskCoupon;
    }

    public void setAutoShowRiskCoupon(boolean autoShowRiskCoupon) {
      isAutoShowRiskCoupon = autoShowRiskCoupon;
    }

    public boolean isCanApply() {
      return isCanApply;
    }

    public void setBusiness(boolean business) {
      isBusiness = business;
    }

    public String getCalcHint() {
      return calcHint;
    }

    public boolean isWaitCalcAmt() {
      return waitCalcAmt;
    }

    public LevelUpInfo getLevelUpInfo() {
      return levelUpInfo;
    }

    public boolean isBusiness() {
      return isBusiness;
    }

    public boolean isShowMaskPage() {
      return showMaskPage;
    }

    public String getMaskPageAmt() {
      return maskPageAmt;
    }

    public String getMaskPageTerm() {
      return maskPageTerm;
    }

    public String getMaskPageHint() {
      return maskPageHint;
    }

    public ArrayList<LoanTerm> getLoanAmountTerm() {
      return loanAmountTerm;
    }

    public void setShowMaskPage(boolean showMaskPage) {
      this.showMaskPage = showMaskPage;
    }

    public void setMaskPageAmt(String maskPageAmt) {
      this.maskPageAmt = maskPageAmt;
    }

    public void setMaskPageHint(String maskPageHint) {
      this.maskPageHint = maskPageHint;
    }

    public void setMaskPageTerm(String maskPageTerm) {
      this.maskPageTerm = maskPageTerm;
    }

    public void setRepayTotalAmount(String repayTotalAmount) {
      this.repayTotalAmount = repayTotalAmount;
    }

    public void setActualAmount(String actualAmount) {
      this.actualAmount = actualAmount;
    }

    public void setAdminAmount(String adminAmount) {
      this.adminAmount = adminAmount;
    }

    public void setInterestAmount(String interestAmount) {
      this.interestAmount = interestAmount;
    }

    /**
     * Replaces the derived list. A later resolveAmountTermRelation call with non-empty rows
     * overwrites it again.
     */
    public void setAllAmountList(List<Integer> allAmountList) {
      this.allAmountList = allAmountList;
    }

    public void setAllTermList(List<LoanTermDesc> allTermList) {
      this.allTermList = allTermList;
    }

    /**
     * The resolver overwrites this only when it finds an amount, so a value set here can survive a
     * call over rows that lack amount lists.
     */
    public void setSelectedAmount(ActualAmount selectedAmount) {
      this.selectedAmount = selectedAmount;
    }

    public void setSelectedTerm(LoanTermDesc selectedTerm) {
      this.selectedTerm = selectedTerm;
    }

    public void setLoanAmountTerm(ArrayList<LoanTerm> loanAmountTerm) {
      this.loanAmountTerm = loanAmountTerm;
    }

    public void setTermUnit(int termUnit) {
      this.termUnit = termUnit;
    }

    public void setDefaultTermDesc(String defaultTermDesc) {
      this.defaultTermDesc = defaultTermDesc;
    }

    /**
     * Derives the amount list, the term list and the default selection from loanAmountTerm in
     * three passes. Example: rows term 7 {actual 900/loan 1000, actual 1800/loan 2000} and term 14
     * {actual 1800/loan 2000, actual 2700/loan 3000}, with defaultTerm 14 and defaultAmount 1800,
     * give allAmountList [3000, 2000, 1000] and allTermList [14, 7], and select the 1800/2000
     * entry of term 14.
     */
    public void resolveAmountTermRelation() {
      // With no rows nothing changes: the derived lists keep their current contents, empty by
      // default, and the selections keep their values.
      if (loanAmountTerm == null || loanAmountTerm.isEmpty()) {
        return;
      }
      // The set removes amounts repeated across terms; rows with a null amount list and
      // non-positive loan amounts are skipped.
      Set<Integer> amountList = new HashSet<>();
      for (LoanTerm term : loanAmountTerm) {
        if (term.getActualAmountList() == null) {
          continue;
        }
        for (ActualAmount amount : term.getActualAmountList()) {
          if (amount.getLoanAmount() > 0) {
            amountList.add(amount.getLoanAmount());
          }
        }
      }
      List<Integer> sortedAmounts = new ArrayList<>(amountList);
      // Highest first; for example, the set {1000, 3000, 2000} becomes [3000, 2000, 1000].
      Collections.sort(sortedAmounts, Collections.reverseOrder());
      this.allAmountList = sortedAmounts;
      // Keeps the first row for each term value. Later rows with the same term still add amounts
      // above, but they add no second term entry and no description.
      Map<Integer, LoanTerm> uniqueTerms = new HashMap<>();
      for (LoanTerm term : loanAmountTerm) {
        if (!uniqueTerms.containsKey(term.getTerm())) {
          uniqueTerms.put(term.getTerm(), term);
        }
      }
      List<LoanTermDesc> terms = new ArrayList<>();
      for (LoanTerm term : uniqueTerms.values()) {
        // A null term_desc becomes an empty string, so every description in allTermList is
        // non-null.
        terms.add(new LoanTermDesc(term.getTerm(), term.getTermDesc() != null ? term.getTermDesc() : ""));
      }
      // Sorts longest term first; for example, 7, 30, 14 become 30, 14, 7.
      Collections.sort(terms, new Comparator<LoanTermDesc>() {
        @Override
        public int compare(LoanTermDesc o1, LoanTermDesc o2) {
          return o2.getTerm() - o1.getTerm();
        }
      });
      this.allTermList = terms;
      // get records whether the first pass found the exact default pair; the locals hold that pair
      // until it is copied into the fields.
      boolean get = false;
      ActualAmount selectedAmount = null;
      Integer selectedTerm = null;

      // Finds the first row whose term equals defaultTerm and that holds an entry whose actual
      // amount equals defaultAmount. If a matching row has no amount match, the search moves on to
      // later rows with the same term. If a matching row has a null list, the whole search stops
      // there and goes to the fallback.
      for (LoanTerm term : loanAmountTerm) {
        if (term.getTerm() == defaultTerm) {
          if (term.getActualAmountList() == null) {
            break;
          }
          for (ActualAmount amount : term.getActualAmountList()) {
            if (amount.getActualAmount() == defaultAmount) {
              selectedAmount = amount;
              selectedTerm = term.getTerm();
              get = true;
              break;
            }
          }
        }
        // Leaves the outer loop once the inner loop has found the pair.
        if (get) {
          break;
        }
      }

      // 解析默认值
      if (get) {
        // selectedTerm is an Integer that was set together with get, so unboxing it in the
        // comparison below cannot meet null.
        this.selectedAmount = selectedAmount;
        for (LoanTermDesc term : allTermList) {
          if (term.getTerm() == selectedTerm) {
            this.selectedTerm = term;
            break;
          }
        }
      } else {

        // Fallback: takes the entry with the highest loan amount across all rows. The strict
        // comparison keeps the first entry on ties, and the start value of -1 lets an entry with
        // loan amount 0 win, even though allAmountList leaves out 0. Example: term 7 with loans
        // 1000 and 2000 plus term 14 with loans 2000 and 3000 selects loan 3000 under term 14.
        int maxAmount = -1;
        selectedTerm = null;
        for (LoanTerm term : loanAmountTerm) {
          if (term.getActualAmountList() == null) {
            continue;
          }
          for (ActualAmount amount : term.getActualAmountList()) {
            if (amount.getLoanAmount() > maxAmount) {
              maxAmount = amount.getLoanAmount();
              selectedTerm = term.getTerm();
              selectedAmount = amount;
            }
          }
        }

        // Stays null when every row has a null or empty amount list; the earlier selections are
        // then kept.
        if (selectedAmount != null) {
          this.selectedAmount = selectedAmount;
          for (LoanTermDesc term : allTermList) {
            if (term.getTerm() == selectedTerm) {
              this.selectedTerm = term;
              break;
            }
          }
        }

      }

    }
  }

  //引导提额
  public class LevelUpInfo implements Serializable {
    /**
     * Inner, non-static class; every field is a String, and the getters return each one as
     * received.
     */
    @SerializedName("amount_up")
    private String amount_up;
    @SerializedName("date")
    private String date;
    @SerializedName("amount")
    private String amount;
    @SerializedName("amount_diff")
    private String amount_diff;
    @SerializedName("task_id")
    private String task_id;
    @SerializedName("title")
    private String title;
    @SerializedName("expire")
    private String expire;

    public String getAmountUp() {
      return amount_up;
    }

    public String getDate() {
      return date;
    }

    public String getAmount() {
      return amount;
    }

    public String getAmountDiff() {
      return amount_diff;
    }

    public String getTaskId() {
      return task_id;
    }

    public String getTitle() {
      return title;
    }

    public String getExpire() {
      return expire;
    }
  }

  /**
   * A partner product from partnerFlowProducts; amount, rate and term arrive as display strings,
   * not numbers.
   */
  public static class FlowProductInfoBean implements Serializable {
    @SerializedName("icon")
    private String icon;
    @SerializedName("loanAmount")
    private String loanAmount;
    @SerializedName("loanAmountDesc")
    private String loanAmountDesc;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productType")
    private String productType;
    @SerializedName("rate")
    private String rate;
    @SerializedName("term")
    private String term;
    @SerializedName("url")
    private String url;

    public String getIcon() {
      return icon;
    }

    public String getLoanAmount() {
      return loanAmount;
    }

    public String getLoanAmountDesc() {
      return loanAmountDesc;
    }

    public String getProductName() {
      return productName;
    }

    public String getProductType() {
      return productType;
    }

    public String getRate() {
      return rate;
    }

    public String getTerm() {
      return term;
    }

    public String getUrl() {
      return url;
    }
  }

  /**
   * One row of loan_amount_term: a term value, its label and two amount lists.
   * resolveAmountTermRelation reads term, termDesc and actualAmountList, but never amountList.
   */
  public static class LoanTerm implements Serializable {

    @SerializedName("term")
    private int term;

    @SerializedName("term_desc")
    private String termDesc;

    @SerializedName("amount_list")
    private ArrayList<Integer> amountList;

    @SerializedName("actual_amount_list")
    private ArrayList<ActualAmount> actualAmountList;

    public ArrayList<ActualAmount> getActualAmountList() {
      return actualAmountList;
    }

    public void setActualAmountList(ArrayList<ActualAmount> actualAmountList) {
      this.actualAmountList = actualAmountList;
    }

    public ArrayList<Integer> getAmountList() {
      return amountList;
    }

    public void setAmountList(ArrayList<Integer> amountList) {
      this.amountList = amountList;
    }

    public int getTerm() {
      return term;
    }

    public String getTermDesc() {
      return termDesc;
    }

    @Override
    public String toString() {
      return "LoanTerm{" +
          "term=" + term +
          ", termDesc='" + termDesc + '\'' +
          ", amountList=" + amountList +
          ", actualAmountList=" + actualAmountList +
          '}';
    }
  }

  public class LoanInfoBean implements Serializable {

    /**
     * Inner, non-static class for one entry of loanList; unlike the product beans, its amounts and
     * term here are plain ints.
     */
    @SerializedName("loan_amount")
    private int loanAmount;

    @SerializedName("actual_amount")
    private int actualAmount;

    @SerializedName("loan_term")
    private int loanTerm;

    @SerializedName("hint")
    private String hint;

    @SerializedName("bold")
    private String bold;

    @SerializedName("order_status")
    private int orderStatus;

    /**
     * Exposed through getOrderNo and setOrderNo, whose names differ from the snake_case field.
     */
    @SerializedName("order_no")
    private String order_no;

    @SerializedName("button_desc")
    private String buttonDesc;

    @SerializedName("button_bright")
    private int button_bright;

    @SerializedName("expire_time")
    private String expireTime;

    @SerializedName("loan_time")
    private String loanTime;

    @SerializedName("apply_time")
    private String applyTime;

    @SerializedName("loan_succ_num")
    private int loan_succ_num;

    @SerializedName("pay_amount")
    private String payAmount;

    @SerializedName("bank_card")
    private String bankCard;

    @SerializedName("islending")
    private int isLending;

    @SerializedName("rollover_id")
    private String rolloverId;

    @SerializedName("rollover_status")
    private int rolloverStatus;

    @SerializedName("rollover_result_desc")
    private String rolloverResultDesc;

    @SerializedName("signPage")
    private String signPagePath;

    @SerializedName("signIndex")
    private int signIndex;

    @SerializedName("product_id_term")
    private String productIdTerm;

    /**
     * Has only a getter, so it can be set only by parsing.
     */
    @SerializedName("otp_verify_type")
    private int otpVerifyType;

    /**
     * 期限单位
     */
    @SerializedName("term_unit")
    private int termUnit;

    public String getProductIdTerm() {
      return productIdTerm;
    }

    public void setProductIdTerm(String productIdTerm) {
      this.productIdTerm = productIdTerm;
    }

    // ------- 借款状态  3 签约中  4 确认中 5 银行卡上传--------
    public static final int LOAN_STATUS_SUCCESS = 1;
    public static final int LOAN_STATUS_DOING = 2;
    public static final int LOAN_STATUS_SIGN = 3;
    public static final int LOAN_CONFIRM = 4;
    public static final int BANK_INFO_UPLOAD = 5;

//    1 正常 2 提前结清 3 逾期

    public static final int ORDER_STATUS_NORMAL = 1;
    public static final int ORDER_STATUS_PREPAY = 2;
    public static final int ORDER_STATUS_OVERDUE = 3;

    //展期状态   1展期中 2展期成功 3展期失败
    public static final int ROLLOVER_STATUS_WAITING = 1;
    public static final int ROLLOVER_STATUS_SUCCESS = 2;
    public static final int ROLLOVER_STATUS_FAILURE = 3;

    public final int getLoanAmount() {
      return loanAmount;
    }

    public final void setLoanAmount(int loanAmount) {
      this.loanAmount = loanAmount;
    }

    public final int getActualAmount() {
      return actualAmount;
    }

    public final void setActualAmount(int actualAmount) {
      this.actualAmount = actualAmount;
    }

    public final int getLoanTerm() {
      return loanTerm;
    }

    public final void setLoanTerm(int loanTerm) {
      this.loanTerm = loanTerm;
    }

    public final String getHint() {
      return hint;
    }

    public final void setHint(String hint) {
      this.hint = hint;
    }

    public final String getBold() {
      return bold;
    }

    public final void setBold(String bold) {
      this.bold = bold;
    }

    public final int getOrderStatus() {
      return orderStatus;
    }

    public final void setOrderStatus(int orderStatus) {
      this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
      return order_no;
    }

    public void setOrderNo(String order_no) {
      this.order_no = order_no;
    }

    public final String getButtonDesc() {
      return buttonDesc;
    }

    public final void setButtonDesc(String buttonDesc) {
      this.buttonDesc = buttonDesc;
    }

    /**
     * Returns the raw int button_bright, not a boolean.
     */
    public int getButtonBright() {
      return button_bright;
    }

    public final String getExpireTime() {
      return expireTime;
    }

    public final void setExpireTime(String expireTime) {
      this.expireTime = expireTime;
    }

    public final String getLoanTime() {
      return loanTime;
    }

    public final void setLoanTime(String loanTime) {
      this.loanTime = loanTime;
    }

    public final String getApplyTime() {
      return applyTime;
    }

    public final void setApplyTime(String applyTime) {
      this.applyTime = applyTime;
    }

    public int getLoanSuccNum() {
      return loan_succ_num;
    }

    public void setLoanSuccNum(int loan_succ_num) {
      this.loan_succ_num = loan_succ_num;
    }

    public int getOtpVerifyType() {
      return otpVerifyType;
    }

    public final String getPayAmount() {
      return payAmount;
    }

    public final void setPayAmount(String payAmount) {
      this.payAmount = payAmount;
    }

    public final String getBankCard() {
      return bankCard;
    }

    public final void setBankCard(String bankCard) {
      this.bankCard = bankCard;
    }

    /**
     * Returns the raw islending int, not a boolean, despite the is- prefix.
     */
    public final int isLending() {
      return isLending;
    }

    public final void setLending(int lending) {
      isLending = lending;
    }

    public final String getRolloverId() {
      return rolloverId;
    }

    public final void setRolloverId(String rolloverId) {
      this.rolloverId = rolloverId;
    }

    public final int getRolloverStatus() {
      return rolloverStatus;
    }

    public final void setRolloverStatus(int rolloverStatus) {
      this.rolloverStatus = rolloverStatus;
    }

    public final String getRolloverResultDesc() {
      return rolloverResultDesc;
    }

    public final void setRolloverResultDesc(String rolloverResultDesc) {
      this.rolloverResultDesc = rolloverResultDesc;
    }

    public String getSignPagePath() {
      return signPagePath;
    }

    public int getSignIndex() {
      return signIndex;
    }

    public final int getTermUnit() {
      return termUnit;
    }

    public final void setTermUnit(int termUnit) {
      this.termUnit = termUnit;
    }
  }

  public void setLoanList(ArrayList<LoanInfoBean> loanList) {
    this.loanList = loanList;
  }

  public class RedirectAuthInfo implements Serializable {
    private boolean redirect_auth_page;
    private String redirect_auth_page_hit;
    private String redirect_auth_product_id;
    /**
     * A full ProductInfoBean that linkAmountAndTermForProducts does not visit, so its derived
     * lists stay unresolved unless resolveAmountTermRelation is called on it.
     */
    private ProductInfoBean redirect_auth_product_apply;

    public String getRedirect_auth_page_hit() {
      return redirect_auth_page_hit;
    }

    public ProductInfoBean getRedirect_auth_product_apply() {
      return redirect_auth_product_apply;
    }

    public String getRedirect_auth_product_id() {
      return redirect_auth_product_id;
    }

    public boolean isRedirect_auth_page() {
      return redirect_auth_page;
    }

    public void setRedirect_auth_page(boolean redirect_auth_page) {
      this.redirect_auth_page = redirect_auth_page;
    }

    public void setRedirect_auth_page_hit(String redirect_auth_page_hit) {
      this.redirect_auth_page_hit = redirect_auth_page_hit;
    }

    public void setRedirect_auth_product_apply(ProductInfoBean redirect_auth_product_apply) {
      this.redirect_auth_product_apply = redirect_auth_product_apply;
    }

    public void setRedirect_auth_product_id(String redirect_auth_product_id) {
      this.redirect_auth_product_id = redirect_auth_product_id;
    }
  }

  public void setLockProductList(ArrayList<ProductInfoBean> lockProductList) {
    this.lockProductList = lockProductList;
  }

  public void setProductList(ArrayList<ProductInfoBean> productList) {
    this.productList = productList;
  }

  public void setReloan(boolean reloan) {
    isReloan = reloan;
  }

  public boolean getReloan() {
    return isReloan;
  }

  public void setNeedRefreshLevel(boolean needRefreshLevel) {
    this.isNeedRefreshLevel = needRefreshLevel;
  }

  public void setRefreshLevelSeconds(int refreshSeconds) {
    this.refreshLevelSeconds = refreshSeconds;
  }

  public boolean getShowMaskPage() {
    return showMaskPage;
  }

  public boolean isRedirectNewRegPage() {
    return redirect_reg_page;
  }

  public boolean isRedirectLoginPage() {
    return redirect_login_page;
  }


  /**
   * A candidate amount pair. resolveAmountTermRelation matches the default on actualAmount but
   * lists and ranks entries by loanAmount, and toString prints only loanAmount.
   */
  public class ActualAmount implements Serializable {

    /**
     * Unannotated, so Gson's default naming reads the keys actualAmount and loanAmount.
     */
    private int actualAmount;

    private int loanAmount;

    public int getActualAmount() {
      return actualAmount;
    }

    public void setActualAmount(int actualAmount) {
      this.actualAmount = actualAmount;
    }

    public int getLoanAmount() {
      return loanAmount;
    }

    public void setLoanAmount(int loanAmount) {
      this.loanAmount = loanAmount;
    }

    @Override
    public String toString() {
      return "ActualAmount{" +
          "loanAmount=" + loanAmount +
          '}';


    }
  }

  public class ProhibitInfo implements Serializable {
    private String hint;
    /**
     * Read from the key isProhibit under default naming; the getter keeps the same isProhibit
     * name.
     */
    private boolean isProhibit;

    public String getHint() {
      return hint;
    }

    public boolean isProhibit() {
      return isProhibit;
    }

    public void setHint(String hint) {
      this.hint = hint;
    }

    public void setProhibit(boolean prohibit) {
      isProhibit = prohibit;
    }
  }

  public class AdjustedProductInfo implements Serializable {
    @SerializedName("changeProductId")
    private int changeProductId; // 需要调整到的产品ID
    @SerializedName("content")
    private String content; // 引导规则
    @SerializedName("title")
    private String title; // 变更过渡页标题

    /**
     * Resolved by linkAmountAndTermForProducts along with the listed products, so its selections
     * are ready when the switch page reads them.
     */
    @SerializedName("productConfig")
    private ProductInfoBean productConfig; // 产品配置信息


    public int getChangeProductId() {
      return changeProductId;
    }


    public String getContent() {
      return content;
    }


    public ProductInfoBean getProductConfig() {
      return productConfig;
    }


    public String getTitle() {
      return title;
    }
  }

  /**
   * Mapped from destroyInfo and returned as an UnsubscribeInfo by getDestroyInfo.
   */
  @SerializedName("destroyInfo")
  private UnsubscribeInfo destroyInfo;

  public UnsubscribeInfo getDestroyInfo() {
    return destroyInfo;
  }

  public class UnsubscribeInfo implements Serializable {
    private boolean destroyStatus;
    /**
     * Kept as the String received; no date parsing happens in this class.
     */
    private String destroyDate;

    public String getDestroyDate() {
      return destroyDate;
    }

    public boolean isDestroyStatus() {
      return destroyStatus;
    }

    public void setDestroyDate(String destroyDate) {
      this.destroyDate = destroyDate;
    }

    public void setDestroyStatus(boolean destroyStatus) {
      this.destroyStatus = destroyStatus;
    }
  }

}
