/*
 * Holds the app configuration returned by the conftype call, which is fetched at security level 2
 * with no parameters. Most switches arrive as strings that default to empty, and a few are
 * booleans. The remaining fields are links, a host, a nested display-switch object, a risk-tip
 * object and a list of TkbConfigInfo entries. Readers go through the getters, though two of the
 * fields are also public.
 */
package com.talmevan.android.bean.cfg;

import com.google.gson.annotations.SerializedName;
import com.talmevan.android.bean.account.HomeRiskTipInfo;
import com.talmevan.android.bean.account.TkbConfigInfo;
import com.talmevan.android.http.ApiRequest;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigInfo implements Serializable {

    @SerializedName("calc_show_plan")
    private String calcShowPlan;
    /**
     * Has no SerializedName, so Gson reads it from a key spelled exactly card_history_switch; a
     * missing key leaves it false.
     */
    private boolean card_history_switch;

    /**
     * host_cnf and calc_show_plan have no default, so they are null when the response omits them.
     */
    @SerializedName("host_cnf")
    private String configHost;

    /**
     * Public and without a default, so it is null unless the response has home_risk_tip;
     * getHomeRiskTipInfo returns this same field.
     */
    @SerializedName("home_risk_tip")
    public HomeRiskTipInfo home_risk_tip;

    @SerializedName("contact_link")
    private String messageTipsLink;
    /**
     * Read by its own field name, like card_history_switch, and false when absent.
     */
    private boolean online_customer_switch;

    /**
     * False unless the response sets pop_privy_auth.
     */
    @SerializedName("pop_privy_auth")
    private boolean isPopPrivyAuth = false;

    /**
     * The string switches from here on start empty, so their getters return an empty string rather
     * than null when a key is missing; nothing in this class interprets their values.
     */
    @SerializedName("emergency_switch")
    private String emergencySwitch = "";

    @SerializedName("emergency_edit_switch")
    private String emergencyEditSwitch = "";

    @SerializedName("privacy_switch")
    private String privacySwitch = "";

    @SerializedName("bpr_switch")
    private String bprSwitch = "";

    @SerializedName("user_contract_switch")
    private String userContractSwitch = "";

    @SerializedName("loan_trial_switch")
    private String loanTrialSwitch = "";

    @SerializedName("confirm_tips_switch")
    private String confirmTipsSwitch = "";

    @SerializedName("app_bank_name_switch")
    private String bankNameSwitch = "";

    @SerializedName("privy_auth_tip_link")
    private String privyAuthTipLink;

    @SerializedName("client_env_limit_switch")
    private String clientEnvLimitSwitch;

    /**
     * Explicitly null until parsed, so callers of getUserBaseinfoDisplaySwitch must handle a
     * response that lacks user_baseinfo_display_switch.
     */
    @SerializedName("user_baseinfo_display_switch")
    private UserBaseinfoDisplaySwitch userBaseinfoDisplaySwitch = null;

    /**
     * Public and null when tkb_conf is absent; getTkbConfs returns this same list.
     */
    @SerializedName("tkb_conf")
    public ArrayList<TkbConfigInfo> tkbConfs;

    public static final class ConfigTypeRequest extends ApiRequest {
        public ConfigTypeRequest() {
            super("product", "conftype", ConfigInfo.class);
            setSecurityLevel(2);
        }
    }

    public String getBankNameSwitch() {
        return this.bankNameSwitch;
    }

    public String getBprSwitch() {
        return this.bprSwitch;
    }

    public String getCalcShowPlan() {
        return this.calcShowPlan;
    }

    public String getClientEnvLimitSwitch() {
        return this.clientEnvLimitSwitch;
    }

    public String getConfigHost() {
        return this.configHost;
    }

    public String getConfirmTipsSwitch() {
        return this.confirmTipsSwitch;
    }

    public String getEmergencyEditSwitch() {
        return this.emergencyEditSwitch;
    }

    public String getEmergencySwitch() {
        return this.emergencySwitch;
    }

    public HomeRiskTipInfo getHomeRiskTipInfo() {
        return this.home_risk_tip;
    }

    public String getLoanTrialSwitch() {
        return this.loanTrialSwitch;
    }

    public String getMessageTipsLink() {
        return this.messageTipsLink;
    }

    public String getPrivacySwitch() {
        return this.privacySwitch;
    }

    public String getPrivyAuthTipLink() {
        return this.privyAuthTipLink;
    }

    public ArrayList<TkbConfigInfo> getTkbConfs() {
        return this.tkbConfs;
    }

    public UserBaseinfoDisplaySwitch getUserBaseinfoDisplaySwitch() {
        return this.userBaseinfoDisplaySwitch;
    }

    public String getUserContractSwitch() {
        return this.userContractSwitch;
    }

    public boolean isCardHistorySwitch() {
        return this.card_history_switch;
    }

    public boolean isOnlineCustomerSwitch() {
        return this.online_customer_switch;
    }

    public boolean isPopPrivyAuth() {
        return this.isPopPrivyAuth;
    }

    public String toString() {
        // Leaves out bprSwitch, clientEnvLimitSwitch, home_risk_tip and tkbConfs, so a logged
        // string does not show them.
        return "ConfigInfo{emergencySwitch='" + this.emergencySwitch + "', emergencyEditSwitch='" + this.emergencyEditSwitch + "', privacySwitch='" + this.privacySwitch + "', userContractSwitch='" + this.userContractSwitch + "', loanTrialSwitch='" + this.loanTrialSwitch + "', confirmTipsSwitch='" + this.confirmTipsSwitch + "', bankNameSwitch='" + this.bankNameSwitch + "', isPopPrivyAuth=" + this.isPopPrivyAuth + ", privyAuthTipLink='" + this.privyAuthTipLink + "', messageTipsLink='" + this.messageTipsLink + "', card_history_switch=" + this.card_history_switch + "', online_customer_switch=" + this.online_customer_switch + "', calc_show_plan=" + this.calcShowPlan + "', configHost='" + this.configHost + "', userBaseinfoDisplaySwitch=" + this.userBaseinfoDisplaySwitch + '}';
    }
}
